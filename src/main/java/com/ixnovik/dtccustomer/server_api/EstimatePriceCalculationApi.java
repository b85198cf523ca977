/*
 * Handles the server's reply to a price-estimate request and turns it into vehicle options for a
 * listener. The inherited communicator hands the response to onServerCommunicationSuccess. On
 * status 200 it decrypts the payload, parses it as JSON and builds an EstimatePriceCalc, whose
 * constructor makes one VehicleList per fare entry and sorts each into the compressed and expanded
 * lists. A 401 renews the session token and repeats the request, while other statuses and
 * transport errors reach the listener as messageFromServer or failure. Parsing is lenient: missing
 * keys become "", false or 0, and most JSON errors are logged and skipped, so a partial result is
 * still delivered.
 */
package com.ixnovik.dtccustomer.server_api;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.models.EstimateDriverModel;
import com.ixnovik.dtccustomer.models.SubscriptionSubTextModel;
import com.ixnovik.dtccustomer.models.VehicleDynamicMessageModel;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * EstimatePriceCalc and VehicleList are non-static inner classes, so each instance keeps a
 * reference to this API object and uses its getStringFromJson, getBooleanFromJson and
 * getDoubleFromJson readers.
 */
public class EstimatePriceCalculationApi extends ServerCommunicator
{
    /**
     * Can be null; every callback checks it before use, so a null listener simply drops all
     * results.
     */
    EstimatePriceListner listner;
    /**
     * Holds the last parsed result and is never reset between responses, so after one successful
     * parse it stays non-null for later responses handled by this object.
     */
    EstimatePriceCalc estimatePriceCalc = null;
    /**
     * Only changed by a response when isAutoAppliedEnabled is true; otherwise it keeps whatever
     * setPromoApplied last stored and is passed to the listener unchanged.
     */
    boolean isPromoApplied = false;
    /**
     * Must be set through setAutoAppliedEnabled before the response arrives to have any effect on
     * isPromoApplied.
     */
    boolean isAutoAppliedEnabled = false;
    public EstimatePriceCalculationApi(BaseActivity activity, EstimatePriceListner listner)
    {
        // The 20 is passed straight to the base communicator, and hideRetry is called right after
        // construction, before any request is made.
        super(activity, 20);
        this.listner = listner;
        hideRetry();
    }

