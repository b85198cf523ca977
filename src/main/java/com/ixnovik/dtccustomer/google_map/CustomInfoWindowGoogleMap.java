/*
 * Supplies the contents of a Google Maps marker info window. Each time a window is shown, it
 * inflates a custom layout and fills the address from the InfoWindowData stored as the marker's
 * tag. The time-to-reach text appears only when the adapter was built for a non-pickup marker.
 * Returning null from getInfoWindow keeps the default frame around these contents.
 */
package com.ixnovik.dtccustomer.google_map;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovik.dtccustomer.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    private Context context;
    /**
     * Fixed per adapter instance; true hides the time-to-reach view for every marker this adapter
     * renders.
     */
    private boolean isPickup;

    public CustomInfoWindowGoogleMap(Context ctx, boolean isPickupMarker) {
        context = ctx;
        isPickup = isPickupMarker;


    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The context must be an Activity, because it is cast to one to get the layout inflater.
        View v = ((Activity)context).getLayoutInflater()
                .inflate(R.layout.layout_custom_window_for_map, null);

        TextView locationAddress = v.findViewById(R.id.tv_location_address);
        TextView tvTimeToReach = v.findViewById(R.id.tv_time_to_reach);
        ImageView ivArrowRight = v.findViewById(R.id.iv_arrow_right);

        // The tag must be set to an InfoWindowData before the window opens; a null tag makes the
        // next line throw NullPointerException.
        InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();

        locationAddress.setText(infoWindowData.getLocationAddress());

        if (isPickup){
            tvTimeToReach.setVisibility(View.GONE);
        }else {
            tvTimeToReach.setText(infoWindowData.getTimeToReach());
        }


        return v;
    }
}
