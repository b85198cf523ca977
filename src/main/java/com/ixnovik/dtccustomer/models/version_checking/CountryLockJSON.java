/*
 * Splits a list of Country_lock records into two JSON arrays, pickup and drop, and can turn either
 * array back into a list of Zone objects holding LatLng points. The list constructor calls
 * parseGeoJSON once per record, and each entry it builds holds country, id, a point list and the
 * loc type. getZones reads those same keys, including the "cordinates" spelling, so both sides
 * must change together; arrays passed in through the setters must use these keys too. Parse errors
 * are logged and skipped, never thrown.
 */
package com.ixnovik.dtccustomer.models.version_checking;

import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryLockJSON {
    /**
     * Both arrays start empty, so the no-argument constructor yields empty pickup and drop arrays.
     */
    JSONArray pickup = new JSONArray();
    JSONArray drop = new JSONArray();
    public CountryLockJSON() {
    }

    public CountryLockJSON(List<Country_lock> country_locks) {
        for (int i = 0; i < country_locks.size(); i++) {
            Country_lock co = country_locks.get(i);
            // Only an exact "pickup" goes to pickup; any other type, including the empty default,
            // lands in drop.
            if (co.getType().equals("pickup")) {
                pickup.put(parseGeoJSON(co));
            } else {
                drop.put(parseGeoJSON(co));
            }
        }
    }

    /**
     * If the record's loc is null, the call on it throws inside the try, the catch logs it, and
     * the returned object holds only country and id.
     */
    private JSONObject parseGeoJSON(Country_lock co) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("country", co.getCountry());
            obj.put("id", co.getId());
            Loc loc = co.getLoc();
            JSONArray coArray = new JSONArray();
            if (loc.getCoordinates() != null) {
                for (int i = 0; i < loc.getCoordinates().size(); i++) {
                    // coordinates are stored as [lng, lat]
                    Double co_or[] = loc.getCoordinates().get(i);
                    if (co_or != null) {
                        JSONObject pointObject = new JSONObject();
                        // With a stored pair of [72.8, 19.0], this writes lat 19.0 and lng 72.8.
                        pointObject.put("lat", co_or[1]);
                        pointObject.put("lng", co_or[0]);
                        coArray.put(pointObject);
                    }
                }
            }
            obj.put("cordinates", coArray);
            obj.put("type", co.getLoc().getType());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return obj;
    }

    public JSONArray getPickup() {
        return pickup;
    }

    public void setPickup(JSONArray pickup) {
        this.pickup = pickup;
    }

    public JSONArray getDrop() {
        return drop;
    }

    public void setDrop(JSONArray drop) {
        this.drop = drop;
    }

    /**
     * A null array gives an empty list. An element missing country, type or cordinates throws, is
     * logged and is dropped, so the result can be shorter than the input.
     */
    public ArrayList<Zone> getZones(JSONArray jsonArray) {
        ArrayList<Zone> zones = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Zone is an inner class, so it can only be created through an instance such
                    // as this one.
                    Zone zone = new Zone();
                    zone.setName(object.getString("country"));
                    zone.setType(object.getString("type"));
                    zone.setLatLngList(object.getJSONArray("cordinates"));
                    zones.add(zone);
                } catch (JSONException ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }

        }
        return zones;
    }

    public class Zone {
        String name = "";
        String type = "";
        /**
         * Stays null until setLatLngList or setLatLngs runs.
         */
        ArrayList<LatLng> latLngs;

        /**
         * Appends to any existing points rather than replacing them, so calling it twice keeps the
         * earlier points. A point without lat or lng is logged and skipped.
         */
        public void setLatLngList(JSONArray latLngList) {
            if (this.latLngs == null) {
                this.latLngs = new ArrayList<>();
            }
            if (latLngList != null) {
                for (int i = 0; i < latLngList.length(); i++) {
                    try {
                        JSONObject point = latLngList.getJSONObject(i);
                        this.latLngs.add(new LatLng(point.getDouble("lat"), point.getDouble("lng")));
                    } catch (JSONException ex) {
                        GeneralUtils.print1StackTrace(ex);
                    }
                }

            }
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ArrayList<LatLng> getLatLngs() {
            return latLngs;
        }

        public void setLatLngs(ArrayList<LatLng> latLngs) {
            this.latLngs = latLngs;
        }
    }

}
