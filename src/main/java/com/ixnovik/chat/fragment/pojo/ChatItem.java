/*
 * Holds one chat message parsed from a JSON object and writes it back out with getJsonData, using
 * the same snake_case keys. The JSON constructor reads each key through processStringJson or
 * processIntJson, so a missing or mistyped key becomes "" or 0 instead of throwing. Two fields are
 * derived rather than copied: setSender computes type, and the read-status setters can raise
 * messageStatus after the JSON sets it. Because of this, the order of setter calls in the
 * constructor decides the final status.
 */
package com.ixnovik.chat.fragment.pojo;

import org.json.JSONObject;

public class ChatItem {
    /**
     * View-type codes stored in type; setSender maps "customer" to 0, "driver" to 1 and every
     * other sender to 2.
     */
    public static final int TYPE_SENDER_TEXT_CHAT = 0;
    public static final int TYPE_RECEIVER_TEXT_CHAT = 1;
    public static final int TYPE_ADMIN_TEXT_CHAT = 2;

    /**
     * Delivery states for messageStatus. The read setters only move it to 2 or 3, and the three
     * no-argument setters below set 0, 1 or 4.
     */
    public static final int MESSAGE_STATUS_SENDING=0;
    public static final int MESSAGE_STATUS_SENT=1;
    public static final int MESSAGE_STATUS_DELIVERED=2;
    public static final int MESSAGE_STATUS_READ=3;
    public static final int MESSAGE_STATUS_FAILED=4;

    private String masterId;
    private String driverId;
    private String customerId;
    private String orderId;
    private String sender;
    private String mimeType;
    private String mtype;
    private int isDeleted;
    private int dReadStatus;
    private int sReadStatus;
    private int sNotified;
    private int dNotified;
    private String lid;
    private String createdAt;
    private String updatedAt;
    private String id;
    private String message;
    /**
     * These defaults survive only with the no-argument constructor. The JSON constructor
     * overwrites both, and a missing messageStatus key yields 0, which is MESSAGE_STATUS_SENDING,
     * not SENT.
     */
    int type = TYPE_SENDER_TEXT_CHAT;
    int messageStatus=MESSAGE_STATUS_SENT;



    public ChatItem(JSONObject object){
        setMasterId(processStringJson(object,"master_id"));
        setDriverId(processStringJson(object,"driver_id"));
        setCustomerId(processStringJson(object,"customer_id"));
        setOrderId(processStringJson(object,"order_id"));
        setSender(processStringJson(object,"sender"));
        setMimeType(processStringJson(object,"mime_type"));
        setMtype(processStringJson(object,"mtype"));
        setIsDeleted(processIntJson(object,"is_deleted"));
        // messageStatus must be set before the two read-status setters, because each can overwrite
        // it. With messageStatus 1, d_read_status 1 and s_read_status 0 the result is 2
        // (delivered); with both read flags at 1 it ends as 3 (read).
        setMessageStatus(processIntJson(object,"messageStatus"));
        setdReadStatus(processIntJson(object,"d_read_status"));
        setsReadStatus(processIntJson(object,"s_read_status"));
        setsNotified(processIntJson(object,"s_notified"));
        setdNotified(processIntJson(object,"d_notified"));
        setLid(processStringJson(object,"lid"));
        setCreatedAt(processStringJson(object,"created_at"));
        // Accepts either key spelling and prefers updated_at when both exist; getJsonData writes
        // only updated_at.
        setUpdatedAt(object.has("updated_at") ? processStringJson(object,"updated_at") : processStringJson(object,"updatedAt"));
        setId(processStringJson(object, "_id"));
        setMessage(processStringJson(object, "message"));
    }

    /**
     * Leaves every String field null and keeps the field defaults for type and messageStatus.
     */
    public ChatItem(){

    }

    /**
     * Writes every stored field plus messageStatus, but not type. Feeding the result back to the
     * JSON constructor recomputes type from sender and reapplies the read flags on top of the
     * saved status. In org.json, putting a null value removes the key, so fields that were never
     * set are left out.
     */
    public String getJsonData(){
        JSONObject object = new JSONObject();
        try{
            object.put("master_id",masterId);
            object.put("driver_id",driverId);
            object.put("customer_id",customerId);
            object.put("order_id",orderId);
            object.put("sender",sender);
            object.put("mime_type",mimeType);
            object.put("mtype",mtype);
            object.put("is_deleted",isDeleted);
            object.put("d_read_status", dReadStatus);
            object.put("s_read_status", sReadStatus);
            object.put("s_notified", sNotified);
            object.put("d_notified", dNotified);
            object.put("lid",lid);
            object.put("created_at",createdAt);
            object.put("updated_at",updatedAt);
            object.put("_id", id);
            object.put("message", message);
            object.put("messageStatus", messageStatus);
        }catch (Exception  e){
            // A failed put is only printed; the keys already added are still returned.
            e.printStackTrace();
        }

        return object.toString();
    }

    /**
     * Returns the value via getString, or "" when the key is absent or getString throws.
     */
    public String processStringJson(JSONObject object,String key){
        try{
            if(object.has(key)){
                return object.getString(key);
            }

        }catch (Exception e){

        }

        return "";
    }
    /**
     * Returns the value via getInt, or 0 when the key is absent or cannot be converted, so a bad
     * field reads the same as a missing one.
     */
    public int processIntJson(JSONObject object,String key){
        try{
            if(object.has(key)){
                return object.getInt(key);
            }

        }catch (Exception ignored){

        }

        return 0;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Also derives type: "customer" gives TYPE_SENDER_TEXT_CHAT, "driver" gives
     * TYPE_RECEIVER_TEXT_CHAT, and anything else gives TYPE_ADMIN_TEXT_CHAT. The match is case
     * sensitive, so "Driver" maps to admin.
     */
    public void setSender(String sender) {
        this.sender = sender;
        if(sender.equals("customer")){
            setType(TYPE_SENDER_TEXT_CHAT);
        }
        else if(sender.equals("driver")){
            setType(TYPE_RECEIVER_TEXT_CHAT);
        }
        else{
            setType(TYPE_ADMIN_TEXT_CHAT);
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getdReadStatus() {
        return dReadStatus;
    }

    /**
     * A value of 1 forces messageStatus to DELIVERED; any other value leaves the status as it is
     * instead of lowering it.
     */
    public void setdReadStatus(int dReadStatus) {
        this.dReadStatus = dReadStatus;
        if(dReadStatus==1){
            messageStatus=MESSAGE_STATUS_DELIVERED;
        }
    }

    public int getsReadStatus() {
        return sReadStatus;
    }

    /**
     * A value of 1 forces messageStatus to READ. The constructor calls this after setdReadStatus,
     * so READ wins over DELIVERED.
     */
    public void setsReadStatus(int sReadStatus) {
        this.sReadStatus = sReadStatus;
        if(sReadStatus==1){
            messageStatus=MESSAGE_STATUS_READ;
        }
    }
    /**
     * These overwrite any status derived from the read flags.
     */
    public void setMessageStatusSending(){
        messageStatus=MESSAGE_STATUS_SENDING;
    }
    public void setMessageStatusSent(){
        messageStatus=MESSAGE_STATUS_SENT;
    }
    public void setMessageStatusFailed(){
        messageStatus=MESSAGE_STATUS_FAILED;
    }
    public int getsNotified() {
        return sNotified;
    }

    public void setsNotified(int sNotified) {
        this.sNotified = sNotified;
    }

    public int getdNotified() {
        return dNotified;
    }

    public void setdNotified(int dNotified) {
        this.dNotified = dNotified;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
