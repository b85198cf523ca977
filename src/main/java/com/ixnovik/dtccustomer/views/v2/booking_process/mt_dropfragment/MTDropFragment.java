/*
 * Drives the drop-off step of the booking flow. setup wires the click handlers and fills the
 * pickup and drop text, either from a TripInformation or from an active trip being edited. Until a
 * drop address arrives, it shows a skeleton placeholder and greys the confirm button. The host
 * BookingProcessActivity pushes map results in through setDropLocationText and
 * setPickupLocationText, which switch the skeleton, the confirm button state and the favourite
 * star; the star is matched against favourites loaded from the local FavPlaceDatabase. Confirming
 * copies the activity's drop and pickup into the trip and opens ChooseRideFragment, or in edit
 * mode submits the change through EditTripDetailsModel. setTripInformation, setEditDropLocation
 * and movedLocation must be called before setup for setup to use their values.
 */
package com.ixnovik.dtccustomer.views.v2.booking_process.mt_dropfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentMtDropBinding;
import com.ixnovik.dtccustomer.map.MapHelper;
import com.ixnovik.dtccustomer.map.MapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.MTV2PickupDropDataModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.FavouriteDeleteApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.DropSearchFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.favourites.FavouritesFragment;
import com.ixnovik.dtccustomer.views.edit_on_trip.EditTripDetailsModel;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Six views share the single onClick switch (confirm, field, its container, favourite star, info
 * icon, skip), while the close icon has its own listener that only clears the text.
 */
public class MTDropFragment extends BaseFragment implements View.OnClickListener {

    private static final int LEFT = R.anim.slide_left;
    private static final int RIGHT = R.anim.slide_right;
    BookingProcessActivity activity;
    LatLng editDropNewLocation;
    String editDropNewAddress;
    FragmentMtDropBinding fragmentMtDropBinding;
    MTDropViewModel mtDropViewModel;
    /**
     * Snapshot of saved favourites, refilled by getFavListFromDataBase. Both the star check and
     * the delete lookup scan this list, so it must be reloaded after any add or delete before
     * those see the change.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    TextView toastmessage;
    TripInformation tripInformation;
    int layouthieght;
    SkeletonScreen skeletonScreen;
    int effect;
    Animation animation;

    MapHelper mapHelper;
    Handler handlerBlink;
    Runnable runnableBlink;

    int i;
    private final BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Code to be executed when the broadcast is received
            Toast.makeText(getActivity(), R.string.broadcast_received, Toast.LENGTH_SHORT).show();
        }
    };
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Drop position and text sent by an edit-trip request. setup seeds them from tripInformation,
     * and every non-blank setDropLocationText overwrites them, with the one-argument overload
     * storing a null position.
     */
    LatLng editTripDropAddress = null;
    /**
     * Acts as the enabled flag for the confirm button: while it equals gray_color, a confirm tap
     * does nothing beyond vibrating. Blank drop text turns it grey, and non-blank text while a
     * skeleton is up sets it back to theme_btn_blue.
     */
    int selectedButtonColor = R.color.theme_btn_blue;
    String categoryID = "";
    String infoUrl = "";
    private BaseActivity mActivity;
    ActiveTripJsonModel editDropOrderInfo = null;
    /**
     * -1 is the normal booking flow. Any other value set by setEditDropLocation makes confirm
     * submit an edit instead of opening ChooseRideFragment, and SELECT_EDIT_DROP also hides the
     * skip button and pickup line.
     */
    int selectDropFragementAs = -1;
    private String pickupAddress = "", dropAddress = "", editTripDropAddressString = "";

