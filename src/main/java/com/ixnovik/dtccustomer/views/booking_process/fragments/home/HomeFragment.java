/*
 * Drives the booking home screen: it binds horizontal lists of vehicles, vehicle types, one
 * trending card and promotional packages, shows shimmer placeholders until data arrives, and sends
 * taps to the pick-up screen or a web view. Loading is a chain. callSetupService posts the setup
 * request, and its success or dataExists callback calls callVehicleListApi. That method reads the
 * last device location and requests vehicle types and categories, then callVehichleListFare1Api
 * and callVehichleListFare2Api fill in arrival times. The full vehicle list and the selected type
 * id are shared state; filterSelectedVehicleListList copies the matching entries into the list the
 * vehicle adapter displays and is re-run after every change to either.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.CirclePagerIndicatorDecoration;
import com.ixnovik.dtccustomer.adapter.HomePackageAdapter;
import com.ixnovik.dtccustomer.adapter.HomeTrendingAdapter;
import com.ixnovik.dtccustomer.adapter.HomeVehicleListAdapter;
import com.ixnovik.dtccustomer.adapter.HomeVehicleTypeListAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentHomeBinding;
import com.ixnovik.dtccustomer.models.HomePackageModel;
import com.ixnovik.dtccustomer.models.HomeTrendingModel;
import com.ixnovik.dtccustomer.models.HomeVehicleListModel;
import com.ixnovik.dtccustomer.models.HomeVehicleModel;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.FirstFareEstimateApi;
import com.ixnovik.dtccustomer.server_api.SecondFareEstimateApi;
import com.ixnovik.dtccustomer.server_api.SessionTokenGenerationApi;
import com.ixnovik.dtccustomer.server_api.SetUpServiceApi;
import com.ixnovik.dtccustomer.server_api.VehicleListApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.select_location.SelectPickUpFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In setup it registers itself with the hosting BookingProcessActivity as the home page, and it
 * handles clicks on the menu, book-now and notice views through onClick.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    FragmentHomeBinding fragmentHomeBinding;

    HomeVehicleListAdapter homeVehicleListAdapter;
    HomePackageAdapter homePackageAdapter;
    HomeTrendingAdapter homeTrendingAdapter;
    HomeVehicleTypeListAdapter homeVehicleTypeListAdapter;
    /**
     * One builder is reused for every setup failure dialog, so each failure sets its message and
     * buttons again before a dialog is created from it.
     */
    AlertDialog.Builder builder;
    /**
     * Fallback pick-up coordinates read from preferences when the fused provider returns no
     * location; they are used only to build the vehicle list request.
     */
    private String lastLong, lastLat;

    private ArrayList<HomePackageModel> homePackageModelArrayList;
    private ArrayList<HomeTrendingModel> homeTrendingModelArrayList;
    /**
     * The list the vehicle adapter displays. getListOfVehicles hands this same reference to the
     * adapter, so the list is cleared and refilled in place and then notified rather than
     * replaced.
     */
    private ArrayList<HomeVehicleModel> homeVehicleModelArrayList;
    /**
     * Vehicle types from the last vehicle list response; exactly one entry is marked selected
     * after a load or a tap.
     */
    private ArrayList<HomeVehicleListModel> homeVehicleTypesModelArrayList;

    RecyclerViewSkeletonScreen skeleton_vehicle_list;
    RecyclerViewSkeletonScreen skeleton_vehicleTypes;
    RecyclerViewSkeletonScreen skeleton_trending_list;
    RecyclerViewSkeletonScreen skeleton_package_list;

    /**
     * Host activity, cast in setup; navigation, the drawer, the corporate package request and the
     * fare estimate map point all go through it.
     */
    BookingProcessActivity activity;
    boolean lockVehicleType = false;
    /**
     * Id of the vehicle type whose categories are shown. It is set to the first type on each
     * non-empty vehicle list response and to the tapped type once a selection's delayed task runs.
     */
    String selectedId = "";
    /**
     * Time in milliseconds of the last package click that was acted on, or 0 before the first one.
     */
    long isPackageCLicked=0;
    /**
     * Index the trending auto-scroll moves to next; it grows by one on each run and wraps to 0.
     */
    Integer trendingItemToShowInRv = 0;
    /**
     * Main-looper handler that carries the auto-scroll chain; its callbacks are cleared before the
     * chain starts and when the view is destroyed.
     */
    private final Handler trendingHandler = new Handler(Looper.getMainLooper());


    /**
     * Every category from the last vehicle list response that matched a locally stored vehicle
     * model, with its type ids. It stays null until the first response, and fare estimate parsing
     * writes arrival times into it.
     */
    private ArrayList<HomeVehicleModel> homeVehicleModelArrayListFullList;
    @Override
    protected void setup() {

        fragmentHomeBinding = (FragmentHomeBinding) viewDataBinding;
        activity = (BookingProcessActivity) getBaseActivity();
        activity.setSelectedFragment(Constants.HOME_PAGE,this);
        fragmentHomeBinding.bookNow.setOnClickListener(this);
        fragmentHomeBinding.menu.setOnClickListener(this);
        fragmentHomeBinding.constraintLayout3.setOnClickListener(this);
        builder = new AlertDialog.Builder(getActivity());


        try {
            setName();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        homeVehicleModelArrayList = new ArrayList<>();

        // The adapter receives the list reference created on the line above.
        homeVehicleListAdapter = new HomeVehicleListAdapter(getListOfVehicles(), getBaseActivity());

        homeVehicleListAdapter.setItemClickListner(new HomeVehicleListAdapter.ItemClickListner() {
            @Override
            public void clickedItem(HomeVehicleModel homeVehicleModel, int position, String name) {

                // Starts a new trip that holds only the tapped vehicle and swaps in the pick-up
                // screen.
                SelectPickUpFragment selectPickUpFragment = new SelectPickUpFragment();
                TripInformation tripInformation = new TripInformation();
                SelectedVehicleModel selectedVehicleModel = new SelectedVehicleModel("", homeVehicleModel);
                tripInformation.setSelectedVehicle(selectedVehicleModel);
                selectPickUpFragment.setTripInformation(tripInformation);
                activity.replaceFragment(selectPickUpFragment, null, false, true);
            }
        });


        fragmentHomeBinding.vehicleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.vehicleList.setAdapter(homeVehicleListAdapter);

        // Three shimmer rows stand in for the vehicle list until skeleton_vehicle_list.hide() runs
        // after a vehicle list response.
        skeleton_vehicle_list = Skeleton.bind(fragmentHomeBinding.vehicleList)
                .adapter(homeVehicleListAdapter)
                .load(R.layout.item_home_vehicle_skl)
                .count(3)
                .angle(1)
                .color(R.color.white)
                .shimmer(true)
                .show();

        callSetupService();

        if(activity!=null)
        {
            // Separate from the setup chain; the corporate package request is handled entirely by
            // the activity.
            activity.callCorparatePackageProgramsApi();
        }

        homeVehicleTypesModelArrayList = new ArrayList<>();

        homeVehicleTypeListAdapter = new HomeVehicleTypeListAdapter(homeVehicleTypesModelArrayList, getBaseActivity());
        homeVehicleTypeListAdapter.setItemClicked(new HomeVehicleTypeListAdapter.ItemClicked() {
            @Override
            public void itemSelected(int position,HomeVehicleListModel homeVehicleListModel) {
               // Taps are ignored while lockVehicleType is set. The flag is raised before the
               // selection changes and lowered once the delayed refilter has been scheduled.
               try {
                   if(!lockVehicleType)
                   {
                       // pos is the previously selected index and is read before it is replaced,
                       // so both the old row and the new row are redrawn.
                       int pos = homeVehicleTypeListAdapter.getSelectedPosition();
                       lockVehicleType = true;
                       homeVehicleTypesModelArrayList.get(pos).setSelected(false);
                       homeVehicleTypeListAdapter.notifyItemChanged(pos);
                       homeVehicleTypesModelArrayList.get(position).setSelected(true);
                       homeVehicleTypeListAdapter.setSelectedPosition(position);
                       homeVehicleTypeListAdapter.notifyItemChanged(position);

                       // A type to the right of the current one plays slide_left_right; the same
                       // type or an earlier one plays slide_right_left. For example, moving from
                       // index 1 to index 3 slides left to right.
                       if(position>pos)
                       {
                           fragmentHomeBinding.vehicleListWrapper.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.slide_left_right));
                       }
                       else
                       {
                           fragmentHomeBinding.vehicleListWrapper.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.slide_right_left));
                       }
                       // java.util.Timer runs its task on a background thread, so the refilter is
                       // posted back to the UI thread. Because of the 400 ms delay, the list
                       // contents change after the slide animation has already started.
                       Timer t= new Timer();
                       t.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               // ui thread stuff goes here
                               activity.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       try
                                       {
                                           // selectedId is only updated inside this delayed task,
                                           // so until it fires the previous type's vehicles stay
                                           // listed.
                                           selectedId = homeVehicleListModel.getId();
                                           filterSelectedVehicleListList(selectedId);

                                       }
                                       catch (Exception e)
                                       {

                                       }

                                   }
                               });
                           }
                       }, 400);
                       lockVehicleType = false;
                   }
               }
               catch (Exception e)
               {

               }
            }
        });
        fragmentHomeBinding.recyclerView7.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.recyclerView7.setAdapter(homeVehicleTypeListAdapter);

        // Shimmer placeholders for the type row; they are hidden once the vg array of a vehicle
        // list response has been read.
        skeleton_vehicleTypes = Skeleton.bind(fragmentHomeBinding.recyclerView7)
                .adapter(homeVehicleTypeListAdapter)
                .load(R.layout.item_home_vehicle_types_skl)
                .shimmer(true)
                .color(R.color.white)
                .angle(1)
                .count(3)
                .show();

        // The vehicle list, its adapter and its skeleton are built again from here. The new list
        // replaces the field, this adapter replaces the one bound above, and its taps go through
        // redirectToPickupSelectionScreen.
        homeVehicleModelArrayList = new ArrayList<>();

        homeVehicleListAdapter = new HomeVehicleListAdapter(getListOfVehicles(), getBaseActivity());

        homeVehicleListAdapter.setItemClickListner(new HomeVehicleListAdapter.ItemClickListner() {
            @Override
            public void clickedItem(HomeVehicleModel homeVehicleModel, int position, String name) {
               redirectToPickupSelectionScreen(homeVehicleModel,position);
            }
        });


        fragmentHomeBinding.vehicleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.vehicleList.setAdapter(homeVehicleListAdapter);

        skeleton_vehicle_list = Skeleton.bind(fragmentHomeBinding.vehicleList)
                .adapter(homeVehicleListAdapter)
                .load(R.layout.item_home_vehicle_skl)
                .shimmer(true)
                .color(R.color.white)
                .angle(1)
                .count(3)
                .show();

        // setup issues the setup request here as well as above; each one that succeeds leads to
        // its own vehicle list request.
        callSetupService();

        // The trending card opens the pick-up screen with the vehicle model that the card wraps.
        homeTrendingAdapter = new HomeTrendingAdapter(getListofTrending(), getBaseActivity());
        fragmentHomeBinding.recyclerTrending.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.recyclerTrending.setAdapter(homeTrendingAdapter);
        homeTrendingAdapter.setItemClickListner(new HomeTrendingAdapter.ItemClickListner() {
            @Override
            public void selectedItem(HomeTrendingModel homeTrendingModel, int position) {
                redirectToPickupSelectionScreen(homeTrendingModel.getHomeVehicleModel(),position);
            }
        });

        homePackageAdapter = new HomePackageAdapter(getPackagesList(), getBaseActivity());

        homePackageAdapter.setHomePackageClickListner(new HomePackageAdapter.HomePackageClickListner() {
            @Override
            public void clickedItem(HomePackageModel homePackageModel) {
                Calendar calendar = Calendar.getInstance();
                long currentTime = calendar.getTimeInMillis();

                // ignore repeated clicks within 1.5 seconds
                if(isPackageCLicked==0 || isPackageCLicked+1500<currentTime)
                {
                    try
                    {
                        BookingProcessActivity b = ((BookingProcessActivity) getBaseActivity());
                        // Any exception from the cast or the call is swallowed, and
                        // isPackageCLicked is still updated below.
                        b.callPrivateKeyGenerationApi("https://api1.ridehail.example:8090/api/webview/web/package_list","","",true);
                    }
                    catch (Exception e){}
                    isPackageCLicked=currentTime;
                }
            }
        });
        fragmentHomeBinding.recyclerPackages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragmentHomeBinding.recyclerPackages.setAdapter(homePackageAdapter);


        // Clearing pending callbacks first means an earlier auto-scroll chain does not keep
        // running alongside the one started next.
        trendingHandler.removeCallbacksAndMessages(null);
        autoScrolTrendingRecyclerView();

        // Draws the page indicator dots over the trending list.
        fragmentHomeBinding.recyclerTrending.addItemDecoration(new CirclePagerIndicatorDecoration());

    }

    /**
     * Each run posts the next one 3000 ms later, so a single call keeps the trending list
     * scrolling for as long as the fragment's view lives. Calling this again starts a second
     * chain. The index wraps to 0 once it reaches the item count, so with one trending item it
     * always scrolls to 0.
     */
    private void autoScrolTrendingRecyclerView() {
        try {
            trendingHandler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        // For example, with three items the runs scroll to 0, 1 and 2. The index
                        // then reaches 3, equals the item count and is reset, so the fourth run
                        // scrolls to 0 again.
                        if (trendingItemToShowInRv==homeTrendingAdapter.getItemCount()) {
                            trendingItemToShowInRv =0;
                        }
                        fragmentHomeBinding.recyclerTrending.smoothScrollToPosition(trendingItemToShowInRv);
                        trendingItemToShowInRv++;
                        // Posting the next run from inside this one keeps the chain going. If
                        // anything above throws, the catch below ends the chain, because no
                        // further run gets posted.
                        autoScrolTrendingRecyclerView();
                    }
                    catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }, 3000L);
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Does nothing for a null model. Otherwise it starts a fresh TripInformation that carries only
     * the chosen vehicle, with an empty string as the first SelectedVehicleModel argument, and
     * replaces the current screen with the pick-up fragment.
     */
    private void redirectToPickupSelectionScreen(HomeVehicleModel homeVehicleModel,int position) {
        if (homeVehicleModel != null) {
            SelectPickUpFragment selectPickUpFragment = new SelectPickUpFragment();
            TripInformation tripInformation = new TripInformation();
            SelectedVehicleModel selectedVehicleModel = new SelectedVehicleModel("", homeVehicleModel);
            tripInformation.setSelectedVehicle(selectedVehicleModel);
            selectPickUpFragment.setTripInformation(tripInformation);
            activity.replaceFragment(selectPickUpFragment, null, false, true);
        }
    }

    /**
     * Posts the setup request with the stored customer and device ids, and its listener decides
     * what happens next. Success stores info_url, applies the trending flag and loads the vehicle
     * list; dataExists goes straight to the vehicle list; generateToken fetches a session token
     * and then repeats this request; failure offers a retry dialog.
     */
    private void callSetupService() {
        SetUpServiceApi setUpServiceApi = new SetUpServiceApi(getBaseActivity(), new SetUpServiceApi.SetUpServiceApiListner() {
            @Override
            public void success(String result) {
                JSONObject jsonObject=null;
                try {
                    jsonObject = new JSONObject(result);
                    // info_url is written to preference store 2 only when it is present, so an
                    // older value is kept if a later response omits it.
                    if(jsonObject.has("info_url"))
                    {
                        String info_url = jsonObject.getString("info_url");
                        try {
                            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                            preferenceHandler.writeString(getContext(), "info_url", info_url);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } catch (JSONException e) {
                    GeneralUtils.print1StackTrace(e);
                }
                try
                {
                    // If the response was not valid JSON, jsonObject is still null here. This
                    // block then throws and is caught, and the vehicle list is requested anyway.
                    if(jsonObject.has("trending"))
                    {
                     // The flag is compared as text, so a numeric 0 and the string "0" both hide
                     // the trending title, list and image. Any value other than 0 or 1 leaves
                     // their visibility unchanged.
                     if(jsonObject.get("trending").toString().equals("0"))
                     {
                         fragmentHomeBinding.textView58.setVisibility(View.GONE);
                         fragmentHomeBinding.recyclerTrending.setVisibility(View.GONE);
                         fragmentHomeBinding.imageView38.setVisibility(View.GONE);
                     }
                     else if(jsonObject.get("trending").toString().equals("1"))
                     {
                         fragmentHomeBinding.textView58.setVisibility(View.VISIBLE);
                         fragmentHomeBinding.recyclerTrending.setVisibility(View.VISIBLE);
                         fragmentHomeBinding.imageView38.setVisibility(View.VISIBLE);
                     }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                callVehicleListApi();
            }

            @Override
            public void failure(String result) {
                // setCancelable(false) keeps the dialog on screen until a button is pressed; Retry
                // repeats this whole request.
                builder.setMessage("Please check your internet connection").setCancelable(false).setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callSetupService();
                    }
                })

                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                android.app.AlertDialog alert = builder.create();
                alert.show();
            }

            @Override
            public void generateToken() {
                // Once a new session token is issued, the setup request is sent again from the
                // start.
                new SessionTokenGenerationApi(getBaseActivity(), new SessionTokenGenerationApi.SessionTokenGeneratorCallBack() {
                    @Override
                    public void success() {
                        callSetupService();
                    }
                }).callApi();
            }

            @Override
            public void dataExists() {

                // Skips the response handling and goes straight to the vehicle list.
                callVehicleListApi();
            }
        });
        // The request's own retry UI is hidden, and failures go to the dialog in failure instead.
        // The retry listener below still repeats the request from its right-hand action.
        setUpServiceApi.hideRetry();
        setUpServiceApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicationRetryPositiveLeft() {

            }

            @Override
            public void onServerCommunicatinRetryNegativeRight() {
                callSetupService();
            }
        });

        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            String userId = "";
            String deviceId = "";
            try {
                // The customer id comes from preference store 2 and the device id from store 1. If
                // either read throws, the error is logged and the empty defaults set above remain.
                userId = preferenceHandler.readString(activity, "user_id", null);
                PreferenceHandler preferenceHandler1 = new PreferenceHandler(1);
                deviceId = preferenceHandler1.readString(activity, "device_id", null);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            setUpServiceApi.setEncryption_type(2);
            setUpServiceApi.jsonParameterAdd("device_id", deviceId);
            setUpServiceApi.jsonParameterAdd("customer_id", userId);


            setUpServiceApi.jsonParameterAdd("device_id", deviceId);


            // prev_data tells the server whether the key login_setup_called1 is already stored: 1
            // if it is, 0 if not.
            if (preferenceHandler.containsKey(activity, "login_setup_called1")) {
                setUpServiceApi.jsonParameterAdd("prev_data", 1);
            } else {
                setUpServiceApi.jsonParameterAdd("prev_data", 0);
            }

            // Parameters are collected first and wrapped under data, then the request is sent. Any
            // exception while building it is swallowed, and no request goes out.
            setUpServiceApi.jsonParamterToPost("data");
            setUpServiceApi.callApi();
        } catch (Exception e) {

        }
    }


    /**
     * Shows the stored first name with its first letter upper-cased and the rest lower-cased, so
     * "aLEX" becomes "Alex". An empty name makes substring(0, 1) throw; the error is logged and
     * the label is left as it was.
     */
    public void setName() {
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            String fn = preferenceHandler.readString(getContext(), "first_name", "");
            String firstName = fn.substring(0, 1).toUpperCase() + fn.substring(1).toLowerCase();
            fragmentHomeBinding.textView56.setText(firstName);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }


    /**
     * Reads the last known location, then requests vehicle types and categories for that pick-up
     * point. On success it fills the type row, joins each category with the locally stored vehicle
     * models, shows the categories for the selected type and starts the fare estimates.
     */
    private void callVehicleListApi() {
        setName();
        boolean isGPSEnabled=false;
       try
       {
           LocationManager locationManager = (LocationManager) getBaseActivity().getSystemService(Context.LOCATION_SERVICE);
           // GPS state matters only further down: it decides whether a location-not-found dialog
           // appears when no location is returned.
           isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
           // If neither location permission is granted, the method returns here, and nothing is
           // requested or loaded on this call.
           if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
               return;
           }
       }
       catch (Exception e)
       {
           // If the service lookup throws, GPS is treated as off, so a missing location falls back
           // to the stored one without a dialog.
           isGPSEnabled=false;
       }
        final boolean finalIsGPSEnabled = isGPSEnabled;
        FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(getBaseActivity());
        // The vehicle request is sent only from this success callback; a failed location task does
        // nothing.
        providerClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {


                VehicleListApi vehicleListApi = new VehicleListApi(getBaseActivity(), new VehicleListApi.VehicleListCallBack() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject obj = new JSONObject(result);

                            // vg lists the vehicle types, each with a name and an _id. The first
                            // type is marked selected and becomes selectedId, so a non-empty
                            // response resets the selection to the first type.
                            JSONArray vehicleTypes = obj.getJSONArray("vg");

                            if (vehicleTypes != null) {

                                homeVehicleTypesModelArrayList.clear();

                                for (int i = 0; i < vehicleTypes.length(); i++) {

                                    HomeVehicleListModel homeVehicleListModel = new HomeVehicleListModel();
                                    homeVehicleListModel.setName(vehicleTypes.getJSONObject(i).getString("name"));
                                    homeVehicleListModel.setId(vehicleTypes.getJSONObject(i).getString("_id"));
                                    homeVehicleListModel.setSelected((i == 0));

                                    if (i == 0) {
                                        selectedId = vehicleTypes.getJSONObject(i).getString("_id");
                                    }
                                    homeVehicleTypesModelArrayList.add(homeVehicleListModel);
                                }

                                // Redraws the type row and removes its placeholders.
                                homeVehicleTypeListAdapter.notifyDataSetChanged();
                                skeleton_vehicleTypes.hide();
                            }
                             // Locally stored vehicle models supply the title, ids, description,
                             // info url and image for each category.
                             VehicleModelDatabase vehicleModelDatabase = new VehicleModelDatabase(getContext());

                            ArrayList<SetupJsonModel.VehicleModels> vehicleModelsArrayList = vehicleModelDatabase.getAll();
                            vehicleModelDatabase.close();

                            // The displayed list is emptied and the full list replaced before the
                            // categories are rebuilt, so entries from an earlier response never
                            // mix in.
                            homeVehicleModelArrayList.clear();
                            homeVehicleModelArrayListFullList = new ArrayList<>();
                            // vc lists the categories, each with an id and a vg array of the type
                            // ids it belongs to.
                            JSONArray vc = obj.getJSONArray("vc");
                            // vcIds keeps every category id in response order, including ids with
                            // no stored model; the fare estimates are requested for these ids.
                            String[] vcIds = new String[vc.length()];

                            for (int i = 0; i < vc.length(); i++) {
                                HomeVehicleModel homeVehicleModel = new HomeVehicleModel();
                                homeVehicleModel.setId(vc.getJSONObject(i).getString("id"));
                                try
                                {
                                    vcIds[i]= vc.getJSONObject(i).getString("id");
                                }
                                catch (JSONException e)
                                {
                                    GeneralUtils.print1StackTrace(e);
                                }

                                JSONArray catIds = vc.getJSONObject(i).getJSONArray("vg");
                                for (int j = 0; j < catIds.length(); j++) {
                                    String catId = catIds.getString(j);
                                    // The type ids become map keys so that
                                    // filterSelectedVehicleListList can test membership.
                                    homeVehicleModel.addToMap(catId);
                                }


                                // Only the first stored model whose unique category id equals this
                                // category id is used, and a category with no match never enters
                                // the full list. For example, category id 4 with a stored model
                                // whose unique id is 4 takes that model's name and an image path
                                // built from its category image.
                                for (int k = 0; k < vehicleModelsArrayList.size(); k++) {
                                    if (vehicleModelsArrayList.get(k).getUnique_category_id().equals(vc.getJSONObject(i).getString("id"))) {
                                        SetupJsonModel.VehicleModels currentVehicleModel = vehicleModelsArrayList.get(k);
                                        homeVehicleModel.setTitle(currentVehicleModel.getName());
                                        homeVehicleModel.setObjectId(currentVehicleModel.get_id());
                                        homeVehicleModel.setUniqueCategoryId(currentVehicleModel.getUnique_category_id());
                                        homeVehicleModel.setMessage(currentVehicleModel.getShort_description());
                                        homeVehicleModel.setInfoUrl(currentVehicleModel.getInfo_url());
                                        homeVehicleModel.setFilePath("https://dispatcher.ridehail.example:7090/images/uploads/vehiclemodels/" + currentVehicleModel.getCategory_image());
                                        homeVehicleModel.setHidden(false);
                                        homeVehicleModelArrayListFullList.add(homeVehicleModel);
                                        break;
                                    }
                                }


                            }


                            // The vehicle placeholders are removed, the list is filtered to
                            // selectedId and fare estimates are requested. A parse error earlier
                            // in the method skips all three.
                            skeleton_vehicle_list.hide();
                            filterSelectedVehicleListList(selectedId);
                            callVehichleListFare1Api(vcIds,"");
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void failure(String result) {

                    }
                });


                // A fresh location is saved as last_lat and last_lon so that later calls can fall
                // back to it.
                if (location != null) {
                    try {
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        preferenceHandler.writeString(getActivity(), "last_lat", String.valueOf(location.getLatitude()));
                        preferenceHandler.writeString(getActivity(), "last_lon", String.valueOf(location.getLongitude()));
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                } else {
                    // The request below is still sent after this dialog is shown. lastLat and
                    // lastLong are refreshed from the stored location on this path as well.
                    if (finalIsGPSEnabled) {

                        // Retry runs this whole method again, including a new location lookup;
                        // cancel only closes the dialog.
                        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setMessage(getActivity().getString(R.string.location_not_found_plz_rty))
                                .setPositiveButton("retry",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                callVehicleListApi();
                                            }
                                        })
                                .setNegativeButton("cancel",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                dialog.cancel();
                                            }
                                        });

                        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setTitle(getActivity().getString(R.string.location_not_found));
                        alertDialog.show();
                    }
                    {
                        // fall back to the last stored location
                        try {
                            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                            String lastLar = preferenceHandler.readString(getActivity(), "last_lat", "");
                            String lastlon = preferenceHandler.readString(getActivity(), "last_lon", "");

                            lastLat = lastLar;
                            lastLong = lastlon;
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }


                try {
                    // vehicle_categories is built from the stored models, not from a response.
                    // Each unique category id is parsed as an integer, and non-numeric ids are
                    // logged and left out; for example, ids "3" and "x" give the array [3].
                    JSONArray api_vc = new JSONArray();
                    VehicleModelDatabase vehicleModelDatabase = new VehicleModelDatabase(getContext());

                    ArrayList<SetupJsonModel.VehicleModels> vehicleModelsArrayList = vehicleModelDatabase.getAll();

                    for (int i = 0; i < vehicleModelsArrayList.size(); i++) {
                        try {
                            api_vc.put(Integer.parseInt(vehicleModelsArrayList.get(i).getUnique_category_id()));
                        } catch (NumberFormatException e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                    vehicleModelDatabase.close();

                    String userId = "";
                    String finalDeviceId = "";
                    PreferenceHandler preferenceHandler = new PreferenceHandler(2);

                    try {
                        userId = preferenceHandler.readString(activity, "user_id", null);
                        PreferenceHandler preferenceHandler1 = new PreferenceHandler(1);
                        finalDeviceId = preferenceHandler1.readString(activity, "device_id", null);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    // Unlike the setup request, this request has its retry UI enabled.
                    vehicleListApi.showRetry();
                    vehicleListApi.setEncryption_type(2);
                    // pick_up_location is sent as "lat,lon". Without a fresh location it uses the
                    // stored pair, so stored values 10.5 and 20.25 give "10.5,20.25".
                    if (location == null) {
                        vehicleListApi.jsonParameterAdd("pick_up_location", lastLat + "," + lastLong);
                    }
                    else
                    {
                        vehicleListApi.jsonParameterAdd("pick_up_location", location.getLatitude() + "," + location.getLongitude());
                    }

                    vehicleListApi.jsonParameterAdd("drop_location", "");
                    vehicleListApi.jsonParameterAdd("vehicle_categories", api_vc);
                    vehicleListApi.jsonParameterAdd("promo_code", "");
                    vehicleListApi.jsonParameterAdd("promocode", "");
                    vehicleListApi.jsonParameterAdd("device_id ", finalDeviceId);
                    vehicleListApi.jsonParameterAdd("home", "1");
                    vehicleListApi.jsonParamterToPost("data");
                    vehicleListApi.callApi();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Rebuilds the displayed list in place from the full list, keeping each vehicle whose type map
     * contains selectedId, in full-list order, and then redraws. For example, a vehicle mapped to
     * types a and b is shown when either a or b is selected. Entries with a null map are skipped.
     * Before the first vehicle list response the full list is null and the loop throws.
     */
    private void filterSelectedVehicleListList(String selectedId) {
        homeVehicleModelArrayList.clear();
        for(int i=0;i<homeVehicleModelArrayListFullList.size();i++)
        {
            if(homeVehicleModelArrayListFullList.get(i).getMap() !=null)
            {
               if( homeVehicleModelArrayListFullList.get(i).getMap().containsKey(selectedId))
               {
                   homeVehicleModelArrayList.add(homeVehicleModelArrayListFullList.get(i));
               }
            }
        }
        homeVehicleListAdapter.notifyDataSetChanged();
    }


    /**
     * Builds four fixed promotional entries locally, in increasing ride count; none of this comes
     * from the server.
     */
    private ArrayList<HomePackageModel> getPackagesList() {
        homePackageModelArrayList = new ArrayList<>();
        HomePackageModel homePackageModel = new HomePackageModel();
        homePackageModel.setTitle("Get up to 19 AED off on your next 3 rides.");
        homePackageModel.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy or DTC Ameera");
        homePackageModel.setImageUrl(R.drawable.three_ride);
        homePackageModel.setTagName("SAVE UPTO 14%");
        homePackageModelArrayList.add(homePackageModel);

        HomePackageModel homePackageModel1 = new HomePackageModel();
        homePackageModel1.setTitle("Get up to 19 AED off on your next 5 rides.");
        homePackageModel1.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy or DTC Ameera");
        homePackageModel1.setImageUrl(R.drawable.five_ride);
        homePackageModel1.setTagName("SAVE UPTO 16%");
        homePackageModelArrayList.add(homePackageModel1);

        HomePackageModel homePackageModel2 = new HomePackageModel();
        homePackageModel2.setTitle("Get up to 19 AED off on your next 10 rides.");
        homePackageModel2.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy or DTC Ameera");
        homePackageModel2.setTagName("SAVE UPTO 20%");
        homePackageModel2.setImageUrl(R.drawable.ten_ride);
        homePackageModelArrayList.add(homePackageModel2);

        HomePackageModel homePackageModel3 = new HomePackageModel();
        homePackageModel3.setTitle("Get up to 19 AED off on your next 15 rides.");
        homePackageModel3.setDesc("Valid on DTC Black, DTC Black XL, DTC Energy or DTC Ameera");
        homePackageModel3.setTagName("SAVE UPTO 22%");
        homePackageModel3.setImageUrl(R.drawable.fifteen_ride);
        homePackageModelArrayList.add(homePackageModel3);


        return homePackageModelArrayList;
    }

    /**
     * Builds the single trending entry locally. A tap passes its wrapped HomeVehicleModel to the
     * pick-up screen, and with one entry the auto-scroll stays on position 0.
     */
    private ArrayList<HomeTrendingModel> getListofTrending() {

        homeTrendingModelArrayList = new ArrayList<>();

        HomeTrendingModel homeTrendingModel = new HomeTrendingModel();
        HomeVehicleModel homeVehicleModel = new HomeVehicleModel();
        homeVehicleModel.setTitle("DTC My Driver");
        homeVehicleModel.setObjectId("5dcbe742b0e06e5c5ac23623");
        homeVehicleModel.setUniqueCategoryId("7");
        homeVehicleModel.setMessage("Driver in business attire for your own car");
        homeVehicleModel.setInfoUrl("/services/");
        homeVehicleModel.setFilePath("https://dispatcher.ridehail.example:7090/images/uploads/vehiclemodels/image-1573644117357.png");
        homeVehicleModel.setHidden(false);
        homeTrendingModel.setUniqueCategoryId("7");
        homeTrendingModel.setInfoUrl("/services/");
        homeTrendingModel.setTitle("My Driver");
        homeTrendingModel.setDesc("Experienced chauffeur for a hassle-free riding experience in Dubai within the comfort of your own car.");
        homeTrendingModel.setBackgroundColor(R.drawable.homeblue_curved_bg2);
        homeTrendingModel.setBackgroundImage(R.drawable.circle);
        homeTrendingModel.setDisplayImage(R.drawable.my_driver);
        homeTrendingModel.setHomeVehicleModel(homeVehicleModel);
        homeTrendingModelArrayList.add(homeTrendingModel);


        return homeTrendingModelArrayList;
    }

    /**
     * Returns the field itself rather than a copy, so the adapter and this fragment share one
     * list.
     */
    private ArrayList<HomeVehicleModel> getListOfVehicles() {

        return homeVehicleModelArrayList;
    }


    /**
     * Requests the first fare estimate for all category ids at the activity's central map point,
     * not at the device location used for the vehicle list. On success the response updates
     * arrival times and the second estimate is requested with the same ids; a failure ends the
     * chain.
     */
    private void callVehichleListFare1Api(String[] vcIds, String prev_promocode) {
        if(activity!=null)
        {
            try
            {
                final LatLng centralMapPoint = activity.getCentralMapPoint();

                FirstFareEstimateApi firstFareEstimateApi = new FirstFareEstimateApi(activity, 72, new FirstFareEstimateApi.FirstFareEstimateListner() {
                    @Override
                    public void success(String result) {
                        parseAndUpdateHomeVehichleModels(result,prev_promocode);
                        // then request the second estimate
                        callVehichleListFare2Api(vcIds,prev_promocode);
                    }

                    @Override
                    public void failure(String result) {

                    }
                });
                firstFareEstimateApi.showRetry();
                firstFareEstimateApi.setEncryption_type(2);
                firstFareEstimateApi.jsonParameterAdd("pick_up_location", centralMapPoint.latitude + "," + centralMapPoint.longitude);
                firstFareEstimateApi.jsonParameterAdd("vehicle_categories", vcIds);
                // promo_code carries prev_promocode only when activity.emptyNullCheckValidated
                // accepts it, and an empty string otherwise.
                firstFareEstimateApi.jsonParameterAdd("promo_code", !activity.emptyNullCheckValidated(prev_promocode)?"":prev_promocode);
                firstFareEstimateApi.jsonParameterAdd("promocode", "");
                firstFareEstimateApi.jsonParamterToPost("data");
                firstFareEstimateApi.callApi();
            }
            catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Copies arrival times from the vc array of a fare response into the matching entries of the
     * full list, then refilters so the display updates. Each integer id is turned into text to
     * compare with the stored string id, so id 12 matches "12", and an eta of 5 is stored as "5
     * min".
     */
    private void parseAndUpdateHomeVehichleModels(String result, String promoCode) {
        try
        {
            // A null or empty response skips even the refilter.
            if(result!=null && !result.isEmpty())
            {
                JSONObject jsonObject = new JSONObject(result);
                if(null != homeVehicleModelArrayListFullList && !homeVehicleModelArrayListFullList.isEmpty())
                {
                    JSONArray vci =null;

                    if(jsonObject.has("vc"))
                    {
                        vci = jsonObject.getJSONArray("vc");
                    }

                    if (null!=vci) {
                        try
                        {
                            for (int i=0; i<vci.length(); i++) {

                                // A non-integer id throws here, and the outer catch ends the loop,
                                // so later entries are not applied.
                                String catId = String.valueOf(vci.getJSONObject(i).getInt("id"));

                                for(int j=0;j<homeVehicleModelArrayListFullList.size();j++)
                                {
                                    try
                                    {
                                        if(homeVehicleModelArrayListFullList.get(j).getId().equals(catId))
                                        {
                                            if(vci.getJSONObject(i).has("eta"))
                                            {
                                                String min = vci.getJSONObject(i).getInt("eta")+" min";
                                                homeVehicleModelArrayListFullList.get(j).setTime(min);
                                            }
                                        }
                                    }catch (Exception e)
                                    {
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                }
                            }

                        }
                        catch (Exception e)
                        {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }

                // The refilter also runs when the response had no vc array, so the displayed list
                // is redrawn either way.
                filterSelectedVehicleListList(selectedId);
            }
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sends the same request shape as the first estimate through the second API. Its response goes
     * through the same parsing, so its arrival times overwrite those from the first estimate for
     * the same category.
     */
    private void callVehichleListFare2Api(String[] vcIds,String prev_promocode) {
        if(activity!=null)
        {
            try
            {
                final LatLng centralMapPoint = activity.getCentralMapPoint();

                SecondFareEstimateApi secondFareEstimateApi = new SecondFareEstimateApi(activity, 73, new SecondFareEstimateApi.SecondFareEstimateListner() {
                    @Override
                    public void success(String result) {
                        parseAndUpdateHomeVehichleModels(result,prev_promocode);
                    }

                    @Override
                    public void failure(String result) {

                    }
                });
                secondFareEstimateApi.showRetry();
                secondFareEstimateApi.setEncryption_type(2);
                secondFareEstimateApi.jsonParameterAdd("pick_up_location", centralMapPoint.latitude + "," + centralMapPoint.longitude);
                secondFareEstimateApi.jsonParameterAdd("vehicle_categories", vcIds);
                secondFareEstimateApi.jsonParameterAdd("promo_code", !activity.emptyNullCheckValidated(prev_promocode)?"":prev_promocode);
                secondFareEstimateApi.jsonParameterAdd("promocode", "");
                secondFareEstimateApi.jsonParamterToPost("data");
                secondFareEstimateApi.callApi();
            }
            catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * elapsedRealtime value of the last accepted tap on the notice view, or 0 before any tap.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.menu: {
                activity.OpenDrawer();

            }
            break;

            case R.id.book_now: {
                // Opens the pick-up screen without setting any trip information, unlike the
                // vehicle and trending taps.
                activity.replaceFragment(new SelectPickUpFragment(),null,false,true);

            }
            break;
            case R.id.constraintLayout3: {
                // Taps closer than 800 ms apart are dropped: after a tap at 4500, a tap at 5000 is
                // ignored and one at 5300 goes through. elapsedRealtime keeps counting through
                // sleep and is not affected by wall-clock changes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The web view is told which page to load through the url extra.
                Intent intent= new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url","https://ridehail.example/covid/covid.html");
                startActivity(intent);
            }
            break;

        }
    }


    @Override
    protected int getLayoutResId() {
        // BaseFragment inflates this layout and provides the binding that setup casts to
        // FragmentHomeBinding.
        return R.layout.fragment_home;
    }


    @Override
    public void onResume() {
        // Each resume refreshes the name and repeats the whole load chain from the setup request,
        // so returning to this screen reloads types, vehicles and arrival times.
        super.onResume();
        try {
            setName();
            callSetupService();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-scroll chain before the view goes away; without this, the posted runnable
        // would keep scrolling through the old binding.
        trendingHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