    @Override
    public void onServerCommunicationSuccess(Call<Object> call, Object response)
    {
        // The cast assumes the base communicator always delivers an EstimateDriverModel here; any
        // other type would throw ClassCastException outside the try block.
        EstimateDriverModel model = (EstimateDriverModel) response;
        if(model.getStatus() == 200)
        {
            try
            {
                // The data field is encrypted with the session key, so it must be decrypted before
                // it can be parsed; a failure in either step jumps to the catch with
                // estimatePriceCalc not yet replaced.
                JSONObject mObject = new JSONObject(decryptSessionText(model.getData()));
                estimatePriceCalc = new EstimatePriceCalc(mObject);
                if(isAutoAppliedEnabled)
                {
                    // True only when the server returned a non-empty promo_code in
                    // applied_promo_details. For example, a first entry with promo_code "SAVE10"
                    // sets it true, while an absent or empty array leaves autoApplyPromo as "" and
                    // sets it false.
                    isPromoApplied = estimatePriceCalc.autoApplyPromo != null && !estimatePriceCalc.autoApplyPromo.equals("");
                }
                if(listner != null)
                    listner.success(estimatePriceCalc, isPromoApplied);
            }
            catch (Exception e)
            {
                // A decrypt or parse failure is logged and reported to the listener as a failure.
                // An exception from the listener's success is only logged.
                GeneralUtils.print1StackTrace(e);
                // The null check means a failure is reported only when no estimate has ever been
                // parsed by this object.
                if(listner != null && estimatePriceCalc == null)
                    listner.failure(e.getLocalizedMessage());
            }
        }
        else if(model.getStatus() == 401)
        {
            // Session expired: regenerate the token and repeat the request
            new SessionTokenGenerationApi(activity, new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                @Override
                public void success() {
                    // Runs only after the token call reports success; this branch itself sends
                    // nothing to the listener.
                    EstimatePriceCalculationApi.this.retry();
                }
            }).callApi();
        }
        else {
            // Any status other than 200 or 401 passes the server's own message through, not a
            // failure.
            if(listner != null)
                listner.messageFromServer(model.getMessage());
        }
    }

    @Override
    public void onServerCommunicationError(int status, Call<Object> call, Throwable t)
    {
        // Only non-positive statuses are reported as failures here; a positive status produces no
        // listener call from this method.
        if(status <= 0)
        {
            if(listner != null)
                listner.failure(t.getLocalizedMessage());
        }
    }

    @Override
    public void onServerCommunicationErrorMessage(String message)
    {
        // The text is forwarded unchanged as a failure.
        if(listner != null)
            listner.failure(message);
    }



    /**
     * success gets the parsed estimate and the promo flag, failure gets an error text, and
     * messageFromServer gets the server's message for unhandled statuses.
     */
    public interface EstimatePriceListner
    {
        public void failure(String message);
        public void success(EstimatePriceCalc estimatePriceCalc, boolean isPromoApplied);
        public void messageFromServer(String message);
    }

    /**
     * Built only by onServerCommunicationSuccess from the decrypted payload. A VehicleList can
     * land in both lists, in one, or in neither, depending on its two visibility flags.
     */
    public class EstimatePriceCalc
    {
        /**
         * Both stay "" only if construction never reaches them; in practice the constructor
         * overwrites them before parsing fare.
         */
        String totaldistance = "", totaltraveltime = "";
        ArrayList<VehicleList> vehicleListArrayListExpanded = new ArrayList<>(), vehicleListArrayListCompressed = new ArrayList<>();
        /**
         * schedule title and message default to "" and are filled only when the fare object
         * carries title or message.
         */
        String autoApplyPromo = "", autoApplyPromoId = "", shedule_title,shedule_message;
        /**
         * Each section has its own try block, so a bad title, vehicle entry or promo array is
         * logged and the rest still parses. A missing fare object or compressed_list, however,
         * skips all of them and leaves both vehicle lists empty.
         */
        EstimatePriceCalc(JSONObject object)
        {
            GeneralUtils.log_e("estimate", object.toString());
            shedule_title = shedule_message = "";

            // The unit is appended even when the key is missing: "12.5" becomes "12.5 km", and an
            // absent value becomes " km".
            totaldistance = getStringFromJson(object,"totaldistance") + " km";
            // Reads the key "totaltraveltime min" exactly as written, so the field is "" unless
            // the payload has a key with that full name.
            totaltraveltime = getStringFromJson(object,"totaltraveltime min");

            try
            {
                // getJSONObject throws when fare is absent or not an object, which jumps to the
                // outer catch.
                JSONObject fareObject = object.getJSONObject("fare");

                // Only compressed_list is read; both the compressed and expanded lists are built
                // from its entries.
                JSONArray array = fareObject.getJSONArray("compressed_list");

                try
                {
                    if (fareObject.has("title"))
                    {
                        shedule_title = fareObject.getString("title");
                    }
                    if (fareObject.has("message"))
                    {
                        shedule_message = fareObject.getString("message");
                    }
                }
                catch (Exception r)
                {
                    r.printStackTrace();
                }

                try {
                    // An entry that is not a JSON object makes getJSONObject throw inside the
                    // inner try, so only that entry is dropped and the loop goes on.
                    for(int i=0;i<array.length();i++)
                    {
                        try {
                            VehicleList vehicleList = new VehicleList(array.getJSONObject(i));
                            // The two flags are checked independently, so the same VehicleList
                            // object can be shared by both lists.
                            if (vehicleList.isCompressed()) {
                                vehicleListArrayListCompressed.add(vehicleList);
                            }
                            if (vehicleList.isExpanded()) {
                                vehicleListArrayListExpanded.add(vehicleList);
                            }
                        }
                        catch (JSONException e)
                        {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    // Only the first element of applied_promo_details is used; later entries are
                    // ignored.
                    if(fareObject.has("applied_promo_details")){
                        JSONArray arr = fareObject.getJSONArray("applied_promo_details");
                        if(arr!=null && arr.length()>0)
                        {
                            autoApplyPromo = arr.getJSONObject(0).getString("promo_code");
                            // If promo_id is missing, getString throws after promo_code has
                            // already been stored, which leaves a promo code with an empty id.
                            autoApplyPromoId = arr.getJSONObject(0).getString("promo_id");
                        }
                    }
                }
                catch (JSONException e)
                {
                    GeneralUtils.print1StackTrace(e);
                }

            } catch (JSONException e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

        public ArrayList<VehicleList> getVehicleListArrayListExpanded() {
            return vehicleListArrayListExpanded;
        }

        public String getAutoApplyPromoId() {
            return autoApplyPromoId;
        }

        public void setAutoApplyPromoId(String appliedPromoId) {
            this.autoApplyPromoId = appliedPromoId;
        }

        public String getAutoApplyPromo() {
            return autoApplyPromo;
        }

        public void setAutoApplyPromo(String appliedPromo) {
            this.autoApplyPromo = appliedPromo;
        }

        public ArrayList<VehicleList> getVehicleListArrayListCompressed() {
            return vehicleListArrayListCompressed;
        }

        public void setVehicleListArrayListCompressed(ArrayList<VehicleList> vehicleListArrayListCompressed) {
            this.vehicleListArrayListCompressed = vehicleListArrayListCompressed;
        }

        public void setVehicleListArrayListExpanded(ArrayList<VehicleList> vehicleListArrayListExpanded) {
            this.vehicleListArrayListExpanded = vehicleListArrayListExpanded;
        }

        public String getTotaldistance() {
            return totaldistance;
        }

        public void setTotaldistance(String totaldistance) {
            this.totaldistance = totaldistance;
        }

        public String getTotaltraveltime() {
            return totaltraveltime;
        }

        public String getShedule_title() {
            return shedule_title;
        }

        public void setShedule_title(String shedule_title) {
            this.shedule_title = shedule_title;
        }

        public String getShedule_message() {
            return shedule_message;
        }

        public void setShedule_message(String shedule_message) {
            this.shedule_message = shedule_message;
        }

        public void setTotaltraveltime(String totaltraveltime) {
            this.totaltraveltime = totaltraveltime;
        }


        /**
         * Fields default to "", false or 0 before parsing, and the constructor overwrites only
         * what the entry provides. The clone produced by CloneMe is shallow, so the lists, details
         * array and payment map are shared with the original.
         */
        public class VehicleList implements Cloneable
        {
            String no_of_seats = "", _id = "", estimateFare = "", eta = "";
            /**
             * Default of 2 survives only when available_for is missing or non-numeric and
             * schedule_only is not true.
             */
            int availableFor = 2;

            boolean skip_destination = false, isDefault = false, isDiasable = false;
            String nearestDriverLat = "", schedule_before = "", schedule_upto = "", authAmount = "",spayAuthAmt = "", peakMessage = "", nearestDriverLng = "", nearestDriverDistance = "", nearestDriverEstimate = "";
            String  nearestDriverFare = "", nearestDriverMinFare = "", nearestDriverMaxFare = "",
                    nearestDriverPromocodeMinFare = "", nearestDriverPromocodeMaxFare = "";
            ArrayList<String> messageList = new ArrayList<>();
            int unique_category_id = 0;
            JSONArray details = new JSONArray();
            ArrayList<VehicleDynamicMessageModel> vehicleDynamicMessageModelArrayList = new ArrayList<>();
            String category_image = "";
            /**
             * Stays true unless a nearest_driver object is present and lacks both min_fare and
             * min_fare_with_promocode.
             */
            boolean showAmount = true;
            boolean isCompressed = false;
            boolean isExpanded = false;
            String sanadText = "", sanadColor = "";

            /**
             * Object.clone copies field references only, so a clone shares messageList, details,
             * paymentTypes and the other collections with its source.
             */
            @Override
            protected Object clone() throws CloneNotSupportedException
            {
                return super.clone();
            }



            /**
             * Has no initializer, so it is null when the constructor body starts and is created
             * there.
             */
            HashMap<String, Boolean > paymentTypes;
            SubscriptionSubTextModel subscriptionSubText;

            public boolean isCompressed() {
                return isCompressed;
            }

            public void setCompressed(boolean compressed) {
                isCompressed = compressed;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public String getSanadText() {
                return sanadText;
            }

            public void setSanadText(String sanadText) {
                this.sanadText = sanadText;
            }

            public String getSanadColor() {
                return sanadColor;
            }

            public void setSanadColor(String sanadColor) {
                this.sanadColor = sanadColor;
            }

            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }

            /**
             * Parses one entry of compressed_list. Everything gated on detailed_info, including
             * the two visibility flags, runs first; the scheduling, nearest-driver, message and
             * payment sections follow, each guarded on its own.
             */
            public VehicleList(JSONObject object)
            {
                _id = getStringFromJson(object,"_id");
               // Without detailed_info, isCompressed and isExpanded stay false, so
               // EstimatePriceCalc adds the vehicle to neither list.
               if(object.has("detailed_info")){
                   try {
                       JSONObject infoObject = object.getJSONObject("detailed_info");
                       // Seat count, estimate, ETA and the visibility flags are read from the
                       // entry itself; detailed_info only has to be present and be an object for
                       // them to be read.
                       no_of_seats = getStringFromJson(object,"seat_count");
                       subscriptionSubText = new SubscriptionSubTextModel(object);
                       estimateFare = getStringFromJson(object,"Estimated fare");
                       eta = getStringFromJson(object,"ETA");
                       // Both flags use getBooleanFromJson, so a missing or unreadable key gives
                       // false.
                       isCompressed = getBooleanFromJson(object,"visible_short_menu");
                       isExpanded = getBooleanFromJson(object,"visible_expand_menu");

                       // getJSONArray throws when messages is absent, which skips category_image
                       // and sanad_text as well; a message without a "message" key also stops the
                       // loop, keeping the models added so far.
                       JSONArray messages = object.getJSONArray("messages");
                       for(int i=0;i<messages.length();i++){
                           VehicleDynamicMessageModel model = new VehicleDynamicMessageModel();
                           model.setMessage(messages.getJSONObject(i).getString("message"));
                           vehicleDynamicMessageModelArrayList.add(model);
                       }
                       // getString throws when category_image is missing, which also skips the
                       // sanad_text parsing below.
                       category_image = object.getString("category_image");

                       // Each of cat_text and dis_color is read only if present, so either can
                       // stay "" on its own.
                       if(object.has("sanad_text")){
                           JSONObject sanadTextObject = object.getJSONObject("sanad_text");
                           if(sanadTextObject!=null){
                               if(sanadTextObject.has("cat_text")){
                                   sanadText = sanadTextObject.getString("cat_text");
                               }
                               if(sanadTextObject.has("dis_color")){
                                   sanadColor = sanadTextObject.getString("dis_color");
                               }
                           }
                       }

                   }
                   catch (JSONException e)
                   {
                       GeneralUtils.print1StackTrace(e);
                   }

                   // Flatten detailed_info into a list of name/value pairs, trying string, double and int values in turn
                   try {
                       // Each key of detailed_info becomes an object with "name" and "value" in
                       // details, in the order keys() returns them.
                       JSONObject detailed_info = object.getJSONObject("detailed_info");
                       Iterator<String> keys = detailed_info.keys();
                       while (keys.hasNext()) {
                           String key = keys.next();
                           JSONObject object2 = new JSONObject();
                           try
                           {
                               object2.put("name", key);
                               // If getString throws, the same key is retried with getDouble and
                               // then getInt. Re-putting "name" only overwrites the same value,
                               // and a key that fails all three is left out of details.
                               object2.put("value", detailed_info.getString(key));
                               details.put(object2);
                           }
                           catch (JSONException e)
                           {
                               GeneralUtils.print1StackTrace(e);
                               try
                               {
                                   object2.put("name", key);
                                   object2.put("value", detailed_info.getDouble(key));
                                   details.put(object2);
                               }
                               catch (JSONException e2)
                               {
                                   try
                                   {
                                       object2.put("name", key);
                                       object2.put("value", detailed_info.getInt(key));
                                       details.put(object2);
                                   }
                                   catch (JSONException e3)
                                   {
                                       GeneralUtils.print1StackTrace(e3);
                                   }
                                   GeneralUtils.print1StackTrace(e2);
                               }

                           }
                       }
                   }
                   catch (Exception e)
                   {
                       GeneralUtils.print1StackTrace(e);
                   }
               }

                // A missing or non-numeric available_for makes parseInt throw
                // NumberFormatException, which is caught here so the field keeps its default.
                try {
                    // Example: "3" gives 3, while a missing key yields "" and parseInt throws,
                    // leaving the default 2.
                    availableFor = Integer.parseInt(getStringFromJson(object,"available_for"));
                }
                catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // schedule_only wins over available_for: with schedule_only true the result is 1
                // whatever available_for said.
                availableFor = getBooleanFromJson(object,"schedule_only") ? 1 : availableFor;
                String skipPassengerLocationString = getStringFromJson(object,"skip_destination");
                // Only the text "true" in any letter case counts; a missing key gives "" and
                // therefore false. isDefault and isDisabled below follow the same rule.
                skip_destination = skipPassengerLocationString.equalsIgnoreCase("true");
                isDefault = getStringFromJson(object,"isDefault").equalsIgnoreCase("true");
                isDiasable = getStringFromJson(object,"isDisabled").equalsIgnoreCase("true");
                schedule_before = getStringFromJson(object,"schedule_before");
                schedule_upto = getStringFromJson(object,"schedule_upto");
                authAmount = getStringFromJson(object,"auth_amt");
                spayAuthAmt = getStringFromJson(object,"dig_auth_amt");
                peakMessage = getStringFromJson(object,"peak_message");
                try{
                    // Stays 0 when unique_category_id is missing or not an integer.
                    unique_category_id = object.getInt("unique_category_id");
                }
                catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                if(object.has("nearest_driver"))
                {
                    try{
                        JSONObject nearByDriver = object.getJSONObject("nearest_driver");
                        nearestDriverLat = getStringFromJson(nearByDriver,"lat");
                        nearestDriverLng = getStringFromJson( nearByDriver,"lng");
                        try{
                            // A missing or non-integer distance is set to "" instead of failing
                            // the whole nearest_driver block.
                            nearestDriverDistance =String.valueOf(nearByDriver.getInt("distance"));
                        }catch(Exception e){
                            nearestDriverDistance="";
                            GeneralUtils.print1StackTrace(e);
                        }
                        // The double is truncated by the int cast, so 4.8 becomes "4", and a
                        // missing value becomes "0".
                        nearestDriverEstimate = String.valueOf((int) getDoubleFromJson( nearByDriver, "estimated_arrival"));
                        // Fares go through getDoubleFromJson and String.valueOf, so 12 becomes
                        // "12.0" and a missing key becomes "0.0", never "".
                        nearestDriverFare = String.valueOf(getDoubleFromJson(nearByDriver, "fare"));
                        nearestDriverMinFare = String.valueOf(getDoubleFromJson(nearByDriver, "min_fare"));
                        nearestDriverMaxFare =String.valueOf(getDoubleFromJson( nearByDriver, "max_fare"));
                        nearestDriverPromocodeMinFare = String.valueOf(getDoubleFromJson( nearByDriver, "min_fare_with_promocode"));
                        nearestDriverPromocodeMaxFare = String.valueOf(getDoubleFromJson( nearByDriver, "max_fare_with_promocode"));

                        // Both keys must be absent to hide the amount. For example, a
                        // nearest_driver with only max_fare still gives showAmount false, while
                        // one with min_fare alone keeps it true.
                        if(!nearByDriver.has("min_fare") && !nearByDriver.has("min_fare_with_promocode"))
                        {
                            showAmount = false;
                        }
                    }
                    catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                try {
                    // Parsed again here, independent of detailed_info, and each bad item is
                    // skipped on its own, so messageList can hold more entries than
                    // vehicleDynamicMessageModelArrayList.
                    if(object.has("messages")){
                        JSONArray messages = object.getJSONArray("messages");
                        for(int i=0;i<messages.length();i++){
                            try{
                                messageList.add(messages.getJSONObject(i).getString("message"));
                            }
                            catch (JSONException e){
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                }
                catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    // Always true at this point because the field has no initializer; the map ends
                    // up empty when no payment types are given.
                    if(paymentTypes==null){
                        paymentTypes = new HashMap<>();
                    }
                    if(object.has("available_payment_types")){
                        JSONArray paymentTypeArray =  object.getJSONArray("available_payment_types");
                        for(int i=0;i<paymentTypeArray.length();i++){
                            // Only identifiers that are present are stored, each mapped to true,
                            // so looking up an absent type returns null rather than false. An
                            // entry without an identifier stops the loop, keeping the earlier
                            // ones.
                            paymentTypes.put(paymentTypeArray.getJSONObject(i).getString("payment_type_identifier"),true);
                        }
                    }
                }
                catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }

            /**
             * Wraps the protected clone for outside callers; the result is a shallow copy that
             * still belongs to the same EstimatePriceCalc.
             */
            public VehicleList CloneMe() throws CloneNotSupportedException {
                return (EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList)this.clone();
            }

            public String getAuthAmount() {
                return authAmount;
            }

            public void setAuthAmount(String authAmount) {
                this.authAmount = authAmount;
            }

            public String getSpayAuthAmt() {
                return spayAuthAmt;
            }

            public void setSpayAuthAmt(String spayAuthAmt) {
                this.spayAuthAmt  = spayAuthAmt;
            }

            public String getPeakMessage() {
                return peakMessage;
            }

            public void setPeakMessage(String peakMessage) {
                this.peakMessage = peakMessage;
            }

            public boolean isShowAmount() {
                return showAmount;
            }

            public void setShowAmount(boolean showAmount) {
                this.showAmount = showAmount;
            }

            public ArrayList<VehicleDynamicMessageModel> getVehicleDynamicMessageModelArrayList() {
                return vehicleDynamicMessageModelArrayList;
            }

            public void setVehicleDynamicMessageModelArrayList(ArrayList<VehicleDynamicMessageModel> vehicleDynamicMessageModelArrayList) {
                this.vehicleDynamicMessageModelArrayList = vehicleDynamicMessageModelArrayList;
            }

            public String getCategory_image() {
                return category_image;
            }

            public void setCategory_image(String category_image) {
                this.category_image = category_image;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getNo_of_seats() {
                return no_of_seats;
            }

            public void setNo_of_seats(String no_of_seats) {
                this.no_of_seats = no_of_seats;
            }

            public SubscriptionSubTextModel getSubscriptionSubText() {
                return subscriptionSubText;
            }

            public void setSubscriptionSubText(SubscriptionSubTextModel subscriptionSubText) {
                this.subscriptionSubText = subscriptionSubText;
            }

            public String getEstimateFare() {
                return estimateFare;
            }

            public void setEstimateFare(String estimateFare) {
                this.estimateFare = estimateFare;
            }

            public HashMap<String, Boolean> getPaymentTypes() {
                return paymentTypes;
            }

            public void setPaymentTypes(HashMap<String, Boolean> paymentTypes) {
                this.paymentTypes = paymentTypes;
            }

            public String getEta() {
                return eta;
            }

            public void setEta(String eta) {
                this.eta = eta;
            }

            public int getAvailableFor() {
                return availableFor;
            }

            public void setAvailableFor(int availableFor) {
                this.availableFor = availableFor;
            }

            public boolean isSkip_destination() {
                return skip_destination;
            }

            public void setSkip_destination(boolean skip_destination) {
                this.skip_destination = skip_destination;
            }

            public int getUnique_category_id() {
                return unique_category_id;
            }

            public void setUnique_category_id(int unique_category_id) {
                this.unique_category_id = unique_category_id;
            }

            public JSONArray getDetails() {
                return details;
            }

            public void setDetails(JSONArray details) {
                this.details = details;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }

            public boolean isDiasable() {
                return isDiasable;
            }

            public void setDiasable(boolean diasable) {
                isDiasable = diasable;
            }

            public String getSchedule_before() {
                return schedule_before;
            }

            public void setSchedule_before(String schedule_before) {
                this.schedule_before = schedule_before;
            }

            public String getSchedule_upto() {
                return schedule_upto;
            }

            public void setSchedule_upto(String schedule_upto) {
                this.schedule_upto = schedule_upto;
            }

            public String getNearestDriverLat() {
                return nearestDriverLat;
            }

            public void setNearestDriverLat(String nearestDriverLat) {
                this.nearestDriverLat = nearestDriverLat;
            }

            public String getNearestDriverLng() {
                return nearestDriverLng;
            }

            public void setNearestDriverLng(String nearestDriverLng) {
                this.nearestDriverLng = nearestDriverLng;
            }

            public String getNearestDriverDistance() {
                return nearestDriverDistance;
            }

            public void setNearestDriverDistance(String nearestDriverDistance) {
                this.nearestDriverDistance = nearestDriverDistance;
            }

            public String getNearestDriverEstimate() {
                return nearestDriverEstimate;
            }

            public void setNearestDriverEstimate(String nearestDriverEstimate) {
                this.nearestDriverEstimate = nearestDriverEstimate;
            }

            public String getNearestDriverFare() {
                return nearestDriverFare;
            }

            public void setNearestDriverFare(String nearestDriverFare) {
                this.nearestDriverFare = nearestDriverFare;
            }

            public String getNearestDriverMinFare() {
                return nearestDriverMinFare;
            }

            public void setNearestDriverMinFare(String nearestDriverMinFare) {
                this.nearestDriverMinFare = nearestDriverMinFare;
            }

            public String getNearestDriverMaxFare() {
                return nearestDriverMaxFare;
            }

            public void setNearestDriverMaxFare(String nearestDriverMaxFare) {
                this.nearestDriverMaxFare = nearestDriverMaxFare;
            }

            public String getNearestDriverPromocodeMinFare() {
                return nearestDriverPromocodeMinFare;
            }

            public void setNearestDriverPromocodeMinFare(String nearestDriverPromocodeMinFare) {
                this.nearestDriverPromocodeMinFare = nearestDriverPromocodeMinFare;
            }

            public String getNearestDriverPromocodeMaxFare() {
                return nearestDriverPromocodeMaxFare;
            }

            public void setNearestDriverPromocodeMaxFare(String nearestDriverPromocodeMaxFare) {
                this.nearestDriverPromocodeMaxFare = nearestDriverPromocodeMaxFare;
            }

            public ArrayList<String> getMessageList() {
                return messageList;
            }

            public void setMessageList(ArrayList<String> messageList) {
                this.messageList = messageList;
            }



        }
    }


    /**
     * Returns true only when the key exists and getBoolean accepts its value as true; a missing
     * key or a value getBoolean rejects gives false, with the error logged.
     */
    public boolean getBooleanFromJson(JSONObject object, String key)
    {
        boolean val = false;
        try {
            if(object.has(key) && object.getBoolean(key))
            {
                val = true;
            }
        }
        catch (JSONException e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        return val;
    }

    /**
     * Returns "" when the key is missing, so callers can call string methods on the result without
     * a null check.
     */
    public String getStringFromJson(JSONObject object, String key)
    {
        String val = "";
       try {
           if(object.has(key))
           {
               val = object.getString(key);
           }
       }
       catch (JSONException e)
       {
           GeneralUtils.print1StackTrace(e);
       }
        return val;
    }

    /**
     * Returns 0 for a missing key or a value getDouble cannot convert, so callers cannot tell a
     * real zero from an absent value.
     */
    public double getDoubleFromJson(JSONObject object, String key)
    {
        double val = 0;
        try {
            if(object.has(key))
            {
                val = object.getDouble(key);
            }
        }
        catch (JSONException e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        return val;
    }

    /**
     * After a response this reflects the auto-applied promo only if auto-apply was enabled;
     * otherwise it is the value last set by setPromoApplied.
     */
    public boolean isPromoApplied() {
        return isPromoApplied;
    }

    public void setPromoApplied(boolean promoApplied) {
        isPromoApplied = promoApplied;
    }

    public boolean isAutoAppliedEnabled() {
        return isAutoAppliedEnabled;
    }

    /**
     * Read on each status-200 response, so it must be set before the response arrives to take
     * effect.
     */
    public void setAutoAppliedEnabled(boolean autoAppliedEnabled) {
        isAutoAppliedEnabled = autoAppliedEnabled;
    }
}