    public static MTDropFragment getInstance() {
        return new MTDropFragment();
    }
    /**
     * Builds a MapHelper on the map_mt_drop fragment and registers a callback only when that
     * fragment is found, so onMapReadyInit never runs without a map; the geocoder and POI
     * callbacks are left empty.
     */
    private void initMap(){
        mapHelper = new MapHelper(getBaseActivity());
        mapHelper.setMapFragment(this, R.id.map_mt_drop);
        if(mapHelper.getMapFragment()!= null){
            mapHelper.setMapInterface(new MapInterface() {
                @Override
                public void onMapReady() {
                    onMapReadyInit();
                }

                @Override
                public void callReversePlaceGeocoder(double lat, double lng) {

                }

                @Override
                public void onPlaceNameAddedOnPoi(String name, LatLng pos) {

                }
            });
        }
    }
    private void onMapReadyInit(){
        // The first marker is placed at latitude 0, longitude 0; no trip coordinate is used for
        // it.
        mapHelper.addMarker(0.0,0.0);
    }
    private void initViewModel(MTV2PickupDropDataModel mtv2PickupDropDataModel){
        if(mtDropViewModel == null) {
            mtDropViewModel = ViewModelProviders.of(this).get(MTDropViewModel.class);
            mtDropViewModel.setData(mtv2PickupDropDataModel);
            mtDropViewModel.getData().observe(this, new Observer<MTV2PickupDropDataModel>() {
                @Override
                public void onChanged(MTV2PickupDropDataModel model) {

                }
            });
        }else{
            mtDropViewModel.setData(mtv2PickupDropDataModel);
        }
    }
    @Override
    protected int getLayoutResId() {
        // Unregistering first means repeated calls leave a single registration, and onDestroy
        // unregisters it for good. The receiver only shows a toast for the local broadcast action
        // named in the filter.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcastReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myBroadcastReceiver, new IntentFilter("thisIsForMyFragment"));


        return R.layout.fragment_mt_drop;
    }

