/*
 * Builds the customer profile screen shown inside the booking activity. setup() wires it in a
 * fixed order. It gets the view model and registers observers, then fills the fields. Name, email,
 * phone and rating are read from preferences and pushed through the view model's LiveData. Wallet
 * balance and subscription trip count come from server calls, with shimmer skeletons shown until
 * each answer arrives. Allowed payment methods come from the local payment database. The bottom
 * navigation and row clicks either swap fragments in the host activity or start other activities.
 * The view binding is cleared in onDestroyView.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.Profile;

import android.content.Intent;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PaymentsListAdapterHorizontal;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.MenuDatabase;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentCoverProfileBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.SubscriptionModel;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.GetSubscriptionDetailsApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.notification.NotificationCoverFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavePlaceMapFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.saved_place.SavedPlacesFragment;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;
import com.ixnovik.dtccustomer.views.trips_history.TripHistoryTabActivity;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;
import com.ixnovik.dtccustomer.views.wallet.WalletMainActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CoverProfileFragment extends BaseFragment {
    /**
     * Cache of menu rows; getHelpUrl clears and refills it on every call, so it holds only the
     * latest database read.
     */
    private final ArrayList<SetupJsonModel.Menu> menuItemArrayList = new ArrayList<>();

    /**
     * Created once per fragment instance in setup() and scoped to this fragment through
     * ViewModelProvider(this).
     */
    CoverProfileViewModel coverProfileViewModel;
    private FragmentCoverProfileBinding binding;
    BookingProcessActivity bookingProcessActivity;
    ArrayList<SetupJsonModel.PaymentMethods> paymentMethodsList = new ArrayList<>();

    PaymentsListAdapterHorizontal paymentsListAdapter;

    /**
     * The skeletons are kept between calls so that a repeated load reuses the existing overlay
     * with show() instead of binding a new one.
     */
    SkeletonScreen walletBallenceSkeleton;
    SkeletonScreen dtcextraCountSkeleton;
    SkeletonScreen skeletonPayment;

    public static CoverProfileFragment newInstance() {
        return new CoverProfileFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_profile;
    }

    @Override
    protected void setup() {

        // The cast assumes the host is BookingProcessActivity; any other host throws
        // ClassCastException here.
        bookingProcessActivity = (BookingProcessActivity) getActivity();
        binding = (FragmentCoverProfileBinding) viewDataBinding;

        if(coverProfileViewModel == null){
            coverProfileViewModel = new ViewModelProvider(this).get(CoverProfileViewModel.class);
        }
        // Registers this fragment with the host as the selected one under id 14.
        bookingProcessActivity.setSelectedFragment(14,this);
        sharedElements();
        // Observers are registered before setProfileDetails and the server calls push values into
        // the view model.
        initializeObserver();
        onclicks();
        checkWalletStatus();
        setProfileDetails();
        setDtcExtra();
        setPaymentMethodRecycler();
        callPaymentDatabase();
    }
    private void onclicks() {
        if (null != binding) {
            // Passing the shared-element map lets the bottom navigation icons animate into the
            // home fragment.
            binding.ivHomeBtmNav.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true,
                            R.anim.slide_in_up, R.anim.slide_out_up, getViewListShareElements());
                }
            });

            binding.ivNotifBtmNav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bookingProcessActivity.replaceFragment(NotificationCoverFragment.newInstance(), null,
                            true, false,R.anim.slide_in_up, R.anim.slide_out_up
                            , getViewListShareElements());
                }
            });


            // The support URL is looked up from the menu database on each click, so later menu
            // changes are picked up.
            binding.clHelpProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bookingProcessActivity.loadWebViewForIdentifier("support", getHelpUrl());
                }
            });

            binding.clTripsProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trips, settings and wallet all start for result with the same request code
                    // 2000, so the host cannot tell them apart by code.
                    Intent intent = new Intent(bookingProcessActivity, TripHistoryTabActivity.class);
                    bookingProcessActivity.startActivityForResult(intent, 2000);

                }
            });

            binding.clHelpTripSaved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The overlay frame must be visible before the child fragment is placed in it,
                    // or the saved places list would not show.
                    binding.flProfileFrame.setVisibility(View.VISIBLE);
                    replaceFragment(R.id.fl_profile_frame,
                            SavedPlacesFragment.newInstance("CoverProfileFragment",
                                    new SavedPlacesFragment.SavedPlacesFragmentListener() {
                                        @Override
                                        public void placeSaved() {
                                            // Re-running this click replaces the list with a fresh
                                            // SavedPlacesFragment, which reloads it after a place
                                            // is saved.
                                            binding.clHelpTripSaved.callOnClick();
                                        }

                                        @Override
                                        public void selectedLocation(String locationName, LatLng latLng) {

                                        }

                                        @Override
                                        public void changeFragmentToEditSavedPlaceMapFragment(String id,
                                                                                              LatLng latlngLocation, String strAddress, String name) {

                                        }

                                        @Override
                                        public void backPressed() {
                                            // Closing the saved places list only hides the frame;
                                            // the child fragment is not removed here.
                                            binding.flProfileFrame.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void changeFragmentToSavePlaceMapFragment() {
                                            // The map opens in a second frame stacked above the
                                            // saved places list, which stays loaded underneath.
                                            binding.flProfileSavedPlaces.setVisibility(View.VISIBLE);
                                            replaceFragment(R.id.fl_profile_saved_places,
                                                    SavePlaceMapFragment.newInstance(new SavePlaceMapFragment.SavePlaceMapFragmentListener() {
                                                        @Override
                                                        public void backPressed() {
                                                            binding.flProfileSavedPlaces.setVisibility(View.GONE);
                                                        }
                                                    }), null, true, false);
                                        }
                                    }, false, null, null),
                            null, true, false, R.anim.fade_in, R.anim.fade_out);
                }
            });

        }


        binding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(bookingProcessActivity, UserSettingsActivity.class);
                bookingProcessActivity.startActivityForResult(intent,2000);
            }
        });


        binding.clWalletprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(bookingProcessActivity, WalletMainActivity.class);
                bookingProcessActivity.startActivityForResult(i,2000);

            }
        });

        binding.clDtcExtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other rows, the subscription screen is started without a result
                // request.
                Intent  intent = new Intent(bookingProcessActivity, SubscriptionActivity.class);
                bookingProcessActivity.startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; a new binding is taken in
        // the next setup().
        binding = null;
    }

    private void sharedElements()
    {
        // These transition names must match the keys in getViewListShareElements for the
        // shared-element transition to pair views.
        ViewCompat.setTransitionName(binding.ivHomeBtmNav,"home_cover");
        ViewCompat.setTransitionName(binding.ivProfBtmNav,"profile_cover");
        ViewCompat.setTransitionName(binding.ivNotifBtmNav,"notification_cover");

        // The enter transition is set each time setup runs, so returning to this fragment animates
        // the icons too.
        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).
                inflateTransition(R.transition.shared_image));
    }


    /**
     * Maps each transition name to its bottom navigation icon, for the fragment replacement calls.
     */
    private HashMap<String,View> getViewListShareElements()
    {
        HashMap<String,View> viewHashMap = new HashMap<>();
        viewHashMap.put("home_cover",binding.ivHomeBtmNav);
        viewHashMap.put("profile_cover",binding.ivProfBtmNav);
        viewHashMap.put("notification_cover",binding.ivNotifBtmNav);
        return viewHashMap;
    }

    private void initializeObserver() {

        //OBSERVER FOR PROFILE DETAILS
        coverProfileViewModel.getProfileDetailsObject().observe(getViewLifecycleOwner(), new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject profileJson) {
                try {
                    if (null!= profileJson)
                    {
                        if (profileJson.has("email")){

                            // An empty email hides the whole email row instead of showing a blank
                            // value.
                            if (!profileJson.getString("email").isEmpty() ){
                                binding.tvEmailNo.setText(profileJson.getString("email"));
                            }else{
                                binding.clEmail.setVisibility(View.GONE);
                            }

                        }

                        if (profileJson.has("name")){

                            binding.tvName.setText(profileJson.getString("name"));
                        }

                        // Builds the phone text as code, space, number. For example "+44" and
                        // "7700900" give "+44 7700900". With no code key the text starts with a
                        // space.
                        String country_code="";
                        if (profileJson.has("country_code"))
                            country_code = profileJson.getString("country_code");

                        if (profileJson.has("phone_number"))
                            country_code = country_code + " "+ profileJson.getString("phone_number");

                        binding.tvPhnNo.setText(country_code);

                        if(profileJson.has("ratingFinal")){
                            binding.tvRating.setText(profileJson.getString("ratingFinal"));
                        }
                    }
                }catch (Exception e)
                {
                    // Any JSON read error is logged, and the fields set before it keep their
                    // values.
                    GeneralUtils.print1StackTrace(e);

                }
            }
        });

        coverProfileViewModel.getDtcExtraCountLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (dtcextraCountSkeleton !=null){
                    // The count skeleton is hidden only when a count arrives; a failed request
                    // leaves it shimmering.
                    dtcextraCountSkeleton.hide();
                }
                binding.tvExtraDtcCount.setText(s);
            }
        });

    }



    /**
     * Reads the cached profile from preferences into a JSON object with the keys the observer
     * expects. "first_name" is stored as "name" and "customer_rating" as "ratingFinal". The object
     * is then published through the view model.
     */
    private void setProfileDetails()
    {
        try {
            JSONObject profile =new JSONObject();
            String email="",name="",phone="",country = "",rating="";
            try {

                email = new PreferenceHandler(2).readString(bookingProcessActivity,"email",null);
                 name= new PreferenceHandler(2).readString(bookingProcessActivity,"first_name",null);
                 phone = new PreferenceHandler(2).readString(bookingProcessActivity,"phone_number",null);
                 country =new PreferenceHandler(2).readString(bookingProcessActivity,"country_code",null);
                 // The rating defaults to "5" when absent, and a stored empty value is replaced by
                 // "5.0" just below.
                 rating= new PreferenceHandler(2).readString(bookingProcessActivity,"customer_rating","5");
                 if(rating.equals("")){
                     rating="5.0";
                 }

            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                 profile.put("email",email);
                 profile.put("name",name);
                 profile.put("phone_number",phone);
                 profile.put("country_code",country);
                 profile.put("ratingFinal",rating);
            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }

            // The profile picture is expected as profile.jpg in the app's internal files
            // directory.
            File imageFile = new File(bookingProcessActivity.getFilesDir(),"profile.jpg");
            setProfileImage(imageFile);

            // setValue is used, so this must run on the main thread; the observer registered in
            // initializeObserver then fills the views.
            coverProfileViewModel.getProfileDetailsObject().setValue(profile);
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Method to set the profile image to the image icon.
     **/
    public void setProfileImage(File imageFile){

        try {
            // Network and memory caches are skipped so a replaced profile.jpg shows on every load.
            // A missing or unreadable file falls back to the default profile drawable.
            Picasso.get().load(imageFile).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(getResources().getDrawable(R.drawable.profile)).into(binding.ivProfPic);
        }
        catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }


    }


    /**
     * Returns the URL of the menu whose identifier equals "support", ignoring case. The loop does
     * not stop at a match, so with duplicates the last one wins. It returns "" when there is no
     * match or on any error.
     */
    public String getHelpUrl()
    {
        String help = "";
        try {
            menuItemArrayList.clear();
            try (MenuDatabase menuDatabase = new MenuDatabase(bookingProcessActivity)) {
                menuItemArrayList.addAll(menuDatabase.getAll());

                menuDatabase.close();
                for (int i = 0; i < menuItemArrayList.size(); i++) {
                    SetupJsonModel.Menu menu = menuItemArrayList.get(i);
                    if (menu.getIdentifier().equalsIgnoreCase("support")) {
                        help = menu.getMenu_url();
                    }
                }
            }
        }catch (Exception e )
        {
            GeneralUtils.print1StackTrace(e);
        }

        return help;
    }


    /**
     * Shows the balance skeleton, then posts the customer id read from the "user_id" preference
     * with encryption type 2. On success it writes the balance into the wallet text.
     */
    private void checkWalletStatus() {
        try {

            if (null == walletBallenceSkeleton) {
                walletBallenceSkeleton = Skeleton.bind(binding.tvWalletAmount)
                        .load(R.layout.item_skeleton_text_view_one)
                        .shimmer(true)
                        .color(R.color.white)
                        .duration(800)
                        .angle(28)
                        .show();
            } else {
                walletBallenceSkeleton.show();
            }

            CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(bookingProcessActivity, new CheckWalletStatusApi.WalletStatusCheckListner() {
                @Override
                public void success(JSONObject jsonObject) {

                    try {

                        if (null != jsonObject) {
                            if (jsonObject.has("balance")) {
                                String str_balance = jsonObject.getString("balance");

                                // An empty balance leaves the previous text in place, but the
                                // skeleton is still hidden as long as the "balance" key exists.
                                if (null != str_balance && !str_balance.isEmpty())
                                    binding.tvWalletAmount.setText(jsonObject.getString("balance"));
                                walletBallenceSkeleton.hide();

                            }
                        }
                    }catch (Exception e )
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void failure(String message) {

                }
            });
            checkWalletStatusApi.setEncryption_type(2);
            checkWalletStatusApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(bookingProcessActivity,"user_id",""));
            checkWalletStatusApi.jsonParamterToPost("data");
            // Choosing the negative-right retry option reruns the whole method, which shows the
            // skeleton again and builds a new request.
            checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {

                        checkWalletStatus();
                    }catch (Exception e )
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicationRetryPositiveLeft() { }
            });

            checkWalletStatusApi.callApi();
        }catch (Exception e )
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Reads the subscription state from the constants database. A status of "a", in any case,
     * shows the plan name and fetches the trip count. Any other status makes the row INVISIBLE,
     * which keeps its layout space.
     */
    private void setDtcExtra() {
        try {

            ConstantsDatabase constantsDatabase = new ConstantsDatabase(bookingProcessActivity);
            try {

                if (constantsDatabase.getValue("customer_subscription_status").equalsIgnoreCase("a")) {

                    binding.tvDtcExtra.setText(constantsDatabase.getValue("sub_name"));

                    callSubscriptioDetailsApi();

                } else {
                    binding.clDtcExtra.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }

            // Closed after the inner try, so the database is closed even when reading a value
            // throws.
            constantsDatabase.close();
        }catch (Exception e )
        {
            GeneralUtils.print1StackTrace(e);
        }

    }

    private void callSubscriptioDetailsApi() {


        try {

            // The skeleton is bound once and reused, the same way as the wallet skeleton.
            if (null == dtcextraCountSkeleton) {
                dtcextraCountSkeleton = Skeleton.bind(binding.tvExtraDtcCount)
                        .load(R.layout.item_skeleton_text_view_one)
                        .shimmer(true)
                        .color(R.color.white)
                        .duration(800)
                        .angle(28)
                        .show();
            } else {
                dtcextraCountSkeleton.show();
            }
        }catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


        try {
            GetSubscriptionDetailsApi getSubscriptionDetailsApi = new GetSubscriptionDetailsApi(bookingProcessActivity, new GetSubscriptionDetailsApi.GetSubscriptionDetailsListner() {
                @Override
                public void success(SubscriptionModel subscriptionModel) {

                    try {
                        if (subscriptionModel != null ) {
                            try{
                                // Formats used over allowed trips. For example total_trips "3" and
                                // max_total "10" give "3/10", and empty fields become "0", so ""
                                // and "" give "0/0". Setting the LiveData lets the observer hide
                                // the skeleton and show the text.
                                coverProfileViewModel.getDtcExtraCountLiveData().setValue((subscriptionModel.getTotal_trips().isEmpty() ? "0" :  subscriptionModel.getTotal_trips()) + "/" + (!subscriptionModel.getMax_total().isEmpty() ? subscriptionModel.getMax_total() : "0"));

                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }



                @Override
                public void failure(String message) {
                    // Server failures are shown as a long toast with the server's message.
                    showToastLong(message,bookingProcessActivity);
                }
            });

            getSubscriptionDetailsApi.setEncryption_type(2);
            getSubscriptionDetailsApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(bookingProcessActivity, "user_id",""));


            try {
                getSubscriptionDetailsApi.jsonParameterAdd("sub_id", "");
            }catch (Exception e){
                e.printStackTrace();
            }

            getSubscriptionDetailsApi.jsonParamterToPost("data");
            getSubscriptionDetailsApi.callApi();



        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads payment methods from the local database and keeps only those with type identifiers
     * "5", "1" or "4". It shows them in a horizontal list, or hides the payments section when none
     * are found. Only the skeleton setup is guarded by the null checks on binding and activity.
     */
    private void setPaymentMethodRecycler() {

        if (null!=binding && null!= bookingProcessActivity) {
            try {
                if (null == skeletonPayment) {
                    skeletonPayment = Skeleton.bind(binding.rvPaymentMethodProfile)
                            .adapter(paymentsListAdapter)
                            .load(R.layout.item_skeleton_creditcard)
                            .count(3)
                            .show();
                }else {
                    skeletonPayment.show();
                }
                PaymentDatabase paymentDatabase = new PaymentDatabase(bookingProcessActivity);
                paymentMethodsList.clear();
                skeletonPayment.hide();
                // This replaces the list reference with the database result, so the clear above
                // affected only the previous list.
                paymentMethodsList =  paymentDatabase.getAll();
                paymentDatabase.close();

            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                if (paymentMethodsList != null && paymentMethodsList.size() > 0) {
                    for (int i = 0; i < paymentMethodsList.size(); i++) {
                        if (paymentMethodsList.get(i).getPayment_type_identifier().equals("5") ||
                                paymentMethodsList.get(i).getPayment_type_identifier().equals("1")||
                                paymentMethodsList.get(i).getPayment_type_identifier().equals("4")
                        ) {
                            // don't remove this payment type
                        } else {
                            // remove others
                            paymentMethodsList.remove(i);
                            // Removing shifts later items left, so the index steps back to test
                            // the item that moved into this slot. For example, with identifiers
                            // [1, 2, 4], "2" at index 1 is removed, i becomes 0, and the loop then
                            // checks "4" at index 1.
                            i--;
                        }

                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(bookingProcessActivity, LinearLayoutManager.HORIZONTAL, false);
                    binding.rvPaymentMethodProfile.setLayoutManager(linearLayoutManager);

                    // Any item click opens the payment screen; the clicked method is not passed
                    // on.
                    paymentsListAdapter = new PaymentsListAdapterHorizontal(paymentMethodsList,
                            bookingProcessActivity, new PaymentsListAdapterHorizontal.PaymentCardListListner() {
                        @Override
                        public void clickedItem(SetupJsonModel.PaymentMethods paymentMethods) {
                            try {
                                Intent intent = new Intent(bookingProcessActivity, PaymentActivity.class);
                                bookingProcessActivity.startActivity(intent);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    });
                    binding.rvPaymentMethodProfile.setAdapter(paymentsListAdapter);

                }else {
                    // A null or empty result, or a list emptied by the filter loop, leads here
                    // only when the list was null or empty before filtering.
                    binding.clPayments.setVisibility(View.GONE);
                }
            }catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void callPaymentDatabase()
    {
    }
}
