/*
 * Turns a setup JSON response into a model of app settings, lists and customer data. The
 * constructor fills one of two disjoint sets of fields, chosen by isSplit2. Each branch copies
 * string settings into fields, mirrors many of them into the constants map under the same key
 * names, and builds lists of nested objects from JSON arrays. Missing optional keys become empty
 * strings, and most array failures are logged and skipped so the rest of the parse continues.
 * Payment entries write a preference through the outer baseActivity, so that field is assigned
 * before any parsing starts.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.models.recent_places.RecentPlaces;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance holds only the half of the settings that its constructor branch parsed. Fields
 * of the other half keep their initializers, and the other half's lists stay null.
 */
public class SetupJsonModel
{
    /**
     * Read from the gv key by the second branch and kept as raw text.
     */
    String partner_Data ="";
    String call_center_number ="";
    String otp_timer ="";
    String schedule_start_interval ="";
    String schedule_booking_interval ="";
    String country_lock_pickup ="";
    String country_lock_dropoff ="";
    String country_lock_auto_complete ="";
    String schedule_before ="";
    String free_ride_title ="";
    String free_ride_desc ="";
    String nearby_interval ="";
    String add_card_url ="";
    String customer_rating ="";
    String wal_msg ="";
    /**
     * The initializers here (12, and below 100, 0 and 3) only survive when the second branch is
     * not run. That branch writes an empty string over schedule_days_limit, reroute_distance,
     * route_call and place_name_limit when their keys are missing.
     */
    String schedule_days_limit ="12";
    String accountDeleteReasons = "";
    String merchant ="";
    String p_key ="";
    String outlet ="";
    String p_mail ="";
    String p_amount ="";
    String reroute_distance ="100";
    String addcard_confirmation ="";
    String trending ="";
    String qr_disc="";
    String map_zoom_level_track="";
    String route_call="0";
    String place_name_limit="3";
    String retry_time_interval="";
    String sub_text="";
    String sub_cover_text="";
    String cover_text="";
    String customer_subscription_status="";
    String subscription_status="";
    String sub_name="";
    /**
     * These lists stay null until the constructor branch that owns them creates them. Getters for
     * the other branch's lists therefore return null.
     */
    ArrayList<Menu> menus;
    ArrayList<VehicleModels> vehicleModels;
    ArrayList<PaymentMethods> paymentMethods;
    ArrayList<CancellationReasons> cancellationReasons;
    ArrayList<FavPlacesCategory> favPlacesCategoriesList;
    /**
     * Public as well as exposed through getFavPlacesList, so callers can replace or modify the
     * list directly.
     */
    public ArrayList<FavPlaces> favPlacesList;
    ArrayList<CardList> cardLists;
    /**
     * String view of scalar settings keyed by their JSON names, except urbi_key_bu, which is
     * stored as urbi_key_base_url. Both branches add their own keys to it.
     */
    HashMap<String,String> constants;
    /**
     * Holds one RecentPlaces built from the last element of the recent_places array, not a list.
     */
    RecentPlaces recent_Places;
    CustomerDetails customer_details;
    /**
     * Context passed to PreferenceHandler when a PaymentMethods entry is built.
     */
    BaseActivity baseActivity;
    /**
     * Stays 1 unless the first branch reads another value; the second branch never touches it.
     */
    String meet_me_here ="1";
    String heartbeat_interval="";
    String retry_min_timeout="";
    String retry_max_timeout="";

    String map_zoom_level_home="";
    String urbi_key="";
    String urbi_key_base_url="";
    String gmap_reverse="";
    String gmap_route="";
    String gmap_key="";
    public String getTrending() {
        return trending;
    }

    public void setTrending(String trending) {
        this.trending = trending;
    }

