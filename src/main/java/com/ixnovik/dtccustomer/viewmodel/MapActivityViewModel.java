/*
 * Drives the navigation drawer and menu-driven navigation for the booking map screen. The
 * constructor does all setup at once. It reads saved user data and fills the drawer header, builds
 * the menu from MenuDatabase and wires the drawer toggle. It also consumes any pending
 * "branch_open_class" request, requests the Shukran id and binds the header's close control. Menu
 * taps go through a one-second tap filter into menuOptionsClickOptions, which maps each lowercased
 * identifier to a screen, a web view, a fragment, a phone call or logout. Logout waits for the
 * server's success reply before wiping local tables, files, analytics identities and preference
 * sessions and restarting at the login screen.
 */
package com.ixnovik.dtccustomer.viewmodel;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.database.CancelTripHistoryDataBase;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.FavPlaceDatabase;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.database.TripHistoryDatabase;
import com.ixnovik.dtccustomer.databinding.ActivityMapsBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.server_api.LogoutApi;
import com.ixnovik.dtccustomer.server_api.ProfileImageDownloadApi;
import com.ixnovik.dtccustomer.server_api.ShukranGetByIdApi;
import com.ixnovik.dtccustomer.utils.AndroidUtils;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode.ScanQRCodeFragment;
import com.ixnovik.dtccustomer.views.free_ride.FreeRideActivity;
import com.ixnovik.dtccustomer.views.login.LoginActivity;
import com.ixnovik.dtccustomer.views.navigation_menu.adapter.NavigationMenuAdapter;
import com.ixnovik.dtccustomer.views.notification.NotificationMenuActivity;
import com.ixnovik.dtccustomer.views.payment.NgeniousPaymentAddCardActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Analytics;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.webengage.sdk.android.WebEngage;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;

import nl.psdcompany.duonavigationdrawer.widgets.DuoDrawerToggle;

public class MapActivityViewModel implements ServerCommunicator.ConnectionQualityListener {

    /**
     * Host activity; it supplies context, preferences, fragment replacement, web key generation
     * and the current location for every action here.
     */
    private final BookingProcessActivity baseActivity;
    private final ActivityMapsBinding activityMapsBinding;
    private final int REQUEST_CODE_BOOKING=200;
    private final int REQUEST_CODE_PAYMENT=201;
    /**
     * Menu rows shown by the drawer adapter. Refreshes clear and refill this list in place and
     * then notify the adapter, so the adapter must already hold this list.
     */
    private final ArrayList<SetupJsonModel.Menu> menuItemArrayList = new ArrayList<>();
    private DuoDrawerToggle mDrawerToggle;
    private NavigationMenuAdapter navigationMenuAdapter;
    /**
     * Filled from preference stores 2 ("user_id") and 1 ("device_id") by initProcess and again by
     * setNavigationMenu. callCenterNumber is set only when the call-centre menu item is tapped.
     */
    private String callCenterNumber,devciceId =null,customer_id=null;
    private final boolean isActivityCanRun=true;
    /**
     * Elapsed-realtime timestamp of the last accepted menu tap, used by the one-second tap filter
     * in setMenuItemArrayList.
     */
    private long mLastClickTime=0;
    private final boolean isShowAddPromo=false;

    TripInformation tripInformation;

    /**
     * If either argument is null, only the fields are stored and no view, listener or network call
     * is set up.
     */
    public MapActivityViewModel(BookingProcessActivity baseActivity, ActivityMapsBinding activityMapsBinding, TripInformation tripInformation) {
        this.baseActivity = baseActivity;
        this.activityMapsBinding = activityMapsBinding;
        this.tripInformation=tripInformation;
        if(baseActivity==null || activityMapsBinding==null)
            return;
        // initProcess runs first so the drawer and adapter exist before the Shukran request goes
        // out and the close listener is bound.
        initProcess();
        callShukranFindIdApi();
        loadNaviClose();
    }