    @Override
    protected void setup() {
        // The host must be a BookingProcessActivity, since this cast throws otherwise and nearly
        // every later step calls into it.
        activity = (BookingProcessActivity) getBaseActivity();
        initMap();
        activity.setSelectedFragment(selectDropFragementAs, this);
        fragmentMtDropBinding = (FragmentMtDropBinding) viewDataBinding;
        toastmessage = (TextView) findViewById(R.id.toasttext);
        activity.setCanCallBookNowEvent(true);
        // Favourites are loaded here so that later setDropLocationText calls can match the map
        // position against them in checkisFavOrNot.
        getFavListFromDataBase();
        activity.disableDrawer();
        fragmentMtDropBinding.btnConfirmDestination.setOnClickListener(this);
        fragmentMtDropBinding.edtDestination.setOnClickListener(this);
        fragmentMtDropBinding.constraintLayout2.setOnClickListener(this);
        fragmentMtDropBinding.favoriteIcon.setOnClickListener(this);
        fragmentMtDropBinding.imageView11.setOnClickListener(this);

        // Normal flow: if the destination was skipped and a skipped point exists, the map animates
        // to that point at zoom 16; otherwise it animates to the stored drop point, if any.
        if (tripInformation != null) {
            pickupAddress = tripInformation.getPickupName();
            dropAddress = tripInformation.getDropName();
            editTripDropAddressString = tripInformation.getDropName();
            editTripDropAddress = tripInformation.getDropLatLng();
            fragmentMtDropBinding.tvSelectedPickup.setText(pickupAddress);
            fragmentMtDropBinding.edtDestination.setText(dropAddress);

            try {
                if (tripInformation.getDropLatLngSkipped() != null && tripInformation.isSkippedTripDestination()) {
                    activity.animateMapToLocation(tripInformation.getDropLatLngSkipped(), 16);
                } else {
                    if (tripInformation.getDropLatLng() != null) {
                        activity.animateMapToLocation(tripInformation.getDropLatLng(), 16);

                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


        } else if (editDropOrderInfo != null) {
            try {
                if (editDropNewLocation == null) {
                    String latLngWithComma = editDropOrderInfo.getCurrentTripDetails().getCustomer_drop_lat_long();
                    if (latLngWithComma != null) {
                        String[] latLngParts = latLngWithComma.split(",");
                        LatLng latLng;
                        if (latLngParts.length > 0) {
                            latLng = new LatLng(Double.parseDouble(latLngParts[0]), Double.parseDouble(latLngParts[1]));
                            activity.animateMapToLocation(latLng, 16);
                        }
                    }

                    dropAddress = editDropOrderInfo.getCurrentTripDetails().getDrop_location();
                } else {
                    activity.animateMapToLocation(editDropNewLocation, 16);
                    dropAddress = editDropNewAddress;
                }

                fragmentMtDropBinding.edtDestination.setText(dropAddress);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        // With no drop address, a skeleton covers the destination field and the confirm button
        // goes grey. The null check keeps a repeated setup from binding a second skeleton.
        if (skeletonScreen == null && (dropAddress == null || dropAddress.equals(""))) {

            skeletonScreen = Skeleton.bind(fragmentMtDropBinding.edtDestination)
                    .load(R.layout.select_pickup_fragment_skelton)
                    .show();
            selectedButtonColor = R.color.gray_color;
            fragmentMtDropBinding.btnConfirmDestination.setBackgroundColor(getResources().getColor(selectedButtonColor));
        }


        // Clearing the text leaves the skeleton, the button colour and the star as they are; only
        // setDropLocationText changes those.
        fragmentMtDropBinding.ivSelectDestinationClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentMtDropBinding.edtDestination.setText("");

            }
        });
        fragmentMtDropBinding.btnSkipDestination.setOnClickListener(this);
        activity.onCameraIdle();
        try {
            if (tripInformation != null) {
                tripInformation.setNotes("");
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }
        // Notes and the booked-for name and phone fields are reset on every setup, so coming back
        // to this step starts them empty on the shared trip object.
        try {
            if (tripInformation != null) {
                tripInformation.setNotes("");
                tripInformation.setBooked_for_name("");
                tripInformation.setBooked_for_phone("");
                tripInformation.setBooked_for_phone_country_code("");
            }
        } catch (Exception ex) {
            GeneralUtils.print1StackTrace(ex);
        }

        // Both helpers read selectDropFragementAs, so setEditDropLocation must already have run to
        // get the edit layout.
        setVehicleSelected();
        viewChangesForEditDestination();

        // The promo banner appears only when the trip carries a promo model, showing that model's
        // promo code.
        if (tripInformation != null && tripInformation.getPromocodeModel() != null) {
            fragmentMtDropBinding.promoCodeOffer.setVisibility(View.VISIBLE);
            fragmentMtDropBinding.promoDropApplied.setVisibility(View.VISIBLE);
            fragmentMtDropBinding.promoCodeOffer.setText(tripInformation.getPromocodeModel().getData().getPromo_code());
        }
    }
    /**
     * Fills the vehicle card only in the normal flow and only when a vehicle was already chosen.
     * The info icon shows when an info URL exists, a blank time estimate goes INVISIBLE so it
     * keeps its space, and the image falls back to a placeholder. categoryID and infoUrl are kept
     * for the info-icon click. An exception anywhere before the final step means vehicleSelected
     * is never made visible here.
     */
    private void setVehicleSelected() {
        try {
            if (selectDropFragementAs == -1) {//if not edit trip case
                if (tripInformation != null && tripInformation.getSelectedVehicle() != null) {
                    categoryID = tripInformation.getSelectedVehicle().getHomeVehicleModel().getUniqueCategoryId();

                    infoUrl = tripInformation.getSelectedVehicle().getHomeVehicleModel().getInfoUrl();
                    if (infoUrl != null && !infoUrl.equals("")) {

                        fragmentMtDropBinding.imageView11.setVisibility(View.VISIBLE);
                    } else {
                        fragmentMtDropBinding.imageView11.setVisibility(View.GONE);
                    }

                    fragmentMtDropBinding.vehicleName.setText(tripInformation.getSelectedVehicle().getHomeVehicleModel().getTitle());
                    if (tripInformation.getSelectedVehicle().getTime() != null && !tripInformation.getSelectedVehicle().getTime().equals("")) {
                        fragmentMtDropBinding.timeEstimate.setText(tripInformation.getSelectedVehicle().getTime());
                    } else {
                        fragmentMtDropBinding.timeEstimate.setVisibility(View.INVISIBLE);
                    }

                    try {
                        PicassoHttps.getInstanceOfPicasoHttps(activity)
                                .load(tripInformation.getSelectedVehicle().getHomeVehicleModel().getFilePath())
                                .placeholder(R.drawable.dtc_tesla_bg)
                                .error(R.drawable.dtc_tesla_bg) //display a remote image

                                .into(fragmentMtDropBinding.vehicleImage);
                    } catch (Exception e) {
                        //No need to handle image not found exception
                    }

                    fragmentMtDropBinding.vehicleSelected.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            //No need to show exception
        }
    }

    private void getFavListFromDataBase() {
        // try-with-resources closes the database even if getAll throws. Clearing first stops a
        // reload from duplicating entries, but a failure after the clear leaves the list empty.
        try (FavPlaceDatabase database = new FavPlaceDatabase(activity)) {

            favPlacesArrayList.clear();
            favPlacesArrayList.addAll(database.getAll());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is told again which fragment is active, because another fragment may have taken
        // that slot while this one was paused.
        activity.setSelectedFragment(selectDropFragementAs, this);
        try{
            // The blink restarts only while the field is empty or shows the caret "|", so a chosen
            // address is never overwritten.
            if(fragmentMtDropBinding.edtDestination.getText().toString().equals("") || fragmentMtDropBinding.edtDestination.getText().toString().equals("|")) {

                startBlinkAnimation();
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }



    }

    /**
     * Every 500 ms the runnable swaps the field between "" and "|" to fake a blinking caret, then
     * reposts itself. It runs until removeBlinkHandler cancels it in onPause, in onDestroy, or on
     * the first non-blank drop text.
     */
    private  void startBlinkAnimation() {
        //below piece of code is similar like  blink animation
        handlerBlink  = new Handler();
        runnableBlink = new Runnable() {
            @Override
            public void run() {
                try{
                    if(fragmentMtDropBinding.edtDestination.getText().toString().equals("")) {
                        fragmentMtDropBinding.edtDestination.setText("|");

                    }
                        else {

                        fragmentMtDropBinding.edtDestination.setText("");

                    }
                    // The repost sits inside the try, so an exception from the text update ends
                    // the loop.
                    handlerBlink.postDelayed(this, 500);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        };
        handlerBlink.postDelayed(runnableBlink, 500);
    }


    @Override
    public void onPause() {
        super.onPause();
        removeBlinkHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcastReceiver);
        removeBlinkHandler();
    }

    @Override
    public void onClick(View v) {
        // This one instance serves both the confirm and skip paths; the other cases discard it.
        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();

        BaseFragment baseFragment;
        switch (v.getId()) {
            case R.id.constraintLayout2:
            case R.id.edt_destination:
                // Tapping the field or its container slides up a DropSearchFragment carrying the
                // trip and edit context. In the edit-drop case it is tagged
                // SELECT_EDIT_SEARCH_DROP so the search knows it is editing.
                baseFragment = new DropSearchFragment();
                if (selectDropFragementAs == Constants.SELECT_EDIT_DROP) {
                    ((DropSearchFragment) baseFragment).setFragmentId(Constants.SELECT_EDIT_SEARCH_DROP);
                }
                ((DropSearchFragment) baseFragment).setTripInformation(tripInformation);
                ((DropSearchFragment) baseFragment).setEditTripInformation(selectDropFragementAs, editDropOrderInfo);
                activity.replaceFragment(baseFragment, null, true, false, R.anim.slide_in_up_slow, R.anim.slide_out_up);

                break;


            case R.id.btn_confirm_destination:
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
                // A grey button means no drop address has arrived yet, so the tap stops after the
                // vibration.
                if (selectedButtonColor != R.color.gray_color) {
                    boolean canProceed = true;
                    // With no drop position on the activity, a custom toast is placed at the
                    // bottom using the Main_layout height and canProceed blocks both branches
                    // below. The height is read at once, not inside the layout listener, which
                    // only removes itself.
                    if (activity.getDropLatLng() == null) {

                        final ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.Main_layout);
                        ViewTreeObserver viewTreeObserver = layout.getViewTreeObserver();
                        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                        layouthieght = layout.getHeight();
                        ToastCustom.shoWCustom(getActivity(), getString(R.string.select_valid_destination), layouthieght, Gravity.BOTTOM);

                        canProceed = false;

                    }

                    // Normal flow: the activity's current drop and pickup positions, the drop
                    // address and the pickup text shown here are copied into the trip. The skipped
                    // flag is cleared and the trip is passed to ChooseRideFragment.
                    if (selectDropFragementAs == -1) {//if not called from  edit trip destination
                        if (canProceed && tripInformation != null) {
                            tripInformation.setDropLatLng(activity.getDropLatLng());
                            tripInformation.setDropName(activity.getDropAddress());

                            try {
                                tripInformation.setPickupName(fragmentMtDropBinding.tvSelectedPickup.getText().toString());

                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                            tripInformation.setPickupLatLng(activity.getPickupLatLng());
                            tripInformation.setSkippedTripDestination(false);

                            chooseRideFragment.setTripInformation(tripInformation);

                            activity.replaceFragment(chooseRideFragment, null, true, false);
                        }
                    } else if (canProceed) {//if called from  edit trip destination

                        // Edit flow: sends the drop text and position from the last
                        // setDropLocationText (or from setup) with TRIP_EDIT_DROP. On success the
                        // active trip's edit status becomes 1 and the activity returns to the trip
                        // status page; on failure the message is toasted and the screen stays.
                        new EditTripDetailsModel(activity, editTripDropAddressString, editTripDropAddress, Constants.TRIP_EDIT_DROP,
                                editDropOrderInfo, new EditTripDetailsModel.EditTripListner() {
                            @Override
                            public void success(String successMessage) {
                                editDropOrderInfo.getCurrentTripDetails().setEditStatus(1);
                                activity.returnToTripStatusPage(editDropOrderInfo);
                            }

                            @Override
                            public void failure(String failMessage) {
                                Toast.makeText(activity, failMessage, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
                break;
            case R.id.btn_skip_destination:
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception ex) {
                    GeneralUtils.print1StackTrace(ex);
                }

                // This path needs tripInformation to be set. Skipping clears the drop position and
                // name and records the current map location, or null when it is missing, as the
                // skipped point that setup later animates to.
                tripInformation.setSkippedTripDestination(true);
                tripInformation.setDropLatLng(null);
                LatLng currentLocation = null;

                try {
                    if (activity.getLocationOnMap() != null) {
                        currentLocation = activity.getLocationOnMap();

                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);

                }

                tripInformation.setDropLatLngSkipped(currentLocation);


                tripInformation.setDropName("");
                chooseRideFragment.setTripInformation(tripInformation);

                // Unlike confirm, skip also pushes the trip back to the activity before moving on.
                activity.setTripInformation(tripInformation);
                activity.replaceFragment(chooseRideFragment, null, true, false);

                break;
            case R.id.favorite_icon:
                // The star acts only when the field holds real text, not empty and not the blink
                // caret. isFavAddress, set by showStarIcon and cleared by hideStarIcon, decides
                // between opening the save screen and offering deletion.
                if (fragmentMtDropBinding.edtDestination != null && fragmentMtDropBinding.edtDestination.length() > 0
                        && !fragmentMtDropBinding.edtDestination.getText().toString().equals("|")) {
                    if (!isFavAddress) {
                        try {
                            showFavSetFragment();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        try {
                            if (activity != null) {
                                // Reloading before the dialog lets getIdFromFavList match against
                                // the current database rows.
                                getFavListFromDataBase();
                                activity.actionForYesNoAlert("Delete favourite?", "Yes", "No",
                                        new BaseActivity.AlertDialogListner() {
                                            @Override
                                            public void positiveForAlert() {
                                                try {
                                                    final String id = getIdFromFavList();
                                                    // An empty id means no favourite lies within 10 m of
                                                    // the map position, so nothing is sent.
                                                    if (id != null && !id.isEmpty()) {
                                                        callDeleteApi(id, activity);
                                                    }
                                                } catch (Exception ignored) {
                                                    GeneralUtils.print1StackTrace(ignored);
                                                }
                                            }

                                        });
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
                break;

            case R.id.imageView11:

                try {

                    // The URL is the stored "info_url" preference (or the built-in default)
                    // followed by infoUrl, categoryID and a slash. For example, base "b/", infoUrl
                    // "cat/" and id "7" give "b/cat/7/", which opens in WebviewActivity.
                    String baseurl = new PreferenceHandler(2).readString(activity, "info_url", "https://app.example");

                    if (baseurl != null && categoryID != null) {
                        String fullurl = baseurl + infoUrl + categoryID + "/";

                        Intent i = new Intent(getContext(), WebviewActivity.class);
                        i.putExtra("url", fullurl);
                        startActivity(i);

                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                break;

        }
    }

    /**
     * A favourite matches when it lies within 10 m of the map position, the same rule that shows
     * the filled star. If several match, the last one wins. Returns "" when the list is empty, the
     * position is unknown, or nothing matches.
     */
    private String getIdFromFavList() {
        LatLng currentLatLng = null;
        String id = "";
        try {
            if (activity != null && favPlacesArrayList != null
                    && favPlacesArrayList.size() > 0) {
                if (activity.getLocationOnMap() != null) {
                    currentLatLng = activity.getLocationOnMap();
                    for (int i = 0; i < favPlacesArrayList.size(); i++) {
                        try {
                            String distance = DtcCustomerUtils.distanceBetweenPoints(currentLatLng, new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()),
                                    Double.parseDouble(favPlacesArrayList.get(i).getLongitude())));
                            // The distance comes back as a string parsed as an integer, so "9"
                            // matches and "10" does not. A non-integer string throws, and only
                            // that entry is skipped because the try sits inside the loop.
                            if (distance != null && Integer.parseInt(distance) < 10) {
                                id = favPlacesArrayList.get(i).get_id();
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return id;
    }

    /**
     * Sends fav_id wrapped in a "data" JSON parameter with encryption type 2 and shows a loading
     * dialog after the call starts. Each callback dismisses the dialog and shows its message in
     * the layout's toast view.
     */
    private void callDeleteApi(String id, final BookingProcessActivity activity) {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        FavouriteDeleteApi favouriteDeleteApi = new FavouriteDeleteApi(activity, 28,
                id, new FavouriteDeleteApi.FavoriteDeleteApiListner() {
            @Override
            public void success(String successMessage, String success) {

                try {
                    loadingIndiFragment.dismiss();
                    toastmessage.setText(successMessage);
                    fragmentMtDropBinding.toast.setVisibility(View.VISIBLE);
                    getFavListFromDataBase();
                    // Only success reloads the list and resets the star to grey; on failure both
                    // stay as they were.
                    hideStarIcon();


                } catch (Resources.NotFoundException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String failureMessage) {
                try {
                    loadingIndiFragment.dismiss();
                    toastmessage.setText(failureMessage);
                    fragmentMtDropBinding.toast.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    //Till now no exception found for this
                }
            }
        });

        favouriteDeleteApi.setEncryption_type(2);
        favouriteDeleteApi.jsonParameterAdd("fav_id", id);
        favouriteDeleteApi.jsonParamterToPost("data");
        favouriteDeleteApi.setConnectionQualityListener(activity);
        favouriteDeleteApi.callApi();



        try {
            loadingIndiFragment.showDialog(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }
    public void showFavSetFragment() {

        // Without a central map point nothing happens. Otherwise the point and the current text
        // are handed to the activity before FavouritesFragment opens in the favorites container.
        if (activity != null && activity.getCentralMapPoint() != null) {

            activity.setFavLatLng(activity.getCentralMapPoint(), fragmentMtDropBinding.edtDestination.getText().toString());
            FavouritesFragment trackingFragment = new FavouritesFragment();
            fragmentMtDropBinding.favoriteIcon.setVisibility(View.VISIBLE);
            activity.replaceFragment(R.id.favorites, trackingFragment, null, true,false);

        }
    }
    /**
     * Fills the star when any favourite lies within 10 m of the given point. The loop does not
     * stop at a match, so showStarIcon runs, and replays its zoom, once per matching favourite.
     * Because the inner try wraps the whole loop, one bad coordinate ends the scan for all later
     * entries.
     */
    private void checkisFavOrNot(LatLng myLatLng) {

        if (myLatLng != null) {

            try {
                if (favPlacesArrayList != null && favPlacesArrayList.size() > 0) {

                    try {
                        for (int i = 0; i < favPlacesArrayList.size(); i++) {
                            String distancebwfavandcartlocation = DtcCustomerUtils.distanceBetweenPoints(myLatLng,
                                    new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()),
                                            Double.parseDouble(favPlacesArrayList.get(i).getLongitude())));
                            if (distancebwfavandcartlocation != null && Integer.parseInt(distancebwfavandcartlocation) < 10) {
                                showStarIcon(fragmentMtDropBinding.edtDestination.getText().toString());

                            }
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            } catch (Exception ex) {
                GeneralUtils.print1StackTrace(ex);
            }

        }
    }

    public void setPickupLocationText(String pickupText) {

        // Confirm reads this text back into the trip's pickup name, so it must hold the pickup
        // address.
        fragmentMtDropBinding.tvSelectedPickup.setText(pickupText);
    }

    public void setDropLocationText(String dropText) {
        // Passes a null position, which clears editTripDropAddress on non-blank text.
        setDropLocationText(dropText, null);
    }

    /**
     * dropText must not be null. Exactly " " greys the button and hides the skeleton, but keeps
     * its reference. Other blank text such as "" or "  " binds a skeleton only if none exists, and
     * clears the field and hides the favourite icon. Non-blank text stores the name, stops the
     * blink and re-enables the button when a skeleton is present; the existing comment below
     * covers that case. Every path then resets the star and re-checks favourites.
     */
    public void setDropLocationText(final String dropText, LatLng latLng) {

        // A trip is created on demand so the drop name always has a target, including in the edit
        // flow, where none is passed in.
        if (tripInformation == null) {
            tripInformation = new TripInformation();
        }


        if (dropText.trim().equals("")) {


            // Because the hidden skeleton is still non-null after " ", the next non-blank text
            // still finds it and re-enables the button.
            if (dropText.equals(" ")) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                selectedButtonColor = R.color.gray_color;
                fragmentMtDropBinding.btnConfirmDestination.setBackgroundColor(activity.getResources().getColor(R.color.gray_color));
            } else {

                if (skeletonScreen == null) {
                    skeletonScreen = Skeleton.bind(fragmentMtDropBinding.edtDestination)
                            .load(R.layout.select_pickup_fragment_skelton)
                            .show();
                    selectedButtonColor = R.color.gray_color;
                    fragmentMtDropBinding.btnConfirmDestination.setBackgroundColor(activity.getResources().getColor(R.color.gray_color));
                    fragmentMtDropBinding.edtDestination.setText("");
                    fragmentMtDropBinding.favoriteIcon.setVisibility(View.GONE);
                }
            }
        } else {


            tripInformation.setDropName(dropText);

            editTripDropAddressString = dropText;
            editTripDropAddress = latLng;
            // Any non-blank text stops the blink. The skeleton's presence marks the disabled
            // state: removing it re-enables the button. This runs once per skeleton.
            removeBlinkHandler();
            if (skeletonScreen != null) {

                try {
                    selectedButtonColor = R.color.theme_btn_blue;
                    fragmentMtDropBinding.btnConfirmDestination.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                    skeletonScreen.hide();
                    skeletonScreen = null;
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                effect = R.drawable.ripple_effect;
                fragmentMtDropBinding.btnConfirmDestination.setBackground(getResources().getDrawable(effect));

            }

            // The favourite icon comes back because blank text may have set it GONE.
            fragmentMtDropBinding.favoriteIcon.setVisibility(View.VISIBLE);

            fragmentMtDropBinding.edtDestination.setText(dropText);
            // The big-star hint plays only on the first non-blank drop text, guarded by
            // isFavIconAnimationShow.
            favIconBlinkAnimation();
        }
        // The star is reset before the check, so it ends filled only when checkisFavOrNot finds a
        // favourite near the activity's map location, not near the typed text.
        hideStarIcon();

        if (activity != null) {
            try {
                if (activity.getLocationOnMap() != null) {
                    checkisFavOrNot(activity.getLocationOnMap());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }
    /**
     * Cleared by the first favIconBlinkAnimation call, so the hint plays at most once per fragment
     * instance.
     */
    private boolean isFavIconAnimationShow = true;

    public void favIconBlinkAnimation() {
        if (isFavIconAnimationShow) {
            // Shows imgBigStar, plays anim_blink stretched to 1500 ms and hides the view again
            // when the animation ends.
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_blink);
            fragmentMtDropBinding.imgBigStar.setVisibility(View.VISIBLE);
            anim.setDuration(1500);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    fragmentMtDropBinding.imgBigStar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fragmentMtDropBinding.imgBigStar.startAnimation(anim);
        }
        isFavIconAnimationShow = false;
    }


    private void removeBlinkHandler() {
        try {

            // Does nothing when no blink was ever started, since runnableBlink is then null.
            if (runnableBlink != null)
                handlerBlink.removeCallbacks(runnableBlink);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public TripInformation getTripInformation() {
        // Returns the same object passed in or created in setDropLocationText, so callers see
        // every change made here.
        return tripInformation;
    }

    public void setTripInformation(TripInformation tripInformation) {
        // Must run before setup to prefill addresses. The reference is shared, so clearing notes
        // or setting the drop here changes the caller's object too.
        this.tripInformation = tripInformation;
    }

    public void setToastdrop(String toast) {

        // Shows the message in the layout's toast container. imageView48 appears only when the
        // text matches the service-area message ignoring case, and hideToast does not hide it
        // again.
        toastmessage.setText(toast);
        toastmessage.setPadding(10, 10, 10, 10);
        fragmentMtDropBinding.toast.setVisibility(View.VISIBLE);
        if (toast.equalsIgnoreCase("oops! We dont operate in this area")) {
            fragmentMtDropBinding.imageView48.setVisibility(View.VISIBLE);
        }
    }

    public void hideToast() {

        toastmessage.setText("");
        fragmentMtDropBinding.toast.setVisibility(View.GONE);
    }

    public void SlowConnectionCheck() {

        // Unlike setToastdrop, this changes the TextView's own background and visibility and
        // leaves the toast container as it is.
        toastmessage.setText(R.string.check_internet);
        toastmessage.setBackgroundResource(R.color.black);
        toastmessage.setPadding(10, 10, 10, 10);
        toastmessage.setVisibility(View.VISIBLE);

    }


    /**
     * True while the favourite icon shows the filled star; it selects the delete path in onClick.
     */
    private boolean isFavAddress = false;

    public void favStarSelection(boolean isFav) {
        // Sets the star from the caller's flag instead of measuring distance, then reloads the
        // list so later lookups see the saved or removed place.
        if (isFav) {
            showStarIcon(fragmentMtDropBinding.edtDestination.getText().toString());
        } else {
            hideStarIcon();
        }
        getFavListFromDataBase();
    }

    public void showStarIcon(String dropText) {
        try {
            // Empty or caret text hides the round star at once. Otherwise it zooms in over 1000 ms
            // and hides when done. In both cases the icon becomes the filled star and isFavAddress
            // turns true, even for empty text.
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_zoom_in);
            if (dropText.equals("") || dropText.equals("|")) {
                if (fragmentMtDropBinding.starRound.getVisibility() != View.GONE) {
                    fragmentMtDropBinding.starRound.setVisibility(View.GONE);

                }

            } else {


                fragmentMtDropBinding.starRound.setVisibility(View.VISIBLE);
                anim.setDuration(1000);
                anim.setAnimationListener(new Animation.AnimationListener() {


                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fragmentMtDropBinding.starRound.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                fragmentMtDropBinding.starRound.startAnimation(anim);
            }
            fragmentMtDropBinding.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.favourite_star));
            isFavAddress = true;

        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void hideStarIcon() {
        try {
            // Switches to the grey star and clears isFavAddress, so the next star tap opens the
            // save screen instead of the delete prompt.
            fragmentMtDropBinding.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_g));
            isFavAddress = false;
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void viewChangesForEditDestination() {
        // Editing a drop keeps the pickup fixed, so the skip option and the pickup line are
        // removed.
        if (selectDropFragementAs == Constants.SELECT_EDIT_DROP) {
            fragmentMtDropBinding.btnSkipDestination.setVisibility(View.GONE);
            fragmentMtDropBinding.tvSelectedPickup.setVisibility(View.GONE);
        }
    }

    //For editing drop location
    public void setEditDropLocation(int fragmentId, ActiveTripJsonModel orderInfo) {

        // Must be called before setup, since setup, setVehicleSelected and
        // viewChangesForEditDestination read these two fields to choose the edit path.
        this.editDropOrderInfo = orderInfo;
        this.selectDropFragementAs = fragmentId;

    }

    public void movedLocation(LatLng latLng, String dropShortName) {
        // Used only by setup's edit branch, where a non-null location overrides the coordinate
        // parsed from the active trip.
        this.editDropNewAddress = dropShortName;
        this.editDropNewLocation = latLng;
    }
}
