/*
 * A drop-off picker screen in the booking flow, used both for a new booking and for changing the
 * drop point of a trip already running. In setup it reads its starting state from a
 * TripInformation (new booking) or an ActiveTripJsonModel (edit). Those come in through
 * setTripInformation or setEditDropLocation, so they only count if set before setup runs. The host
 * activity then feeds addresses into setDropLocationText as the map moves, which switches the
 * confirm button between a gray disabled state and an active one. With the "selected_urbi_map"
 * choice the fragment runs its own UrbiMapHelper and reverse-geocodes the camera centre itself.
 * Confirm either copies the drop point into TripInformation and opens ChooseRideFragment, or
 * submits the change through EditTripDetailsModel.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.map.UrbiMapInterface;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.FavouriteDeleteApi;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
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

import org.json.JSONArray;

import ru.alneria.sdk.map.CameraPosition;
import ru.alneria.sdk.map.CameraState;
import ru.alneria.sdk.map.Map;

/**
 * Handles the confirm, destination-field, favourite-star and info clicks in one onClick switched
 * on view id. The map-theme and clear buttons get their own anonymous listeners in setup.
 */
public class SelectDropFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Cast from viewDataBinding in setup. Every view access in the later callbacks goes through
     * it, so they all assume setup has already run.
     */
    FragmentSelectDestinationBinding selectDestinationBinding;
    BookingProcessActivity activity;
    TripInformation tripInformation;
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    private BaseActivity mActivity;
    /**
     * Both start empty. An empty dropAddress at the end of setup's branches is what makes setup
     * show the skeleton placeholder and gray out the confirm button.
     */
    private String pickupAddress = "", dropAddress = "";
    /**
     * This point and editTripDropAddressString are what EditTripDetailsModel receives on confirm
     * in edit mode. Each non-blank setDropLocationText call overwrites both, so confirm always
     * sends the latest address.
     */
    LatLng editTripDropAddress = null;
    private String editTripDropAddressString = "";
    private static final int LEFT = R.anim.slide_left;
    private static final int RIGHT = R.anim.slide_right;

    /**
     * Besides colouring the button, this is the enabled flag. Confirm does nothing while it equals
     * gray_color. When an address arrives it becomes theme_btn_blue, although the button is then
     * painted with colorPrimary. Only the comparison with gray matters.
     */
    int selectedButtonColor = R.color.theme_btn_blue;
    Animation animation;
    int effect, i;

    /**
     * Local copy of the favourites database, refreshed by getFavListFromDataBase. The list itself
     * is final: its contents are cleared and refilled, so the loops in checkisFavOrNot and
     * getIdFromFavList always see the current reference.
     */
    private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
    /**
     * Set true by showStarIcon and false by hideStarIcon. On a star tap, false opens the
     * add-favourite screen and true asks whether to delete.
     */
    private boolean isFavAddress = false;

    /**
     * Non-null while a placeholder covers the destination field. Setup creates one when no address
     * is known, and blank setDropLocationText calls may create one. The first non-blank address
     * hides it and sets it back to null.
     */
    SkeletonScreen skeletonScreen;
    Handler handlerBlink;
    Runnable runnableBlink;

    /**
     * Any local broadcast with the action "thisIsForMyFragment" only shows a short toast. It is
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(getActivity(), R.string.broadcast_received, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected int getLayoutResId() {

        // Unregistering first means repeated calls to getLayoutResId do not stack duplicate
        // registrations. LocalBroadcastManager ignores an unregister for a receiver it does not
        // hold.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcastReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myBroadcastReceiver, new IntentFilter("thisIsForMyFragment"));
        return R.layout.fragment_select_destination;
    }

    int layouthieght;
    /**
     * Both are filled from the selected vehicle in setVehicleSelected, and the info-icon click
     * joins them into a page URL.
     */
    String categoryID = "", infoUrl = "";
    ActiveTripJsonModel editDropOrderInfo = null;
    /**
     * -1 means a new booking. Constants.SELECT_EDIT_DROP means editing a running trip's drop,
     * which hides the pickup line and sends confirm through EditTripDetailsModel. The value is set
     * only through setEditDropLocation.
     */
    int selectDropFragementAs = -1;

    @Override
    protected void setup() {

        // The host is told which mode this instance runs in. Any code that reads the host's
        // selected fragment needs this to be the current instance, so onResume repeats the call.
        activity = ((BookingProcessActivity) getBaseActivity());
        activity.setSelectedFragment(selectDropFragementAs, this);
        selectDestinationBinding = (FragmentSelectDestinationBinding) viewDataBinding;

        selectedMap = activity.getMapSelected();
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            // The dialog stays up until a geocode answers or fails (dismissUrbiLoading), or until
            // the first settled camera state consumes a pending movedLocation position.
            urbiloadingIndiFragment.showDialog(activity);
            initUrbiMap();
            selectDestinationBinding.imageSatelite.setVisibility(View.VISIBLE);
            selectDestinationBinding.imageLayer.setVisibility(View.VISIBLE);
        } else {
            activity.activateMaskMap(false);
        }

        // setToastdrop, hideToast, SlowConnectionCheck and the delete callbacks all write to this
        // view. They therefore rely on setup having looked it up first.
        toastmessage = (TextView) findViewById(R.id.toasttext);
        activity.setCanCallBookNowEvent(true);
        activity.reenable3D();
        // Loaded here so that the first star check in setDropLocationText already has the saved
        // favourites to compare against.
        getFavListFromDataBase();
        activity.disableDrawer();


        selectDestinationBinding.btnConfirmDestination.setOnClickListener(this);
        selectDestinationBinding.edtDestination.setOnClickListener(this);
        selectDestinationBinding.constraintLayout2.setOnClickListener(this);
        selectDestinationBinding.favoriteIcon.setOnClickListener(this);
        selectDestinationBinding.imageView11.setOnClickListener(this);


        // New-booking path: show pickup and drop names and move the map to the drop point at zoom
        // level 16.
        if (tripInformation != null) {
            pickupAddress = tripInformation.getPickupName();
            dropAddress = tripInformation.getDropName();
            editTripDropAddressString = tripInformation.getDropName();
            editTripDropAddress = tripInformation.getDropLatLng();
            selectDestinationBinding.tvSelectedPickup.setText(pickupAddress);

            selectDestinationBinding.edtDestination.setText(dropAddress);

            try {
                // A trip whose destination was skipped has no drop point but keeps the map centre
                // from the skip click, so the map returns to where the user was.
                if (tripInformation.getDropLatLngSkipped() != null && tripInformation.isSkippedTripDestination()) {
                    activity.animateMapToLocation(tripInformation.getDropLatLngSkipped(), 16);
                } else if (tripInformation.getDropLatLng() != null) {
                    activity.animateMapToLocation(tripInformation.getDropLatLng(), 16);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

        } else if (editDropOrderInfo != null) {
            try
            {
                if(editDropNewLocation==null)
                {
                    String customerdroplatlong = editDropOrderInfo.getCurrentTripDetails().getCustomer_drop_lat_long();
                    if (customerdroplatlong != null) {
                        // The stored value is "latitude,longitude", so "25.2,55.3" yields a LatLng
                        // of 25.2 and 55.3. A malformed value throws, the catch below skips the
                        // rest, and the field keeps its old text.
                        String[] droppoints = customerdroplatlong.split(",");
                        if (droppoints.length > 0) {
                            LatLng droplatlng = new LatLng(Double.parseDouble(droppoints[0]), Double.parseDouble(droppoints[1]));
                            activity.animateMapToLocation(droplatlng, 16);
                        }
                    }
                    dropAddress = editDropOrderInfo.getCurrentTripDetails().getDrop_location();
                }
                else {
                    activity.animateMapToLocation(editDropNewLocation, 16);
                    dropAddress = editDropNewAddress;
                }
                selectDestinationBinding.edtDestination.setText(dropAddress);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        // With no known address the field shows a placeholder and the button goes gray, which also
        // disables confirm until setDropLocationText supplies a real address.
        if (skeletonScreen == null) {
            if (dropAddress == null || dropAddress.equals("")) {
                skeletonScreen = Skeleton.bind(selectDestinationBinding.edtDestination)
                        .load(R.layout.select_pickup_fragment_skelton)
                        .show();
                selectedButtonColor = R.color.gray_color;
                selectDestinationBinding.btnConfirmDestination.setBackgroundColor(getResources().getColor(selectedButtonColor));
            }
        }

        // This button and the one below switch the map theme to night and to day. urbiMapHelper
        // exists only on the Urbi path, which is also the only path that makes these buttons
        // visible.
        selectDestinationBinding.imageSatelite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                urbiMapHelper.changeMapTheme("night");
            }
        });

        selectDestinationBinding.imageLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                urbiMapHelper.changeMapTheme("day");
            }
        });

        // Clearing the field only empties its text. selectedButtonColor, the host's drop point and
        // tripInformation are left as they are, so confirm stays enabled if it was.
        selectDestinationBinding.ivSelectDestinationClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectDestinationBinding.edtDestination.setText("");

            }
        });
        activity.onCameraIdle();

        try {
            if (tripInformation != null)
                tripInformation.setNotes("");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Notes and booked-for details are reset each time this screen is set up, so a ride chosen
        // next starts without them.
        try {
            if (tripInformation != null) {
                tripInformation.setNotes("");
                tripInformation.setBooked_for_name("");
                tripInformation.setBooked_for_phone("");
                tripInformation.setBooked_for_phone_country_code("");
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        setVehicleSelected();

        viewChangesForEditDestination();


        if (tripInformation != null && tripInformation.getPromocodeModel() != null) {
            selectDestinationBinding.promoCodeOffer.setVisibility(View.GONE);
            selectDestinationBinding.promoDropApplied.setVisibility(View.GONE);
            selectDestinationBinding.promoCodeOffer.setText(tripInformation.getPromocodeModel().getData().getPromo_code());
        }

    }

    /**
     * Fills the selected-vehicle card, but only for a new booking whose trip has a vehicle. Any
     * exception is swallowed, and the card then stays hidden because its visibility is set last.
     */
    private void setVehicleSelected() {
        try {
            if (selectDropFragementAs == -1) {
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

                        // With no time text the estimate becomes INVISIBLE rather than GONE, so
                        // the card keeps its layout space.
                        if (tripInformation.getSelectedVehicle().getTime() != null && !tripInformation.getSelectedVehicle().getTime().equals("")) {
                            selectDestinationBinding.timeEstimate.setText(tripInformation.getSelectedVehicle().getTime());
                        } else {
                            selectDestinationBinding.timeEstimate.setVisibility(View.INVISIBLE);
                        }


                        try {
                            // The same bundled drawable serves as placeholder and as error image,
                            // so a missing or failed image path still shows a vehicle picture.
                            PicassoHttps.getInstanceOfPicasoHttps(activity).load(tripInformation.getSelectedVehicle().getHomeVehicleModel().getFilePath())
                                    .placeholder(R.drawable.dtc_tesla_bg)
                                    .error(R.drawable.dtc_tesla_bg)
                                    .into(selectDestinationBinding.vehicleImage);
                        } catch (Exception e) {
                        }
                        selectDestinationBinding.vehicleSelected.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears first and then reloads everything. If the database read throws, the list stays empty,
     * so no favourite star lights and no delete id is found.
     */
    private void getFavListFromDataBase() {
        try {
            favPlacesArrayList.clear();
            FavPlaceDatabase db = new FavPlaceDatabase(activity);
            favPlacesArrayList.addAll(db.getAll());

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.setSelectedFragment(selectDropFragementAs, this);
        try {
            // "|" is the blink's own cursor frame, so a field caught mid-blink still counts as
            // empty and blinking starts again after a pause.
            if (selectDestinationBinding.edtDestination.getText().toString().equals("") || selectDestinationBinding.edtDestination.getText().toString().equals("|")) {
                startBlinkAnimation();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Paired with the false, false call in onDestroy.
        activity.showBlueDotForEditLocation(true, true);
    }


    /**
     * Fakes a blinking cursor by swapping the field text between "" and "|" every 500 ms. The
     * Handler is bound to the calling thread's looper, here the main thread, so the runnable may
     * touch the views.
     */
    private void startBlinkAnimation() {

        handlerBlink = new Handler();
        final int delay = 500; //milliseconds
        runnableBlink = new Runnable() {
            public void run() {
                try {
                    if (selectDestinationBinding.edtDestination.getText().toString().equals("")) {
                        selectDestinationBinding.edtDestination.setText("|");
                    } else {
                        selectDestinationBinding.edtDestination.setText("");
                    }
                    // The runnable reposts itself and only stops through removeBlinkHandler. That
                    // runs in onPause, in onDestroy, and when a real address arrives.
                    handlerBlink.postDelayed(this, delay);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        };
        handlerBlink.postDelayed(runnableBlink, delay);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the blink while the screen is paused. onResume restarts it if the field is still
        // empty.
        removeBlinkHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in getLayoutResId.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcastReceiver);
        removeBlinkHandler();
        activity.showBlueDotForEditLocation(false, false);

    }

    @Override
    public void onClick(View view) {
        ChooseRideFragment chooseRideFragment = new ChooseRideFragment();
        switch (view.getId()) {
            case R.id.btn_confirm_destination:

                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // A gray button means no address has arrived since the placeholder went up, so the
                // tap only vibrates.
                if (selectedButtonColor != R.color.gray_color) {
                    // The host has no drop point yet, so a custom toast is shown instead. Its
                    // position is worked out from the main layout's height and the value 80.
                    if (activity.getDropLatLng() == null) {
                        final ConstraintLayout layout = (ConstraintLayout) findViewById(R.id.Main_layout);
                        ViewTreeObserver vto = layout.getViewTreeObserver();
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @SuppressWarnings("deprecation")
                            @Override
                            public void onGlobalLayout() {
                                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });

                        // The layout height is passed on to position the custom toast; the global
                        // layout listener added above only removes itself.
                        layouthieght = layout.getHeight();
                        ToastCustom.shoWCustom(getActivity(), getString(R.string.select_valid_destination), layouthieght, 80);
                    } else {

                        // New booking: the host's current drop and pickup points go into
                        // tripInformation, the skipped flag is cleared, and the trip moves on to
                        // ride selection. With a null tripInformation nothing happens.
                        if (selectDropFragementAs == -1) {
                            if (tripInformation != null) {
                                tripInformation.setDropLatLng(activity.getDropLatLng());
                                tripInformation.setDropName(activity.getDropAddress());
                                try {
                                    tripInformation.setPickupName(selectDestinationBinding.tvSelectedPickup.getText().toString());
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                tripInformation.setPickupLatLng(activity.getPickupLatLng());
                                tripInformation.setSkippedTripDestination(false);
                                chooseRideFragment.setTripInformation(tripInformation);
                                // The Urbi map objects are destroyed before every fragment
                                // replacement in this class.
                                destroyAnyUrbiMapObjects();
                                activity.replaceFragment(chooseRideFragment, null, true, false);

                            }
                        } else {
                            try {

                                // Edit mode: the model gets the latest address text and point from
                                // setDropLocationText, the value 1 and the order. No further call
                                // is made on it here. On success the order's edit status becomes 1
                                // and the host returns to the trip status page; on failure the
                                // message is toasted.
                                EditTripDetailsModel editTripDetailsModel = new EditTripDetailsModel(activity, editTripDropAddressString, editTripDropAddress, 1, editDropOrderInfo, new EditTripDetailsModel.EditTripListner() {
                                    @Override
                                    public void success(String message) {
                                        editDropOrderInfo.getCurrentTripDetails().setEditStatus(1);
                                        activity.returnToTripStatusPage(editDropOrderInfo);
                                    }

                                    @Override
                                    public void failure(String message) {
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            // Tapping the field or its container opens the search screen sliding up. In edit mode
            // the search screen gets SELECT_EDIT_SEARCH_DROP, so it knows it is editing.
            case R.id.edt_destination:
            case R.id.constraintLayout2:
                DropSearchFragment dropSearchFragment = new DropSearchFragment();
                if (selectDropFragementAs == Constants.SELECT_EDIT_DROP) {
                    dropSearchFragment.setFragmentId(Constants.SELECT_EDIT_SEARCH_DROP);
                }
                dropSearchFragment.setTripInformation(tripInformation);
                dropSearchFragment.setEditTripInformation(selectDropFragementAs, editDropOrderInfo);
                destroyAnyUrbiMapObjects();
                activity.replaceFragment(dropSearchFragment, null, true, false, R.anim.slide_in_up_slow, R.anim.slide_out_up, null);
                break;
            case R.id.favorite_icon:

                // The star does nothing while the field is empty or shows the blink frame "|".
                if (selectDestinationBinding.edtDestination != null && selectDestinationBinding.edtDestination.length() > 0
                        && !selectDestinationBinding.edtDestination.getText().toString().equals("|")) {
                    if (!isFavAddress) {
                        try {
                            showFavSetFragment();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    } else {
                        try {
                            if (activity != null) {
                                // Reloaded just before the confirmation, so the id lookup in
                                // positiveForAlert matches against the current database rows.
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
            case R.id.btn_skip_destination:
                try {
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // Skipping clears the drop point and name, and stores the map centre as the
                // skipped point. When setup runs again with this trip, it moves the map there.
                // tripInformation must be non-null on this path.
                tripInformation.setSkippedTripDestination(true);
                tripInformation.setDropLatLng(null);
                try {
                    if (activity.getLocationOnMap() != null)
                        tripInformation.setDropLatLngSkipped(activity.getLocationOnMap());
                    else
                        tripInformation.setDropLatLngSkipped(null);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                    tripInformation.setDropLatLngSkipped(null);
                }
                tripInformation.setDropName("");

                chooseRideFragment.setTripInformation(tripInformation);
                // The host also receives the updated trip, unlike in the confirm path.
                activity.setTripInformation(tripInformation);
                destroyAnyUrbiMapObjects();
                activity.replaceFragment(chooseRideFragment, null, true, false);
                break;

            case R.id.imageView11:
                try {
                    PreferenceHandler urbipreferenceHandler = new PreferenceHandler(2);
                    // The base comes from preference store 2 under "info_url", with a built-in
                    // default. The URL is base + infoUrl + categoryID + "/", so base "X/", infoUrl
                    // "info/" and id "12" give "X/info/12/".
                    String baseurl = urbipreferenceHandler.readString(activity, "info_url","https://info.example");
                    if (baseurl != null) {
                        if (categoryID != null) {
                            baseurl = baseurl + infoUrl + categoryID + "/";
                            Intent intent = new Intent(getContext(), WebviewActivity.class);
                            intent.putExtra("url", baseurl);
                            startActivity(intent);
                        }
                    }


                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                break;


            default:

                break;
        }

    }

    /**
     * Finds the id of the saved favourite at the map centre so it can be deleted.
     */
    private String getIdFromFavList() {
        String idStr = "";
        try {
            if (activity != null) {
                if (favPlacesArrayList != null && favPlacesArrayList.size() > 0) {
                    if (activity.getLocationOnMap() != null) {
                        LatLng centerLocation = activity.getLocationOnMap();
                        for (int i = 0; i < favPlacesArrayList.size(); i++) {
                            try {
                                // A favourite matches when it lies within 10 m of the map centre,
                                // the same rule that lights the star.
                                // When several entries match, the last one wins. With no match ""
                                // is returned, and the caller skips the delete.
                                String distance = DtcCustomerUtils.distanceBetweenPoints(centerLocation, new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()),
                                        Double.parseDouble(favPlacesArrayList.get(i).getLongitude())));
                                // The distance comes back as text and must parse as a whole
                                // number. A value such as "9.5" throws, and only that entry is
                                // skipped.
                                if (distance != null && Integer.parseInt(distance) < 10) {
                                    idStr = favPlacesArrayList.get(i).get_id();
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return idStr;
    }

    /**
     * Sends a delete request for one favourite id: request code 28, encryption type 2, and the id
     * under "fav_id" in a "data" payload. A loading dialog covers the call.
     */
    private void callDeleteApi(String id, final BookingProcessActivity activity) {
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        FavouriteDeleteApi favouriteDeleteApi = new FavouriteDeleteApi(activity, 28, id, new FavouriteDeleteApi.FavoriteDeleteApiListner() {
            @Override
            public void success(String message, String id) {

                try {
                    // On success the server message is shown in the in-layout toast, the local
                    // list is reloaded, and the star goes back to the empty outline. The catch
                    // covers only missing resources.
                    loadingIndiFragment.dismiss();
                    toastmessage.setText(message);
                    selectDestinationBinding.toast.setVisibility(View.VISIBLE);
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
                    selectDestinationBinding.toast.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        });
        favouriteDeleteApi.setEncryption_type(2);
        favouriteDeleteApi.jsonParameterAdd("fav_id", id);
        favouriteDeleteApi.jsonParamterToPost("data");
        favouriteDeleteApi.setConnectionQualityListener(activity);
        favouriteDeleteApi.callApi();
        try {
            // The dialog is shown after callApi starts, so both callbacks dismiss the same
            // instance.
            loadingIndiFragment.showDialog(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Needs a map centre point. It hands that point and the field text to the host, then opens
     * FavouritesFragment in the R.id.favorites container.
     */
    public void showFavSetFragment() {
        if (activity != null && activity.getCentralMapPoint() != null) {
            activity.setFavLatLng(activity.getCentralMapPoint(), selectDestinationBinding.edtDestination.getText().toString());
            selectDestinationBinding.favoriteIcon.setVisibility(View.VISIBLE);
            destroyAnyUrbiMapObjects();
            activity.replaceFragment(R.id.favorites, new FavouritesFragment(), null, true, false);
        }
    }


    /**
     * Lights the star when any saved favourite lies within 10 m of the given point. It never turns
     * the star off; setDropLocationText calls hideStarIcon first. A parse failure ends the whole
     * loop, because the try sits outside it.
     */
    private void checkisFavOrNot(LatLng latLng) {

        if (latLng != null) {
            try {
                if (favPlacesArrayList != null && favPlacesArrayList.size() > 0) {
                    try {
                        for (int i = 0; i < favPlacesArrayList.size(); i++) {
                            String distance = DtcCustomerUtils.distanceBetweenPoints(latLng, new LatLng(Double.parseDouble(favPlacesArrayList.get(i).getLatitude()),
                                    Double.parseDouble(favPlacesArrayList.get(i).getLongitude())));
                            if (distance != null) {
                                if (Integer.parseInt(distance) < 10) {
                                    showStarIcon(selectDestinationBinding.edtDestination.getText().toString());
                                }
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

    }


    /**
     * Read in setup, so it only counts if set before the fragment's views are set up.
     */
    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    public void setPickupLocationText(String address) {
        selectDestinationBinding.tvSelectedPickup.setText(address);
    }

    public void setDropLocationText(String address) {
        setDropLocationText(address, null);
    }
    /**
     * The address must be non-null, since trim is called on it. Three cases. Exactly " " hides the
     * placeholder but keeps its reference, grays the button and leaves the text. Any other blank
     * value shows a placeholder if none exists, grays the button, clears the text and hides the
     * star. A non-blank value is stored and shown. In every case the star is reset and checked
     * again against the map centre.
     */
    public void setDropLocationText(String address,LatLng latLng) {
        if (tripInformation == null) {
            // Created on demand, so the drop name below always has a trip to go into.
            tripInformation = new TripInformation();
        }
        if (address.trim().equals("")) {
            // Because the reference is kept here, the next non-blank address still takes the
            // re-enable branch below.
            if (address.equals(" ")) {
                if (skeletonScreen != null) {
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
            tripInformation.setDropName(address);
            editTripDropAddressString=address;
            editTripDropAddress=latLng;
            // Any non-blank address stops the blink. The button is re-enabled and the ripple
            // restored only when a skeleton placeholder was showing. That is the gray-to-active
            // transition. Later non-blank addresses just replace the text.
            removeBlinkHandler();
            if (skeletonScreen != null) {
                try {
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
            selectDestinationBinding.edtDestination.setText(address);
        }
        // The star is cleared first so that checkisFavOrNot, which can only light it, shows the
        // state for the new centre.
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
     * Cleared after the first call, so the big-star hint plays at most once per fragment instance.
     */
    private boolean isFavIconAnimationShow = true;

    public void favIconBlinkAnimation() {
        if (isFavIconAnimationShow) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_blink);
            selectDestinationBinding.imgBigStar.setVisibility(View.VISIBLE);
            // Runs for 1500 ms and hides the big star again when it ends.
            anim.setDuration(1500);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationRepeat(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    selectDestinationBinding.imgBigStar.setVisibility(View.GONE);
                }
            });
            selectDestinationBinding.imgBigStar.startAnimation(anim);
        }

        isFavIconAnimationShow = false;

    }


    /**
     * Does nothing when the blink never started, because runnableBlink is still null.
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

    TextView toastmessage;

    /**
     * Shows any message in the in-layout toast. Only the exact text "oops! We dont operate in this
     * area", in any letter case, also reveals imageView48, and no other message here hides it
     * again.
     */
    public void setToastdrop(String string) {
        toastmessage.setText(string);
        toastmessage.setPadding(10, 10, 10, 10);
        selectDestinationBinding.toast.setVisibility(View.VISIBLE);
        if (string.equalsIgnoreCase("oops! We dont operate in this area")) {
            selectDestinationBinding.imageView48.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears and hides the toast container. imageView48 keeps whatever visibility setToastdrop
     * gave it.
     */
    public void hideToast() {
        toastmessage.setText("");
        selectDestinationBinding.toast.setVisibility(View.GONE);
    }

    /**
     * Restyles the toast text for the connection warning and makes only the text view visible. The
     * toast container's visibility is left unchanged.
     */
    public void SlowConnectionCheck() {
        toastmessage.setText(R.string.check_internet);
        toastmessage.setBackgroundResource(R.color.black);
        toastmessage.setPadding(10, 10, 10, 10);
        toastmessage.setVisibility(View.VISIBLE);

    }

    /**
     * Callers report the new favourite state. The list is reloaded afterwards so a later delete
     * lookup sees the change.
     */
    public void favStarSelection(boolean isFavAddress) {
        if (isFavAddress) {
            showStarIcon(selectDestinationBinding.edtDestination.getText().toString());
        } else {
            hideStarIcon();
        }
        getFavListFromDataBase();
    }

    /**
     * Always sets the filled star and isFavAddress to true. The pulsing ring plays for 1000 ms
     * only when the text is a real address; for "" or "|" the ring is hidden instead.
     */
    public void showStarIcon(String fullAddress) {
        try {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_zoom_in);
            if (fullAddress.equals("") || fullAddress.equals("|")) {
                if (selectDestinationBinding.starRound.getVisibility() != View.GONE) {
                    selectDestinationBinding.starRound.setVisibility(View.GONE);
                }
            } else {
                selectDestinationBinding.starRound.setVisibility(View.VISIBLE);
                anim.setDuration(1000);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        selectDestinationBinding.starRound.setVisibility(View.GONE);
                    }
                });

                selectDestinationBinding.starRound.startAnimation(anim);
            }


            selectDestinationBinding.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.favourite_star));
            isFavAddress = true;
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets the outline star and clears isFavAddress, so the next star tap opens the add flow.
     */
    public void hideStarIcon() {
        try {
            selectDestinationBinding.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_g));
            isFavAddress = false;
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void viewChangesForEditDestination() {
        // Editing a drop keeps the trip's pickup, so the pickup line is hidden.
        if (selectDropFragementAs == Constants.SELECT_EDIT_DROP) {
            selectDestinationBinding.tvSelectedPickup.setVisibility(View.GONE);
        }
    }

    /**
     * The order and mode are read in setup, so this must be called before the fragment is shown.
     */
    public void setEditDropLocation(int selectpickupdrop, ActiveTripJsonModel orderInfo) {
        editDropOrderInfo = orderInfo;
        selectDropFragementAs = selectpickupdrop;
    }


    /**
     * URBI MAPP LIB
     **/
    String selectedMap = "selected_google_map";
    public UrbiMapHelper urbiMapHelper;
    LoadingIndiFragment urbiloadingIndiFragment = new LoadingIndiFragment();
    LatLng editDropNewLocation;
    String editDropNewAddress;
    /**
     * Records a pending position and address. Setup and onMapReady move to it, and the next
     * settled camera state clears it instead of geocoding. The known address therefore replaces
     * the geocode for that one move.
     */
    public void movedLocation(LatLng latLng, String address) {
        editDropNewAddress = address;
        editDropNewLocation =  latLng;
    }

    /** Closes the geocode's loading dialog and unmasks the map, when the geocode answers or fails. */
    private void dismissUrbiLoading() {
        try {
            if (urbiloadingIndiFragment != null) {
                urbiloadingIndiFragment.dismiss();
            }
            // The map is unmasked on both the answer path and the failure path.
            activity.activateMaskMap(false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Reverse-geocodes a point with request code 115. Only the geocodeAddress and failure
     * callbacks do work here; suggestions are ignored.
     */
    private void callGeocodeUrbi(final double latitude, final double longitude) {
        try {
            UrbiPlacesApi urbiPlacesApi = new UrbiPlacesApi(activity, 115, latitude, longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    // The raw answer is written first. An empty answer is then replaced by the
                    // coordinates: 25.1 and 55.2 become "25.1,55.2", which setDropLocationText
                    // then shows.
                    selectDestinationBinding.edtDestination.setText(address);
                    if (address.equals("")) {
                        address = String.valueOf(latitude + "," + longitude);
                    }
                    if (urbiMapHelper != null) {
                        // The point passed on is read from the camera when the answer arrives, not
                        // taken from the request's coordinates.
                        LatLng latLng = new LatLng(urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue(),
                                urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue());
                        setDropLocationText(address, latLng);
                    }
                    dismissUrbiLoading();
                }

                @Override
                public void failure() {
                    dismissUrbiLoading();
                }

                @Override
                public void suggetionAddress(JSONArray suggetionAddress) {
                }
            });
            urbiPlacesApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows the Urbi map view and wires its callbacks. In edit mode onMapReady moves the camera,
     * and each FREE camera state leads to a geocode of the centre.
     */
    private void initUrbiMap() {
        selectDestinationBinding.urbiMap.setVisibility(View.VISIBLE);
        urbiMapHelper = new UrbiMapHelper(activity, new UrbiMapInterface() {
            @Override
            public void onMapReady(Map map) {
                try {
                    selectDestinationBinding.mapPointer.setVisibility(View.VISIBLE);

                    if (editDropOrderInfo != null) {
                        String coodinates[] = editDropOrderInfo.getCurrentTripDetails().getCustomer_drop_lat_long().split(",");

                        // Without a pending movedLocation position the camera goes to the order's
                        // stored drop point; otherwise it goes to the pending point.
                        if (editDropNewLocation==null && editDropNewAddress==null)
                        {
                            urbiMapHelper.changeCameraPosition(Double.parseDouble(coodinates[0]), Double.parseDouble(coodinates[1]));
                        }
                        else {
                            urbiMapHelper.changeCameraPosition(editDropNewLocation.latitude, editDropNewLocation.longitude);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


            }

            @Override
            public void onCameraStateChanged(CameraState cameraState) {
                try {
                    // Only the FREE state triggers work, so the centre is geocoded once the camera
                    // has settled, not on every position change.
                    if (cameraState == CameraState.FREE) {
                        double latitude = urbiMapHelper.getCamera().getPosition().getPoint().getLatitude().getValue();
                        double longitude = urbiMapHelper.getCamera().getPosition().getPoint().getLongitude().getValue();

                        if (editDropNewLocation==null && editDropNewAddress==null)
                        {
                            callGeocodeUrbi(latitude, longitude);
                        }
                        else {
                            // A pending position is used up by one settled state. Later moves
                            // geocode normally again.
                            editDropNewLocation=null;
                            editDropNewAddress=null;
                            urbiloadingIndiFragment.dismiss();
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void onCameraPositionChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onPoiNameChange(String address) {

            }
        });
        urbiMapHelper.initializeUrbiMap(selectDestinationBinding.urbiMap);
        // The value true is passed to deactivateBlueDot on the Urbi map.
        urbiMapHelper.deactivateBlueDot(true);
    }


    /**
     * Calls destroy on the helper only on the Urbi path and only when a helper was created. Every
     * fragment replacement in this class calls it first.
     */
    public void destroyAnyUrbiMapObjects() {
        if (selectedMap.equalsIgnoreCase("selected_urbi_map")) {
            if (urbiMapHelper != null) {
                urbiMapHelper.destroy();
            }
        }
    }


}
