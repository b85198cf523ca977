/*
 * Runs the drop-selection step of booking. It shows the pickup and drop text, lets the user open a
 * search screen, skip the destination or confirm it, and then hands the filled TripInformation to
 * a ChooseRideFragment. Callers push drop text in through setDropLocationText, which swaps a
 * skeleton placeholder and switches the confirm button on or off; selectedButtonColor is the only
 * record of that state. Favourites are cached from FavPlaceDatabase, a place within 10 m of the
 * map point lights the star, and tapping a lit star deletes that favourite through
 * FavouriteDeleteApi. setup only fills the fields from tripInformation if setTripInformation ran
 * before it.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.select_location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentSelectDestinationBinding;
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
import com.ixnovik.dtccustomer.views.booking_process.fragments.favourites.FavouritesFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.search_pickup_drop.DropSearchFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SelectDropFragment extends BaseFragment implements View.OnClickListener {

    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    private String pickupAddress = "";
    private String dropAddress = "";
    /**
     * Works as the enabled flag for the confirm button as well as a colour: onClick ignores
     * confirm taps while it equals gray_color, and only setDropLocationText with non-blank text
     * sets it back to theme_btn_blue.
     */
    int selectedButtonColor = R.color.theme_btn_blue;
    /**
     * In-memory copy of the FavPlaceDatabase rows, rebuilt by getFavListFromDataBase and read by
     * checkisFavOrNot and getIdFromFavList; favourites added elsewhere are only seen after a
     * reload.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * is at fav location or not
     */
    private boolean isFavAddress = false;
    int effect;
    /**
     * Height of Main_layout, passed to ToastCustom as the offset of the invalid-destination
     * message.
     */
    int layouthieght;

    private static final int LEFT = R.anim.slide_left;
    private static final int RIGHT = R.anim.slide_right;
    Animation animation;
    TripInformation tripInformation;
    BookingProcessActivity activity;
    Handler handlerBlink;
    Runnable runnableBlink;
    private BaseActivity mActivity;

    /**
     * Receive the broadcast
     */
    private final BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver only shows a toast and reads nothing from the intent.
            Toast.makeText(getActivity(), "Broadcast received!", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Besides returning the layout, this registers myBroadcastReceiver for the action
     * "thisIsForMyFragment". The unregister call just before registerReceiver keeps a repeat call
     * from registering the same receiver twice, and onDestroy removes it.
     */
    @Override
    protected int getLayoutResId() {
        // Register to receive message. This is for local broadcast data
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcastReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myBroadcastReceiver, new IntentFilter("thisIsForMyFragment"));
        return R.layout.fragment_select_destination;
    }

    FragmentSelectDestinationBinding selectDestinationBinding;
    TextView toastmessage;
    SkeletonScreen skeletonScreen;

    @Override
    protected void setup() {
        // The cast throws if the host is not a BookingProcessActivity, so this fragment only works
        // inside that activity.
        activity = (BookingProcessActivity) getBaseActivity();
        // Registers this instance with the host under Constants.SELECT_DROP; onResume repeats the
        // call.
        activity.setSelectedFragment(Constants.SELECT_DROP, this);
        selectDestinationBinding = (FragmentSelectDestinationBinding) viewDataBinding;
        toastmessage = (TextView) findViewById(R.id.toasttext);
        activity.setCanCallBookNowEvent(true);
        // Favourites are loaded before any drop text arrives, so the first checkisFavOrNot run
        // from setDropLocationText already has rows to compare.
        getFavListFromDataBase();

        selectDestinationBinding.btnConfirmDestination.setOnClickListener(this);
        selectDestinationBinding.edtDestination.setOnClickListener(this);
        selectDestinationBinding.constraintLayout2.setOnClickListener(this);
        selectDestinationBinding.favoriteIcon.setOnClickListener(this);
        selectDestinationBinding.imageView11.setOnClickListener(this);
        if (tripInformation != null) {
            this.pickupAddress = tripInformation.getPickupName();
            this.dropAddress = tripInformation.getDropName();
            selectDestinationBinding.tvSelectedPickup.setText(pickupAddress);
            selectDestinationBinding.edtDestination.setText(dropAddress);
            try {
                // A skipped trip keeps its map point in dropLatLngSkipped and has dropLatLng set
                // to null (see the skip branch in onClick), so that point is used when the skip
                // flag is set; otherwise the confirmed drop point is used. Both zoom to 16.
                if (tripInformation.getDropLatLngSkipped() != null &&
                        tripInformation.isSkippedTripDestination()) {
                    activity.animateMapToLocation(tripInformation.getDropLatLngSkipped(), 16);
                } else if (tripInformation.getDropLatLng() != null) {
                    activity.animateMapToLocation(tripInformation.getDropLatLng(), 16);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        // The skeleton is bound only when none exists and tripInformation gave no drop name. For
        // example, a fresh trip with dropName "" shows the placeholder and greys the confirm
        // button, which then ignores taps until setDropLocationText receives non-blank text.
        if (skeletonScreen == null) {
            if (dropAddress == null || dropAddress.equals("")) {
                skeletonScreen = Skeleton.bind(selectDestinationBinding.edtDestination)
                        .load(R.layout.select_pickup_fragment_skelton)
                        .show();
                /*Disable Book Now by making the color gray*/
                selectedButtonColor = R.color.gray_color;
                selectDestinationBinding.btnConfirmDestination.setBackgroundColor(getResources().getColor(selectedButtonColor));
            }
        }

        //Clear text of destination edit text on clicking on close button
        selectDestinationBinding.ivSelectDestinationClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text leaves selectedButtonColor as it is, so the confirm button
                // keeps its current state.
                selectDestinationBinding.edtDestination.setText("");
            }
        });
        selectDestinationBinding.btnSkipDestination.setOnClickListener(this);
        activity.onCameraIdle();
        try {
            if (tripInformation != null) {
                tripInformation.setNotes("");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Clears the per-booking extras (notes, booked-for name and phone, promo code) each time
        // this step is set up, so values set earlier in the flow do not reach the next screen.
        try {
            if (tripInformation != null) {
                tripInformation.setNotes("");
                tripInformation.setBooked_for_name("");
                tripInformation.setBooked_for_phone("");
                tripInformation.setBooked_for_phone_country_code("");
                tripInformation.setPromocodeModel(null);

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        setVehicleSelected();
    }

    /**
     * Filled by setVehicleSelected and joined into the info page link when imageView11 is tapped.
     */
    String categoryID = "";
    String infoUrl = "";

    /**
     * Fills the selected-vehicle card from tripInformation. With no trip or no selected vehicle
     * nothing changes and vehicleSelected keeps its layout visibility. The info icon shows only
     * for a non-empty infoUrl. A missing time uses INVISIBLE, so the estimate keeps its space. Any
     * exception quietly ends the method part way through.
     */
    private void setVehicleSelected() {
        try {
            if (tripInformation != null) {
                if (tripInformation.getSelectedVehicle() != null) {
                    categoryID = tripInformation.getSelectedVehicle().getHomeVehicleModel().getUniqueCategoryId();
                    infoUrl = tripInformation.getSelectedVehicle().getHomeVehicleModel().getInfoUrl();
                    if (infoUrl != null && !infoUrl.equals("")) {
                        selectDestinationBinding.imageView11.setVisibility(View.VISIBLE);
                    } else {
                        selectDestinationBinding.imageView11.setVisibility(View.GONE);
                    }
                    selectDestinationBinding.vehicleName.setText(tripInformation.getSelectedVehicle().getHomeVehicleModel().getTitle());

                    if (tripInformation.getSelectedVehicle().getTime() != null && !tripInformation.getSelectedVehicle().getTime().equals("")) {
                        selectDestinationBinding.timeEstimate.setText(tripInformation.getSelectedVehicle().getTime());
                    } else {
                        selectDestinationBinding.timeEstimate.setVisibility(View.INVISIBLE);
                    }
                    try {
                        // dtc_tesla_bg is shown while the image loads and also replaces it when
                        // the load fails.
                        PicassoHttps.getInstanceOfPicasoHttps(activity).load(tripInformation.getSelectedVehicle().getHomeVehicleModel().getFilePath())
                                .placeholder(R.drawable.dtc_tesla_bg)
                                .error(R.drawable.dtc_tesla_bg)
                                .into(selectDestinationBinding.vehicleImage);
                    } catch (Exception e) {

                    }
                    selectDestinationBinding.vehicleSelected.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the cache from scratch, and clearing first keeps rows from being doubled. If the
     * database call throws after the clear, the list stays empty until the next reload.
     */
    private void getFavListFromDataBase() {
        try {
            favPlacesArrayList.clear();
            FavPlaceDatabase database = new FavPlaceDatabase(activity);
            favPlacesArrayList.addAll(database.getAll());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    int i;

    @Override
    public void onResume() {
        super.onResume();
        activity.setSelectedFragment(Constants.SELECT_DROP, this);
        try {
            // The blink starts only when the field is empty or holds the "|" caret that the blink
            // itself writes, so a real address is not overwritten.
            if (selectDestinationBinding.edtDestination.getText().toString().equals("") ||
                    selectDestinationBinding.edtDestination.getText().toString().equals("|")) {
                startBlinkAnimation();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Every 500 ms the runnable swaps the field between "" and "|" and posts itself again, so it
     * keeps running until removeBlinkHandler removes it from onPause, onDestroy or a non-blank
     * setDropLocationText. The Handler is created on the calling thread, which here is the main
     * thread.
     */
    private void startBlinkAnimation() {
        handlerBlink = new Handler();
        runnableBlink = new Runnable() {

            @Override
            public void run() {
                try {

                    if (selectDestinationBinding.edtDestination.getText().toString().equals("")
                    ) {
                        selectDestinationBinding.edtDestination.setText("|");
                    } else
                        selectDestinationBinding.edtDestination.setText("");
                    handlerBlink.postDelayed(this, 500); //for interval...
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


            }
        };
        handlerBlink.postDelayed(runnableBlink, 500); //for initial delay..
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
        // Built before the switch, but only the skip and confirm branches hand it over.
        ChooseRideFragment fragment = new ChooseRideFragment();
        switch (v.getId()) {

            case R.id.btn_skip_destination:
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // Skipping marks the trip as having no destination: dropLatLng is cleared, the
                // current map point goes to dropLatLngSkipped (null when the map has none), and
                // the drop name becomes "". Unlike confirm, this branch also stores the trip on
                // the activity before moving on.
                tripInformation.setSkippedTripDestination(true);
                tripInformation.setDropLatLng(null);
                LatLng dropLatLng = null;
                try {
                    if (activity.getLocationOnMap() != null) {
                        dropLatLng = activity.getLocationOnMap();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                tripInformation.setDropLatLngSkipped(dropLatLng);
                tripInformation.setDropName("");
                fragment.setTripInformation(tripInformation);
                activity.setTripInformation(tripInformation);
                activity.replaceFragment(fragment, null, true, false);
                break;
            case R.id.btn_confirm_destination:
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Grey means no drop address has arrived yet, so the tap only writes a log line.
                if (selectedButtonColor == R.color.gray_color) {
                    Log.d("year", "onClick: Breaked");
                } else {
                    // The drop point and name come from the activity, but the pickup name is read
                    // back from the shown text. Clearing the skip flag makes setup use dropLatLng
                    // rather than dropLatLngSkipped when this screen is shown again.
                    if (activity.getDropLatLng() != null) {

                        tripInformation.setDropLatLng(activity.getDropLatLng());
                        tripInformation.setDropName(activity.getDropAddress());
                        try {
                            tripInformation.setPickupName(selectDestinationBinding.tvSelectedPickup.getText().toString());
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        tripInformation.setPickupLatLng(activity.getPickupLatLng());
                        tripInformation.setSkippedTripDestination(false);
                        fragment.setTripInformation(tripInformation);
                        activity.replaceFragment(fragment, null, true, false);
                    } else {
                        // With no drop point, a custom toast appears at the bottom, offset by the
                        // main layout's current height. The global-layout listener only logs the
                        // height once and then removes itself.
                        final ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.Main_layout);
                        ViewTreeObserver vto = layout.getViewTreeObserver();
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                Log.d("Log", "Height: " + layout.getHeight());
                                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                        layouthieght = layout.getHeight();
                        ToastCustom.shoWCustom(getActivity(), getString(R.string.select_valid_destination),
                                layouthieght, Gravity.BOTTOM);
                    }
                }

                break;
            case R.id.constraintLayout2:
            // Tapping the field or its container opens DropSearchFragment with the same
            // tripInformation and a slide-up animation.
            case R.id.edt_destination: {

                DropSearchFragment dropSearchFragment = new DropSearchFragment();

                dropSearchFragment.setTripInformation(tripInformation);
                activity.replaceFragment(dropSearchFragment, null, true, false, R.anim.slide_in_up_slow, R.anim.slide_out_up);
                break;
            }
            case R.id.favorite_icon:
                // Acts only when the field holds real text, that is neither empty nor the blink
                // caret "|". isFavAddress, which the star methods set, decides between opening
                // FavouritesFragment to add a favourite and asking whether to delete one.
                if (selectDestinationBinding.edtDestination != null &&
                        selectDestinationBinding.edtDestination.length() > 0 &&
                        !selectDestinationBinding.edtDestination.getText().toString().equals("|")) {
                    if (!isFavAddress) { // is not one of the fav address
                        try {
                            showFavSetFragment();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        try {
                            if (activity != null) {
                                // Reloads favourites before asking, so the id lookup in the Yes
                                // callback sees the current rows. Answering No does nothing.
                                getFavListFromDataBase();
                                activity.actionForYesNoAlert("Delete favourite?", "Yes", "No", new BaseActivity.AlertDialogListner() {
                                    @Override
                                    public void positiveForAlert() {
                                        try {
                                            String id = getIdFromFavList();
                                            if (id != null && !id.isEmpty()) {
                                                callDeleteApi(id, activity);
                                            }
                                        } catch (Exception e) {
                                            GeneralUtils.print1StackTrace(e);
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
                    // The link is base + infoUrl + categoryID + "/", where the base is read from
                    // preferences and a default is used when nothing is stored. For example, base
                    // B with infoUrl "cars/" and id "7" gives B + "cars/7/".
                    String url = new PreferenceHandler(2).readString(activity, "info_url", "https://info.example");

                    if (url != null && categoryID != null) {
                        url = url + infoUrl + categoryID + "/";

                        Intent intent = new Intent(getContext(), WebviewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                break;
        }
    }

    /**
     * Returns "" when there is no host activity, no cached favourite or no map point, and
     * positiveForAlert then skips the delete.
     */
    private String getIdFromFavList() {
        String id = "";
        try {
            if (activity != null && favPlacesArrayList != null && favPlacesArrayList.size() > 0) {
                if (activity.getLocationOnMap() != null) {
                    LatLng centralAddressPoint = activity.getLocationOnMap();
                    for (int i = 0; i < favPlacesArrayList.size(); i++) {
                        try {
                            // A favourite matches when it lies within 10 m of the map centre, the
                            // same rule that marks the star. The loop does not stop at the first
                            // hit, so the last matching entry wins. With no match the result stays
                            // "" and the caller skips the delete.
                            String distance = DtcCustomerUtils.distanceBetweenPoints(centralAddressPoint, new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()),
                                    Double.parseDouble(favPlacesArrayList.get(i).getLongitude())));
                            // The distance comes back as a string and is parsed as an integer. A
                            // value that does not parse throws, and the inner catch skips only
                            // that entry, so the loop goes on to the rest.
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
     * Sends a delete request for the favourite with this id and shows a loading dialog. Both
     * callbacks dismiss the dialog and put the server message in the in-layout toast text, without
     * changing its visibility. On success the cache is reloaded from the local database and the
     * star cleared.
     */
    private void callDeleteApi(String id, BookingProcessActivity activity) {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

        FavouriteDeleteApi favouriteDeleteApi = new FavouriteDeleteApi(activity, 28, id, new FavouriteDeleteApi.FavoriteDeleteApiListner() {
            @Override
            public void success(String message, String data) {
                try {
                    loadingIndiFragment.dismiss();
                    toastmessage.setText(message);
                    getFavListFromDataBase();
                    hideStarIcon();
                } catch (Resources.NotFoundException e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String message) {
                try {
                    loadingIndiFragment.dismiss();
                    toastmessage.setText(message);
                } catch (Exception e) {
                }
            }
        });
        // All request options are set before callApi, and the loading dialog is shown only after
        // the call has started.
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

    /**
     * Saves the map centre and the current field text on the activity as the candidate favourite,
     * shows the star icon and opens FavouritesFragment in the favorites container. Without a map
     * centre nothing happens.
     */
    public void showFavSetFragment() {
        if (activity != null && activity.getCentralMapPoint() != null) {
            activity.setFavLatLng(activity.getCentralMapPoint(), selectDestinationBinding.edtDestination.getText().toString());
            selectDestinationBinding.favoriteIcon.setVisibility(View.VISIBLE);
            activity.replaceFragment(R.id.favorites, new FavouritesFragment(), null, true, false);
        }
    }

    /**
     * Lights the star when any cached favourite lies within 10 m of latLng. It never turns the
     * star off, so callers clear it first with hideStarIcon, as setDropLocationText does. A parse
     * failure on one entry ends the whole loop, unlike in getIdFromFavList.
     */
    private void checkisFavOrNot(LatLng latLng) {
        try {
            if (latLng != null && favPlacesArrayList != null && favPlacesArrayList.size() > 0) {
                try {
                    for (int i = 0; i < favPlacesArrayList.size(); i++) {
                        String distance = DtcCustomerUtils.distanceBetweenPoints(latLng,
                                new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()),
                                        Double.parseDouble(favPlacesArrayList.get(i).getLongitude())));

                        if (distance != null && Integer.parseInt(distance) < 10) {
                            //Close to a favourite place, mark the star
                            showStarIcon();
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    public void setPickupLocationText(String address) {
        selectDestinationBinding.tvSelectedPickup.setText(address);
    }

    /**
     * Handles three cases of val. Exactly " " hides the skeleton and greys confirm. Any other
     * blank text, such as "" or "  ", binds the skeleton, greys confirm, empties the field and
     * hides the star, but only when no skeleton is bound. Non-blank text stops the blink, enables
     * confirm if a skeleton was bound and writes the address. Every case then clears the star and
     * checks the map point against the favourites again.
     */
    public void setDropLocationText(String val) {
        if (val.trim().equals("")) {
            if (val.equals(" ")) {
                if (skeletonScreen != null) {
                    // The skeleton is hidden here but the reference is kept, so the next non-blank
                    // value still runs the enabling branch below.
                    skeletonScreen.hide();
                }
                selectedButtonColor = R.color.gray_color;
                selectDestinationBinding.btnConfirmDestination.setBackgroundColor(activity.getResources().getColor(R.color.gray_color));
            } else {
                if (skeletonScreen == null) {
                    skeletonScreen = Skeleton.bind(selectDestinationBinding.edtDestination)
                            .load(R.layout.select_pickup_fragment_skelton)
                            .show();
                    selectedButtonColor = R.color.gray_color;
                    selectDestinationBinding.btnConfirmDestination.setBackgroundColor(activity.getResources().getColor(R.color.gray_color));
                    selectDestinationBinding.edtDestination.setText("");
                    selectDestinationBinding.favoriteIcon.setVisibility(View.GONE);
                }
            }

        } else {
            removeBlinkHandler();
            if (skeletonScreen != null) {
                try {
                    // theme_btn_blue only marks the enabled state. The button is painted
                    // colorPrimary and then given the ripple background.
                    selectedButtonColor = R.color.theme_btn_blue;
                    selectDestinationBinding.btnConfirmDestination.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                    skeletonScreen.hide();
                    skeletonScreen = null;
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                effect = R.drawable.ripple_effect;
                selectDestinationBinding.btnConfirmDestination.setBackground(getResources().getDrawable(effect));
            }
            // The star icon is shown for any real address; whether it is lit is settled by the
            // hideStarIcon and checkisFavOrNot calls that follow.
            selectDestinationBinding.favoriteIcon.setVisibility(View.VISIBLE);
            selectDestinationBinding.edtDestination.setText(val);
        }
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
     * Stops the blink. Nothing happens before startBlinkAnimation has run, because runnableBlink
     * is still null then.
     */
    private void removeBlinkHandler() {
        try {
            if (runnableBlink != null) {
                handlerBlink.removeCallbacks(runnableBlink);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }

    /**
     * Shows msg in the in-layout toast text with a black background and padding; hideToast empties
     * and hides it again.
     */
    public void setToastdrop(String msg) {
        toastmessage.setText(msg);
        toastmessage.setBackgroundResource(R.color.black);
        toastmessage.setPadding(10, 10, 10, 10);
        toastmessage.setVisibility(View.VISIBLE);
    }

    public void hideToast() {
        toastmessage.setText("");
        toastmessage.setVisibility(View.GONE);
    }

    /**
     * Same display as setToastdrop, using the check_internet string.
     */
    public void SlowConnectionCheck() {
        toastmessage.setText(R.string.check_internet);
        toastmessage.setBackgroundResource(R.color.black);
        toastmessage.setPadding(10, 10, 10, 10);
        toastmessage.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the star from the caller's flag, then reloads the cache so later lookups see the
     * current database rows.
     */
    public void favStarSelection(boolean isFavItem) {
        if (isFavItem) {
            showStarIcon();
        } else {
            hideStarIcon();
        }
        getFavListFromDataBase();
    }

    /**
     * isFavAddress becomes true only after the drawable is set; if the resource lookup throws, the
     * flag keeps its old value.
     */
    public void showStarIcon() {
        try {
            selectDestinationBinding.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.favourite_star));
            isFavAddress = true;
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets isFavAddress to false, so the next star tap opens the add flow instead of the delete
     * prompt.
     */
    public void hideStarIcon() {
        try {
            selectDestinationBinding.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_g));
            isFavAddress = false;
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
