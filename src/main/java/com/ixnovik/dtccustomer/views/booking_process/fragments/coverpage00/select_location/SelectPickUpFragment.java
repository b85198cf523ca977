/*
 * Runs the pickup step in two phases. setup registers the fragment with the activity, reuses or
 * creates the trip, wires the taps and fills the vehicle card. It then shows the trip's stored
 * pickup or, failing that, starts an asynchronous reverse geocode of the start location.
 * setPickupLocationText is the only switch between the loading state (placeholder, grey button, no
 * stored pickup) and the ready state. It shares pickupAddress, pickupLatLng and
 * selectedButtonColor with onClick, which reads them to decide whether confirming may proceed.
 * Subclasses replace only the two factory methods that build the next screens, and
 * setTripInformation has to run before setup for the trip to be reused.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSelectPickupBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.UrbiPlacesApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.search_pickup_drop.PickupSearchFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.favourites.FavouritesFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;

/**
 * Pickup selection, the first step of a booking: shows the chosen vehicle and the pickup address
 * (the trip's pickup if it has one, otherwise the address of the map centre or of the current
 * location). Tapping the address opens the pickup search; confirming stores the pickup in the trip
 * and moves on to the drop selection. Registered with the activity as fragment code 0.
 */
public class SelectPickUpFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Code passed to setSelectedFragment in both setup and onResume, so the activity knows this
     * screen is the one showing.
     */
    private static final int SELECT_PICKUP_FRAGMENT = 0;
    /**
     * Request code passed to the places API for the reverse geocode call.
     */
    private static final int URBI_GEOCODE_API = 115;

    FragmentSelectPickupBinding selectPickupBinding;
    BookingProcessActivity activity;
    TripInformation tripInformation;
    /**
     * Written only by setPickupLocationText; empty, with pickupLatLng null, while no address is
     * known, and copied into the trip on confirm.
     */
    private String pickupAddress = "";
    private LatLng pickupLatLng = null;
    /**
     * Doubles as state: onClick compares it with gray_color to tell whether a pickup is ready, so
     * it must change together with the button's look.
     */
    int selectedButtonColor = R.color.theme_btn_blue;
    /**
     * Non-null only while the address field shows the loading placeholder; cleared when an address
     * arrives, so it is hidden only once.
     */
    SkeletonScreen skeletonScreen;
    /**
     * Taken from the selected vehicle and joined into the info page URL when imageView11 is
     * tapped.
     */
    String categoryID = "", infoUrl = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_pickup;
    }

    @Override
    protected void setup() {
        // The cast throws unless the hosting activity is a BookingProcessActivity.
        activity = ((BookingProcessActivity) getBaseActivity());
        activity.setSelectedFragment(SELECT_PICKUP_FRAGMENT, this);
        selectPickupBinding = (FragmentSelectPickupBinding) viewDataBinding;
        // A placeholder from an earlier view of this fragment belongs to that view.
        skeletonScreen = null;

        // Keeps a trip set earlier through setTripInformation or left from a previous view of this
        // fragment; a fresh one is made only when none exists.
        if (tripInformation == null) {
            tripInformation = new TripInformation();
        }
        activity.setCanCallBookNowEvent(true);
        activity.disableDrawer();

        selectPickupBinding.btnConfirmPickup.setOnClickListener(this);
        selectPickupBinding.etPickupLocation.setOnClickListener(this);
        selectPickupBinding.constraintLayoutPickup.setOnClickListener(this);
        selectPickupBinding.ivBackPickup.setOnClickListener(this);
        selectPickupBinding.ivAddFavourite.setOnClickListener(this);
        selectPickupBinding.imageView11.setOnClickListener(this);

        // This screen offers neither the meet-me point nor corporate packages or programs.
        selectPickupBinding.btnMeetMeHere.setVisibility(View.GONE);
        selectPickupBinding.clCorporatePackage.setVisibility(View.GONE);
        selectPickupBinding.clCorporateProgram.setVisibility(View.GONE);
        selectPickupBinding.clProgramListCorporate.setVisibility(View.GONE);
        selectPickupBinding.toast.setVisibility(View.GONE);

        setVehicleSelected();

        // Read inside try because any level of the promo chain may be missing; a failure only
        // leaves the promo text as laid out.
        if (tripInformation.getPromocodeModel() != null) {
            try {
                selectPickupBinding.promoCodeOffer.setText(tripInformation.getPromocodeModel().getData().getPromo_code());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        // A stored pickup needs both a non-empty name and coordinates. With either missing, the
        // field enters the loading state and the address is looked up for the start location
        // instead.
        if (activity.emptyNullCheckValidated(tripInformation.getPickupName()) && tripInformation.getPickupLatLng() != null) {
            setPickupLocationText(tripInformation.getPickupName(), tripInformation.getPickupLatLng());
            activity.animateMapToLocation(tripInformation.getPickupLatLng(), 16);
        } else {
            setPickupLocationText("", null);
            LatLng centre = getStartLocation();
            // With neither a map centre nor a location, no lookup runs and the field stays in its
            // loading state with confirm greyed.
            if (centre != null) {
                callGeocode(centre);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers when the user comes back from a pushed screen such as the pickup search;
        // activity is still null if setup has not run.
        if (activity != null) {
            activity.setSelectedFragment(SELECT_PICKUP_FRAGMENT, this);
        }
    }

    /**
     * The map centre if the map has one, otherwise the last known location.
     */
    private LatLng getStartLocation() {
        // Any exception from the activity is logged and treated as no start location.
        try {
            LatLng centre = activity.getCentralMapPoint();
            if (centre != null) {
                return centre;
            }
            Location location = activity.getmCurrentLocation();
            if (location != null) {
                return new LatLng(location.getLatitude(), location.getLongitude());
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        return null;
    }

    /**
     * The answer arrives later through the listener, possibly after the fragment is detached,
     * which is why each callback checks isAdded before touching views.
     */
    private void callGeocode(final LatLng latLng) {
        try {
            UrbiPlacesApi urbiPlacesApi = new UrbiPlacesApi(activity, URBI_GEOCODE_API, latLng.latitude, latLng.longitude, new UrbiPlacesApi.UrbiGeocodeApiInterface() {
                @Override
                public void geocodeAddress(String address) {
                    if (!isAdded()) {
                        return;
                    }
                    // An empty answer falls back to the coordinates, so the pickup is never blank.
                    if (address == null || address.equals("")) {
                        address = latLng.latitude + "," + latLng.longitude;
                    }
                    setPickupLocationText(address, latLng);
                }

                @Override
                public void suggetionAddress(JSONArray jsonArray) {
                }

                @Override
                public void failure() {
                    if (isAdded()) {
                        setPickupLocationText(latLng.latitude + "," + latLng.longitude, latLng);
                    }
                }
            });
            urbiPlacesApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A blank address shows the placeholder and greys the confirm button; a real one fills the
     * field and enables it.
     */
    public void setPickupLocationText(String address, LatLng latLng) {
        // Before the binding exists, nothing is recorded, not even the pickup fields.
        if (selectPickupBinding == null) {
            return;
        }
        // Whitespace-only counts as blank: "  " clears the stored pickup too, so confirm does
        // nothing until a real address arrives.
        if (address == null || address.trim().equals("")) {
            pickupAddress = "";
            pickupLatLng = null;
            // Bound only once per loading phase, so repeated blank calls don't stack placeholders.
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(selectPickupBinding.etPickupLocation)
                        .load(R.layout.select_pickup_fragment_skelton)
                        .show();
            }
            selectedButtonColor = R.color.gray_color;
            // The colour id stays in selectedButtonColor because onClick reads it back as the
            // ready flag.
            selectPickupBinding.btnConfirmPickup.setBackgroundColor(getResources().getColor(selectedButtonColor));
            selectPickupBinding.etPickupLocation.setText("");
            selectPickupBinding.ivAddFavourite.setVisibility(View.GONE);
        } else {
            pickupAddress = address;
            pickupLatLng = latLng;
            if (skeletonScreen != null) {
                skeletonScreen.hide();
                skeletonScreen = null;
            }
            selectedButtonColor = R.color.theme_btn_blue;
            // The ready state replaces the flat grey with the ripple drawable, and
            // selectedButtonColor goes back to the theme colour.
            selectPickupBinding.btnConfirmPickup.setBackground(getResources().getDrawable(R.drawable.ripple_effect));
            selectPickupBinding.etPickupLocation.setText(address);
            selectPickupBinding.ivAddFavourite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Vehicle details are shown only when the trip already has a selected vehicle.
     */
    private void setVehicleSelected() {
        // A missing part of the vehicle model throws into the outer catch, leaving the card with
        // whatever visibility was set before the failure.
        try {
            if (tripInformation.getSelectedVehicle() != null) {
                // Stored for the info tap; the info icon shows only when infoUrl is non-empty.
                categoryID = tripInformation.getSelectedVehicle().getHomeVehicleModel().getUniqueCategoryId();
                infoUrl = tripInformation.getSelectedVehicle().getHomeVehicleModel().getInfoUrl();
                if (infoUrl != null && !infoUrl.equals("")) {
                    selectPickupBinding.imageView11.setVisibility(View.VISIBLE);
                } else {
                    selectPickupBinding.imageView11.setVisibility(View.GONE);
                }

                selectPickupBinding.vehicleName.setText(tripInformation.getSelectedVehicle().getHomeVehicleModel().getTitle());

                if (tripInformation.getSelectedVehicle().getTime() != null && !tripInformation.getSelectedVehicle().getTime().equals("")) {
                    selectPickupBinding.timeEstimate.setText(tripInformation.getSelectedVehicle().getTime());
                } else {
                    // INVISIBLE rather than GONE keeps the time slot's space in the layout.
                    selectPickupBinding.timeEstimate.setVisibility(View.INVISIBLE);
                }

                try {
                    // The same drawable stands in while loading and on error; a loading failure is
                    // only logged.
                    PicassoHttps.getInstanceOfPicasoHttps(activity).load(tripInformation.getSelectedVehicle().getHomeVehicleModel().getFilePath())
                            .placeholder(R.drawable.dtc_tesla_bg)
                            .error(R.drawable.dtc_tesla_bg)
                            .into(selectPickupBinding.vehicleImage);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                selectPickupBinding.vehicleSelected.setVisibility(View.VISIBLE);
            } else {
                selectPickupBinding.vehicleSelected.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_pickup:
                try {
                    // The vibration runs before the readiness check, so every tap gets feedback,
                    // and its own failure never blocks confirming.
                    DtcCustomerUtils.oneShotVibration(activity);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // While the button is grey no pickup is known yet and the tap only vibrates.
                if (selectedButtonColor != R.color.gray_color && pickupLatLng != null) {
                    // The trip and the activity are both updated before the screen swap, so the
                    // drop screen and the activity see the same pickup.
                    tripInformation.setPickupName(pickupAddress);
                    tripInformation.setPickupLatLng(pickupLatLng);
                    activity.setPickupLatLng(pickupLatLng);
                    activity.setTripInformation(tripInformation);
                    activity.replaceFragment(newDropFragment(tripInformation), null, true, false);
                }
                break;
            case R.id.et_pickup_location:
            case R.id.constraintLayoutPickup:
                // The search screen gets the trip, so a place chosen there can be stored into it
                // before this screen shows again.
                activity.replaceFragment(newPickupSearchFragment(tripInformation), null, true, false, R.anim.slide_in_up_slow, R.anim.slide_out_up, null);
                break;
            case R.id.iv_back_pickup:
                activity.onBackPressed();
                break;
            case R.id.iv_add_favourite:
                // Favourites need coordinates, so the tap does nothing while loading; the icon is
                // also hidden in that state.
                if (pickupLatLng != null) {
                    activity.setFavLatLng(pickupLatLng, pickupAddress);
                    activity.replaceFragment(R.id.fl_favorites, new FavouritesFragment(), null, true, false);
                }
                break;
            case R.id.imageView11:
                try {
                    // The URL is the stored base, then the vehicle's info path, then its category
                    // id and a slash; base "b/", path "p/" and id "7" give "b/p/7/".
                    String baseurl = new PreferenceHandler(2).readString(activity, "info_url", "https://info.example");
                    if (baseurl != null && categoryID != null) {
                        baseurl = baseurl + infoUrl + categoryID + "/";
                        Intent intent = new Intent(getContext(), WebviewActivity.class);
                        intent.putExtra("url", baseurl);
                        startActivity(intent);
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
     * The drop selection of this generation of the booking screens.
     */
    protected Fragment newDropFragment(TripInformation tripInformation) {
        // Called only from the confirm tap, after the trip already holds the pickup.
        SelectDropFragment selectDropFragment = new SelectDropFragment();
        selectDropFragment.setTripInformation(tripInformation);
        return selectDropFragment;
    }

    /**
     * The pickup search of this generation of the booking screens.
     */
    protected Fragment newPickupSearchFragment(TripInformation tripInformation) {
        PickupSearchFragment pickupSearchFragment = new PickupSearchFragment();
        pickupSearchFragment.setTripInformation(tripInformation);
        return pickupSearchFragment;
    }

    /**
     * Must be called before setup for the vehicle and pickup to be pre-filled.
     */
    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    public TripInformation getTripInformation() {
        return tripInformation;
    }
}
