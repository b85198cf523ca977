/*
 * Builds one country-lock record from a JSON object, turning "loc" into a Loc and copying seven
 * other keys as strings. Each key is read in its own try block, so one bad value does not stop the
 * rest. A key that is missing, or that throws when read, leaves its field at the empty-string
 * initializer. CountryLockJSON reads type, country, id and loc from these records.
 */
package com.ixnovik.dtccustomer.models.version_checking;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Country_lock {
    private String isDeleted = "";
    private String isDefault = "";
    private String createdAt = "";
    private String updatedAt = "";
    private String id = "";
    private String country = "";
    private String type = "";
    /**
     * Stays null when "loc" is absent or is not an object, because the JSONException is only
     * logged; callers must expect a null loc.
     */
    private Loc loc;

    public Country_lock(JSONObject jsonObject) {
        try {
            loc = new Loc(jsonObject.getJSONObject("loc"));
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // The has() check turns a missing key into "" without an exception. Android's
            // getString returns a present number or boolean as text, so true becomes "true".
            isDeleted = jsonObject.has("is_deleted") ? jsonObject.getString("is_deleted") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            isDefault = jsonObject.has("is_default") ? jsonObject.getString("is_default") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            createdAt = jsonObject.has("created_at") ? jsonObject.getString("created_at") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            updatedAt = jsonObject.has("updated_at") ? jsonObject.getString("updated_at") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // The JSON key is "_id", but the value is stored here and then written out as "id" by
            // CountryLockJSON.
            id = jsonObject.has("_id") ? jsonObject.getString("_id") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            country = jsonObject.has("country") ? jsonObject.getString("country") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // This value decides whether CountryLockJSON puts the record in pickup or in drop.
            type = jsonObject.has("type") ? jsonObject.getString("type") : "";
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * May return null, as noted at the loc field.
     */
    public Loc getLoc() {
        return loc;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
