/*
 * Maps one suggestion JSON object onto four strings: _id, drop, dlatlng and p. Each is read
 * through getStringFromJson, so missing keys give "". A null argument leaves all four empty.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.utils.GeneralUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SuggetionModel {
    String _id="";
    String drop="";
    String dlatlng="";
    String p="";

    /**
     * When the argument is null, the constructor skips parsing and every field keeps its empty
     * initializer.
     */
    public SuggetionModel(JSONObject jsonObject) {
        if (jsonObject!=null){
            try {
                this._id=getStringFromJson(jsonObject,"_id");
                this.drop=getStringFromJson(jsonObject,"drop");
                this.dlatlng=getStringFromJson(jsonObject,"dlatlng");
                this.p=getStringFromJson(jsonObject,"p");
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDrop() {
        return drop;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public String getDlatlng() {
        return dlatlng;
    }

    public void setDlatlng(String dlatlng) {
        this.dlatlng = dlatlng;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    /**
     * Returns "" when the key is absent or getString throws a JSONException. The exception is
     * logged through GeneralUtils rather than rethrown.
     */
    public String getStringFromJson(JSONObject jsonObject, String key){
        String value="";
        try {
            if (jsonObject.has(key)){
                value=jsonObject.getString(key);
            }
        }catch (JSONException e){
            GeneralUtils.print1StackTrace(e);
        }

        return  value;
    }
}
