/*
 * Shows a map for choosing a location. Setup binds the view and hands this fragment and the map
 * container id to MapHelper. Once the map is ready, a marker is added through MapHelper at
 * latitude 0, longitude 0, rather than at any device or chosen position.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_old;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSetLocationOnMapBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class SetLocationOnMapFragment extends BaseFragment implements OnMapReadyCallback {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_set_location_on_map;
    }

    FragmentSetLocationOnMapBinding fragmentSetLocationOnMapBinding;
    MapHelper mapHelper;

    @Override
    protected void setup() {
        fragmentSetLocationOnMapBinding = (FragmentSetLocationOnMapBinding) viewDataBinding;
        initMap();
    }

    /** MAP **/
    private void initMap() {
        mapHelper = new MapHelper(getBaseActivity());
        mapHelper.setMapFragment(this, R.id.map_set_location);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapHelper.addMarker(0.0,0.0);

    }
}
