/*
 * Builds the home screen of the booking flow. setup wires four horizontal lists (vehicle types,
 * vehicles, trending, packages) and a server-driven banner list, and shows shimmer skeletons until
 * their data arrives. Each onResume runs the setup service. Its fresh or stored response toggles
 * sections and leads to a location lookup, the vehicle list request, then two fare estimate
 * requests in sequence that fill in arrival times. Vehicles are kept as a full list plus a
 * filtered list that is rebuilt whenever a vehicle type is chosen. Taps on vehicles, banners and
 * menu identifiers route to the pickup screen, the hourly flow, web views or other activities.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.CirclePagerIndicatorDecoration;
import com.ixnovik.dtccustomer.adapter.HomeDynamicBannerRecyAdapter;
import com.ixnovik.dtccustomer.adapter.HomePackageAdapter;
import com.ixnovik.dtccustomer.adapter.HomeTrendingAdapter;
import com.ixnovik.dtccustomer.adapter.HomeVehicleListAdapter;
import com.ixnovik.dtccustomer.adapter.HomeVehicleTypeListAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentHomeBinding;
import com.ixnovik.dtccustomer.models.HomeDynamicBannerModel;
import com.ixnovik.dtccustomer.models.HomePackageModel;
import com.ixnovik.dtccustomer.models.HomeTrendingModel;
import com.ixnovik.dtccustomer.models.HomeVehicleListModel;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.models.MenuUrlModel;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FirstFareEstimateApi;
import com.ixnovik.dtccustomer.server_api.HomeBannerApi;
import com.ixnovik.dtccustomer.server_api.SecondFareEstimateApi;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.server_api.SetUpServiceApi;
import com.ixnovik.dtccustomer.server_api.VehicleListApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage00.select_location.SelectPickUpFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.FrontCoverPageActivity;
import com.ixnovik.dtccustomer.views.free_ride.FreeRideActivity;
import com.ixnovik.dtccustomer.views.hourlybooking.HourlyBannerFragment;
import com.ixnovik.dtccustomer.views.notification.NotificationMenuActivity;
import com.ixnovik.dtccustomer.views.payment.NgeniousPaymentAddCardActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Binding for the home layout, taken from the base fragment's binding in setup; every view
     * access in this class goes through it, so nothing here may run before setup.
     */
    FragmentHomeBinding fragmentHomeBinding;
    HomePackageAdapter homePackageAdapter;
    /**
     * Host activity, cast in setup; navigation, drawer control, the map centre point and
     * private-key web calls all go through it, so the fragment only works inside that activity.
     */
    BookingProcessActivity bookingProcessActivity;
    HomeTrendingAdapter homeTrendingAdapter;
    HomeVehicleListAdapter homeVehicleListAdapter;
    HomeVehicleTypeListAdapter homeVehicleTypeListAdapter;
    boolean firstRun;
    private ArrayList<HomeTrendingModel> homeTrendingModelArrayList;
    /**
     * Filtered vehicles that the vehicle list adapter displays; the adapter was given this same
     * list object, so after setup it is only cleared and refilled in place and then followed by
     * notifyDataSetChanged.
     */
    private ArrayList<HomeVehicleModel> homeVehicleModelArrayList;
    /**
     * Vehicle type tabs built from the "vg" array of the vehicle list response; exactly one entry
     * is marked selected, and the adapter's selected position must match it.
     */
    private ArrayList<HomeVehicleListModel> homeVehicleTypesModelArrayList;
    private ArrayList<HomePackageModel> homePackageModelArrayList;
    Animation animLeftToRight;
    /**
     * Builder reused for the connection-failure dialog; alert keeps the last dialog built so a
     * second failure does not stack another dialog on a visible one.
     */
    AlertDialog.Builder builder;
    private AlertDialog alert;
    /**
     * Scroll positions written by the vehicle list scroll listener and read right away to decide
     * which arrow hints to show.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    int lastVisibleItem, lastCompleteVisibleItem;
    RecyclerViewSkeletonScreen skeleton_vehicleTypes;
    RecyclerViewSkeletonScreen skeleton_vehicle_list;
    RecyclerViewSkeletonScreen skeleton_trending_list;
    RecyclerViewSkeletonScreen skeleton_package_list;
    /**
     * Last stored pickup coordinates, read as strings when no fresh location is available; both
     * default to "0" when nothing was saved.
     */
    private String lastLat;
    private String lastLong;
    private final int REQUEST_CODE_PAYMENT = 201;
    boolean lockVehicleType;
    /**
     * Every vehicle category from the latest vehicle list response that matched a stored vehicle
     * model; null until the first response, and the source that filterSelectedVehicleListList
     * copies from.
     */
    private ArrayList<HomeVehicleModel> homeVehicleModelArrayListFullList;
    /**
     * Group id of the selected vehicle type; reset to the first group on each vehicle list
     * response and changed when a type tab is tapped.
     */
    String selectedId = "";
    /**
     * Wall-clock time in milliseconds of the last accepted package tap; 0 means no tap has been
     * accepted yet.
     */
    long isPackageCLicked = (long) 0;
    /**
     * Index the trending list auto-scroll moves to next; wraps back to 0 once it reaches the item
     * count.
     */
    Integer trendingItemToShowInRv = 0;
    private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;
    private final long mLastClickTime = 0;
    LoadingIndiFragment loadingIndiFragment = null;
    DialogGeneral dialogGeneral = null;
    boolean subscribeBtnActive = true;
    /**
     * Menu entries whose defaults are set in updateUrls and then overwritten from the menu
     * database when matching identifiers are found.
     */
    MenuUrlModel inSafeHandMenu = null;
    MenuUrlModel custSanadMenu = null;
    String lastUpdatedDate = "";
    /**
     * Elapsed-realtime stamp of the last subscription screen opened from a banner, used to drop
     * repeated taps within 1.5 seconds.
     */
    private long mLastClickSubsTime = 0;
    SkeletonScreen homebannerSketonScreen;

    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;
    /**
     * Single handler for the trending auto-scroll, so pending scroll posts can be cancelled both
     * before re-posting and in onDestroyView.
     */
    private final Handler trendingScrollHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        // Layout inflated by the base fragment, whose binding setup then casts to
        // FragmentHomeBinding.
        return R.layout.fragment_home;
    }

    @Override
    protected void setup() {
        // Casts assume the base class inflated fragment_home and that the host is the booking
        // activity; any other host fails here with a ClassCastException.
        fragmentHomeBinding = (FragmentHomeBinding) viewDataBinding;
        bookingProcessActivity = (BookingProcessActivity) getBaseActivity();
        // Registers this fragment as the current home page with the host before the drawer is
        // enabled and the click handlers are attached.
        bookingProcessActivity.setSelectedFragment(Constants.HOME_PAGE, this);
        bookingProcessActivity.enableDrawer();
        fragmentHomeBinding.bookNow.setOnClickListener(this);
        fragmentHomeBinding.menu.setOnClickListener(this);
        fragmentHomeBinding.rightArrow.setOnClickListener(this);
        fragmentHomeBinding.leftArrow.setOnClickListener(this);
        // Built once with the activity context; callSetupService reuses it each time the
        // connection-failure dialog is needed.
        builder = new AlertDialog.Builder(getActivity());

        // setName already catches its own exceptions; this outer guard only keeps a failure from
        // stopping the rest of setup.
        try {
            setName();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        homeVehicleModelArrayList = new ArrayList<>();
        // getListOfVehicles returns homeVehicleModelArrayList, so the adapter and the filtering
        // code share one list object.
        homeVehicleListAdapter = new HomeVehicleListAdapter(getListOfVehicles(), getBaseActivity());
        homeVehicleListAdapter.setItemClickListner(new HomeVehicleListAdapter.ItemClickListner() {
            @Override
            public void clickedItem(HomeVehicleModel selectedVehicle, int pos, String titleP) {
                // Hourly vehicles open the hourly banner flow; any other vehicle goes straight to
                // pickup selection with a trip preset to that vehicle.
                if (selectedVehicle.isHourly()) {
                    callHourlyPage(selectedVehicle);
                } else {
                    SelectPickUpFragment selectPickUpFragment = new SelectPickUpFragment();
                    TripInformation tripInformation = new TripInformation();
                    tripInformation.setSelectedVehicle(new SelectedVehicleModel("", selectedVehicle));
                    selectPickUpFragment.setTripInformation(tripInformation);
                    bookingProcessActivity.replaceFragment(selectPickUpFragment, null, false, true);
                }
            }
        });
        fragmentHomeBinding.vehicleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.vehicleList.setAdapter(homeVehicleListAdapter);

        // Shows three shimmer placeholder rows over the vehicle list; they stay until the vehicle
        // list response is parsed and hide is called.
        skeleton_vehicle_list = Skeleton.bind(fragmentHomeBinding.vehicleList)
                .adapter(homeVehicleListAdapter)
                .load(R.layout.item_home_vehicle_skl)
                .count(3)
                .angle(1)
                .color(R.color.white)
                .shimmer(true).show();

        // Asks the host to load corporate package programs; the null check covers a host that
        // could not be resolved.
        if (bookingProcessActivity != null) {
            bookingProcessActivity.callCorparatePackageProgramsApi();
        }


        homeVehicleTypesModelArrayList = new ArrayList<>();
        // The type adapter shares homeVehicleTypesModelArrayList, which the vehicle list response
        // later clears and refills.
        homeVehicleTypeListAdapter = new HomeVehicleTypeListAdapter(homeVehicleTypesModelArrayList, getBaseActivity());
        homeVehicleTypeListAdapter.setItemClicked(new HomeVehicleTypeListAdapter.ItemClicked() {
            @Override
            public void itemSelected(final int position, final HomeVehicleListModel homeVehicleListModel) {
                try {
                    // Returns the vehicle list to its first item so the newly filtered vehicles
                    // start from the left.
                    fragmentHomeBinding.vehicleList.smoothScrollToPosition(0);

                    if (!lockVehicleType) {
                        // Clears the flag on the old tab and sets it on the new one, notifying
                        // only those two positions so just two rows are redrawn.
                        int selectedItem = homeVehicleTypeListAdapter.getSelectedPosition();
                        lockVehicleType = true;
                        homeVehicleTypesModelArrayList.get(selectedItem).setSelected(false);
                        homeVehicleTypeListAdapter.notifyItemChanged(selectedItem);
                        homeVehicleTypesModelArrayList.get(position).setSelected(true);
                        homeVehicleTypeListAdapter.setSelectedPosition(position);
                        homeVehicleTypeListAdapter.notifyItemChanged(position);

                        // Chooses the slide direction from where the new tab sits: moving from tab
                        // 0 to tab 2 plays slide_left_right, and moving from tab 2 back to tab 0
                        // plays slide_right_left.
                        if (position > selectedItem) {
                            fragmentHomeBinding.vehicleListWrapper.startAnimation(AnimationUtils.loadAnimation(bookingProcessActivity, R.anim.slide_left_right));
                        } else {
                            fragmentHomeBinding.vehicleListWrapper.startAnimation(AnimationUtils.loadAnimation(bookingProcessActivity, R.anim.slide_right_left));
                        }

                        // Filtering is delayed 400 ms so the slide animation can play first; Timer
                        // runs its task on a background thread, so the work is posted back to the
                        // UI thread before the adapter is touched.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                bookingProcessActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            selectedId = homeVehicleListModel.getId();
                                            filterSelectedVehicleListList(selectedId);
                                        } catch (Exception ignored) {}
                                    }
                                });
                            }
                        }, 400);
                        lockVehicleType = false;
                    }
                } catch (Exception ignore) {
                }
            }
        });
        fragmentHomeBinding.recyclerView7.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.recyclerView7.setAdapter(homeVehicleTypeListAdapter);
        skeleton_vehicleTypes = Skeleton.bind(fragmentHomeBinding.recyclerView7)
                .adapter(homeVehicleTypeListAdapter)
                .load(R.layout.item_home_vehicle_types_skl)
                .shimmer(true)
                .color(R.color.white)
                .angle(1)
                .count(3)
                .show();

        // Builds the vehicle adapter again with a click handler that also logs the
        // selected-vehicle event; this instance and the skeleton bound right after it are the ones
        // left on the list when setup returns.
        homeVehicleModelArrayList = new ArrayList<>();
        homeVehicleListAdapter = new HomeVehicleListAdapter(getListOfVehicles(), getBaseActivity());
        homeVehicleListAdapter.setItemClickListner(new HomeVehicleListAdapter.ItemClickListner() {
            @Override
            public void clickedItem(HomeVehicleModel selectedVehicle, int pos, String titleP) {
                if (selectedVehicle.isHourly()) {
                    callHourlyPage(selectedVehicle);
                } else {
                    // The event is logged only for non-hourly vehicles, before moving on to pickup
                    // selection.
                    EventCallingServices.callVehicleSelectedEvent(titleP, bookingProcessActivity);
                    redirectToPickupSelectionScreen(selectedVehicle, pos);
                }
            }
        });
        fragmentHomeBinding.vehicleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.vehicleList.setAdapter(homeVehicleListAdapter);

        skeleton_vehicle_list = Skeleton.bind(fragmentHomeBinding.vehicleList)
                .adapter(homeVehicleListAdapter)
                .load(R.layout.item_home_vehicle_skl)
                .shimmer(true).color(R.color.white).angle(1).count(3)
                .show();

        // Trending content comes from the fixed list in getListofTrending, not from the server.
        homeTrendingAdapter = new HomeTrendingAdapter(getListofTrending(), getBaseActivity());
        fragmentHomeBinding.recyclerTrending.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.recyclerTrending.setAdapter(homeTrendingAdapter);
        homeTrendingAdapter.setItemClickListner(new HomeTrendingAdapter.ItemClickListner() {
            @Override
            public void selectedItem(HomeTrendingModel selectedModel, int pos) {
                // Each trending card carries its own vehicle model, which is passed on as the
                // vehicle for the pickup screen.
                redirectToPickupSelectionScreen(selectedModel.getHomeVehicleModel(), pos);
            }
        });

        homePackageAdapter = new HomePackageAdapter(getPackagesList(), getBaseActivity());
        homePackageAdapter.setHomePackageClickListner(new HomePackageAdapter.HomePackageClickListner() {
            @Override
            public void clickedItem(HomePackageModel homePackageModel) {
                // Debounces package taps: with the last accepted tap at 10,000 ms, a tap at 11,000
                // ms fails the check (11,500 is not below 11,000) and is dropped, while a tap at
                // 11,600 ms passes. The stored time only moves forward when a tap is accepted.
                long currentTimeInMils = Calendar.getInstance().getTimeInMillis();
                // ignore repeated taps within 1.5 seconds
                if ((isPackageCLicked == 0) || (isPackageCLicked + 1500 < currentTimeInMils)) {
                    try {
                        ((BookingProcessActivity) getBaseActivity()).callPrivateKeyGenerationApi("https://api1.ridehub.example:8090/api/webview/web/package_list", "", "", true, false);
                    } catch (Exception ignored) {}
                    isPackageCLicked = currentTimeInMils;
                }
            }
        });
        fragmentHomeBinding.recyclerPackages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.recyclerPackages.setAdapter(homePackageAdapter);
        // Starts the trending auto-scroll loop, which re-posts itself every three seconds until
        // onDestroyView cancels it.
        autoScrolTrendingRecyclerView();
        // Draws page-indicator dots under the trending list.
        fragmentHomeBinding.recyclerTrending.addItemDecoration(new CirclePagerIndicatorDecoration());
        // One-time work done at creation: arrow hints for the vehicle list, delayed checks for
        // pending meet-me and shared-ride links, menu URL defaults and the banner request. Vehicle
        // data itself is loaded from onResume.
        showMoreArrow();
        checkMeetMeRide();
        checkForTrackinSharedRide();
        updateUrls();
        bannerApiCall();

        // The new-style book button leaves this flow for the front cover activity instead of
        // opening pickup selection.
        fragmentHomeBinding.bookNowNewUi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent frontCoverPageIntent = new Intent(bookingProcessActivity, FrontCoverPageActivity.class);
                startActivity(frontCoverPageIntent);
            }
        });
    }

    private void bannerApiCall() {
        // The banner skeleton covers the wrapper until processHomeBanner finishes successfully;
        // after a failure or parse error it stays visible.
        homebannerSketonScreen = Skeleton.bind(fragmentHomeBinding.bannerListWrapper)
                .load(R.layout.item_skeleton_fullwidth)
                .show();

        try {
            HomeBannerApi homeBannerApi = new HomeBannerApi(getBaseActivity(), new HomeBannerApi.HomeBannerListener() {
                @Override
                public void success(String output) {
                    try {
                        processHomeBanner(output);
                    } catch (Exception ignored) {}
                }

                @Override
                public void failure(String output) {
                }
            });
            // Sends an empty updated_date in the posted "data" object, using the same encryption
            // type 2 that the other requests in this class use.
            homeBannerApi.setEncryption_type(2);
            homeBannerApi.jsonParameterAdd("updated_date", "");
            homeBannerApi.jsonParamterToPost("data");
            homeBannerApi.callApi();
        } catch (Exception ignored) {
        }
    }

    private void processHomeBanner(String output) {
        try {
            JSONObject jsonObject = new JSONObject(output);
            // newDataPres tells the banner adapter whether to download images; it is false when
            // the server reports no change and the cached copy is used.
            boolean newDataPres = true;
            // "a" == 1 means the stored banner data is still current
            if (jsonObject.has("a") && jsonObject.getInt("a") == 1) {
                // When "a" is 1, the banner JSON is replaced by the copy stored under
                // login_banner; if no copy is stored, the server object is used as is, and a
                // missing "l" then ends in the catch below.
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                if (preferenceHandler.containsKey(getContext(), "login_banner")) {
                    String storedLogin = preferenceHandler.readString(getContext(), "login_banner", "");
                    jsonObject = new JSONObject(storedLogin);
                }
                newDataPres = false;
            } else {
                // A changed response is stored whole under login_banner, so the next unchanged
                // reply can be answered from it.
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                preferenceHandler.writeString(getBaseActivity(), "login_banner", output);
            }

            JSONArray list = jsonObject.getJSONArray("l");
            ArrayList<HomeDynamicBannerModel> packages = new ArrayList<>();
            // Each banner entry is parsed on its own; a malformed entry is skipped without
            // dropping the rest.
            for (int i = 0; i < list.length(); i++) {
                try {
                    HomeDynamicBannerModel menuModel = new HomeDynamicBannerModel(list.getJSONObject(i));
                    packages.add(menuModel);
                } catch (Exception ignored) {}
            }
            // The "n" value from the response goes to the adapter together with the parsed
            // banners.
            HomeDynamicBannerRecyAdapter homeDynamicBannerRecyAdapter = new HomeDynamicBannerRecyAdapter(packages, getBaseActivity(), jsonObject.getString("n"));
            homeDynamicBannerRecyAdapter.setImageDownload(newDataPres);
            homeDynamicBannerRecyAdapter.setClickedItem(new HomeDynamicBannerRecyAdapter.ClickedItem() {
                @Override
                public void clickedItem(HomeDynamicBannerModel homeDynamicBannerModel) {
                    // Banners marked as web URLs open through startWebView; all others are routed
                    // by identifier through menuOptionsClickOptions.
                    if (homeDynamicBannerModel.isIs_web_url()) {
                        startWebView(homeDynamicBannerModel.getIdentifier(), bookingProcessActivity, homeDynamicBannerModel.getUrl(), homeDynamicBannerModel.getDisplayName());
                    } else {
                        menuOptionsClickOptions(bookingProcessActivity, homeDynamicBannerModel.getIdentifier(), homeDynamicBannerModel.isIs_web_url(), homeDynamicBannerModel.getUrl(), homeDynamicBannerModel.getDisplayName());
                    }
                }
            });
            fragmentHomeBinding.bannerList.setLayoutManager(new LinearLayoutManager(getContext()));
            fragmentHomeBinding.bannerList.setAdapter(homeDynamicBannerRecyAdapter);

            // Saves the response's "k" value under login_bannerd; a missing "k" throws and returns
            // early, leaving the skeleton visible.
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            preferenceHandler.writeString(getBaseActivity(), "login_bannerd", jsonObject.getString("k"));

        } catch (Exception exception) {
            GeneralUtils.print1StackTrace(exception);
            return;
        }

        try {
            // Reached only after parsing and binding succeeded; hides the skeleton on the UI
            // thread, and a detached fragment's null activity is swallowed by the catch.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homebannerSketonScreen.hide();
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void updateUrls() {
        // Defaults are created only once per fragment instance; each later call just overwrites
        // them from the menu database.
        if (inSafeHandMenu == null) {
            inSafeHandMenu = new MenuUrlModel();
            inSafeHandMenu.setUrl("https://ridehub.example/insafehands2/");
            inSafeHandMenu.setTitle("In safe Hands");
            inSafeHandMenu.setIdentifier("cus_insafehands");
        }

        if (custSanadMenu == null) {
            custSanadMenu = new MenuUrlModel();
            custSanadMenu.setUrl("");
            custSanadMenu.setTitle("");
            custSanadMenu.setIdentifier("");
        }

        // try-with-resources closes the menu database even when reading fails; any failure leaves
        // the defaults or earlier values in place.
        try (MenuDatabase menuDatabase = new MenuDatabase(getActivity())) {

            ArrayList<SetupJsonModel.Menu> list = menuDatabase.getAll();
            // Every menu row is checked against both identifiers, so if an identifier appears more
            // than once the last matching row wins.
            for (SetupJsonModel.Menu menu : list) {
                if (menu.getIdentifier().equals("cus_insafehands")) {
                    inSafeHandMenu.setUrl(menu.getMenu_url());
                    inSafeHandMenu.setTitle(menu.getDisplay_name());
                    inSafeHandMenu.setIdentifier(menu.getIdentifier());
                }

                if (menu.getIdentifier().equals("cus_sanad")) {
                    custSanadMenu.setUrl(menu.getMenu_url());
                    custSanadMenu.setTitle(menu.getDisplay_name());
                    custSanadMenu.setIdentifier(menu.getIdentifier());
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void showMoreArrow() {
        // Loads the arrow animation and attaches a listener that shows the left and right hints
        // based on which vehicle items are visible.
        animLeftToRight = AnimationUtils.loadAnimation(getActivity(), R.anim.arrow_right);
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) fragmentHomeBinding.vehicleList.getLayoutManager());
        fragmentHomeBinding.vehicleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If the layout manager is missing, the positions from the previous scroll are
                // reused.
                if (layoutManager != null) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
                // With six vehicles, seeing items 0–2 shows only the right arrow, 2–4 shows both,
                // 3–5 shows only the left, and 0–5 hides both. Each visible arrow restarts its
                // animation on every scroll event.
                if ((firstVisibleItem != 0) && (lastVisibleItem != homeVehicleListAdapter.getItemCount() - 1)) {
                    fragmentHomeBinding.leftArrow.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.leftArrow.startAnimation(animLeftToRight);
                    fragmentHomeBinding.rightArrow.setVisibility(View.VISIBLE);
                    fragmentHomeBinding.rightArrow.startAnimation(animLeftToRight);
                } else {
                    if ((firstVisibleItem == 0) && (lastVisibleItem == homeVehicleListAdapter.getItemCount() - 1)) {
                        fragmentHomeBinding.rightArrow.setVisibility(View.GONE);
                        fragmentHomeBinding.rightArrow.clearAnimation();
                        fragmentHomeBinding.leftArrow.setVisibility(View.GONE);
                        fragmentHomeBinding.leftArrow.clearAnimation();
                    } else {
                        if (lastVisibleItem == homeVehicleListAdapter.getItemCount() - 1) {
                            fragmentHomeBinding.rightArrow.setVisibility(View.GONE);
                            fragmentHomeBinding.rightArrow.clearAnimation();
                            fragmentHomeBinding.leftArrow.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.leftArrow.startAnimation(animLeftToRight);
                        } else {
                            fragmentHomeBinding.rightArrow.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.rightArrow.startAnimation(animLeftToRight);
                            fragmentHomeBinding.leftArrow.setVisibility(View.GONE);
                            fragmentHomeBinding.leftArrow.clearAnimation();
                        }
                    }
                }
            }
        });
    }

    private void autoScrolTrendingRecyclerView() {
        try {
            // Removes any pending run first, so calling this again never leaves two scroll loops
            // running on the handler.
            trendingScrollHandler.removeCallbacksAndMessages(null);
            trendingScrollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Wraps the index once it reaches the item count; with the single trending
                        // item the targets go 0, then 1 wraps to 0, so the list keeps re-targeting
                        // position 0.
                        if (trendingItemToShowInRv == homeTrendingAdapter.getItemCount()) {
                            trendingItemToShowInRv = 0;
                        }
                        fragmentHomeBinding.recyclerTrending.smoothScrollToPosition(trendingItemToShowInRv);

                        trendingItemToShowInRv++;

                        // Re-posts itself to keep the loop going; the post is cancelled in
                        // onDestroyView.
                        autoScrolTrendingRecyclerView();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }, 3000);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void redirectToPickupSelectionScreen(HomeVehicleModel selectedVehicle, int pos) {
        // A null vehicle, such as a trending card without a model, is ignored and no navigation
        // happens.
        if (selectedVehicle != null) {
            SelectPickUpFragment selectPickUpFragment = new SelectPickUpFragment();
            TripInformation tripInformation = new TripInformation();
            // The pickup screen gets a fresh trip whose selected vehicle wraps this model with an
            // empty first argument.
            tripInformation.setSelectedVehicle(new SelectedVehicleModel("", selectedVehicle));
            selectPickUpFragment.setTripInformation(tripInformation);
            bookingProcessActivity.replaceFragment(selectPickUpFragment, null, false, true);
        }
    }

    private void callSetupService() {
        // Drives the setup call that feeds the home screen: a fresh response or the stored copy
        // sets section visibility and then starts vehicle loading.
        SetUpServiceApi setupService = new SetUpServiceApi(getBaseActivity(), false, new SetUpServiceApi.SetUpServiceApiListener() {
            @Override
            public void failure(String output) {
                // Only one connection dialog is shown at a time; further failures while it is
                // visible are ignored.
                if (alert != null && alert.isShowing()) {
                    return;
                }
                builder.setMessage("Please check your internet connection")
                        .setCancelable(false)
                        .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // Retry re-runs the whole setup request with freshly read
                                // preferences.
                                callSetupService();
                            }
                        })
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                            }
                        });
                alert = builder.create();
                alert.show();
            }

            @Override
            public void successSplit1(String output) {
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    // Visibility is applied from the fresh response even when parsing fails;
                    // vehicle loading and the menu URL refresh still run afterwards.
                    dynamicVisibility(jsonObject);
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                callVehicleListingFunctions();
                updateUrls();
            }

            @Override
            public void successSplit2(String output) {

            }

            @Override
            public void generateToken() {
                // When the server asks for a new session token, it is fetched first and then the
                // setup call is repeated.
                SessionTokenGenerationApi sessionTokenGenerationApi = new SessionTokenGenerationApi(getBaseActivity(), new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        callSetupService();
                    }
                });
                sessionTokenGenerationApi.callApi();
            }

            @Override
            public void dataExists() {
                // The server indicated stored data is current, so visibility comes from the copy
                // under login_setupservice; an empty or bad copy only skips the visibility step.
                try {
                    PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                    String btnJsonS = preferenceHandler.readString(getActivity(), "login_setupservice", "");
                    JSONObject jsonObject = new JSONObject(btnJsonS);
                    dynamicVisibility(jsonObject);
                } catch (Exception ignored) {
                }
                callVehicleListingFunctions();
            }
        });

        // Hides the communicator's own retry prompt; this class shows its own dialog in failure
        // instead.
        setupService.hideRetry();
        setupService.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                callSetupService();
            }

            @Override
            public void onServerCommunicationRetryPositiveLeft() {

            }
        });

        String user_id = "";
        String deviceId = null;

        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            try {
                // A failed preference read sets the device id to empty, while the user id keeps
                // whatever value it had reached.
                user_id = preferenceHandler.readString(bookingProcessActivity, "user_id", null);
                PreferenceHandler schedulePreferenceHandler = new PreferenceHandler(1);
                deviceId = schedulePreferenceHandler.readString(bookingProcessActivity, "device_id", null);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                deviceId = "";
            }

            setupService.setEncryption_type(2);
            setupService.jsonParameterAdd("device_id", deviceId);

            setupService.jsonParameterAdd("customer_id", user_id);

            setupService.jsonParameterAdd("device_id", deviceId);

            // prev_data is 1 only when setup was called before and the stored version equals the
            // installed versionName; a stored "2.1" with "2.1" installed sends 1, and with "2.2"
            // installed sends 0.
            if (preferenceHandler.containsKey(bookingProcessActivity, "login_setup_called")) {
                PackageInfo packageInfo = bookingProcessActivity.getPackageManager().getPackageInfo(bookingProcessActivity.getPackageName(), 1);
                String versionReceived = preferenceHandler.readString(bookingProcessActivity, "version_updated", "");
                if (packageInfo.versionName.equals(versionReceived)) {
                    setupService.jsonParameterAdd("prev_data", 1);
                } else {
                    setupService.jsonParameterAdd("prev_data", 0);
                }
            } else {
                setupService.jsonParameterAdd("prev_data", 0);
            }

            // build_change 1 is sent when no marker is stored or the stored marker differs from
            // versionName plus "31"; with versionName "2.1" the marker must equal "2.131" for the
            // parameter to be left out.
            if (!preferenceHandler.containsKey(bookingProcessActivity, "build_change_setup_service")) {
                setupService.jsonParameterAdd("build_change", 1);
            } else {
                try {
                    PackageInfo packageInfo = bookingProcessActivity.getPackageManager().getPackageInfo(bookingProcessActivity.getPackageName(), 1);
                    String versionReceived = preferenceHandler.readString(bookingProcessActivity, "build_change_setup_service", "");
                    if (!(packageInfo.versionName + "31").equals(versionReceived)) {
                        setupService.jsonParameterAdd("build_change", 1);
                    }
                } catch (Exception ignored) {
                }
            }

            // Any exception before this point skips the request entirely, so no data is loaded on
            // this resume.
            setupService.jsonParamterToPost("data");
            setupService.callApi();
        } catch (Exception ignored) {
        }
    }

    private void dynamicVisibility(JSONObject jsonObject) {

        // Runs on the UI thread because it changes view visibility.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (jsonObject.has("trending")) {
                        // The value is compared through toString, so both the number 0 and the
                        // string "0" hide the section; "1" shows it, and any other value or a
                        // missing key leaves it as it is.
                        if (jsonObject.get("trending").toString().equals("0")) {
                            fragmentHomeBinding.textView58.setVisibility(View.GONE);
                            fragmentHomeBinding.recyclerTrending.setVisibility(View.GONE);
                            fragmentHomeBinding.imageView38.setVisibility(View.GONE);
                        } else if (jsonObject.get("trending").toString().equals("1")) {
                            fragmentHomeBinding.textView58.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.recyclerTrending.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.imageView38.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    // "pck" controls the package list, its heading and its icon in the same way
                    // "trending" controls the trending section.
                    if (jsonObject.has("pck")) {
                        if (jsonObject.get("pck").toString().equals("0")) {
                            fragmentHomeBinding.recyclerPackages.setVisibility(View.GONE);
                            fragmentHomeBinding.textView65.setVisibility(View.GONE);
                            fragmentHomeBinding.imageView46.setVisibility(View.GONE);
                        } else if (jsonObject.get("pck").toString().equals("1")) {
                            fragmentHomeBinding.recyclerPackages.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.textView65.setVisibility(View.VISIBLE);
                            fragmentHomeBinding.imageView46.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
    }

    public void setName() {
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            String first_name = preferenceHandler.readString(getContext(), "first_name", "");
            // Capitalises only the first letter and lowercases the rest, so "xYZ" becomes "Xyz";
            // an empty name throws in substring and the label is left unchanged.
            String name = first_name.substring(0, 1).toUpperCase() + first_name.substring(1).toLowerCase();
            fragmentHomeBinding.textView56.setText(name);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callVehicleListingFunctions() {
        // Refreshes the greeting, then finds a location for the vehicle list request.
        setName();

        boolean gps_enabled = false;
        try {
            LocationManager locationManager = (LocationManager) getBaseActivity().getSystemService(Context.LOCATION_SERVICE);
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Without fine or coarse location permission, the request is sent at once with 0,0,
            // which makes callingVehicleListingApi fall back to the stored coordinates.
            if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                callingVehicleListingApi(0, 0, gps_enabled);
                return;
            }
        } catch (Exception ignored) {
            gps_enabled = false;
        }

        final boolean finalGps_enabled = gps_enabled;
        // Uses the last known location only; a null location or a failed lookup also sends 0,0.
        LocationServices.getFusedLocationProviderClient(getBaseActivity()).getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    callingVehicleListingApi(location.getLatitude(), location.getLongitude(), finalGps_enabled);
                } else {
                    callingVehicleListingApi(0, 0, finalGps_enabled);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                callingVehicleListingApi(0, 0, finalGps_enabled);
            }
        });
    }

    private void callingVehicleListingApi(double lat, double lng, boolean gps_enabled) {

        // The success handler rebuilds the type tabs from "vg" and the vehicles from "vc", then
        // starts the fare estimate chain.
        VehicleListApi vehicleListApi = new VehicleListApi(getBaseActivity(), new VehicleListApi.VehicleListCallBack() {
            @Override
            public void success(String success) {
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    JSONArray vehicleCat = jsonObject.getJSONArray("vg");
                    // Each response resets the selection to the first group, so a tab chosen
                    // earlier is not kept across reloads.
                    if (vehicleCat != null) {
                        homeVehicleTypesModelArrayList.clear();
                        for (int i = 0; i < vehicleCat.length(); i++) {
                            JSONObject vCat = vehicleCat.getJSONObject(i);
                            HomeVehicleListModel homeVehicleListModel = new HomeVehicleListModel();
                            homeVehicleListModel.setName(vCat.getString("name"));
                            homeVehicleListModel.setId(vCat.getString("_id"));
                            if (i == 0) {
                                homeVehicleListModel.setSelected(true);
                                homeVehicleTypeListAdapter.setSelectedPosition(0);
                                selectedId = vehicleCat.getJSONObject(i).getString("_id");
                            } else {
                                homeVehicleListModel.setSelected(false);
                            }
                            homeVehicleTypesModelArrayList.add(homeVehicleListModel);
                        }
                        homeVehicleTypeListAdapter.notifyDataSetChanged();
                        // Type skeleton is hidden only after the tabs have been refilled.
                        skeleton_vehicleTypes.hide();
                    }

                    // Vehicle display details come from the locally stored vehicle models, matched
                    // by unique category id.
                    VehicleModelDatabase vehicleModelDatabase = new VehicleModelDatabase(getContext());
                    ArrayList<SetupJsonModel.VehicleModels> vehicleModelsDb = vehicleModelDatabase.getAll();

                    String vehicleIdsArray[];

                    homeVehicleModelArrayList.clear();
                    homeVehicleModelArrayListFullList = new ArrayList<>();
                    JSONArray vc = jsonObject.getJSONArray("vc");
                    // vehicleIdsArray holds every "vc" id, including ids with no stored model;
                    // those unmatched ids still go to the fare requests.
                    vehicleIdsArray = new String[vc.length()];
                    for (int l = 0; l < vc.length(); l++) {
                        HomeVehicleModel homeVehicleModel = new HomeVehicleModel();
                        homeVehicleModel.setId(vc.getJSONObject(l).getString("id"));
                        try {
                            if (vc.getJSONObject(l).has("routable")) {
                                homeVehicleModel.setRouteAble(vc.getJSONObject(l).getString("routable"));
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            vehicleIdsArray[l] = vc.getJSONObject(l).getString("id");
                        } catch (JSONException e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        // Each category's "vg" group ids are stored in its map;
                        // filterSelectedVehicleListList later keeps a vehicle only if its map
                        // holds the selected group id.
                        JSONArray vehicleGroup = vc.getJSONObject(l).getJSONArray("vg");
                        for (int m = 0; m < vehicleGroup.length(); m++) {
                            homeVehicleModel.addToMap(vehicleGroup.getString(m));
                        }


                        // Only the first stored model with a matching category id is used;
                        // categories without a match are never added to the full list and so are
                        // never shown.
                        for (int k = 0; k < vehicleModelsDb.size(); k++) {
                            if (vehicleModelsDb.get(k).getUnique_category_id().equals(vc.getJSONObject(l).getString("id"))) {
                                SetupJsonModel.VehicleModels vehicleModel = vehicleModelsDb.get(k);

                                homeVehicleModel.setTitle(vehicleModel.getName());
                                homeVehicleModel.setObjectId(vehicleModel.get_id());
                                homeVehicleModel.setUniqueCategoryId(vehicleModel.getUnique_category_id());
                                homeVehicleModel.setMessage(vehicleModel.getShort_description());
                                homeVehicleModel.setInfoUrl(vehicleModel.getInfo_url());
                                // The image path is the fixed upload folder joined with the
                                // model's category image name.
                                homeVehicleModel.setFilePath("https://apisockdispatcher.ridehub.example:7090/images/uploads/vehiclemodels/" + vehicleModel.getCategory_image());
                                homeVehicleModel.setHidden(false);
                                homeVehicleModelArrayListFullList.add(homeVehicleModel);
                                break;
                            }
                        }
                    }
                    skeleton_vehicle_list.hide();
                    // Shows the vehicles of the first group, then asks for fares with an empty
                    // promo code.
                    filterSelectedVehicleListList(selectedId);

                    String promocode = "";
                    callVehichleListFare1Api(vehicleIdsArray, promocode);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String failure) {

            }
        });

        // An exact 0 latitude or longitude counts as no location; real coordinates are saved as
        // last_lat and last_lon for later fallbacks.
        if (lat != 0 && lng != 0) {
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                preferenceHandler.writeString(getActivity(), "last_lat", String.valueOf(lat));
                preferenceHandler.writeString(getActivity(), "last_lon", String.valueOf(lng));
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else {
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                // Falls back to the saved coordinates, or "0" when none were saved.
                lastLat = preferenceHandler.readString(getActivity(), "last_lat", "0");
                lastLong = preferenceHandler.readString(getActivity(), "last_lon", "0");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

        try {
            JSONArray vechileCategoryIdsArray = new JSONArray();

            VehicleModelDatabase vehicleModelDatabase = new VehicleModelDatabase(getContext());
            ArrayList<SetupJsonModel.VehicleModels> vehicleModelsDb = vehicleModelDatabase.getAll();

            for (int i = 0; i < vehicleModelsDb.size(); i++) {
                try {
                    // Category ids are sent as integers; a stored id that is not numeric is logged
                    // and left out of the array.
                    int categoryId = Integer.parseInt(vehicleModelsDb.get(i).getUnique_category_id());
                    vechileCategoryIdsArray.put(categoryId);
                } catch (NumberFormatException ex) {
                    GeneralUtils.print1StackTrace(ex);
                }
            }
            vehicleModelDatabase.close();

            String deviceId = "";

            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            try {
                preferenceHandler.readString(bookingProcessActivity, "user_id", null);
                PreferenceHandler schedulePreferenceHandler = new PreferenceHandler(1);
                deviceId = schedulePreferenceHandler.readString(bookingProcessActivity, "device_id", null);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            vehicleListApi.showRetry();
            vehicleListApi.setEncryption_type(2);
            // without a current location, fall back to the last stored one
            if (lat != 0 && lng != 0) {
                // The pickup point is sent as "lat,lng", for example "25.2,55.3", from the live or
                // the stored coordinates.
                vehicleListApi.jsonParameterAdd("pick_up_location", lat + "," + lng);
            } else {
                vehicleListApi.jsonParameterAdd("pick_up_location", lastLat + "," + lastLong);

            }
            vehicleListApi.jsonParameterAdd("drop_location", "");

            vehicleListApi.jsonParameterAdd("vehicle_categories", vechileCategoryIdsArray);
            vehicleListApi.jsonParameterAdd("promo_code", "");
            vehicleListApi.jsonParameterAdd("promocode", "");
            vehicleListApi.jsonParameterAdd("device_id ", deviceId);
            // Posts every parameter under a "data" object, the same shape the setup and banner
            // requests use.
            vehicleListApi.jsonParameterAdd("home", "1");
            vehicleListApi.jsonParamterToPost("data");
            vehicleListApi.callApi();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void filterSelectedVehicleListList(String selectedId) {
        // Rebuilds the shown list from the full list in its order, keeping vehicles whose group
        // map contains selectedId; an id that no vehicle holds leaves the list empty. It needs the
        // full list to exist, so calling it before the first vehicle response throws.
        homeVehicleModelArrayList.clear();
        for (int i = 0; i < homeVehicleModelArrayListFullList.size(); i++) {
            if (homeVehicleModelArrayListFullList.get(i).getMap() != null && homeVehicleModelArrayListFullList.get(i).getMap().containsKey(selectedId)) {
                homeVehicleModelArrayList.add(homeVehicleModelArrayListFullList.get(i));
            }
        }
        homeVehicleListAdapter.notifyDataSetChanged();
    }

    private ArrayList<HomePackageModel> getPackagesList() {
        // Four fixed package cards built in code; nothing here comes from the server.
        homePackageModelArrayList = new ArrayList<>();

        HomePackageModel homePackageModel = new HomePackageModel();
        homePackageModel.setTitle("Get up to 19 AED off on your next 3 rides.");
        homePackageModel.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy " +
                "or DTC Ameera");
        homePackageModel.setImageUrl(R.drawable.three_ride);
        homePackageModel.setTagName("SAVE UPTO 14%");
        homePackageModelArrayList.add(homePackageModel);

        homePackageModel = new HomePackageModel();
        homePackageModel.setTitle("Get up to 19 AED off on your next 5 rides.");
        homePackageModel.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy " +
                "or DTC Ameera");
        homePackageModel.setImageUrl(R.drawable.five_ride);
        homePackageModel.setTagName("SAVE UPTO 16%");
        homePackageModelArrayList.add(homePackageModel);

        homePackageModel = new HomePackageModel();
        homePackageModel.setTitle("Get up to 19 AED off on your next 10 rides.");
        homePackageModel.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy " +
                "or DTC Ameera");
        homePackageModel.setTagName("SAVE UPTO 20%");
        homePackageModel.setImageUrl(R.drawable.ten_ride);
        homePackageModelArrayList.add(homePackageModel);

        homePackageModel = new HomePackageModel();
        homePackageModel.setTitle("Get up to 19 AED off on your next 15 rides.");
        homePackageModel.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy " +
                "or DTC Ameera");
        homePackageModel.setTagName("SAVE UPTO 22%");
        homePackageModel.setImageUrl(R.drawable.fifteen_ride);
        homePackageModelArrayList.add(homePackageModel);

        return homePackageModelArrayList;
    }

    private ArrayList<HomeTrendingModel> getListofTrending() {
        // A single fixed trending card, with an embedded vehicle model that is handed to the
        // pickup screen when the card is tapped.
        homeTrendingModelArrayList = new ArrayList<>();
        HomeTrendingModel trendingModel;

        trendingModel = new HomeTrendingModel();
        HomeVehicleModel vehicleModel = new HomeVehicleModel();
        vehicleModel.setTitle("DTC My Driver");
        vehicleModel.setObjectId("5dcbe742b0e06e5c5ac23623");
        vehicleModel.setUniqueCategoryId("7");
        vehicleModel.setMessage("Driver in business attire for your own car");
        vehicleModel.setInfoUrl("/services/");
        vehicleModel.setFilePath("https://apisockdispatcher.ridehub.example:7090/images/uploads/vehiclemodels/image-1573644117357.png");
        vehicleModel.setHidden(false);
        trendingModel.setUniqueCategoryId("7");
        trendingModel.setInfoUrl("/services/");
        trendingModel.setTitle("My Driver");
        trendingModel.setDesc("Experienced chauffeur for a hassle-free riding experience in Dubai within the comfort of your own car.");
        trendingModel.setBackgroundColor(R.drawable.homeblue_curved_bg2);
        trendingModel.setBackgroundImage(R.drawable.circle);
        trendingModel.setDisplayImage(R.drawable.my_driver);
        trendingModel.setHomeVehicleModel(vehicleModel);
        homeTrendingModelArrayList.add(trendingModel);

        return homeTrendingModelArrayList;
    }

    private ArrayList<HomeVehicleModel> getListOfVehicles() {
        // Returns the shared list itself, so the adapter and the filtering code work on the same
        // object.
        return homeVehicleModelArrayList;
    }

    private void callVehichleListFare1Api(String vehicleIdsArray[], String promocode) {
        if (bookingProcessActivity != null) {
            try {
                // Fare requests use the host map's centre point, not the location used for the
                // vehicle list.
                LatLng latLng = bookingProcessActivity.getCentralMapPoint();
                FirstFareEstimateApi firstFareEstimateApi = new FirstFareEstimateApi(bookingProcessActivity, 72, new FirstFareEstimateApi.FirstFareEstimateListner() {
                    @Override
                    public void success(String s) {
                        // ETAs from the first estimate are applied, then the second estimate is
                        // requested; a failure of the first ends the chain without retrying.
                        parseAndUpdateHomeVehichleModels(s, promocode);
                        callVehichleListFare2Api(vehicleIdsArray, promocode);
                    }

                    @Override
                    public void failure(String s) {

                    }
                });

                firstFareEstimateApi.showRetry();
                firstFareEstimateApi.setEncryption_type(2);
                firstFareEstimateApi.jsonParameterAdd("pick_up_location", "" + latLng.latitude + "" + ',' + "" + latLng.longitude);
                firstFareEstimateApi.jsonParameterAdd("vehicle_categories", vehicleIdsArray);
                // An empty or unvalidated promo code is sent as "".
                firstFareEstimateApi.jsonParameterAdd("promo_code", !bookingProcessActivity.emptyNullCheckValidated(promocode) ? "" : promocode);
                firstFareEstimateApi.jsonParameterAdd("promocode", "");
                firstFareEstimateApi.jsonParamterToPost("data");
                firstFareEstimateApi.callApi();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void parseAndUpdateHomeVehichleModels(String s, String promocode) {
        try {
            // Empty or null responses change nothing; otherwise the shown list is refiltered even
            // when no ETA was updated.
            if (s != null && !s.isEmpty()) {
                JSONObject jsonObjectfare1 = new JSONObject(s);

                if (homeVehicleModelArrayListFullList != null && !homeVehicleModelArrayListFullList.isEmpty()) {
                    JSONArray jsonArray = null;
                    if (jsonObjectfare1.has("vc")) {
                        jsonArray = jsonObjectfare1.getJSONArray("vc");
                    }
                    if (jsonArray != null) {
                        try {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Ids arrive as integers and are compared as strings; an eta of 4
                                // for id 7 sets "4 min" on the vehicle with id "7". A later
                                // response overwrites the time for the same id.
                                String id = String.valueOf(jsonArray.getJSONObject(i).getInt("id"));
                                for (int k = 0; k < homeVehicleModelArrayListFullList.size(); k++) {
                                    try {
                                        if (homeVehicleModelArrayListFullList.get(k).getId().equals(id)) {
                                            if (jsonArray.getJSONObject(i).has("eta"))
                                                homeVehicleModelArrayListFullList.get(k).setTime(jsonArray.getJSONObject(i).getInt("eta") + " min");
                                        }
                                    } catch (Exception e) {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
                filterSelectedVehicleListList(selectedId);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callVehichleListFare2Api(String vehicleIdsArray[], String promocode) {

        if (bookingProcessActivity != null) {
            try {
                LatLng latLng = bookingProcessActivity.getCentralMapPoint();
                // Second estimate in the chain; its ETAs go through the same parser and overwrite
                // values from the first for any id present in both.
                SecondFareEstimateApi secondFareEstimateApi = new SecondFareEstimateApi(bookingProcessActivity, 73, new SecondFareEstimateApi.SecondFareEstimateListner() {
                    @Override
                    public void success(String s) {
                        parseAndUpdateHomeVehichleModels(s, promocode);
                    }

                    @Override
                    public void failure(String s) {

                    }
                });

                secondFareEstimateApi.showRetry();
                secondFareEstimateApi.setEncryption_type(2);
                secondFareEstimateApi.jsonParameterAdd("pick_up_location", "" + latLng.latitude + "" + ',' + "" + latLng.longitude);
                secondFareEstimateApi.jsonParameterAdd("vehicle_categories", vehicleIdsArray);
                secondFareEstimateApi.jsonParameterAdd("promo_code", !bookingProcessActivity.emptyNullCheckValidated(promocode) ? "" : promocode);
                secondFareEstimateApi.jsonParameterAdd("promocode", "");
                secondFareEstimateApi.jsonParamterToPost("data");
                secondFareEstimateApi.callApi();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Arrow taps step the vehicle list by one item beyond what is visible.
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) fragmentHomeBinding.vehicleList.getLayoutManager());
        switch (v.getId()) {
            case R.id.menu:
                bookingProcessActivity.openDrawer();
                break;
            case R.id.book_now:
                bookingProcessActivity.replaceFragment(new SelectPickUpFragment(), null, false, true);
                break;
            case R.id.right_arrow:
                if (layoutManager != null) {
                    // If the last visible item is at position 2, the list scrolls to position 3.
                    int lastChildIndex = layoutManager.findLastVisibleItemPosition() + 1;

                    fragmentHomeBinding.vehicleList.smoothScrollToPosition(lastChildIndex);
                }
                break;
            case R.id.left_arrow:
                // Scrolls to the item before the first visible one, or to 0 when the first is
                // already at the start.
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0) {
                    int lastChildIndex = layoutManager.findFirstVisibleItemPosition() - 1;
                    fragmentHomeBinding.vehicleList.smoothScrollToPosition(lastChildIndex);
                } else {
                    fragmentHomeBinding.vehicleList.smoothScrollToPosition(0);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            setName();

            // Setup runs on every resume, so the visible sections and the vehicle lists reload
            // each time the fragment returns.
            callSetupService();

            loadingIndiFragment.dismiss();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending auto-scroll so it cannot run against the destroyed view binding.
        trendingScrollHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void checkMeetMeRide() {
        // A one-element array lets the delayed runnable write the value it reads, since a captured
        // local must be effectively final.
        final String[] meetMeRidePickupAddress = {""};

        // Waits 1.5 seconds, then opens pickup selection if a meet-me value is stored; this method
        // does not clear that value.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    {
                        try {
                            PreferenceHandler preferenceHandler_c_address1 = new PreferenceHandler(6);
                            meetMeRidePickupAddress[0] = preferenceHandler_c_address1.
                                    readString(bookingProcessActivity, "branch_set_meet_me", "");

                            if (meetMeRidePickupAddress[0].isEmpty()) {
                                //do nothing response is empty
                            } else {
                                try {
                                    // Opens pickup only when the host validates the value; if
                                    // validation itself throws, pickup is opened anyway.
                                    if (bookingProcessActivity.emptyNullCheckValidated(meetMeRidePickupAddress[0])) {
                                        bookingProcessActivity.replaceFragment(new SelectPickUpFragment(), null, false, true);
                                    }
                                } catch (Exception e) {
                                    bookingProcessActivity.replaceFragment(new SelectPickUpFragment(), null, false, true);
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);


    }

    private void checkForTrackinSharedRide() {
        final String[] meetMeRidePickupAddress = {""};
        // Waits 1.6 seconds, then checks for a stored shared-ride link.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    {
                        try {
                            PreferenceHandler preferenceHandler_c_address1 = new PreferenceHandler(7);
                            meetMeRidePickupAddress[0] = preferenceHandler_c_address1.readString(bookingProcessActivity, "branch_set_share_ride_status", "");

                            if (meetMeRidePickupAddress[0].isEmpty()) {
                                //do nothing response is empty
                            } else {
                                try {
                                    // Clears the stored link before opening it, so the web view is
                                    // opened only once per link.
                                    PreferenceHandler writePreferenceHandlerForAddress = new PreferenceHandler(7);
                                    writePreferenceHandlerForAddress.writeString(bookingProcessActivity, "branch_set_share_ride_status", "");
                                    GeneralUtils.log_d("year", "run: checkForTrackinSharedRide");
                                    Intent webViewIntent = new Intent(getActivity(), WebviewActivity.class);
                                    webViewIntent.putExtra("url", meetMeRidePickupAddress[0]);
                                    startActivity(webViewIntent);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1600);


    }

    private void menuOptionsClickOptions(final BookingProcessActivity baseActivity, String identifier, boolean is_web_url, String url, String display_name) {
        // Maps a banner identifier to a destination; most screens start after a 100 ms delay
        // posted on the main handler.
        switch (identifier) {
            case "my_bookings":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent myRidesIntent = new Intent(baseActivity, TripHistoryTabActivity.class);
                        // Started through the host with request code 2000, so the result is
                        // delivered to the host activity.
                        baseActivity.startActivityForResult(myRidesIntent, 2000);
                    }
                }, 100);
                break;

            case "payment":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.startActivityForResult(new Intent(baseActivity, PaymentActivity.class), HomeFragment.this.REQUEST_CODE_PAYMENT);
                    }
                }, 100);
                break;

            case "payment_test":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent ngeniousPaymentAddCardIntent = new Intent(baseActivity, NgeniousPaymentAddCardActivity.class);
                        baseActivity.startActivity(ngeniousPaymentAddCardIntent);
                    }
                }, 100);
                break;

            case "wallet":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent walletActivity = new Intent(baseActivity, WalletMainActivity.class);
                        baseActivity.startActivity(walletActivity);
                    }
                }, 100);
                break;

            case "packages":
                // The packages entry opens only when it is marked as a web URL with a non-null
                // address.
                if (is_web_url && url != null) {
                    baseActivity.callPrivateKeyGenerationApi(url, "", display_name, false);
                }
                break;

            case "notifications":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent myNotificationIntent = new Intent(baseActivity, NotificationMenuActivity.class);
                        baseActivity.startActivityForResult(myNotificationIntent, 150);
                    }
                }, 100);
                break;

            case "free_ride":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent freeRide = new Intent(baseActivity, FreeRideActivity.class);
                        baseActivity.startActivity(freeRide);
                    }
                }, 100);
                break;

            case "settings":
                Intent settings = new Intent(baseActivity, UserSettingsActivity.class);
                baseActivity.startActivity(settings);
                break;

            case "report_bug":
            // These identifiers do nothing from the home banner.
            case "home":
                break;

            case "hourly":
                // The menu route has no chosen vehicle, so the hourly flow starts without one.
                callHourlyPage(null);
                break;

            case "cus_subscription":
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Ignores a second subscription open within 1.5 seconds of the last
                            // one, measured on the elapsed-realtime clock.
                            if (SystemClock.elapsedRealtime() - mLastClickSubsTime < 1500) {
                                return;
                            }
                            mLastClickSubsTime = SystemClock.elapsedRealtime();
                            Intent myRidesIntent = new Intent(baseActivity, SubscriptionActivity.class);
                            baseActivity.startActivity(myRidesIntent);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }, 100);
                break;

            default:
                // Unlisted identifiers act only when marked as web URLs; "pac_" identifiers go
                // through the private-key call, and the rest open the in-app web view.
                if (is_web_url) {
                    if (identifier != null && identifier.contains("pac_")) {
                        baseActivity.callPrivateKeyGenerationApi(url, "", display_name, false);
                    } else {
                        // Adds a trailing slash when the address does not end with one, so one
                        // ending in "/help" is sent ending in "/help/".
                        int i = url.trim().lastIndexOf("/");
                        if (url.length() - 1 != i) {
                            url = url + "/";
                        }
                        final Intent webview = new Intent(baseActivity, WebviewActivity.class);
                        webview.putExtra("url", url);
                        webview.putExtra("heading", display_name);
                        webview.putExtra("identifier", identifier);

                        // The web view gets the host's current location, or 0,0 when none is
                        // known.
                        double latTrackMe = 0;
                        double lngTrackMe = 0;
                        Location locationTrackme = baseActivity.getmCurrentLocation();
                        if (locationTrackme != null) {
                            latTrackMe = locationTrackme.getLatitude();
                            lngTrackMe = locationTrackme.getLongitude();
                        }

                        webview.putExtra("lat", latTrackMe);
                        webview.putExtra("lng", lngTrackMe);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    baseActivity.startActivityForResult(webview, Constants.WEBVIEW_REQUEST_CODE);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        }, 100);
                    }
                }
                break;
        }
    }

    private void callHourlyPage(HomeVehicleModel vehicleModel) {
        // Starts a trip flagged as hourly and adds the vehicle only when one is given.
        TripInformation tripInformation = new TripInformation();
        tripInformation.setHourlyFlow(true);
        if (vehicleModel != null) {
            tripInformation.setSelectedVehicle(new SelectedVehicleModel("", vehicleModel));
        }

        // The hourly banner opens in the host's second layer; booking from it moves to pickup with
        // the trip it returns, and going back hides that layer.
        bookingProcessActivity.replaceFragmentSecondLayer(HourlyBannerFragment.newInstance(getBaseActivity(), tripInformation, new HourlyBannerFragment.ClickedButton() {
            @Override
            public void clickedBook(TripInformation tripInformation1) {
                SelectPickUpFragment selectPickUpFragment = new SelectPickUpFragment();
                selectPickUpFragment.setTripInformation(tripInformation1);
                bookingProcessActivity.replaceFragment(selectPickUpFragment, null, false, true);
            }

            @Override
            public void backClicked() {
                bookingProcessActivity.hideSecondFragment();
            }
        }));
    }

    private void startWebView(String identifier, final BookingProcessActivity baseActivity, String url, String display_name) {
        // Same routing as the web branch of menuOptionsClickOptions: "pac_" identifiers use the
        // private-key call, others open the web view with a trailing slash and the current
        // location, or 0,0 when none is known.
        if (identifier != null && identifier.contains("pac_")) {
            baseActivity.callPrivateKeyGenerationApi(url, "", display_name, false);
        } else {
            int i = url.trim().lastIndexOf("/");
            if (url.length() - 1 != i) {
                url = url + "/";
            }
            final Intent webview = new Intent(baseActivity, WebviewActivity.class);
            webview.putExtra("url", url);
            webview.putExtra("heading", display_name);
            webview.putExtra("identifier", identifier);

            double latTrackMe = 0;
            double lngTrackMe = 0;
            Location locationTrackme = baseActivity.getmCurrentLocation();
            if (locationTrackme != null) {
                latTrackMe = locationTrackme.getLatitude();
                lngTrackMe = locationTrackme.getLongitude();
            }

            webview.putExtra("lat", latTrackMe);
            webview.putExtra("lng", lngTrackMe);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        baseActivity.startActivityForResult(webview, Constants.WEBVIEW_REQUEST_CODE);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }, 100);
        }
    }
}