    /**
     * Leaves every string at its initializer and every list and the constants map null, so such a
     * model is filled only through setters.
     */
    public SetupJsonModel()
    {

    }
    /**
     * Parses jsonString into this model. With isSplit2 false it reads the map, subscription,
     * retry, menu, favourite place, recent place and vehicle data; with true it reads the booking,
     * payment, card, cancellation and customer data. A JSONException from an unguarded read in the
     * first branch reaches the caller, while the second branch catches every JSONException itself.
     */
    public SetupJsonModel(BaseActivity baseActivity, JSONObject jsonString, boolean isSplit2) throws JSONException
    {
        // Assigned before any parsing because PaymentMethods, built later in the second branch,
        // reads it from the enclosing instance.
        this.baseActivity=baseActivity;
        if(!isSplit2){

            // Each setting checks has() first, so an absent key yields an empty string instead of
            // a JSONException from getString.
            map_zoom_level_home=!jsonString.has("map_zoom_level_home")?"":
                    jsonString.getString("map_zoom_level_home");

            heartbeat_interval=!jsonString.has("heartbeat_interval")?"":
                    jsonString.getString("heartbeat_interval");
            retry_min_timeout=!jsonString.has("retry_min_timeout")?"":
                    jsonString.getString("retry_min_timeout");
            retry_max_timeout=!jsonString.has("retry_max_timeout")?"":
                    jsonString.getString("retry_max_timeout");

            retry_time_interval = !jsonString.has("retry_time_interval")?"":
                    jsonString.getString("retry_time_interval");
            subscription_status = !jsonString.has("subscription_status")?"":
                    jsonString.getString("subscription_status");
            sub_cover_text = !jsonString.has("sub_cover_text")?"":
                    jsonString.getString("sub_cover_text");
            sub_name = !jsonString.has("sub_name")?"":
                    jsonString.getString("sub_name");
            cover_text = !jsonString.has("cover_text")?"":
                    jsonString.getString("cover_text");

            sub_text = !jsonString.has("sub_text")?"":
                    jsonString.getString("sub_text");
            customer_subscription_status = !jsonString.has("customer_subscription_status")?"":
                    jsonString.getString("customer_subscription_status");
            // Unlike the other keys here, an absent meet_me_here falls back to 1, matching the
            // field's initializer.
            meet_me_here = !jsonString.has("meet_me_here")?"1":
                    jsonString.getString("meet_me_here");
            // These five reads share one try, so a failure on one key logs it and skips the keys
            // after it, which keep their empty initial values.
            try {
                urbi_key = !jsonString.has("urbi_key")?"":
                        jsonString.getString("urbi_key");
                urbi_key_base_url = !jsonString.has("urbi_key_bu")?"":
                        jsonString.getString("urbi_key_bu");
                gmap_reverse = !jsonString.has("gmap_reverse")?"":
                        jsonString.getString("gmap_reverse");
                gmap_route = !jsonString.has("gmap_route")?"":
                        jsonString.getString("gmap_route");
                gmap_key = !jsonString.has("gmap_key")?"":
                        jsonString.getString("gmap_key");
            }
            catch (JSONException e)
            {
                GeneralUtils.print1StackTrace(e);
            }
            // A new model has no map yet, so it is created here before the first branch adds its
            // keys.
            if(constants==null)
            {
                constants = new HashMap<>();
            }
            // Copied after all reads so the map holds the final values, including the empty-string
            // fallbacks.
            constants.put("subscription_status",subscription_status);
            constants.put("customer_subscription_status",customer_subscription_status);
            constants.put("sub_cover_text",sub_cover_text);
            constants.put("sub_name",sub_name);
            constants.put("sub_text",sub_text);
            constants.put("cover_text",cover_text);
            constants.put("meet_me_here",meet_me_here);

            constants.put("retry_min_timeout",retry_min_timeout);
            constants.put("retry_max_timeout",retry_max_timeout);
            constants.put("retry_time_interval",retry_time_interval);
            constants.put("map_zoom_level_home",map_zoom_level_home);
            constants.put("heartbeat_interval",heartbeat_interval);
            constants.put("retry_time_interval",retry_time_interval);
            constants.put("urbi_key",urbi_key);
            // Stored under the field's name, so lookups in constants must use urbi_key_base_url,
            // not the JSON key urbi_key_bu.
            constants.put("urbi_key_base_url",urbi_key_base_url);
            constants.put("gmap_reverse",gmap_reverse);
            constants.put("gmap_route",gmap_route);
            constants.put("gmap_key",gmap_key);

            // Created before the array read, so menus is an empty list rather than null when the
            // menu key is missing.
            if(menus==null)
            {
                menus = new ArrayList<>();
            }
            try {
                // getJSONArray throws when menu is absent or not an array, so that case goes to
                // the catch and menus stays empty. A bad element also throws and ends the loop:
                // with three entries where the second lacks display_name, only the first is kept.
                JSONArray jsonArray = jsonString.getJSONArray("menu");
                if(jsonArray!=null)
                {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Menu menu = new Menu(jsonObject);
                        menus.add(menu);
                    }
                }

            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }


            try {
                // Delegated to processFavitePlaces, which skips bad entries one at a time. Only a
                // missing or non-array favorite_places key reaches the catch here.
                JSONArray jsonArray = jsonString.getJSONArray("favorite_places");
                processFavitePlaces(jsonArray);
            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }



            try {
                JSONArray jsonArray = jsonString.getJSONArray("recent_places");
                if(jsonArray!=null)
                {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Each pass replaces recent_Places, so entries A, B, C leave only C. An
                        // empty array leaves it null.
                        recent_Places = new RecentPlaces(jsonObject);
                    }
                }

            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }


