/*
 * Connects BookingProcessActivity to a PoiZoneInterface during POI zone checks. The activity is
 * started with this helper as its callback, and the helper forwards marker, polygon and
 * camera-move requests to the interface. It holds no state beyond the two references.
 */
package com.ixnovik.dtccustomer.utils;

import com.ixnovik.dtccustomer.map.PoiZoneInterface;
import com.ixnovik.dtccustomer.models.poi_model.PoiModel;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.json.JSONArray;

public class PoiZoneHelper {
    public BookingProcessActivity activity;
    public PoiZoneInterface poiZoneInterface;

    public PoiZoneHelper(BookingProcessActivity activity_, PoiZoneInterface poiZoneInterface_) {
        this.activity = activity_;
        this.poiZoneInterface = poiZoneInterface_;
    }

    public void initPoiHelper(boolean isPickUp, final double latitude, final double longitude) {
        // Passes itself to the activity so that results come back through the forwarding methods
        // below. The value 32 is passed through unchanged.
        activity.startPoiZoneCheckingOnCameraIdle(isPickUp, latitude, longitude, 32, this);
    }

    public void removePoiMarkers() {
     poiZoneInterface.removePoiMarkers();
    }

    public void removePolygon(double latitude, double longitude) {
        poiZoneInterface.removePolygon(latitude, longitude);
    }

    public void drawPolygon(JSONArray entryJsonArray) {
        poiZoneInterface.drawPolygon(entryJsonArray);
    }


    public void moveToNearestPointPoi(PoiModel poiModel, boolean pickupMarker) {
         poiZoneInterface.moveToNearestPointPoi( poiModel, pickupMarker);
    }

    public void setPoiMarkers(PoiModel poiModel) {
        poiZoneInterface.setPoiMarkers(poiModel);
    }

    public void passPoiModel(PoiModel poiModelInMap) {
         // Hands a model that is already on the map back to the activity, with false as the first
         // argument, the same 32, and this helper as the callback.
         activity.setPoiZoneForModel(false, poiModelInMap,32,this);
    }
}
