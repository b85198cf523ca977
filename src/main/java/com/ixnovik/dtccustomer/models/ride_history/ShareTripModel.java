/*
 * Extends BaseSessionLoginModel with two strings, an order track id and a track URL, each null
 * until its setter runs and returned unchanged by its getter.
 */
package com.ixnovik.dtccustomer.models.ride_history;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class ShareTripModel extends BaseSessionLoginModel {
    private String order_track_id, track_url;

    public String getOrder_track_id() {
        return order_track_id;
    }

    public void setOrder_track_id(String order_track_id) {
        this.order_track_id = order_track_id;
    }

    public String getTrack_url() {
        return track_url;
    }

    public void setTrack_url(String track_url) {
        this.track_url = track_url;
    }
}
