package com.ixnovik.dtccustomer.models;

import com.ethanhua.skeleton.SkeletonScreen;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One banner of the home screen. identifier and image_url are required; a missing one throws, so
 * the caller skips the entry. The skeleton screen is view state, set by the adapter.
 */
public class HomeDynamicBannerModel {

    String identifier = "";
    String url = "";
    String displayName = "";
    boolean is_web_url = false;
    String image_url = "";
    String type = "";
    transient SkeletonScreen skeletonScreen;

    public HomeDynamicBannerModel(JSONObject object) throws JSONException {
        this.identifier = object.getString("identifier");
        this.image_url = object.getString("image_url");
        this.url = object.has("url") ? object.getString("url") : "";
        this.displayName = object.has("display_name") ? object.getString("display_name") : "";
        this.is_web_url = object.has("is_web_url") && object.getBoolean("is_web_url");
        this.type = object.has("type") ? object.getString("type") : "";
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isIs_web_url() {
        return is_web_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getType() {
        return type;
    }

    public SkeletonScreen getSkeletonScreen() {
        return skeletonScreen;
    }

    public void setSkeletonScreen(SkeletonScreen skeletonScreen) {
        this.skeletonScreen = skeletonScreen;
    }
}
