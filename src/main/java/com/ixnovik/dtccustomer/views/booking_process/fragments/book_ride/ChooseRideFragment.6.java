package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.models.PaymentModel;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.SelectedVehicleModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.server_api.EstimatePriceCalculationApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for choosing a vehicle model. It fills the lists from estimate results, keeps the payment
 * and promo code choices in tripInformation, and leads on to booking now or scheduling.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {


    FragmentChooseRideBinding fragmentChooseRideBinding;

    String deviceId = "";

    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;

    VehicleModel passedSelectedVehicleModel;
    int positionOfCompressedSelectedVehicle;
    int positionOfExpandedSelectedVehicle;
    /**
     * The list the adapter is told about and that getMinFareFromVehicle scans. failureMessage
     * empties it.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    private final ArrayList<VehicleModel> vehicleModelArrayListCompressed = new ArrayList<>();
    /**
     * Rebuilt from the expanded server list. Its entries can be the same objects as those in the
     * compressed list, because both take their objects from vehicleModelStaticMap.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListExpandedList = new ArrayList<>();
    /**
     * Keyed by unique category id as a String. Only ids found here are shown. Values are reused
     * and changed on every estimate, so fares and flags persist between calls unless they are
     * overwritten.
     */
    private final HashMap<String, VehicleModel> vehicleModelStaticMap = new HashMap<>();
    private final ArrayList<PaymentModel> paymentModelArrayList = new ArrayList<>();

    private TripInformation tripInformation;
    private PromocodeModel removedpromocodeModel;

    /**
     * "4" makes callSheduleCalender require a card id on the trip.
     */
    String paymentTypeIdentifier = "1";

    // Payment types available for the selected vehicle
    boolean paymentCashForSelectedVehicle = true;
    boolean paymentCardForSelectedVehicle = true;
    boolean paymentWalletForSelectedVehicle = false;
    boolean paymentSamsungPayForSelectedVechile = false;

    BookingProcessActivity activity;
    private long mLastClickTime = 0;

    /**
     * "-1" means no payment has been picked here yet. The payment screen then falls back to the
     * trip's own payment type.
     */
    String clickedPaymentReferenceNumber = "-1";

    boolean isWalletSelected = false;
    boolean samsungPaySelected = false;
    private String shedule_title = "";
    private String shedule_message = "";

    /**
     * Returns false when there is no passed vehicle or when an exception is thrown. Otherwise it
     * returns true if either stored position was non-zero, and resets both to 0. Only the position
     * fields change; no list is reordered.
     */
    private boolean rearrangeListWithSelection() {
        boolean isListRearranged = false;
        try {
            if (passedSelectedVehicleModel == null) {
                return false;
            }

            isListRearranged = true;
            passedSelectedVehicleModel.setSelected(true);


            if (positionOfCompressedSelectedVehicle > 0 || positionOfCompressedSelectedVehicle != 0) {
                positionOfCompressedSelectedVehicle = 0;
            } else {
                isListRearranged = false;
            }

            if (positionOfExpandedSelectedVehicle > 0 || positionOfExpandedSelectedVehicle != 0) {
                positionOfExpandedSelectedVehicle = 0;
                isListRearranged = true;
            }
        } catch (Exception e) {
            isListRearranged = false;
            GeneralUtils.print1StackTrace(e);
        }

        return isListRearranged;
    }


    /**
     * @param errorMsg         - message to be displayed
     * @param isServerOrorigin - checks whether it is a API occurance error, or local occurance error
     */

    private void failureMessage(String errorMsg, boolean isServerOrorigin) {
        try {
            if (vehicleModelArrayListOriginal != null) {
                // Notify before clearing, because after clear() the size is 0 and the adapter
                // would be told nothing was removed.
                vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                vehicleModelArrayListOriginal.clear();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Replaces the list with the retry view, whose click calls callEstimateApi again.
        fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.GONE);
        fragmentChooseRideBinding.noVehicle.setVisibility(View.GONE);
        fragmentChooseRideBinding.line.setVisibility(View.GONE);
        fragmentChooseRideBinding.retryChoose.setVisibility(View.VISIBLE);
        getBaseActivity().showToastMessage(errorMsg);
    }



    /**
     * Rebuilds only the list named by isServerCompressedList. Server entries whose category id is
     * not in vehicleModelStaticMap are skipped and leave no slot.
     */
    private void loopThroughEstimateAPi(ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> tempVehicleList, boolean isPromocodeApplied, boolean isServerCompressedList) {
        VehicleModel tempSelectedVehicleModel;

        if (isServerCompressedList) {
            vehicleModelArrayListCompressed.clear();
        } else {
            vehicleModelArrayListExpandedList.clear();
        }

        SelectedVehicleModel selectedVehicleModel = null;
        if (tripInformation != null) {
            if (tripInformation.getSelectedVehicle() != null) {
                selectedVehicleModel = tripInformation.getSelectedVehicle();
            }
        }

        // Index in tempVehicleList of the last default entry seen so far. It stays 0 when none has
        // been seen yet.
        int defaultDummy=0;

        for (int i = 0; i < tempVehicleList.size(); i++) {
            if (vehicleModelStaticMap.containsKey(String.valueOf(tempVehicleList.get(i).getUnique_category_id()))) {
                try {
                    EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList vehicleList = tempVehicleList.get(i).CloneMe();
                    tempSelectedVehicleModel = vehicleModelStaticMap.get(String.valueOf(vehicleList.getUnique_category_id()));

                    // Setting  FARES
                    if (!isPromocodeApplied) {
                        tempSelectedVehicleModel.setMinimumFare(vehicleList.getNearestDriverMinFare());
                        tempSelectedVehicleModel.setMaxFare(vehicleList.getNearestDriverMaxFare());
                    } else {
                        tempSelectedVehicleModel.setMinimumFare(vehicleList.getNearestDriverPromocodeMinFare());
                        tempSelectedVehicleModel.setMaxFare(vehicleList.getNearestDriverPromocodeMaxFare());
                    }

                    // An estimate of 4 gives "4 min".
                    tempSelectedVehicleModel.setTimeToArrive(vehicleList.getNearestDriverEstimate() + " min");

                    // Setting  IS SELECTED
                    tempSelectedVehicleModel.setSelected(false);
                    if (vehicleList.isDefault()) {
                        tempSelectedVehicleModel.setSelected(true);
                        defaultDummy=i;
                    }

                    // Setting  THE EACH ESTIMATE API MODEL LIST PARAMETERS
                    tempSelectedVehicleModel.setSkip_destination(vehicleList.isSkip_destination());
                    tempSelectedVehicleModel.setSchedule_before(vehicleList.getSchedule_before());
                    tempSelectedVehicleModel.setSchedule_upto(vehicleList.getSchedule_upto());
                    tempSelectedVehicleModel.setDisabled(vehicleList.isDiasable());
                    tempSelectedVehicleModel.setListToBeDisplayed(vehicleList.getDetails());
                    tempSelectedVehicleModel.setAvailable_for(vehicleList.getAvailableFor());
                    tempSelectedVehicleModel.setMessageList(vehicleList.getVehicleDynamicMessageModelArrayList());
                    tempSelectedVehicleModel.setImageUrl("https://app.example:7090/images/uploads/vehiclemodels/" + vehicleList.getCategory_image());
                    tempSelectedVehicleModel.setShowAmount(vehicleList.isShowAmount());
                   tempSelectedVehicleModel.setNumberOfSeats(vehicleList.getNo_of_seats());
                    tempSelectedVehicleModel.setAuthAmount(vehicleList.getAuthAmount());
                    tempSelectedVehicleModel.setsPayAmount(vehicleList.getSpayAuthAmt());
                    tempSelectedVehicleModel.setPeakMsg(vehicleList.getPeakMessage());
                    tempSelectedVehicleModel.setSubscriptionSubTextModel(vehicleList.getSubscriptionSubText());
                    tempSelectedVehicleModel.setSanadText(vehicleList.getSanadText());
                    tempSelectedVehicleModel.setSanadColor(vehicleList.getSanadColor());

                    // Keys match the payment type identifiers used elsewhere: "1" cash, "4" card,
                    // "5" wallet. When the map is null the flags keep whatever an earlier call
                    // set.
                    if (vehicleList.getPaymentTypes() != null) {
                        tempSelectedVehicleModel.setPaymentCash(vehicleList.getPaymentTypes().containsKey("1"));
                        tempSelectedVehicleModel.setIspaymentCard(vehicleList.getPaymentTypes().containsKey("4"));
                        tempSelectedVehicleModel.setHasWallet(vehicleList.getPaymentTypes().containsKey("5"));
                        tempSelectedVehicleModel.setHasSamsungPay(vehicleList.getPaymentTypes().containsKey("8"));
                    }

                    if (isServerCompressedList) {
                        vehicleModelArrayListCompressed.add(tempSelectedVehicleModel);
                    } else {
                        vehicleModelArrayListExpandedList.add(tempSelectedVehicleModel);
                    }
                    // The vehicle already on the trip wins over the server default. Its position
                    // is its index in the list just built, and the entry at defaultDummy is
                    // unselected.
                    if (selectedVehicleModel != null && selectedVehicleModel.getHomeVehicleModel().getUniqueCategoryId().equals(String.valueOf(vehicleList.getUnique_category_id()))) {
                        passedSelectedVehicleModel = tempSelectedVehicleModel;
                        if (isServerCompressedList) {
                            positionOfCompressedSelectedVehicle = vehicleModelArrayListCompressed.size() - 1;
                            if(defaultDummy>=0)
                            {
                                vehicleModelArrayListCompressed.get(defaultDummy).setSelected(false);
                            }
                        } else {
                            positionOfExpandedSelectedVehicle = vehicleModelArrayListExpandedList.size() - 1;


                            if(defaultDummy>=0)
                            {
                                vehicleModelArrayListExpandedList.get(defaultDummy).setSelected(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        }
    }


    /**
     * One handler for every clickable view on this screen. The selected vehicle and a
     * PaymentDatabase are created on each click, whatever view was clicked.
     */
    @Override
    public void onClick(View v) {

        VehicleModel selectedVehicle = getSelectedVehicleId();
        PaymentDatabase paymentDatabase = new PaymentDatabase(getActivity());

        int id = v.getId();

        if (id == R.id.cash_option || id == R.id.payement_vehcile) {
            String minFare = getMinFareFromVehicle();

            try {

                DtcCustomerUtils.oneShotVibration(activity);
                if (paymentModelArrayList != null) {
                    try {
                        for (int i = 0; i < paymentModelArrayList.size(); i++) {
                            paymentModelArrayList.get(i).getType();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                boolean isCash = false;
                // Cash is detected from the shown label text, lowercased, not from the trip's
                // payment type.
                String paymentName = fragmentChooseRideBinding.payementVehcile.getText().toString().toLowerCase();

                if (paymentName.contains("cash")) {
                    isCash = true;
                }

                // The first argument is false only when the current payment is not cash and only
                // card is allowed. When no branch applies, the payment screen is not opened, but
                // the analytics event below is still sent. The reference is the clicked one if
                // any. Otherwise it is "cash" for trip type "1", else the trip's reference number.
                if (isCash && paymentCardForSelectedVehicle) {
                    activity.showPaymentSelectionFragment(true,
                            clickedPaymentReferenceNumber.equals("-1")
                                    ? (tripInformation.getPayment_type_identifier().equals("1") ? "cash" : tripInformation.getPayment_reference_num())
                                    : clickedPaymentReferenceNumber,
                            paymentWalletForSelectedVehicle, isWalletSelected, minFare, paymentSamsungPayForSelectedVechile, samsungPaySelected);
                } else if (!isCash && paymentCashForSelectedVehicle) {
                    activity.showPaymentSelectionFragment(true,
                            clickedPaymentReferenceNumber.equals("-1")
                                    ? (tripInformation.getPayment_type_identifier().equals("1") ? "cash" : tripInformation.getPayment_reference_num())
                                    : clickedPaymentReferenceNumber,
                            paymentWalletForSelectedVehicle, isWalletSelected, minFare, paymentSamsungPayForSelectedVechile, samsungPaySelected);
                } else if (!isCash && paymentCardForSelectedVehicle) {
                    activity.showPaymentSelectionFragment(false,
                            clickedPaymentReferenceNumber.equals("-1")
                                    ? (tripInformation.getPayment_type_identifier().equals("1") ? "cash" : tripInformation.getPayment_reference_num())
                                    : clickedPaymentReferenceNumber,
                            paymentWalletForSelectedVehicle, isWalletSelected, minFare, paymentSamsungPayForSelectedVechile, samsungPaySelected);
                }
                activity.firebaseAnalytics("add_payment_method", "add customer payment method");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } else if (id == R.id.notes_option || id==R.id.txt_note) {
            try {
                DtcCustomerUtils.oneShotVibration(activity);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            activity.showMoreOptions();

        } else if ((id == R.id.promocode_option) || (id == R.id.promocode_vehicle)) {
            try {
                DtcCustomerUtils.oneShotVibration(activity);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            activity.showPromoCodeFragment(tripInformation);


        } else if (id == R.id.retry_choose) {
            callEstimateApi(deviceId, false);

        } else if (id == R.id.btn_book_ride_now) {
            activity.firebaseAnalytics("submit_order", "confirm service request");
            // Booking needs pickup and drop more than 5 apart, in the units returned by
            // distanceBetweenPointsFloat, unless the destination was skipped.
            if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5 ||
                    tripInformation.isSkippedTripDestination()) {

                try {
                    String paymentMode = "";
                    // Identifiers other than 1, 4 and 5 log "Purchase Success | " with an empty
                    // mode.
                    if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("1")) {
                        paymentMode = "Cash";
                    } else if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("4")) {
                        paymentMode = "Card";
                    } else if (tripInformation.getPayment_type_identifier().equalsIgnoreCase("5")) {
                        paymentMode = "Wallet";
                    }
                    activity.firebaseAnalytics("Confirm_Payment", "Purchase Success | " + paymentMode);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                callBookNow(selectedVehicle, paymentDatabase);

            } else {
                activity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
            }
        } else if (id == R.id.back_button) {
            changeSlideView(false);
        } else if (id == R.id.btn_preschedule_ride || id == R.id.btn_preschedule_ride1) {
            if (DtcCustomerUtils.distanceBetweenPointsFloat(tripInformation.getDropLatLng(), tripInformation.getPickupLatLng()) > 5 ||
                    tripInformation.isSkippedTripDestination()) {
                callSheduleCalender(selectedVehicle, paymentDatabase);
            } else {
                activity.showToastMessage(getString(R.string.pickup_and_drop_cannot_be_same));
            }
        } else if ((id == R.id.delete_promo)) {
            dialogRemovePromocode();

        }
        // For Choose Ride Layout


        else if (id == R.id.choose_back_button) {
            fragmentChooseRideBinding.ivBackChooseRide.setVisibility(View.VISIBLE);
            fragmentChooseRideBinding.vehicleDetail.setVisibility(View.GONE);
            fragmentChooseRideBinding.dragView.setVisibility(View.VISIBLE);
            // The toolbar returns only when the adapter is in its expanded state.
            if (vehicleModelRecyclerAdapter.isExpanded()) {
                fragmentChooseRideBinding.toolba.setVisibility(View.VISIBLE);

            }
            activity.showBackArrow();
        } else if (id == R.id.constraintLayout7) {
            activity.showNotesToDriverFragment();
        }
    }

    /**
     * Steps run in order: a vehicle is required, its sPayAmount is copied, a card is required for
     * type "4", then the trip is filled before PreSheduleFragment gets it. The type checked is the
     * field paymentTypeIdentifier, not the trip's. Any exception aborts without navigating.
     */
    private void callSheduleCalender(VehicleModel selectedVehicle, PaymentDatabase paymentDatabase) {

        try {
            DtcCustomerUtils.oneShotVibration(activity);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        try {
            if (selectedVehicle == null) {
                getBaseActivity().showToastMessage(getString(R.string.select_vehicle));
                return;
            }
            if (selectedVehicle.getsPayAmount() != null) {
                tripInformation.setsPayAmount(selectedVehicle.getsPayAmount());
            }
            if (paymentTypeIdentifier.equals("4") && (tripInformation.getCard_id() == null || tripInformation.getCard_id().equals(""))) {
                getBaseActivity().showToastMessage(getString(R.string.select_payment_card_message));
                return;
            }

            SetupJsonModel.PaymentMethods selectedPaymentMethod = null;
            if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                selectedPaymentMethod = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);
            }

            // An empty id is passed when the database has no method for this type.
            setTripInformationValuesForNextStep(selectedVehicle, selectedPaymentMethod != null ? selectedPaymentMethod.get_id() : "",
                    paymentTypeIdentifier);

            PreSheduleFragment preSheduleFragment = new PreSheduleFragment();
            preSheduleFragment.setTripInformation(tripInformation);
            Bundle bundle = new Bundle();
            // Each interval is put in its own try, so a failure on one still leaves the other in
            // the bundle.
            try {
                bundle.putString("schedule_start_interval", tripInformation.getVehicleModel().getSchedule_upto());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                bundle.putString("schedule_booking_interval", tripInformation.getVehicleModel().getSchedule_before());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            bundle.putString("shedule_title", shedule_title);
            bundle.putString("shedule_message", shedule_message);
            destroyAnyUrbiMapObjects();
            activity.replaceFragment(preSheduleFragment, bundle, true, false);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Returns the auth amount of the last selected vehicle in the original list. It returns "0.00"
     * when the list is empty or no vehicle is selected.
     */
    private String getMinFareFromVehicle() {
        String minFare = "0.00";
        try {
            if (vehicleModelArrayListOriginal.size() > 0) {
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++)
                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                        minFare = vehicleModelArrayListOriginal.get(i).getAuthAmount();
                    }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minFare;
    }

    private void dialogRemovePromocode() {
        try {
            // Ignores taps within 1000 ms of the last one. elapsedRealtime is not changed by wall
            // clock adjustments.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        DialogGeneral dialogGeneral = new DialogGeneral();
        dialogGeneral.setTexts(getString(R.string.confirm), getString(R.string.remove_promocode), getString(R.string.cancel), getString(R.string.remove), null);
        // Removal is wired to negativeClick; positiveClick does nothing.
        dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
            @Override
            public void positiveClick() {

            }

            @Override
            public void negativeClick() {
                removePromoCode(true);
            }
        });
        dialogGeneral.showDialog(getBaseActivity());
    }


    /*
    * remove promocode from tripInformation*/

    private void removePromoCode(boolean isEstimateInitiated) {
        try {


            removedpromocodeModel = tripInformation.getPromocodeModel();
            tripInformation.setPromocodeModel(null);
            fragmentChooseRideBinding.promocodeVehicle.setText(getString(R.string.promocode));
            fragmentChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.color_text_gray));
            fragmentChooseRideBinding.deletePromo.setVisibility(View.GONE);
            if (isEstimateInitiated) {
                callEstimateApi(deviceId, false);
            }

            activity.clearProgramCorporateSelections();

            activity.clearPackageCorporateSelections();

            setCorporateIndication("", "", false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A promo code and a subscription cannot both be active, so applying a code switches the
     * subscription off. A null model changes nothing on the trip but still refreshes the promo
     * display.
     */
    public void assignPromoModel(PromocodeModel promocodeModel, boolean b) {
        if (promocodeModel != null) {
            tripInformation.setPromocodeModel(promocodeModel);

            // Disable Subscription switch and set subscriptionEnabled to false if promocode applied
            fragmentChooseRideBinding.switchSubscription.setChecked(false);
            tripInformation.setSubscriptionEnabled(false);
            subsciptionDeactivate();

            try {
                // Throws, and is ignored, when there is no selected vehicle or no subscription
                // text.
                activity.emptyNullCheckValidated(getSelectedVehicleId().getSubscriptionSubTextModel().getSub_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setPromoCodeData(b);
    };


    /**
     * Unlike removePromoCode, this keeps no removed model, fetches no estimate and leaves
     * corporate selections alone.
     */
    public void clearPromocode() {
        tripInformation.setPromocodeModel(null);
        setPromoCodeData(true);

    }

    public String getDriverNote() {

        // Returns null when the trip has no notes.
        return tripInformation.getNotes() != null ? tripInformation.getNotes() : null;
    }
}
