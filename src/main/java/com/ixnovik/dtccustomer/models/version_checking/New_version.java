/*
 * Holds the six new_version fields of a JSON response as strings. The constructor reads each key
 * in its own try block, so a missing key or a failed read leaves only that field at its ""
 * initializer. Values are not checked or converted; booleans and numbers are kept as their text
 * form. The getters and setters give plain access, and the fields are package-private, so code in
 * the same package can also read them directly.
 */
package com.ixnovik.dtccustomer.models.version_checking;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class New_version {
    /**
     * These initializers matter only when a read throws, since a missing key is already set to ""
     * explicitly.
     */
    String is_deleted = "";
    String is_latest_version = "";
    String update_type = "";
    String description = "";
    String version = "";
    String app_store_link = "";

    /**
     *
     * @param jsonObject
     * The object holding is_deleted, is_latest_version, update_type,
     * description, version and app_store_link
     */
    public New_version(JSONObject jsonObject) {
        try {
            this.is_deleted = jsonObject.has("is_deleted") ? jsonObject.getString("is_deleted") : "";
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
        try {
            // Android's getString turns a JSON boolean into text, so a caller must test this
            // against "true" rather than a boolean.
            this.is_latest_version = jsonObject.has("is_latest_version") ?  jsonObject.getString("is_latest_version") : "";
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
        try {
            // Stored as given; no set of allowed update types is enforced here.
            this.update_type = jsonObject.has("update_type") ? jsonObject.getString("update_type") : "";
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
        try {
            this.description = jsonObject.has("description") ? jsonObject.getString("description") : "";
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
        try {
            // Kept as raw text, so any comparison of versions is left to the caller.
            this.version = jsonObject.has("version") ? jsonObject.getString("version") : "";
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
        try {
            this.app_store_link = jsonObject.has("app_store_link") ? jsonObject.getString("app_store_link") : "";
        }catch (JSONException ex){
            GeneralUtils.print1StackTrace(ex);
        }
    }

    /**
     *
     * @return
     * The is_deleted
     */
    public String getIs_deleted() {
        // Returns "" rather than null when the key was absent, unless the setter was given null.
        return is_deleted;
    }

    /**
     *
     * @param is_deleted
     * The is_deleted
     */
    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    /**
     *
     * @return
     * The is_latest_version
     */
    public String getIs_latest_version() {
        return is_latest_version;
    }

    /**
     *
     * @param is_latest_version
     * The is_latest_version
     */
    public void setIs_latest_version(String is_latest_version) {
        this.is_latest_version = is_latest_version;
    }

    /**
     *
     * @return
     * The update_type
     */
    public String getUpdate_type() {
        return update_type;
    }

    /**
     *
     * @param update_type
     * The update_type
     */
    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The version
     */
    public String getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     *
     * @return
     * The app_store_link
     */
    public String getApp_store_link() {
        // Not checked as a URL; this is "" when the key was missing.
        return app_store_link;
    }

    /**
     *
     * @param app_store_link
     * The app_store_link
     */
    public void setApp_store_link(String app_store_link) {
        this.app_store_link = app_store_link;
    }

}
