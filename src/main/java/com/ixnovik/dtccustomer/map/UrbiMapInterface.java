package com.ixnovik.dtccustomer.map;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Callbacks from the ru.alneria.sdk map: the ready map instance, camera position and state changes,
 * and POI name updates.
 */
public interface UrbiMapInterface {
    void onMapReady(Map urbiMap);

    void onCameraPositionChange(CameraPosition cameraPosition);

    void onCameraStateChanged(CameraState cameraState);

    void onPoiNameChange(String poiName);
}
