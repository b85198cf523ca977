package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.PromoCodeApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Shows the pickup and drop on the map and rechecks the trip's promo code against the server. It
 * also serves as the connection quality listener for that request.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {

    //Normal Views
    BookingProcessActivity activity;
    FragmentChooseRideBinding fragmentChooseRideBinding;

    /**
     * Holds the drag view height from the last promo failure, used to place the toast.
     */
    int layouthieght;

    // SkletonScreen
    SkeletonScreen skeletonScreenPromocode ;

    private TripInformation tripInformation;

    public UrbiMapHelper urbiMapHelper;

    // ----------------- UrbiMap -------------------

    private void initUrbiMap() {

        // visible icons in map layout
        fragmentChooseRideBinding.urbiMapPickupLocation.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.imageGps.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.imageLayer.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.imageSatelite.setVisibility(View.VISIBLE);

        // click listner to switch current location and transfer camera
        fragmentChooseRideBinding.imageGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Nothing happens when there is no location source or no last fix yet. Any
                    // exception is logged, not thrown.
                    if (urbiMapHelper.locationSource != null &&
                            urbiMapHelper.locationSource.getLastLocation() != null) {
                        urbiMapHelper.changeCameraPosition(urbiMapHelper.locationSource.getLastLocation().getLatitude(), urbiMapHelper.locationSource.getLastLocation().getLongitude());
                    }

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }


        });

        fragmentChooseRideBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urbiMapHelper.changeMapTheme("day");
            }
        });

        fragmentChooseRideBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urbiMapHelper.changeMapTheme("night");
            }
        });

        // The click listeners above read this field when clicked, not when they are attached, so
        // assigning it after them works. The map is initialised only after the helper exists.
        urbiMapHelper = new UrbiMapHelper(activity, new UrbiMapInterface() {
            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onMapReady(Map map) {

                //setting markers and drawing route on map
                if (tripInformation != null && tripInformation.getPickupLatLng() != null) {

                    double pickup_latitude = tripInformation.getPickupLatLng().latitude;
                    double pickup_longitude = tripInformation.getPickupLatLng().longitude;

                    urbiMapHelper.changeCameraPosition(pickup_latitude, pickup_longitude);

                }

                CameraPosition pickup_camera_position = urbiMapHelper.makeCustomCameraPosition(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude);
                CameraPosition drop_camera_position = null;

                if (tripInformation.getDropLatLng() != null) {
                    drop_camera_position = urbiMapHelper.makeCustomCameraPosition(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude);
                }

                urbiMapHelper.setMarker(pickup_camera_position, R.drawable.map_pin);

                // A drop marker is added only when a drop point exists, and the pickup marker is
                // always set.
                if (drop_camera_position != null) {
                    urbiMapHelper.setMarker(drop_camera_position, R.drawable.destination_pin);
                }

                try {

                    ConstantsDatabase constantsDatabase = new ConstantsDatabase(activity);
                    String isroute_call = constantsDatabase.getValue("route_call");

                    if (drop_camera_position != null) {
                        // A stored value of "1" draws a dotted curve between pickup and drop
                        // instead of a route. Any exception in this block, including from reading
                        // the stored value, falls back to a plain route with no start geo point.
                        if (!isroute_call.equalsIgnoreCase("1")) {
                            urbiMapHelper.drawRoute(pickup_camera_position, drop_camera_position,
                                    true,
                                    urbiMapHelper.geoPointCreation(pickup_camera_position.getPoint().getLatitude().getValue(), pickup_camera_position.getPoint().getLongitude().getValue()),
                                    false);
                        } else {

                            urbiMapHelper.showDottedCurvedPolyline(
                                    urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude),
                                    urbiMapHelper.geoPointCreation(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude),
                                    0.3);

                        }
                    }
                } catch (Exception e) {
                    if (drop_camera_position != null) {
                        urbiMapHelper.drawRoute(pickup_camera_position, drop_camera_position, true, null, false);
                    }
                    e.printStackTrace();
                }


                // With no drop point, the pickup point is passed twice, so the visible area is
                // fitted to the pickup alone.
                if (tripInformation.getDropLatLng() != null) {
                    urbiMapHelper.showObjectsInsideVisibleArea(
                            urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude),
                            urbiMapHelper.geoPointCreation(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude));

                } else {
                    urbiMapHelper.showObjectsInsideVisibleArea(
                            urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude),
                            urbiMapHelper.geoPointCreation(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude));
                }

            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {

                    CameraState freeState = CameraState.FREE;

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onPoiNameChange(String poiName) {

            }


        });

        urbiMapHelper.initializeUrbiMap(fragmentChooseRideBinding.urbiMapPickupLocation);
    }
    // ----------------- UrbiMap -------------------

    private void recheckPromocode() {

        PromoCodeApi promoCodeApi = new PromoCodeApi(activity, new PromoCodeApi.PromoCodeApiListner() {
            @Override
            public void success(PromocodeModel promocodeModel) {

                // A null model from a successful call means the code no longer applies, so it is
                // removed.
                if (promocodeModel != null) {
                    try {
                        assignPromoModel(promocodeModel, false);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } else {
                    removePromoCode(false);

                }
                try {
                    //Skeleton screen for promocode
                    skeletonScreenPromocode.hide();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String response) {

                try {
                    // The toast is placed using the drag view's current height, measured at
                    // failure time.
                    ConstraintLayout dragView = (ConstraintLayout) findViewById(R.id.dragView);
                    layouthieght = dragView.getHeight();
                    ToastCustom.shoWCustom(getActivity(), response, layouthieght, Gravity.BOTTOM);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    //Skeleton screen for promocode
                    skeletonScreenPromocode.hide();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }

        });
        // With no promo model, an empty code is sent. The code is upper-cased before it is posted.
        String promocode = tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code();
        promoCodeApi.setEncryption_type(2);
        promoCodeApi.jsonParameterAdd("promo_code", promocode.toUpperCase());
        promoCodeApi.jsonParameterAdd("pickuplatlng", tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
        promoCodeApi.jsonParameterAdd("isdestinationskipped", tripInformation.isSkippedTripDestination() ? "true" : "false");
        // A skipped destination sends an empty drop value. Otherwise the drop point must be set,
        // or this line throws.
        promoCodeApi.jsonParameterAdd("droplatlng", !tripInformation.isSkippedTripDestination() ? tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude : "");
        promoCodeApi.jsonParameterAdd("payment_type_id", tripInformation.getPayment_type());
        promoCodeApi.jsonParameterAdd("category_id", tripInformation.getId_category());
        promoCodeApi.jsonParamterToPost("data");
        promoCodeApi.setConnectionQualityListener(this);
        promoCodeApi.callApi();

        // This clear runs after the request was built, and the promo code was already read above,
        // so the request still carries the old code. The success callback then reapplies the
        // returned model or clears it again.
        removePromoCode(false);

        //Skeleton screen for promocode
        if(skeletonScreenPromocode!=null) {
            skeletonScreenPromocode.hide();
        }

        skeletonScreenPromocode =
                Skeleton.bind(fragmentChooseRideBinding.promocodeVehicle)
                        .load(R.layout.promocode_skelton)
                        .show();


    }

}
