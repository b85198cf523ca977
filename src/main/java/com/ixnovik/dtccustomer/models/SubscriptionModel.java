/*
 * Turns one subscription JSON object into plain fields and nested lists. The constructor keeps the
 * raw object, reads each scalar key through private lookup helpers that fall back to an empty
 * string or false, and then builds lists from keypoints, recent_trips and payment_types. Each
 * nested section runs in its own try block, so a failure in one section leaves the sections before
 * and after it intact. After construction, the getters and setters only read or replace fields; no
 * shown code parses the JSON again.
 */
package com.ixnovik.dtccustomer.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscriptionModel {
    /**
     * Every String field starts non-null. If the constructor gets null, each field keeps its
     * initializer, so callers see an empty string or "0" rather than null. The fields that can be
     * null are card_details and jsonObjectSubscription.
     */
    boolean newSubUser=false;
    String subName="";
    String subText="";
    String trialPeriod="";
    String trialCycle="";
    ArrayList<KeyPointsSubscription> keyPoints=new ArrayList<>();
    String cost="";
    String billingCycle="";
    String status="";
    String faqUrl="";
    String subType="";
    String renewText="";
    String renewalCost="";
    String subId="";
    /**
     * This is the raw object that the one-argument helpers read from. It stays null when the
     * constructor receives null, and in that case every helper returns its default.
     */
    JSONObject jsonObjectSubscription;
    String valid_till="";
    String paytext="";
    String paytext1="";
    String paytext2="";
    String c_text="";
    /**
     * The default of "0" survives only when the constructor gets null. For a non-null object that
     * lacks "total_saved", the helper returns "" and overwrites it. The same holds for total_trips
     * and max_total. For example, {} yields total_saved "" rather than "0".
     */
    String total_saved="0";
    String total_trips="0";
    String max_total="0";
    String paymentType="";
    String cancel_text = "";

    String paytextActive="";
    String eligibleMsg="";
    String cancelPopup="";
    ArrayList<String> availablePaymentTypes=new ArrayList<>();
    ArrayList<CardsSubscription> CardsSubscriptionList=new ArrayList<>();
    /**
     * Set only when the JSON has a "card_details" key that can be read as an object. Otherwise it
     * stays null, so callers must check it before use.
     */
    CardDetails card_details;
    ArrayList<RecentCrediSubscriptionModel> recentCrediSubscriptionModels =new ArrayList<>();
    String dtext="";
    /**
     * The constructor never reads walletPayment or walletBalance from the JSON. They keep false
     * and "" until their setters are called.
     */
    boolean walletPayment=false;
    String walletBalance="";

    /**
     * Read order matters. Scalar keys come first, then card_details, keypoints, recent_trips and
     * finally the two payment_types lists. A missing key never throws; it only leaves that field
     * at its helper default or its list empty.
     */
    public SubscriptionModel(JSONObject subscription) {
        if (subscription!=null){
            // This must be assigned before any helper call, because the one-argument helpers read
            // this field rather than the constructor argument.
            jsonObjectSubscription=subscription;
            this.newSubUser=getBooleanFromSubscriptionJson("new_sub_user");
            this.subName=getStringFromSubscriptionJson("sub_name");
            this.subText=getStringFromSubscriptionJson("sub_text");
            this.trialPeriod=getStringFromSubscriptionJson("trial_period");
            this.trialCycle=getStringFromSubscriptionJson("trial_cycle");
            this.cost=getStringFromSubscriptionJson("cost");
            this.billingCycle=getStringFromSubscriptionJson("billing_cycle");
            this.faqUrl=getStringFromSubscriptionJson("faqurl");
            this.subId=getStringFromSubscriptionJson("sub_id");
            this.paytext=getStringFromSubscriptionJson("paytext");
            this.paytext1=getStringFromSubscriptionJson("paytext1");
            this.paytext2=getStringFromSubscriptionJson("paytext2");
            this.total_saved=getStringFromSubscriptionJson("total_saved");
            this.valid_till=getStringFromSubscriptionJson("valid_till");
            this.status=getStringFromSubscriptionJson("status");
            this.c_text=getStringFromSubscriptionJson("c_text");
            this.total_trips=getStringFromSubscriptionJson("total_trips");
            this.max_total=getStringFromSubscriptionJson("max_total");
            this.cancel_text=getStringFromSubscriptionJson("cancel_text");
            this.dtext=getStringFromSubscriptionJson("dtext");
            this.paymentType=getStringFromSubscriptionJson("payment_type");
            this.cancelPopup=getStringFromSubscriptionJson("cancel_pop_msg");
            this.paytextActive=getStringFromSubscriptionJson("paytext_active");
            this.eligibleMsg=getStringFromSubscriptionJson("eligible_msg");
            this.subType=getStringFromSubscriptionJson("sub_type");
            this.renewText=getStringFromSubscriptionJson("renew_text");
            this.renewalCost=getStringFromSubscriptionJson("renewal_cost");
            // This has its own try block, so a "card_details" value that is not an object is
            // logged and the rest of parsing still runs.
            try {
                if (jsonObjectSubscription.has("card_details")){
                    card_details=new CardDetails(jsonObjectSubscription.getJSONObject("card_details"));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            if (jsonObjectSubscription.has("keypoints")){
                try {
                    // The array is fetched again by key on each pass. If any step throws, the loop
                    // ends and the items already added stay in the list. For example, if the third
                    // of four elements fails, keyPoints holds two.
                    for (int i=0;i<jsonObjectSubscription.getJSONArray("keypoints").length();i++){
                        // KeyPointsSubscription is a non-static inner class, so it is created
                        // through this instance. Each element is passed as its JSON text and
                        // parsed again inside that constructor.
                        KeyPointsSubscription keyPointsSubscription=new KeyPointsSubscription(jsonObjectSubscription.getJSONArray("keypoints").get(i).toString());
                        keyPoints.add(keyPointsSubscription);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if (jsonObjectSubscription.has("recent_trips")){
                try {
                    for (int i=0;i<jsonObjectSubscription.getJSONArray("recent_trips").length();i++){
                        // Each recent trip element is handed over as JSON text.
                        // RecentCrediSubscriptionModel does its own parsing of it.
                        RecentCrediSubscriptionModel recentCrediSubscriptionModel=new RecentCrediSubscriptionModel(jsonObjectSubscription.getJSONArray("recent_trips").get(i).toString());
                        recentCrediSubscriptionModels.add(recentCrediSubscriptionModel);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The two payment lists use separate try blocks. An unreadable "available_payments"
            // does not stop "cards" from being read, and the reverse also holds.
            if (jsonObjectSubscription.has("payment_types")){
                try {
                    // The payment_types object is turned into text and parsed again only to test
                    // for the key. If payment_types is not an object, getJSONObject throws, the
                    // catch logs it, and the list stays empty.
                    if (new JSONObject(jsonObjectSubscription.getJSONObject("payment_types").toString()).has("available_payments")){
                        JSONArray jsonArray=jsonObjectSubscription.getJSONObject("payment_types").getJSONArray("available_payments");
                        for (int i=0;i<jsonArray.length();i++){
                            // Entries are stored through toString, so a numeric entry such as 2 is
                            // kept as the text "2".
                            availablePaymentTypes.add(jsonArray.get(i).toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    if (new JSONObject(jsonObjectSubscription.getJSONObject("payment_types").toString()).has("cards")){
                        JSONArray jsonArray=jsonObjectSubscription.getJSONObject("payment_types").getJSONArray("cards");
                        for (int i=0;i<jsonArray.length();i++){
                            // Each card element is passed to CardsSubscription as its JSON text.
                            CardsSubscription cardsSubscription=new CardsSubscription(jsonArray.get(i).toString());
                            CardsSubscriptionList.add(cardsSubscription);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
    public boolean isNewSubUser() {
        return newSubUser;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNewSubUser(boolean newSubUser) {
        this.newSubUser = newSubUser;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getSubText() {
        return subText;
    }

    public String getCancelPopup() {
        return cancelPopup;
    }

    public String getPaytextActive() {
        return paytextActive;
    }

    public String getRenewalCost() {
        return renewalCost;
    }

    public void setRenewalCost(String renewalCost) {
        this.renewalCost = renewalCost;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setPaytextActive(String paytextActive) {
        this.paytextActive = paytextActive;
    }

    public void setCancelPopup(String cancelPopup) {
        this.cancelPopup = cancelPopup;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public String getTrialCycle() {
        return trialCycle;
    }

    public void setTrialCycle(String trialCycle) {
        this.trialCycle = trialCycle;
    }

    /**
     * This returns the model's own list, not a copy, so additions made by a caller show up in this
     * model.
     */
    public ArrayList<KeyPointsSubscription> getKeyPoints() {
        return keyPoints;
    }

    public void setKeyPoints(ArrayList<KeyPointsSubscription> keyPoints) {
        this.keyPoints = keyPoints;
    }

    /**
     * Holds one key point as an image and a description. Both stay empty when the text is null or
     * empty. When the text cannot be parsed as an object, the error is logged and both stay empty.
     */
    public class KeyPointsSubscription {
        String image="";
        String description="";
        public KeyPointsSubscription(String keypointsSubscriptionJson) {
            if (keypointsSubscriptionJson!=null && !keypointsSubscriptionJson.isEmpty()){
                try {
                    JSONObject jsonObject=new JSONObject(keypointsSubscriptionJson);
                    this.image=getStringFromSubscriptionJson("image",jsonObject);
                    this.description=getStringFromSubscriptionJson("description",jsonObject);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }


    public CardDetails getCard_details() {
        return card_details;
    }

    public void setCard_details(CardDetails card_details) {
        this.card_details = card_details;
    }

    public String getEligibleMsg() {
        return eligibleMsg;
    }

    public void setEligibleMsg(String eligibleMsg) {
        this.eligibleMsg = eligibleMsg;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getRenewText() {
        return renewText;
    }

    public void setRenewText(String renewText) {
        this.renewText = renewText;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getPaytext() {
        return paytext;
    }

    public void setPaytext(String paytext) {
        this.paytext = paytext;
    }

    public String getPaytext1() {
        return paytext1;
    }

    public void setPaytext1(String paytext1) {
        this.paytext1 = paytext1;
    }

    public String getPaytext2() {
        return paytext2;
    }

    public void setPaytext2(String paytext2) {
        this.paytext2 = paytext2;
    }

    public ArrayList<String> getAvailablePaymentTypes() {
        return availablePaymentTypes;
    }

    public void setAvailablePaymentTypes(ArrayList<String> availablePaymentTypes) {
        this.availablePaymentTypes = availablePaymentTypes;
    }

    public String getTotal_saved() {
        return total_saved;
    }

    public void setTotal_saved(String total_saved) {
        this.total_saved = total_saved;
    }

    /**
     * This returns the live list that the constructor filled from payment_types.cards.
     */
    public ArrayList<CardsSubscription> getCardsSubscriptionList() {
        return CardsSubscriptionList;
    }

    public void setCardsSubscriptionList(ArrayList<CardsSubscription> cardsSubscriptionList) {
        CardsSubscriptionList = cardsSubscriptionList;
    }

    public String getValid_till() {
        return valid_till;
    }

    public void setValid_till(String valid_till) {
        this.valid_till = valid_till;
    }

    public JSONObject getJsonObjectSubscription() {
        return jsonObjectSubscription;
    }

    /**
     * Replacing the raw object does not refresh any parsed field, because the helpers are called
     * only from the constructor.
     */
    public void setJsonObjectSubscription(JSONObject jsonObjectSubscription) {
        this.jsonObjectSubscription = jsonObjectSubscription;
    }

    public ArrayList<RecentCrediSubscriptionModel> getRecentCrediSubscriptionModels() {
        return recentCrediSubscriptionModels;
    }

    public String getTotal_trips() {
        return total_trips;
    }

    public void setTotal_trips(String total_trips) {
        this.total_trips = total_trips;
    }

    public String getC_text() {
        return c_text;
    }

    public void setC_text(String c_text) {
        this.c_text = c_text;
    }

    public String getMax_total() {
        return max_total;
    }

    public void setMax_total(String max_total) {
        this.max_total = max_total;
    }

    public void setRecentCrediSubscriptionModels(ArrayList<RecentCrediSubscriptionModel> recentCrediSubscriptionModels) {
        this.recentCrediSubscriptionModels = recentCrediSubscriptionModels;
    }

    /**
     * Returns "" when the stored object is null, the key is null or empty, the key is absent, or
     * getString throws. In the last case the exception is logged first.
     */
    private String getStringFromSubscriptionJson(String key){
        String value="";
        try {
            if (jsonObjectSubscription!=null&&key!=null && !key.isEmpty() && jsonObjectSubscription.has(key)){
                value=jsonObjectSubscription.getString(key);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  value;
    }
    /**
     * This has the same fallback rules as the one-argument helper but reads the given object.
     * KeyPointsSubscription uses it for its nested JSON.
     */
    private String getStringFromSubscriptionJson(String key, JSONObject jsonObject){
        String value="";
        try {
            if (jsonObject!=null&&key!=null && !key.isEmpty() && jsonObject.has(key)){
                value=jsonObject.getString(key);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  value;
    }
    /**
     * This is the boolean form of the lookup and defaults to false. A missing "new_sub_user" key,
     * or one that getBoolean rejects, yields false.
     */
    private boolean getBooleanFromSubscriptionJson(String key){
        boolean value=false;
        try {
            if (jsonObjectSubscription!=null&&key!=null && !key.isEmpty() && jsonObjectSubscription.has(key)){
                value=jsonObjectSubscription.getBoolean(key);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  value;
    }
    /**
     * Reads a boolean from the given object. It returns false under the same conditions as the
     * string helpers.
     */
    private boolean getBooleanFromSubscriptionJson(String key, JSONObject jsonObject){
        boolean value=false;
        try {
            if (jsonObject!=null&&key!=null && !key.isEmpty() && jsonObject.has(key)){
                value=jsonObject.getBoolean(key);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return  value;
    }

    public String getDtext() {
        return dtext;
    }

    public void setDtext(String dtext) {
        this.dtext = dtext;
    }

    public boolean isWalletPayment() {
        return walletPayment;
    }

    public void setWalletPayment(boolean walletPayment) {
        this.walletPayment = walletPayment;
    }

    public String getCancel_text() {
        return cancel_text;
    }

    public void setCancel_text(String cancel_text) {
        this.cancel_text = cancel_text;
    }
}
