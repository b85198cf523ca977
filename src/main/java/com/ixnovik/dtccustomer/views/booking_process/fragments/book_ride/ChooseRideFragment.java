package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleDynamicMessageAdapter;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.map.UrbiMapHelper;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CorporatesPackageModel;
import com.ixnovik.dtccustomer.models.CorporatesProgramsPromoModel;
import com.ixnovik.dtccustomer.models.FinalProgramsCorporateModel;
import com.ixnovik.dtccustomer.models.PaymentModel;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleDynamicMessageModel;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.server_api.CheckPromoCodeBalanceApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.SlideProcessor;
import com.ixnovik.dtccustomer.views.SamsungPay.CallSamsungPay;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ethanhua.skeleton.SkeletonScreen;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    CallSamsungPay callSamsungPay;
    FinalProgramsCorporateModel finalProgramsCorporateModel;
    ActiveTripJsonModel activeTripJsonModel;
    JSONArray vehicle_categories;
    MaterialShowcaseView materialShowcaseView;
    
    
    boolean tabbyPaySelected;
    int positionOfCompressedSelectedVehicle, positionOfExpandedSelectedVehicle, CompressedItemCount, ExpandedItemCount, layouthieght;
    /**
     * Ride counters start as the string "0" and the trip extras as empty strings, so reads before
     * the server data arrives never see null.
     */
    public ChooseRideFragment() {
        calledOnce = true;
        subscription_ride_taken = "0";
        subscription_ride_total = "0";
        hourlyData = "";
        lostReturnDta = "";
        isIshTrip = "";
    }


    private static ChooseRideFragment instance;




    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;
    private TripInformation tripInformation;
    private PromocodeModel removedpromocodeModel;
    private TimerTask timerTaskAnimate;


    SkeletonScreen skeletonScreen, skeletonScreenButton, skeletonScreenPromocode;
    SlideProcessor slideProcessor;
    View thumbView;
    BookingProcessActivity activity;
    public UrbiMapHelper urbiMapHelper;
    FragmentChooseRideBinding fragmentChooseRideBinding;
    VehicleModel passedSelectedVehicleModel;
    Calendar lastCalledEstimateApi;
    ArrayList<SetupJsonModel.CardList> paymentGetCardsModels =  new ArrayList<>();
    String deviceId  = "";
    TimerTask recallEstimateApiTimerTask;
    String vehichleIdFromBranch = "";
    private String cashId = "cash";
    private String card_Id = "card";
    /**
     * Backing list of the vehicle adapter. It holds the compressed or the expanded entries,
     * depending on the current mode.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    private final ArrayList<VehicleModel> vehicleModelArrayListCompressed = new ArrayList<>();
    private final ArrayList<VehicleModel> vehicleModelArrayListExpandedList = new ArrayList<>();
    private final HashMap<String, VehicleModel> vehicleModelStaticMap = new HashMap<>();
    private final ArrayList<PaymentModel> paymentModelArrayList = new ArrayList<>();
    String paymentTypeIdentifier = "1";
    private String selectedCardId = "";
    /**
     * Cash and card start allowed, and wallet and Samsung Pay start off. Each list swap overwrites
     * these from the selected vehicle.
     */
    boolean paymentCashForSelectedVehicle = true;
    boolean paymentCardForSelectedVehicle = true;
    boolean paymentWalletForSelectedVehicle = false;
    boolean paymentSamsungPayForSelectedVechile = false;
    boolean isDefaultPromocodeApplied = false;
    boolean isBookinInitiable = true;
    private final Boolean firstTime = null;
    private long mLastClickTime = 0L;
    String clickedPaymentReferenceNumber = "-1";
    boolean isWalletSelected = false;
    boolean samsungPaySelected = false;
    String spayUniqueNum = "";
    String selectedMap = "selected_google_map";
    private String shedule_title = "";
    private String shedule_message = "";
    private boolean presheduleSetForVehichle = false;
    private boolean subsciptionRide = false;
    private boolean subscriptionLableAnimShown = false;
    private final boolean calledOnce;
    private String subscription_ride_taken;
    private String subscription_ride_total;
    String hourlyData;
    String lostReturnDta;
    String isIshTrip;

    public static ChooseRideFragment getInstance() {
        return instance;
    }







    /**
     * The estimate is requested again only once a device id has been set, since it starts empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!deviceId.equals("")) {
            callEstimateApi(deviceId, false);
        }
        this.activity = (BookingProcessActivity) getBaseActivity();
        activity.setSelectedFragment(4, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending estimate re-call while the fragment is not in the foreground.
        if(recallEstimateApiTimerTask!=null)
            recallEstimateApiTimerTask.cancel();
    }

    /**
     * Returns the last two characters, e.g. "10:30 PM" gives "PM". Null input or input shorter
     * than two characters throws inside the try and yields "".
     */
    private static String getAMorPMFromlastChar(String string_date_) {
        String last2 = "";
        try {
            last2 = string_date_.substring(string_date_.length() - 2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return last2;
    }






    /**
     * Only calls the server when the activity exists and a promo model with data is assigned.
     * Otherwise nothing happens.
     */
    private void checkForPromocodeBalance() {

        try {
            if (activity != null) {
                CheckPromoCodeBalanceApi checkPromoCodeBalanceApi = new CheckPromoCodeBalanceApi(activity, 79, new CheckPromoCodeBalanceApi.CheckPromoCodeBalanceListner() {
                    @Override
                    public void success(JSONObject response_object) {
                        if (response_object != null) {
                            try {
                                String balance = "";
                                if (response_object.has("balance")) {
                                    balance = response_object.getString("balance");
                                }
                                String total_balance = "";
                                if (response_object.has("total_balance")) {
                                    total_balance = response_object.getString("total_balance");
                                }

                                // Both values must be present, e.g. "3 / 10 rides remaining". If
                                // either is missing, the current banner stays.
                                if (activity.emptyNullCheckValidated(balance) && activity.emptyNullCheckValidated(total_balance)) {
                                    if (packagePlan) {
                                        setCorporateIndication(balance + " / " + total_balance + " rides remaining", "On your active package plan.", true);
                                    } else if (programPlan) {
                                        setCorporateIndication(balance + " / " + total_balance + " rides remaining", "On your active corporate plan.", true);
                                    }
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }

                    @Override
                    public void failure(String message) {

                    }
                });
                try {
                    // The request needs the assigned promo code, so it is built only when the
                    // trip's promo model carries data.
                    if (tripInformation != null && tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null) {
                        checkPromoCodeBalanceApi.setEncryption_type(2);
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        checkPromoCodeBalanceApi.jsonParameterAdd("customer_id", preferenceHandler.readString(activity, "user_id", ""));
                        checkPromoCodeBalanceApi.jsonParameterAdd("build_version", "31");
                        checkPromoCodeBalanceApi.jsonParameterAdd("promo_code", tripInformation.getPromocodeModel().getData().getPromo_code());
                        checkPromoCodeBalanceApi.jsonParamterToPost("data");
                        checkPromoCodeBalanceApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                            @Override
                            public void onServerCommunicatinRetryNegativeRight() {
                                try {
                                    checkForPromocodeBalance();
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }

                            @Override
                            public void onServerCommunicationRetryPositiveLeft() {

                            }
                        });
                        checkPromoCodeBalanceApi.callApi();
                    }
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Read by the balance callback to choose the banner wording. If both are false, no balance
     * text is shown.
     */
    boolean packagePlan = false, programPlan = false;

    /**
     * A non-empty title shows the banner, and the subtitle is replaced only when it is non-empty
     * too. An empty title hides the banner only for non-corporate calls. A corporate call with an
     * empty title changes nothing.
     */
    private void setCorporateIndication(String cTitle, String cSubTitle, boolean isCorporate) {
        if (fragmentChooseRideBinding != null) {
            if (activity != null && activity.emptyNullCheckValidated(cTitle)) {
                try {
                    fragmentChooseRideBinding.dragView.setBackgroundResource(R.drawable.rounded_background);
                    fragmentChooseRideBinding.clCorporateIndicatorRidePage.setVisibility(View.VISIBLE);
                    fragmentChooseRideBinding.tvPackageCorporateTitleChooseRide.setText(cTitle);
                    if (activity.emptyNullCheckValidated(cSubTitle)) {
                        fragmentChooseRideBinding.tvPackageCorporateSubTitleChooseRide.setText(cSubTitle);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            } else if (!isCorporate) {
                fragmentChooseRideBinding.tvPackageCorporateTitleChooseRide.setText(cTitle);
                fragmentChooseRideBinding.tvPackageCorporateSubTitleChooseRide.setText(cSubTitle);
                fragmentChooseRideBinding.clCorporateIndicatorRidePage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the stored package plan as a promo, with the package code used for both code fields.
     * It then marks the package plan active and shows its banner.
     */
    private void checkForPackagePromocode(){
        try{
            CorporatesPackageModel corporatesPackageModel = DtcCustomerUtils.getCorporatePackageModelFromSharedPreference(activity);
            if(corporatesPackageModel!=null && corporatesPackageModel.isSelected()){
                PromocodeModel promocodeModel = new PromocodeModel();
                promocodeModel.setDataManually("", "", "", corporatesPackageModel.getPackagePromoCodeID(), corporatesPackageModel.getPackagePromoCode(), corporatesPackageModel.getPackagePromoCode());
                assignPromoModel(promocodeModel, false);
                setPackageCorporatePlan(0);
                setCorporateIndication(corporatesPackageModel.getPackageName(), "Your package plan is active", true);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Type 0 marks a package plan and 1 a program plan, so at most one flag is true. Any other
     * value leaves both flags unchanged.
     */
    private void setPackageCorporatePlan(int type){
        try{
            if(type==0){
                packagePlan = true;
                programPlan = false;
            }else if(type==1){
                packagePlan = false;
                programPlan = true;
            }

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    private void checkForProgramPromocode() {
        try {
            // Cleared first so a failed read below does not leave the previous program model in
            // place.
            finalProgramsCorporateModel = null;
            finalProgramsCorporateModel = DtcCustomerUtils.getCorporateProgramModelFromSharedPreference(activity);
            if (finalProgramsCorporateModel != null && finalProgramsCorporateModel.getProgramPromoCodes() != null && finalProgramsCorporateModel.isChecked()) {
                String promoCodeID = "";
                String promoCode = "";
                try {
                    // If several codes are marked selected, the last one wins for the promo model,
                    // the corporate ids and the indicator text.
                    for (int j = 0; j < finalProgramsCorporateModel.getProgramPromoCodes().size(); j++) {
                        if (((CorporatesProgramsPromoModel) finalProgramsCorporateModel.getProgramPromoCodes().get(j)).isSelected()) {
                            promoCode = ((CorporatesProgramsPromoModel) finalProgramsCorporateModel.getProgramPromoCodes().get(j)).getPromoCode();
                            promoCodeID = ((CorporatesProgramsPromoModel) finalProgramsCorporateModel.getProgramPromoCodes().get(j)).getPromoCodeId();
                            tripInformation.setProgramCorporateId(finalProgramsCorporateModel.getBussinessProfileUserId());
                            tripInformation.setMasterProgramCorporateId(finalProgramsCorporateModel.getBussinessProfileMasterId());
                            setPackageCorporatePlan(1);
                            setCorporateIndication(((CorporatesProgramsPromoModel) finalProgramsCorporateModel.getProgramPromoCodes().get(j)).getProgramName(), "Your corporate plan is active", true);
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                // Runs even when no code is selected, and then assigns a promo model with empty id
                // and code.
                PromocodeModel promocodeModel = new PromocodeModel();
                promocodeModel.setDataManually("", "", "", promoCodeID, promoCode, promoCode);
                assignPromoModel(promocodeModel, false);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Copies notes and booked-for contact from the activity's trip information into this
     * fragment's, so they go with the booking.
     */
    private void setNotesAndContactForAnother(){
        if(activity!=null && tripInformation!=null) {
            try {
                tripInformation.setNotes(activity.getTripInformation().getNotes());
                tripInformation.setBooked_for_phone_country_code(activity.getTripInformation().getBooked_for_phone_country_code());
                tripInformation.setBooked_for_phone(activity.getTripInformation().getBooked_for_phone());
                tripInformation.setBooked_for_name(activity.getTripInformation().getBooked_for_name());
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    SlideProcessor.SlideListner slideListner = new SlideProcessor.SlideListner() {
        @Override
        public void movedDistance(float distance, float distance1, float distance2) {
            // The panel height tracks the finger only in compressed mode. While expanded, drags do
            // not resize it.
            if (!vehicleModelRecyclerAdapter.isExpanded()) {
                ViewGroup.LayoutParams params = fragmentChooseRideBinding.dragView.getLayoutParams();
                params.height = (int) distance;
                fragmentChooseRideBinding.dragView.setLayoutParams(params);
            }

        }

        @Override
        public void finishedSlide(boolean isUp) {
            changeSlideView(isUp);
        }

        @Override
        public void clicked() {

        }
    };




    private void changeSlideView(boolean isUp) {
        ViewGroup.LayoutParams params = fragmentChooseRideBinding.dragView.getLayoutParams();
        // Up collapses the drag panel to zero height; down gives it back its content height.
        if (isUp) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        fragmentChooseRideBinding.dragView.setLayoutParams(params);

        // Read before the list is cleared and refilled below, so the loop can find the same
        // vehicle by id in the new list.
        VehicleModel vehicleModel = getSelectedVehicleId();
        int selectedIndex = -1;
        if (isUp) {
            // already showing the expanded list
            if (vehicleModelRecyclerAdapter.isExpanded()) {
                return;
            }
            clearListForRecyclerVehicleModel();
            vehicleModelRecyclerAdapter.setExpanded(true);
            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListExpandedList);
            fragmentChooseRideBinding.toolba.setVisibility(View.VISIBLE);
            fragmentChooseRideBinding.line1.setVisibility(View.GONE);
            fragmentChooseRideBinding.swipeup.setVisibility(View.GONE);
            showSubscriptionIfAvailable(getSelectedVehicleId());
        } else {
            // already showing the compressed list
            if (!vehicleModelRecyclerAdapter.isExpanded()) {
                return;
            }
            clearListForRecyclerVehicleModel();
            vehicleModelArrayListOriginal.clear();
            vehicleModelRecyclerAdapter.setExpanded(false);
            fragmentChooseRideBinding.line1.setVisibility(View.VISIBLE);
            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListCompressed);
            fragmentChooseRideBinding.swipeup.setVisibility(View.GONE);
            fragmentChooseRideBinding.toolba.setVisibility(View.INVISIBLE);
            showSubscriptionIfAvailable(getSelectedVehicleId());
        }
        // Keeps exactly one vehicle selected across the swap. The entry whose id matches the
        // earlier selection wins; otherwise the first selected entry does. Every flag is cleared
        // first.
        try {
            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                    if ((vehicleModel != null && vehicleModel.getId().equals(vehicleModelArrayListOriginal.get(i).getId())) || selectedIndex == -1) {
                        selectedIndex = i;
                    }
                    vehicleModelArrayListOriginal.get(i).setSelected(false);
                }
            }
            // The selected vehicle is missing from the new list, so it is put at the front to stay
            // visible and selected.
            if (selectedIndex == -1 && vehicleModel != null) {
                vehicleModelArrayListOriginal.add(0, vehicleModel);
                selectedIndex = 0;
            }
            // Payment options follow the selected vehicle, so these flags are recomputed on every
            // list swap, not only on tap.
            if (selectedIndex != -1) {
                vehicleModelArrayListOriginal.get(selectedIndex).setSelected(true);
                paymentCardForSelectedVehicle = vehicleModelArrayListOriginal.get(selectedIndex).isIspaymentCard();
                paymentCashForSelectedVehicle = vehicleModelArrayListOriginal.get(selectedIndex).isPaymentCash();
                setPaymentStatusWallet(vehicleModelArrayListOriginal.get(selectedIndex).isHasWallet());
                setPaymentStatusSamsung(vehicleModelArrayListOriginal.get(selectedIndex).isHasSamsungPay());
                setPaymentTypes();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
        vehicleModelRecyclerAdapter.notifyItemRangeInserted(0, vehicleModelArrayListOriginal.size());

    }



    private void setPaymentStatusWallet(boolean b) {
        paymentWalletForSelectedVehicle = b;
    }
    private void setPaymentStatusSamsung(boolean b) {
        paymentSamsungPayForSelectedVechile = b;
    }
    /**
     * Runs only on the first run. The flag is cleared before the counts are read, so the hint
     * cannot show again even if this block throws.
     */
    public void swipeupMessage() {
        if (activity.isFirstRun()) {
            try {
                activity.setFirstRun(false);
                ExpandedItemCount = vehicleModelArrayListExpandedList.size();
                CompressedItemCount = vehicleModelArrayListCompressed.size();
                // The swipe-up hint shows only when the expanded list has at least as many
                // vehicles as the compressed one.
                if (ExpandedItemCount >= CompressedItemCount) {
                    fragmentChooseRideBinding.swipeup.setVisibility(View.VISIBLE);
                } else {
                    fragmentChooseRideBinding.swipeup.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }



        }
    }



    /**
     * Removal is announced with the size before clearing. Clearing first would report zero removed
     * items.
     */
    private void clearListForRecyclerVehicleModel() {
        try {
            if (vehicleModelArrayListOriginal != null) {
                vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                vehicleModelArrayListOriginal.clear();
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * A new adapter is built on every call. A null or empty list hides the message area.
     */
    public void setRecyclerVehicleDynamicMessage(ArrayList<VehicleDynamicMessageModel> dynamicMessageModelArrayList) {
        if (dynamicMessageModelArrayList != null && dynamicMessageModelArrayList.size() != 0) {
            VehicleDynamicMessageAdapter vehicleDynamicMessageAdapter = new VehicleDynamicMessageAdapter(dynamicMessageModelArrayList, getBaseActivity());
            fragmentChooseRideBinding.vehicleDynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            fragmentChooseRideBinding.vehicleDynamicRecycler.setAdapter(vehicleDynamicMessageAdapter);
            vehicleDynamicMessageAdapter.notifyItemRangeInserted(0, dynamicMessageModelArrayList.size());
            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.VISIBLE);
        } else {
            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.GONE);
        }

    }

}