            // As with menus, the list exists even if the array below is missing.
            if(vehicleModels==null)
            {
                vehicleModels = new ArrayList<>();
            }
            try {
                // Same pattern as menu: VehicleModels requires six keys, and the first element
                // missing one ends the loop, keeping the models parsed before it.
                JSONArray jsonArray = jsonString.getJSONArray("vehicle_models");
                if(jsonArray!=null)
                {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        VehicleModels models = new VehicleModels(jsonObject);
                        vehicleModels.add(models);
                    }
                }

            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
        else {
            // This outer try catches any JSONException not handled by an inner block. Such a
            // failure stops the rest of this branch: later fields keep their initial values and
            // later lists stay empty.
            try {
                call_center_number = !jsonString.has("call_center_number") ? "" :
                        jsonString.getString("call_center_number");

                try
                {
                   // Read without a has() check, so this inner try turns a missing key into an
                   // empty string without aborting the branch.
                   customer_rating = jsonString.getString("customer_rating");
                }
                catch (JSONException e)
                {
                    customer_rating="";
                    GeneralUtils.print1StackTrace(e);
                }

                // An absent reroute_distance becomes an empty string, replacing the initial 100.
                reroute_distance = !jsonString.has("reroute_distance") ? "" :
                        jsonString.getString("reroute_distance");

                otp_timer = !jsonString.has("otp_timer") ? "" :
                        jsonString.getString("otp_timer");

                map_zoom_level_track = !jsonString.has("map_zoom_level_track") ? "" :
                        jsonString.getString("map_zoom_level_track");

                schedule_start_interval = !jsonString.has("schedule_start_interval") ? "" :
                        jsonString.getString("schedule_start_interval");

                schedule_booking_interval = !jsonString.has("schedule_booking_interval") ? "" :
                        jsonString.getString("schedule_booking_interval");

                country_lock_pickup = !jsonString.has("country_lock_pickup") ? "" :
                        jsonString.getString("country_lock_pickup");

                country_lock_dropoff = !jsonString.has("country_lock_dropoff") ? "" :
                        jsonString.getString("country_lock_dropoff");

                country_lock_auto_complete = !jsonString.has("country_lock_auto_complete") ? "" :
                        jsonString.getString("country_lock_auto_complete");

                schedule_before = !jsonString.has("schedule_before") ? "" :
                        jsonString.getString("schedule_before");


                free_ride_title = !jsonString.has("free_ride_title") ? "" :
                        jsonString.getString("free_ride_title");

                free_ride_desc = !jsonString.has("free_ride_desc") ? "" :
                        jsonString.getString("free_ride_desc");

                nearby_interval = !jsonString.has("nearby_interval") ? "" :
                        jsonString.getString("nearby_interval");
                add_card_url = !jsonString.has("add_card_url") ? "" :
                        jsonString.getString("add_card_url");

                addcard_confirmation = !jsonString.has("addcard_confirmation") ? "" :
                        jsonString.getString("addcard_confirmation");
                // An absent key replaces the initial 12 with an empty string.
                schedule_days_limit = !jsonString.has("schedule_days_limit") ? "" :
                        jsonString.getString("schedule_days_limit");

                wal_msg = !jsonString.has("wal_msg") ? "" :
                        jsonString.getString("wal_msg");
                // An absent route_call becomes an empty string, not the initial 0.
                route_call = !jsonString.has("route_call") ? "" :
                        jsonString.getString("route_call");

                // An absent place_name_limit becomes an empty string, not the initial 3.
                place_name_limit = !jsonString.has("place_name_limit") ? "" :
                        jsonString.getString("place_name_limit");
                partner_Data = !jsonString.has("gv") ? "" :
                        jsonString.getString("gv");

                // Created here when this branch runs on a new model, since the first branch has
                // not made it.
                if (constants == null) {
                    constants = new HashMap<>();
                }

                // Only part of this branch's settings go into constants. reroute_distance,
                // wal_msg, partner_Data, the payment keys, trending and qr_disc are reachable only
                // through their getters.
                constants.put("call_center_number", call_center_number);
                constants.put("nearby_interval", nearby_interval);
                constants.put("otp_timer", otp_timer);
                constants.put("map_zoom_level_track", map_zoom_level_track);
                constants.put("schedule_start_interval", schedule_start_interval);
                constants.put("schedule_booking_interval", schedule_booking_interval);
                constants.put("country_lock_pickup", country_lock_pickup);
                constants.put("country_lock_dropoff", country_lock_dropoff);
                constants.put("country_lock_auto_complete", country_lock_auto_complete);
                constants.put("schedule_before", schedule_before);
                constants.put("free_ride_title", free_ride_title);
                constants.put("schedule_days_limit", schedule_days_limit);
                constants.put("free_ride_desc", free_ride_desc);
                constants.put("add_card_url", add_card_url);
                constants.put("customer_rating", customer_rating);
                constants.put("addcard_confirmation", addcard_confirmation);
                constants.put("addcard_confirmation", addcard_confirmation);
                constants.put("route_call", route_call);
                constants.put("place_name_limit", place_name_limit);


                // All five lists of this branch are created before any array is read, so each is
                // non-null even when its array is missing or a parse fails midway. favPlacesList
                // is created but not filled in this branch.
                if (paymentMethods == null) {
                    paymentMethods = new ArrayList<>();
                }
                if (cancellationReasons == null) {
                    cancellationReasons = new ArrayList<>();
                }

                if (favPlacesCategoriesList == null) {
                    favPlacesCategoriesList = new ArrayList<>();
                }

                if (favPlacesList == null) {
                    favPlacesList = new ArrayList<>();
                }

                if (cardLists == null) {
                    cardLists = new ArrayList<>();
                }
                try {
                  // The reasons are kept as the array's JSON text rather than parsed into objects.
                  // A missing key leaves the empty initializer, and any exception, including one
                  // from a non-array value, is logged and ignored.
                  if(jsonString.has("account_delete_reasons"))
                    {
                        accountDeleteReasons= jsonString.getJSONArray("account_delete_reasons").toString();
                  }
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // A missing card_list key throws into the catch, leaving cardLists empty. A
                    // bad card ends the loop after the cards already added.
                    JSONArray jsonArray = jsonString.getJSONArray("card_list");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CardList list = new CardList(jsonObject);
                            cardLists.add(list);
                        }
                    }

                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // Building each PaymentMethods may also write a preference, so preferences can
                    // change even if a later entry fails and ends this loop.
                    JSONArray jsonArray = jsonString.getJSONArray("payment_methods");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            PaymentMethods methods = new PaymentMethods(jsonObject);
                            paymentMethods.add(methods);
                        }
                    }

                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // The JSON key named key is stored in p_key. The five payment fields share one
                    // try, so a failure stops the ones after it.
                    merchant = !jsonString.has("merchant") ? "" :
                            jsonString.getString("merchant");
                    p_key = !jsonString.has("key") ? "" :
                            jsonString.getString("key");
                    outlet = !jsonString.has("outlet") ? "" :
                            jsonString.getString("outlet");
                    p_mail = !jsonString.has("p_mail") ? "" :
                            jsonString.getString("p_mail");

                    p_amount = !jsonString.has("p_amount") ? "" :
                            jsonString.getString("p_amount");
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // Kept in its own try so a failure here does not skip the cancellation reasons
                    // that follow.
                    trending = !jsonString.has("trending") ? "" :
                            jsonString.getString("trending");

                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // All three CancellationReasons keys are required, and the first entry missing
                    // one ends the loop.
                    JSONArray jsonArray = jsonString.getJSONArray("cancellation_reasons");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CancellationReasons reasons = new CancellationReasons(jsonObject);
                            cancellationReasons.add(reasons);
                        }
                    }

                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // Unlike the other lists, each category is parsed in its own try, so a bad
                    // entry is logged and skipped while later ones are still added. Entries A,
                    // bad, C give a list holding A and C.
                    JSONArray jsonArray = jsonString.getJSONArray("fav_places_categories");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                FavPlacesCategory category = new FavPlacesCategory(jsonObject);
                                favPlacesCategoriesList.add(category);
                            } catch (JSONException e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    // getJSONObject throws when customer_details is missing or not an object,
                    // leaving customer_details null rather than an empty object.
                    JSONObject customer_details_localeObject = jsonString.getJSONObject("customer_details");
                    customer_details = new CustomerDetails(customer_details_localeObject);
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Read from the qr_desc key. It sits directly under the outer try, so a failure
                // here goes to the outer catch.
                qr_disc=!jsonString.has("qr_desc")?"":
                        jsonString.getString("qr_desc");

            } catch (JSONException e) {
                // Reached only by failures outside the inner try blocks. Fields assigned before
                // the failure keep their new values.
                e.printStackTrace();
            }
        }



    }


    /**
     * Appends one FavPlaces per array element to favPlacesList, creating the list on first use.
     * Each element has its own try, so an element missing any of its six keys is logged and
     * skipped. A second call appends rather than replaces, so passing the same array twice yields
     * each place twice. A null array adds nothing.
     */
    public void processFavitePlaces(JSONArray jsonArray)
    {
        if(favPlacesList==null)
        {
            favPlacesList = new ArrayList<>();
        }
        if(jsonArray!=null)
        {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    FavPlaces favPlaces = new FavPlaces(jsonObject);
                    favPlacesList.add(favPlaces);
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        }
    }
    /*menu*/
    public class Menu
    {
        /**
         * Values are kept exactly as getString returns them, including is_website_url, which stays
         * text rather than a boolean.
         */
        String is_website_url;
        String menu_url;
        String icon_url;
        String active_icon_url="";
        String _id;
        String identifier;
        String display_name;
        /**
         * Menu is an inner class, so even this constructor needs an enclosing SetupJsonModel
         * instance, as in model.new Menu().
         */
        public Menu()
        {

        }
        /**
         * All fields except active_icon_url are required; a missing one throws JSONException to
         * the caller. active_icon_url stays empty when absent.
         */
        public Menu(JSONObject menuObject) throws JSONException {
            is_website_url = menuObject.getString("is_website_url");
            menu_url = menuObject.getString("menu_url");
            icon_url = menuObject.getString("icon_url");
            _id = menuObject.getString("_id");
            identifier = menuObject.getString("identifier");
            display_name = menuObject.getString("display_name");
            if(menuObject.has("active_icon_url"))
            {
                active_icon_url = menuObject.getString("active_icon_url");
            }

        }

        public String getIs_website_url() {
            return is_website_url;
        }

        public void setIs_website_url(String is_website_url) {
            this.is_website_url = is_website_url;
        }

        public String getMenu_url() {
            return menu_url;
        }

        public void setMenu_url(String menu_url) {
            this.menu_url = menu_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public String getActive_icon_url() {
            return active_icon_url;
        }

        public void setActive_icon_url(String active_icon_url) {
            this.active_icon_url = active_icon_url;
        }
    }
    /*vehicle model*/
    public class VehicleModels
    {
        String name= "";
        String short_description= "";
        String category_image= "";
        String icon_image= "";
        String _id= "";
        String unique_category_id= "";
        String info_url= "";
        public VehicleModels()
        {

        }
        /**
         * Six keys are required and throw when missing; only info_url falls back to an empty
         * string. The parameter is named menuObject but holds one vehicle_models entry.
         */
        public VehicleModels(JSONObject menuObject) throws JSONException {
            name = menuObject.getString("name");
            short_description = menuObject.getString("short_description");
            category_image = menuObject.getString("category_image");
            icon_image = menuObject.getString("icon_image");
            _id = menuObject.getString("_id");
            unique_category_id = menuObject.getString("unique_category_id");
            info_url = !menuObject.has("info_url")?"":
                    menuObject.getString("info_url");

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_description() {
            return short_description;
        }

        public void setShort_description(String short_description) {
            this.short_description = short_description;
        }

        public String getCategory_image() {
            return category_image;
        }

        public void setCategory_image(String category_image) {
            this.category_image = category_image;
        }

        public String getIcon_image() {
            return icon_image;
        }

        public void setIcon_image(String icon_image) {
            this.icon_image = icon_image;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getUnique_category_id() {
            return unique_category_id;
        }

        public void setUnique_category_id(String unique_category_id) {
            this.unique_category_id = unique_category_id;
        }

        public String getInfo_url() {
            return info_url;
        }

        public void setInfo_url(String info_url) {
            this.info_url = info_url;
        }
    }
    /*getters and setters*/

    public String getReroute_distance() {
        // Returns 100 for a model built without the second branch, an empty string when the second
        // branch found no reroute_distance key, and the server text otherwise.
        return reroute_distance;
    }

    /**
     * Null when recent_places was missing, empty or failed before any element, or when the model
     * came from the second branch.
     */
    public RecentPlaces getRecent_Places() {
        return recent_Places;
    }

    public void setRecent_Places(RecentPlaces recent_Places) {
        this.recent_Places = recent_Places;
    }

    public void setReroute_distance(String reroute_distance) {
        this.reroute_distance = reroute_distance;
    }

    public String getCall_center_number() {
        return call_center_number;
    }

    public void setCall_center_number(String call_center_number) {
        this.call_center_number = call_center_number;
    }

    public String getWal_msg() {
        return wal_msg;
    }

    public void setWal_msg(String wal_msg) {
        this.wal_msg = wal_msg;
    }

    public String getNearby_interval() {
        return nearby_interval;
    }

    public void setNearby_interval(String nearby_interval) {
        this.nearby_interval = nearby_interval;
    }

    /**
     * Raw text; it is an empty string when the key was missing, which Integer.parseInt would
     * reject.
     */
    public String getOtp_timer() {
        return otp_timer;
    }

    public void setOtp_timer(String otp_timer) {
        this.otp_timer = otp_timer;
    }
    /**
     * Filled only by the first branch and empty when its key was absent.
     */
    public String getMap_zoom_level_home() {
        return map_zoom_level_home;
    }

    public void setMap_zoom_level_home(String map_zoom_level_home) {
        this.map_zoom_level_home = map_zoom_level_home;
    }



    /**
     * Holds the value read from the urbi_key_bu key.
     */
    public String getUrbi_key_base_url() {
        return urbi_key_base_url;
    }

    public void setUrbi_key_base_url(String urbi_key_base_url) {
        this.urbi_key_base_url = urbi_key_base_url;
    }

    public String getUrbi_key() {
        return urbi_key;
    }

    public void setUrbi_key(String urbi_key) {
        this.urbi_key = urbi_key;
    }

    public String getGmap_reverse() {
        return gmap_reverse;
    }

    public void setGmap_reverse(String gmap_reverse) {
        this.gmap_reverse = gmap_reverse;
    }

    public String getGmap_route() {
        return gmap_route;
    }

    public void setGmap_route(String gmap_route) {
        this.gmap_route = gmap_route;
    }

    public String getGmap_key() {
        return gmap_key;
    }

    public void setGmap_key(String gmap_key) {
        this.gmap_key = gmap_key;
    }

    /**
     * Returns 3 unless the second branch ran, which gives the server text or an empty string.
     */
    public String getPlace_name_limit() {
        return place_name_limit;
    }

    public String getPartner_Data() {
        return partner_Data;
    }

    public void setPartner_Data(String partner_Data) {
        this.partner_Data = partner_Data;
    }

    public void setPlace_name_limit(String place_name_limit) {
        this.place_name_limit = place_name_limit;
    }

    public String getMap_zoom_level_track() {
        return map_zoom_level_track;
    }

    public void setMap_zoom_level_track(String map_zoom_level_track) {
        this.map_zoom_level_track = map_zoom_level_track;
    }

    /**
     * Returns JSON array text, so callers must parse it again to get individual reasons. It is
     * empty when the key was absent or the read failed.
     */
    public String getAccountDeleteReasons() {
        return accountDeleteReasons;
    }

    public void setAccountDeleteReasons(String accountDeleteReasons) {
        this.accountDeleteReasons = accountDeleteReasons;
    }

    /**
     * Returns 0 unless the second branch ran, which gives the server text or an empty string.
     */
    public String getRoute_call() {
        return route_call;
    }

    public void setRoute_call(String route_call) {
        this.route_call = route_call;
    }

    public String getMeet_me_here() {
        return meet_me_here;
    }

    public void setMeet_me_here(String meet_me_here) {
        this.meet_me_here = meet_me_here;
    }

    public String getHeartbeat_interval() {
        return heartbeat_interval;
    }

    public void setHeartbeat_interval(String heartbeat_interval) {
        this.heartbeat_interval = heartbeat_interval;
    }

    /**
     * Returns the live list, or null for models built by the second branch or the no-argument
     * constructor.
     */
    public ArrayList<Menu> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<Menu> menus) {
        this.menus = menus;
    }

    /**
     * Returns the live list, or null for models built by the first branch or the no-argument
     * constructor.
     */
    public ArrayList<PaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(ArrayList<PaymentMethods> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Null unless the first branch ran.
     */
    public ArrayList<VehicleModels> getVehicleModels() {
        return vehicleModels;
    }

    public void setVehicleModels(ArrayList<VehicleModels> vehicleModels) {
        this.vehicleModels = vehicleModels;
    }

    /**
     * Null unless the second branch ran.
     */
    public ArrayList<CancellationReasons> getCancellationReasons() {
        return cancellationReasons;
    }

    public void setCancellationReasons(ArrayList<CancellationReasons> cancellationReasons) {
        this.cancellationReasons = cancellationReasons;
    }

    /**
     * Returns the map itself, so entries a caller adds are seen by every holder of this model. It
     * is null for a model from the no-argument constructor.
     */
    public HashMap<String, String> getConstants() {
        return constants;
    }

    /**
     * Replaces the whole map; settings already parsed stay in their fields and getters but not in
     * the new map.
     */
    public void setConstants(HashMap<String, String> constants) {
        this.constants = constants;
    }

    public String getSchedule_start_interval() {
        return schedule_start_interval;
    }

    public void setSchedule_start_interval(String schedule_start_interval) {
        this.schedule_start_interval = schedule_start_interval;
    }

    public String getSchedule_booking_interval() {
        return schedule_booking_interval;
    }

    public void setSchedule_booking_interval(String schedule_booking_interval) {
        this.schedule_booking_interval = schedule_booking_interval;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    /**
     * Holds the value of the JSON key named key.
     */
    public String getP_key() {
        return p_key;
    }

    public void setP_key(String p_key) {
        this.p_key = p_key;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public String getP_mail() {
        return p_mail;
    }

    public void setP_mail(String p_mail) {
        this.p_mail = p_mail;
    }

    public String getP_amount() {
        return p_amount;
    }

    public void setP_amount(String p_amount) {
        this.p_amount = p_amount;
    }

    public String getCountry_lock_pickup() {
        return country_lock_pickup;
    }

    public void setCountry_lock_pickup(String country_lock_pickup) {
        this.country_lock_pickup = country_lock_pickup;
    }

    public String getCountry_lock_dropoff() {
        return country_lock_dropoff;
    }

    public void setCountry_lock_dropoff(String country_lock_dropoff) {
        this.country_lock_dropoff = country_lock_dropoff;
    }

    public String getCountry_lock_auto_complete() {
        return country_lock_auto_complete;
    }

    public void setCountry_lock_auto_complete(String country_lock_auto_complete) {
        this.country_lock_auto_complete = country_lock_auto_complete;
    }

    public String getSchedule_before() {
        return schedule_before;
    }

    public String getSubscription_status() {
        return subscription_status;
    }

    public void setSubscription_status(String subscription_status) {
        this.subscription_status = subscription_status;
    }

    public String getCustomer_subscription_status() {
        return customer_subscription_status;
    }

    public void setCustomer_subscription_status(String customer_subscription_status) {
        this.customer_subscription_status = customer_subscription_status;
    }

    public String getSub_cover_text() {
        return sub_cover_text;
    }

    public void setSub_cover_text(String sub_cover_text) {
        this.sub_cover_text = sub_cover_text;
    }

    public String getCover_text() {
        return cover_text;
    }

    public void setCover_text(String cover_text) {
        this.cover_text = cover_text;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getSub_text() {
        return sub_text;
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }

    public void setSchedule_before(String schedule_before) {
        this.schedule_before = schedule_before;
    }

    /**
     * Returns 12 unless the second branch ran, which gives the server text or an empty string.
     */
    public String getSchedule_days_limit() {
        return schedule_days_limit;
    }

    public void setSchedule_days_limit(String schedule_days_limit) {
        this.schedule_days_limit = schedule_days_limit;
    }

    public String getFree_ride_title() {
        return free_ride_title;
    }

    public void setFree_ride_title(String free_ride_title) {
        this.free_ride_title = free_ride_title;
    }

    public String getFree_ride_desc() {
        return free_ride_desc;
    }

    public void setFree_ride_desc(String free_ride_desc) {
        this.free_ride_desc = free_ride_desc;
    }

    /*payment methods*/
    public class PaymentMethods
    {
        String payment_type ="";
        String _id ="";
        String payment_type_identifier ="";
        /**
         * Filled from the s_dis key.
         */
        String tabbyType ="";

        public PaymentMethods()
        {

        }
        /**
         * payment_type and _id are required and throw when missing. payment_type_identifier and
         * s_dis fall back to empty strings, so the comparison below always has a string to test.
         */
        public PaymentMethods(JSONObject menuObject) throws JSONException {
            payment_type = menuObject.getString("payment_type");
            _id = menuObject.getString("_id");
            payment_type_identifier = menuObject.has("payment_type_identifier")?menuObject.getString("payment_type_identifier"):"";
            tabbyType = menuObject.has("s_dis")?menuObject.getString("s_dis"):"";

            try {
                // For an entry whose identifier is 9, tabbyType is written under tabby_type
                // through PreferenceHandler with the outer baseActivity. An absent s_dis is
                // written as an empty string, and any exception from the write is swallowed so the
                // entry is still built.
                if(payment_type_identifier.equals("9")){
                    new PreferenceHandler(2)
                            .writeString(baseActivity,"tabby_type",tabbyType);
                }
            } catch (Exception ignore){

            }
        }

        public String getPayment_type_identifier() {
            return payment_type_identifier;
        }

        public void setPayment_type_identifier(String payment_type_identifier) {
            this.payment_type_identifier = payment_type_identifier;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getTabbyType() {
            return tabbyType;
        }

        public void setTabbyType(String tabbyType) {
            this.tabbyType = tabbyType;
        }
    }

    public class CancellationReasons
    {
        String _id="";
        String reason="";
        String type="";

        public CancellationReasons() {
        }

        /**
         * All three keys are required. A missing one throws, and in the constructor's loop that
         * ends parsing of the remaining reasons.
         */
        public CancellationReasons(JSONObject json) throws JSONException {
            _id = json.getString("_id");
            reason = json.getString("reason");
            type = json.getString("type");
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Null unless the second branch ran.
     */
    public ArrayList<FavPlacesCategory> getFavPlacesCategoriesList() {
        return favPlacesCategoriesList;
    }

    public void setFavPlacesCategoriesList(ArrayList<FavPlacesCategory> favPlacesCategoriesList) {
        this.favPlacesCategoriesList = favPlacesCategoriesList;
    }

    public class FavPlacesCategory
    {
        String category = "";
        String icon_url = "";
        String icon_url_selected = "";

        public FavPlacesCategory() {
        }

        /**
         * category and icon_url are required; icon_url_selected stays empty when absent.
         */
        public FavPlacesCategory(JSONObject jsonObject) throws JSONException {
            category = jsonObject.getString("category");
            icon_url = jsonObject.getString("icon_url");
            if(jsonObject.has("icon_url_selected"))
            {
                icon_url_selected = jsonObject.getString("icon_url_selected");
            }

        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getIcon_url_selected() {
            return icon_url_selected;
        }

        public void setIcon_url_selected(String icon_url_selected) {
            this.icon_url_selected = icon_url_selected;
        }
    }

    public ArrayList<CardList> getCardLists() {
        return cardLists;
    }

    public void setCardLists(ArrayList<CardList> cardLists) {
        this.cardLists = cardLists;
    }

    /**
     * Also reachable through the public field; the first branch fills it, while the second leaves
     * it empty.
     */
    public ArrayList<FavPlaces> getFavPlacesList() {
        return favPlacesList;
    }

    public void setFavPlacesList(ArrayList<FavPlaces> favPlacesList) {
        this.favPlacesList = favPlacesList;
    }

    public String getQr_disc() {
        return qr_disc;
    }

    public void setQr_disc(String qr_disc) {
        this.qr_disc = qr_disc;
    }
    /*fav places*/
    public class FavPlaces
    {
        String title = "";
        String description = "";
        String latitude = "";
        String longitude = "";
        String category = "";
        String _id = "";

        public FavPlaces()
        {

        }
        /**
         * All six keys are required. Coordinates are kept as text, so callers convert latitude and
         * longitude themselves.
         */
        public FavPlaces(JSONObject jsonObject) throws JSONException {
            title = jsonObject.getString("title");
            description = jsonObject.getString("description");
            latitude = jsonObject.getString("latitude");
            longitude = jsonObject.getString("longitude");
            category = jsonObject.getString("category");
            _id = jsonObject.getString("_id");

        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }



    /*card*/
    public static class CardList
    {
        boolean isDefault;
        String _id = "";
        String reference_num = "";
        String card_digits = "";
        String card_last_four_digits = "";
        String card_type = "";
        /**
         * CardList is a static nested class, so it can be built without a SetupJsonModel instance.
         */
        public CardList()
        {

        }
        public CardList(JSONObject menuObject) throws JSONException {
            // isDefault is true only for the exact text 1: "1" gives true, while "0", "true" or
            // "01" give false.
            isDefault = menuObject.getString("isDefault").equals("1")?true:false;
            // The remaining five keys are required and throw when missing, which ends the card
            // loop in the constructor.
            _id = menuObject.getString("_id");
            reference_num = menuObject.getString("reference_num");
            card_digits = menuObject.getString("card_digits");
            card_last_four_digits = menuObject.getString("card_last_four_digits");
            card_type = menuObject.getString("card_type");

        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getReference_num() {
            return reference_num;
        }

        public void setReference_num(String reference_num) {
            this.reference_num = reference_num;
        }

        public String getCard_digits() {
            return card_digits;
        }

        public void setCard_digits(String card_digits) {
            this.card_digits = card_digits;
        }

        public String getCard_last_four_digits() {
            return card_last_four_digits;
        }

        public void setCard_last_four_digits(String card_last_four_digits) {
            this.card_last_four_digits = card_last_four_digits;
        }

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }
    }

    public CustomerDetails getCustomer_details() {
        return customer_details;
    }

    public void setCustomer_details(CustomerDetails customer_details) {
        this.customer_details = customer_details;
    }

    /**
     * Static, so it can be built from any JSON object without an enclosing model. Every key is
     * optional: an absent key keeps its initializer, which is an empty string for all fields
     * except refundType, which stays C.
     */
    public static class CustomerDetails {
        String is_email_verified = "";
        String firstname = "";
        String email = "";
        String country_code = "";
        String gender = "";
        String dob = "";
        String lastName = "";
        String phoneNumber = "";
        String refundType = "C";
        /**
         * The whole body shares one try, so a failure on one key logs it and leaves the later keys
         * at their initializers. No JSONException escapes despite the throws clause.
         */
        public CustomerDetails(JSONObject customer_details) throws JSONException {
            try {
                if(customer_details.has("is_email_verified"))
                {
                    is_email_verified = customer_details.getString("is_email_verified");
                }
                if(customer_details.has("firstname"))
                {
                    firstname = customer_details.getString("firstname");
                }
                if(customer_details.has("email"))
                {
                    email = customer_details.getString("email");
                }
                if(customer_details.has("country_code"))
                {
                    // A value whose text is exactly null becomes an empty string. Only
                    // country_code gets this check; other fields keep such text as is.
                    if(!customer_details.getString("country_code").equals("null"))
                    {
                        country_code = customer_details.getString("country_code");
                    }
                    else {
                        country_code = "";
                    }
                }
                if(customer_details.has("gender"))
                {
                    gender = customer_details.getString("gender");
                }
                if(customer_details.has("refund_mode"))
                {
                    // Read from the refund_mode key. When it is absent, the C initializer is kept.
                    refundType = customer_details.getString("refund_mode");
                }
                if(customer_details.has("dob"))
                {
                    dob = customer_details.getString("dob");
                }
                // The JSON key lastname is stored in lastName, and phone_number below in
                // phoneNumber.
                if(customer_details.has("lastname"))
                {
                    lastName = customer_details.getString("lastname");
                }
                if(customer_details.has("phone_number"))
                {
                    phoneNumber = customer_details.getString("phone_number");
                }
            }
            catch (JSONException e)
            {
                GeneralUtils.print1StackTrace(e);
            }

        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getIs_email_verified() {
            return is_email_verified;
        }

        public void setIs_email_verified(String is_email_verified) {
            this.is_email_verified = is_email_verified;
        }

        /**
         * Returns C unless refund_mode was present.
         */
        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getfirstname() {
            return firstname;
        }

        /**
         * The parameter is named username but writes firstname.
         */
        public void setfirstname(String username) {
            this.firstname = username;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Never the text null when set by the constructor, but a setter call can store any value.
         */
        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }
    }
}