    /**
     * Makes the header's close text close the drawer. Any failure while binding or closing is only
     * logged.
     */
    private void loadNaviClose() {
        try
        {
            activityMapsBinding.layoutNavigationMenu.navigationHeader.tvNaviClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        activityMapsBinding.drawerLayout.closeDrawer();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Looks up the customer's Shukran id and number on the server and caches them in preference
     * store 2 for later screens.
     */
    private void callShukranFindIdApi() {
        ShukranGetByIdApi shukranGetByIdApi=new ShukranGetByIdApi(baseActivity, 58, new ShukranGetByIdApi.ShukranGetByIdListner() {
            @Override
            public void success(String message, String sh_id,String sh_number) {
                // Both values are saved only when the number and the id are non-empty and the id
                // is not the literal text "null". Any other reply leaves the cached values
                // unchanged, and the failure callback ignores errors.
                if (!sh_number.isEmpty() && !sh_id.isEmpty() && !sh_id.equals("null")) {
                    try {
                        new PreferenceHandler(2).writeString(baseActivity, "shukran_number", sh_number);
                        new PreferenceHandler(2).writeString(baseActivity, "shukran_id", sh_id);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }

            @Override
            public void failure(String message) {

            }
        });
        // Starts empty, but readString with a null default can still leave cus_id null if
        // "user_id" was never saved.
        String cus_id="";
        try {
            cus_id = new PreferenceHandler(2).readString(baseActivity, "user_id", null);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            // The id goes out both as a plain parameter and as a JSON field posted under "data"
            // with encryption type 2.
            shukranGetByIdApi.addParameter("customer_id",cus_id);
            shukranGetByIdApi.setEncryption_type(2);
            shukranGetByIdApi.jsonParameterAdd("customer_id",cus_id);
            shukranGetByIdApi.jsonParamterToPost("data");
            shukranGetByIdApi.callApi();
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Fills the drawer header, wires the header and menu-icon listeners, builds the menu and then
     * handles any pending branch request.
     */
    public void initProcess() {
        try {
            customer_id = new PreferenceHandler(2).readString(baseActivity, "user_id", null);
            devciceId = new PreferenceHandler(1).readString(baseActivity, "device_id", null);
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        String androidName="";
        try {
            androidName = AndroidUtils.getAndroidName(baseActivity);
        } catch (PackageManager.NameNotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {

            // The header shows the "live" label and the app version name. If the version lookup
            // failed, androidName stays empty and the label is blank.
            activityMapsBinding.layoutNavigationMenu.urlType.setText(baseActivity.getText(R.string.live));
            activityMapsBinding.layoutNavigationMenu.tvAppVersion.setText(androidName);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // Each tap on the menu icon reloads the menu rows from MenuDatabase and refreshes the
        // header name before opening the drawer. Menu changes saved while the screen is open
        // therefore show on the next open.
        activityMapsBinding.ivMenuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    menuItemArrayList.clear();
                    try (MenuDatabase menuDatabase = new MenuDatabase(baseActivity)) {
                        menuItemArrayList.addAll(menuDatabase.getAll());
                        menuDatabase.close();
                        navigationMenuAdapter.notifyDataSetChanged();

                        try {
                            String user_name = new PreferenceHandler(2).readString(baseActivity, "first_name", "");
                            activityMapsBinding.layoutNavigationMenu.navigationHeader.tvProfileName.setText(user_name);
                            final String rating = new PreferenceHandler(2).readString(baseActivity, "customer_rating", "5.00");
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }

                OpenDrawer();

            }
        });

        // Passing true shows any cached profile.jpg right away and also starts a download that
        // replaces it.
        getProfileImageFromServer(true);

        // setNavigationMenu fills the shared list first, and setMenuItemArrayList then creates the
        // adapter over that list and attaches it to the RecyclerView.
        setNavigationMenu();
        setMenuItemArrayList();
        // Tapping the name opens settings after a 100 ms delay. Tapping the picture below does the
        // same with no delay.
        activityMapsBinding.layoutNavigationMenu.navigationHeader.tvProfileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    new Handler().postDelayed((new Runnable() {
                        @Override
                        public void run() {
                            loadSettings();
                            activityMapsBinding.drawerLayout.closeDrawer();
                        }
                    }),100);
                }
                catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        activityMapsBinding.layoutNavigationMenu.navigationHeader.ivProfileNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    loadSettings();
                    activityMapsBinding.drawerLayout.closeDrawer();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        //BRANCH LOGIC

        try {
            // A pending deep-link target stored in preference store 4, with an optional URL and
            // heading for web targets. An empty target ends initProcess here.
            String branch_id = new PreferenceHandler(4).readString(baseActivity, "branch_open_class", "");
            String branch_id_url = new PreferenceHandler(4).readString(baseActivity, "branch_set_weburl", "");
            String branch_id_heading = new PreferenceHandler(4).readString(baseActivity, "branch_set_web_heading", "");
            if(branch_id.isEmpty()) {
                return;
            }
            int i=-1;
            try {
                // Known names are first mapped to a small code and then dispatched. For example,
                // "wallet" becomes 5 and opens WalletMainActivity, while an unknown name stays -1
                // and falls to the default branch.
                switch (branch_id) {
                    case "my_bookings":
                        i=4;
                        break;
                    case "payment":
                        i=1;
                        break;
                    case "notification":
                        i=3;
                        break;
                    case "settings":
                        i=2;
                        break;
                    case "wallet":
                        i=5;
                        break;
                    case "free_ride":
                        i=0;
                        break;
                }

                switch (i) {
                    case 4:
                        Intent intent5 = new Intent(baseActivity, TripHistoryTabActivity.class);
                        baseActivity.startActivityForResult(intent5, 2000);
                        break;
                    case 1:
                        Intent intent2 = new Intent(baseActivity, PaymentActivity.class);
                        baseActivity.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(baseActivity, NotificationMenuActivity.class);
                        baseActivity.startActivity(intent3);
                        break;
                    case 2:
                        Intent intent4 = new Intent(baseActivity, UserSettingsActivity.class);
                        baseActivity.startActivity(intent4);
                        break;
                    case 5:
                        Intent intent9 = new Intent(baseActivity, WalletMainActivity.class);
                        baseActivity.startActivity(intent9);
                        break;
                    case 0:
                        Intent intent15 = new Intent(baseActivity, FreeRideActivity.class);
                        baseActivity.startActivity(intent15);
                        break;

                    // Unknown targets open only when a URL was saved. Names without "cus_" go
                    // through the activity's private key generation with the saved heading. Names
                    // containing "cus_" open WebviewActivity directly, so "cus_offers" with a URL
                    // loads that URL in the web view.
                    default:
                        try {
                            if (!branch_id_url.isEmpty()) {
                                if (!branch_id.contains("cus_")) {
                                    baseActivity.callPrivateKeyGenerationApi(branch_id_url, "", branch_id_heading.isEmpty() ? "" : branch_id_heading, false, true);
                                } else {
                                    Intent intent = new Intent(baseActivity, WebviewActivity.class);
                                    intent.putExtra("url", branch_id_url);
                                    try {
                                        intent.putExtra("heading", branch_id_heading.isEmpty() ? "" : branch_id_heading);
                                    } catch (Exception e) {
                                        intent.putExtra("heading", "");
                                        intent.putExtra("identifier", "cus_");
                                        GeneralUtils.print1StackTrace(e);
                                    }
                                    baseActivity.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        break;
                }
            }
            catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
                // If dispatching threw, the method returns before clearing the target, so the
                // request stays stored.
                return;
            }
            try {
                // Clearing the target after a dispatch makes each branch request act only once,
                // and later initProcess calls return early at the empty check.
                new PreferenceHandler(4).writeString(baseActivity, "branch_open_class", "");
            }
            catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows the locally cached profile picture and, when asked, downloads a fresh copy to the same
     * file.
     */
    public void getProfileImageFromServer(boolean isDownloadNeeded) {
        final File profile_image= new File(baseActivity.getFilesDir() +  File.separator + "profile.jpg");
        if (profile_image.exists()) {
            // Picasso skips its network and memory caches, so a freshly overwritten profile.jpg is
            // shown instead of a stale cached bitmap. A failed load shows the default profile
            // drawable.
            Picasso.get()
                    .load(profile_image)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .noPlaceholder()
                    .error(baseActivity.getResources().getDrawable(R.drawable.profile))
                    .into(activityMapsBinding.layoutNavigationMenu.navigationHeader.ivProfileNav);
        }
        // The download callback calls back with false, so a finished download reloads the local
        // file once and does not start another download.
        if(isDownloadNeeded) {
            try {
                ProfileImageDownloadApi profileImageDownloadApi = new ProfileImageDownloadApi(baseActivity, new ProfileImageDownloadApi.ImageDownloaded() {
                    @Override
                    public void downloaded() {
                        getProfileImageFromServer(false);
                    }
                });
                profileImageDownloadApi.setEncryption_type(2);
                profileImageDownloadApi.jsonParameterAdd("type", "profile");
                profileImageDownloadApi.jsonParamterToPost("data");
                // Must point to the same profile.jpg read above, or the reload after download
                // would show the old image.
                profileImageDownloadApi.setFileLocation(new File(baseActivity.getFilesDir().getAbsolutePath() + File.separator + "profile.jpg"));
                profileImageDownloadApi.setConnectionQualityListener(this);
                profileImageDownloadApi.callApi();
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public void OpenDrawer() {
        try {
            activityMapsBinding.drawerLayout.openDrawer(GravityCompat.START);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Re-reads the customer and device ids and reloads the shared menu list from MenuDatabase,
     * which try-with-resources closes afterwards.
     */
    private void setNavigationMenu() {
        try {
            customer_id = new PreferenceHandler(2).readString(baseActivity, "user_id", null);
            devciceId = new PreferenceHandler(1).readString(baseActivity, "device_id", null);
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
        try (MenuDatabase menuDatabase = new MenuDatabase(baseActivity)) {
            menuItemArrayList.clear();
            menuItemArrayList.addAll(menuDatabase.getAll());
            navigationMenuAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Swaps the content of frame_fragment and adds the swap to the back stack under an empty name,
     * so Back returns to the previous fragment.
     */
    public void replaceFragment(Fragment fragment) {
        try {
            FragmentManager manager = baseActivity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frame_fragment, fragment);
            transaction.addToBackStack("");
            transaction.commit();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Opens the user settings screen; it is shared by the header taps and the "settings" menu
     * item.
     */
    private void loadSettings() {
        Intent intent4 = new Intent(baseActivity, UserSettingsActivity.class);
        baseActivity.startActivity(intent4);
    }

    /**
     * Builds the drawer itself: the header name, the menu RecyclerView with its adapter and tap
     * filter, and the drawer toggle. It also shows the nav adapter menu after a delay.
     */
    public void setMenuItemArrayList() {
        String user_image="",user_email="",user_name="";
        try {
             // Values come from preference store 2 with null defaults, so the header name may be
             // set to null when "first_name" was never saved.
             user_image = new PreferenceHandler(2).readString(baseActivity, "profile_image", null);
             user_email = new PreferenceHandler(2).readString(baseActivity, "email", null);
             user_name = new PreferenceHandler(2).readString(baseActivity, "first_name", null);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        activityMapsBinding.layoutNavigationMenu.navigationHeader.tvProfileName.setText(user_name);


        try {
            final String rating = new PreferenceHandler(2).readString(baseActivity, "customer_rating", "5.00");
            if (rating.equals("")) {

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // The adapter gets menuItemArrayList, which initProcess has filled through
        // setNavigationMenu just before this call.
        activityMapsBinding.layoutNavigationMenu.menuRecyclerview.setLayoutManager(new LinearLayoutManager(baseActivity));
        navigationMenuAdapter = new NavigationMenuAdapter(menuItemArrayList, baseActivity);
        activityMapsBinding.layoutNavigationMenu.menuRecyclerview.setAdapter(navigationMenuAdapter);
        navigationMenuAdapter.setOnClickListner(new NavigationMenuAdapter.OnClickListner() {
            @Override
            public void clicked(int position) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                SetupJsonModel.Menu menu = menuItemArrayList.get(position);

                // The identifier is lowercased before matching, so "Wallet" and "wallet" pick the
                // same case. A website URL flag of "1" marks the item as a web page.
                menuOptionsClickOptions(baseActivity, menu.getIdentifier().toLowerCase(), menu.getIs_website_url().equals("1"), menu.getMenu_url(), menu.getDisplay_name());
                try {
                       // The drawer closes 300 ms after the action is started, on the Handler of
                       // the thread running this click.
                       new Handler().postDelayed(() -> {
                           activityMapsBinding.drawerLayout.closeDrawer();
                    }, 300);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        navigationMenuAdapter.notifyDataSetChanged();
        activityMapsBinding.drawerLayout.setFocusableInTouchMode(false);

        // Each time the drawer opens, the toggle reloads the cached profile picture without
        // downloading it.
        mDrawerToggle = new DuoDrawerToggle(baseActivity,
                activityMapsBinding.drawerLayout,
                R.string.openDrawer,
                R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                getProfileImageFromServer(false);
                super.onDrawerOpened(drawerView);
            }
        };


        // The toggle becomes the drawer's listener, and syncState aligns its indicator with the
        // drawer's current open or closed state.
        activityMapsBinding.drawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // The host's nav adapter menu becomes visible 500 ms after setup.
        new Handler().postDelayed((new Runnable() {
            @Override
            public void run() {
                baseActivity.makeNavAdapterMenuVisibility(View.VISIBLE);
            }
        }),500);
    }

    /**
     * Maps one menu identifier to its action. Most screen launches are posted 100 ms later on a
     * Handler, and "home" and "report_bug" do nothing.
     */
    private void menuOptionsClickOptions(BookingProcessActivity baseActivity, String identifier, boolean isWebview, String menu_url, String display_name) {

        switch (identifier){
            case "home":
                break;

            case "scan_to_pay":
                // Shows the QR scanning fragment through the host's own replaceFragment rather
                // than the one in this class.
                baseActivity.replaceFragment(ScanQRCodeFragment.getInstance(baseActivity), null, true, false);
                break;

            case "cus_subscription":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent1 = new Intent(baseActivity, SubscriptionActivity.class);
                        baseActivity.startActivity(intent1);
                    }
                }),100);
                break;

            case "contact_callcenter":
                // Reads the number from ConstantsDatabase each time and stores it in
                // callCenterNumber before dialling.
                callCenterNumber = new ConstantsDatabase(baseActivity).getValue("call_center_number");
                DtcCustomerUtils.makePhoneCall(callCenterNumber,baseActivity);
                break;
            case "logout":
                // Logout needs confirmation: only "Yes" calls logout(), while "No" just dismisses
                // the dialog.
                AlertDialog.Builder alertLogout = new AlertDialog.Builder(baseActivity);
                alertLogout.setTitle("Logout")
                        .setMessage("Are you sure you want to logout?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                    logout();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
                break;
            case "packages":
                // Runs only for items flagged as web pages with a URL, and uses the four-argument
                // private key generation call, unlike the branch handler in initProcess.
                if (isWebview && menu_url != null) {
                    baseActivity.callPrivateKeyGenerationApi(menu_url, "",display_name,false);
                }
                break;
            case "notifications":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent3 = new Intent(baseActivity, NotificationMenuActivity.class);
                        // Notifications and bookings start for a result with request codes 150 and
                        // 2000, and payment uses REQUEST_CODE_PAYMENT. The host activity handles
                        // the replies.
                        baseActivity.startActivityForResult(intent3,150);
                    }
                }),100);
                break;
            case "my_bookings":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent5 = new Intent(baseActivity, TripHistoryTabActivity.class);
                        baseActivity.startActivityForResult(intent5, 2000);
                    }
                }),100);
                break;
            case "free_ride":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent15 = new Intent(baseActivity, FreeRideActivity.class);
                        baseActivity.startActivity(intent15);
                    }
                }),100);
                break;
            case "settings":
                loadSettings();
                break;
            case "wallet":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent9 = new Intent(baseActivity, WalletMainActivity.class);
                        baseActivity.startActivity(intent9);
                    }
                }),100);
                break;
            case "payment":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent2 = new Intent(baseActivity, PaymentActivity.class);
                        baseActivity.startActivityForResult(intent2,REQUEST_CODE_PAYMENT);
                    }
                }),100);
                break;
            case "payment_test":
                new Handler().postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        Intent intent11 = new Intent(baseActivity, NgeniousPaymentAddCardActivity.class);
                        baseActivity.startActivity(intent11);
                    }
                }),100);
                break;
            case "sanad":
                // Calls the host's loadSanadPod only when the host activity is not null.
                if (baseActivity != null) {
                    baseActivity.loadSanadPod();
                }
                break;
            case "report_bug":
                break;
            default:
                // Identifiers not matched above act only when the item is a web page. Ones
                // containing "pac_" go through private key generation, and all others open
                // WebviewActivity.
                if(isWebview){
                    boolean isPac=false;
                    if(identifier!=null && identifier.contains("pac_")){
                       isPac=true;
                    }
                    if(isPac){
                        baseActivity.callPrivateKeyGenerationApi(menu_url, "",display_name,false);
                    }else {
                        // Adds a trailing slash when there is none. For example, "a/b" has length
                        // 3 and its last slash at index 1, so 2 != 1 and it becomes "a/b/". "a/b/"
                        // has its slash at index 3, which equals 3, so it is left as is.
                        if (menu_url.length() - 1 != menu_url.trim().lastIndexOf("/")) {
                            menu_url = menu_url + "/";
                        }

                        Intent intent = new Intent(baseActivity, WebviewActivity.class);
                        intent.putExtra("url", menu_url);
                        intent.putExtra("heading", display_name);
                        intent.putExtra("identifier", identifier);

                        // The web page receives the current latitude and longitude. When no
                        // location is known, both are sent as 0.
                        Location location = baseActivity.getmCurrentLocation();
                        double lat = 0, lng = 0;
                        if (location != null) {
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                        }
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);

                        new Handler().postDelayed((new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    // WEBVIEW_REQUEST_CODE lets the host tell the web view's
                                    // result apart from the other screens it starts.
                                    baseActivity.startActivityForResult(intent, Constants.WEBVIEW_REQUEST_CODE);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        }), 100);
                    }
                }
                break;
        }
    }

    /**
     * Asks the server to end the session and clears local state only after it confirms. A failure
     * just shows the server message and keeps everything local.
     */
    private void logout() {
        try {
            LogoutApi logoutApi=new LogoutApi(baseActivity, 26, new LogoutApi.LogoutApiListner() {
                @Override
                public void success(final String message) {

                    try {

                        try {
                            // Trip history and cancelled-trip tables are cleared first. A failure
                            // here is logged and the rest of the cleanup still runs.
                            TripHistoryDatabase tripHistory = new TripHistoryDatabase(baseActivity);
                            CancelTripHistoryDataBase database = new CancelTripHistoryDataBase(baseActivity);
                            database.clearDataBaseTables();
                            tripHistory.clearDataBaseTables();
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                        try {
                            File profilefile = new File(baseActivity.getFilesDir() + File.separator + "profile.jpg");
                            if (profilefile.exists()) {
                                try {
                                    // The profile picture is emptied and then deleted. The log
                                    // line is written only when the delete reports success.
                                    PrintWriter writer = new PrintWriter(profilefile);
                                    writer.print("");
                                    writer.close();
                                } catch (Exception e) {
                                }
                                boolean isDele = profilefile.delete();
                                if (isDele) {
                                    GeneralUtils.log_d("MaVM", "deleted file");
                                }
                            }
                            // Resets the WebEngage user, Segment identity and Crashlytics user id
                            // so later events are not tied to this customer.
                            WebEngage.get().user().logout(); //////line for web engage
                            Analytics.with(baseActivity).reset(); ///////line for segment io
                            FirebaseCrashlytics.getInstance().setUserId(""); ///////line for crashlytics
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        // Favourite places, the server profile image key and sessions in
                        // preference stores 2, 4 and 3 are removed. An exception in these steps
                        // goes to the outer catch and skips the login launch below.
                        new FavPlaceDatabase(baseActivity).deleteFavTable();
                        new PreferenceHandler(2).writeString(baseActivity, "profile_image_server", "");
                        new PreferenceHandler(2).removeSession(baseActivity);
                        new PreferenceHandler(4).removeSession(baseActivity);
                        new PreferenceHandler(3).removeSession(baseActivity);
                        Intent intent = new Intent(baseActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // Back from the login screen cannot return to the signed-in screens. The
                        // server message is passed on as LOGOUT_MESSAGE.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("LOGOUT_MESSAGE", message);
                        baseActivity.startActivity(intent);
                        baseActivity.finish();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
                @Override
                public void failure(String message) {
                    baseActivity.showToastMessage(message);
                }
            });
            logoutApi.setEncryption_type(2);
            // The request is posted as JSON under "data" with encryption type 2, and this object
            // receives its connection-quality callbacks.
            logoutApi.setConnectionQualityListener(MapActivityViewModel.this);
            logoutApi.jsonParamterToPost("data");
            logoutApi.callApi();
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Hides the back icon, logging any failure. showBackArrow below sets it visible with no such
     * guard.
     */
    public void hideBackArrow() {
        try {
            activityMapsBinding.ivBackIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showBackArrow() {
        activityMapsBinding.ivBackIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Connection-quality callbacks from the image download and logout requests are received here
     * but change nothing.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
