/*
 * Operations a map host implements for POI zones: drawing or removing a polygon, and placing,
 * focusing or clearing POI markers.
 */
package com.ixnovik.dtccustomer.map;

import com.ixnovik.dtccustomer.models.poi_model.PoiModel;

import org.json.JSONArray;

public interface PoiZoneInterface {
    void drawPolygon(JSONArray coordinates);

    void moveToNearestPointPoi(PoiModel poiModel, boolean animate);

    void setPoiMarkers(PoiModel poiModel);

    void removePolygon(double lat, double lng);

    void removePoiMarkers();
}
