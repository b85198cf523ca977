package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleDetailRecyclerAdapter;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentDatabase;
import com.ixnovik.dtccustomer.database.VehicleModelDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.listener.RecyclerItemClickListener;
import com.ixnovik.dtccustomer.models.PaymentModel;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Ride selection screen: payment choice handling, vehicle list setup,
 * vehicle selection and the vehicle recycler view.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {
    FragmentChooseRideBinding fragmentChooseRideBinding;
    String deviceId = "";
    BookingProcessActivity activity;
    JSONArray vehicle_categories;
    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    private final HashMap<String, VehicleModel> vehicleModelStaticMap = new HashMap<>();
    private final ArrayList<PaymentModel> paymentModelArrayList = new ArrayList<>();
    private TripInformation tripInformation;
    String vehichleIdFromBranch = "";
    String paymentTypeIdentifier = "1";

    private String selectedCardId = "";

    boolean paymentCashForSelectedVehicle = true;
    boolean paymentCardForSelectedVehicle = true;
    boolean paymentWalletForSelectedVehicle = false;
    boolean paymentSamsungPayForSelectedVechile = false;
    boolean isBookinInitiable = true; // book-now initialisation is sent only once
    String clickedPaymentReferenceNumber = "-1";
    boolean isWalletSelected = false;
    boolean samsungPaySelected = false;

    /**
     * Sets the promo code data.
     */
    private void setPromoCodeData(boolean calltimateApis) {
        // The promo applies only when a model with a non-empty code exists. A null getData()
        // throws, and the catch leaves the view unchanged.
        try {
            if (tripInformation.getPromocodeModel() != null &&
                    tripInformation.getPromocodeModel().getData().getPromo_code() != null &&
                    !tripInformation.getPromocodeModel().getData().getPromo_code().isEmpty()) {
                fragmentChooseRideBinding.promocodeVehicle.setText(tripInformation.getPromocodeModel().getData().getPromo_code());
                fragmentChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.theme_btn_red));

                if (!tripInformation.getPromocodeModel().getData().getPromo_code().equals("")) {
                    fragmentChooseRideBinding.deletePromo.setVisibility(View.VISIBLE);
                }
                // The estimate is refetched only when asked, in both branches, so the price
                // reflects the promo state.
                if (calltimateApis) {
                    callEstimateApi(deviceId, false);
                }
            } else {
                // An empty or missing code clears the model, so no stale promo carries into the
                // estimate.
                tripInformation.setPromocodeModel(null);
                fragmentChooseRideBinding.promocodeVehicle.setText(getString(R.string.promocode));
                fragmentChooseRideBinding.promocodeVehicle.setTextColor(getResources().getColor(R.color.color_text_gray));

                if (calltimateApis) {
                    callEstimateApi(deviceId, false);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Sets the trip information values for next step.
     *
     * @param selectedModel the selected model
     * @param paymentType   the payment type
     */
    private void setTripInformationValuesForNextStep(VehicleModel selectedModel, String paymentType, String paymentTypeId) {
        tripInformation.setSelectedVehicleId(selectedModel.getId());
        tripInformation.setVehicle_category_unique_id(selectedModel.getVehicle_category_unique_id());
        tripInformation.setVehichle_type_name(selectedModel.getModelName());
        tripInformation.setTariff_id(selectedModel.getTariff_id());
        tripInformation.setId_category(selectedModel.getId_category());
        tripInformation.setMax_fare(selectedModel.getMaxFare());
        tripInformation.setMin_fare(selectedModel.getMinimumFare());
        tripInformation.setEta(selectedModel.getTimeToArrive());

        tripInformation.setPayment_type(paymentType);
        tripInformation.setPayment_type_identifier(paymentTypeId);
        tripInformation.setRouteDisabled(selectedModel.isRouteDisabled());
        // The wallet is enabled only if the user chose it and the vehicle supports it. The
        // background flag below follows the user's choice alone.
        tripInformation.setWalletEnabled(isWalletSelected && paymentWalletForSelectedVehicle);
        tripInformation.setSpayEnabled(samsungPaySelected && paymentSamsungPayForSelectedVechile);
        tripInformation.setWalletSetBackground(isWalletSelected);
        tripInformation.setSpaySetBackground(samsungPaySelected);

        try {
            PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
            SetupJsonModel.PaymentMethods paymentDetail = null;
            // When a stored method exists for the identifier, its id replaces the paymentType
            // argument. Otherwise the argument stays.
            if (paymentDatabase.getPaymentMethod(paymentTypeId) != null) {
                paymentDetail = paymentDatabase.getPaymentMethod(paymentTypeId);

            }

            if (paymentDetail != null) {
                tripInformation.setPayment_type(paymentDetail.get_id());

            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


    }

    /**
     * Reads the vehicle models from the local database,
     * collects their category ids and fills the static vehicle map.
     */
    private void setVehicleModelArrayList() {
        // Only the map is filled by this loop, keyed by unique category id. The list is just
        // emptied here.
        vehicleModelArrayListOriginal.clear();
        try {
            // This is recreated on every call so repeated calls do not accumulate category ids.
            vehicle_categories = new JSONArray();
            VehicleModelDatabase database = new VehicleModelDatabase(getContext());
            ArrayList<SetupJsonModel.VehicleModels> vehicle = database.getAll();

            for (int i = 0; i < vehicle.size(); i++) {
                try {
                    // A non-numeric unique category id is left out of vehicle_categories, but the
                    // vehicle is still added to the map. For example, "12" is stored as 12.
                    vehicle_categories.put(Integer.parseInt(vehicle.get(i).getUnique_category_id()));
                } catch (NumberFormatException e) {
                    GeneralUtils.print1StackTrace(e);
                }

                SetupJsonModel.VehicleModels vehicleModel = vehicle.get(i);

                VehicleModel vehicle1 = new VehicleModel(vehicleModel.get_id(), vehicleModel.getName(),
                        vehicleModel.getIcon_image(), vehicleModel.getCategory_image(),
                        vehicleModel.getShort_description(), "", "", "",
                        "", "",
                        "");
                vehicle1.setTariff_id("");
                vehicle1.setInfo_url(vehicleModel.getInfo_url());
                vehicle1.setVehicle_category_unique_id(vehicleModel.getUnique_category_id());
                // The category id is taken from the model id.
                vehicle1.setId_category(vehicle1.getId());
                vehicle1.setListToBeDisplayed(vehicle1.getListToBeDisplayed());
                vehicle1.setRouteDisabled(false);
                // With duplicate unique category ids, the later vehicle replaces the earlier one.
                // Entries from earlier calls are never removed from the map.
                vehicleModelStaticMap.put(vehicle1.getVehicle_category_unique_id(), vehicle1);
            }
            database.close();

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Builds the payment model list from the payment methods
     * stored in the local database.
     */
    private void setPaymentModelArrayLIst() {
        PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());

        ArrayList<SetupJsonModel.PaymentMethods> paymentmethods = paymentDatabase.getAll();
        // The list is cleared only after the database read succeeds. An exception from the read
        // propagates, because this method has no catch.
        paymentModelArrayList.clear();
        for (int i = 0; i < paymentmethods.size(); i++) {
            PaymentModel paymentModel = new PaymentModel();
            paymentModel.setId(paymentmethods.get(i).get_id());
            paymentModel.setType(paymentmethods.get(i).getPayment_type());
            paymentModelArrayList.add(paymentModel);
        }
        paymentDatabase.close();
    }

    /**
     * Gets the trip information.
     *
     * @return the trip information
     */
    public TripInformation getTripInformation() {
        return tripInformation;
    }

    /**
     * Sets the trip information.
     *
     * @param tripInformation the trip information
     */
    public void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    /**
     * Sets the selected vehcile id.
     *
     * @param selectedVehcleId the selected vehcile id
     */
    public void setSelectedVehichleId(String selectedVehcleId) {
        // A null id is ignored and the previous value is kept.
        if (selectedVehcleId != null)
            vehichleIdFromBranch = selectedVehcleId;
    }

    /**
     * Get the selected vehicle model
     * <p>
     * Selected by user
     *
     * @return the selected vehicle model
     */
    public VehicleModel getSelectedVehicleId() {
        try {
            if (vehicleModelArrayListOriginal != null) {
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                    VehicleModel vehicleModel = vehicleModelArrayListOriginal.get(i);
                    if (vehicleModel.isSelected()) {
                        return vehicleModel;
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.log_d("year", "onClick: hdfaha getSelectedVehicleId 5 ");
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sets the selected cash type
     * <p>
     * If user has selected any of the card options instead of cash
     * <p>
     * Set that card id
     *
     * @param paymentSelectCardListModel the card selected by user
     * @param isClicked                  whether the selection came from a user click
     */
    public void setSelectedCashType(SetupJsonModel.CardList paymentSelectCardListModel, boolean isClicked, boolean isSamsungPaySelected, boolean istabbyPaySelected, boolean isQarWalletSelected) {
        try {
            // The comparison is case-sensitive, so any card type other than exactly "cash" takes
            // the card branch. A null card type throws before anything is changed.
            if (paymentSelectCardListModel.getCard_type().equals("cash")) {
                paymentTypeIdentifier = "1";
                tripInformation.setCard_id("");

                // The reference is recorded only for user clicks, so a programmatic call does not
                // overwrite the last clicked choice.
                if (isClicked)
                    setClickedPayementReferenceNumber("cash", "cash");


                tripInformation.setPayment_reference_num("");

                tripInformation.setWalletEnabled(isQarWalletSelected);
                tripInformation.setWalletSetBackground(isQarWalletSelected);
                isWalletSelected = isQarWalletSelected;
                tripInformation.setPayment_type_identifier(paymentTypeIdentifier);

                // For wallet, Samsung Pay or tabby combinations, the second identifier mirrors the
                // primary one.
                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }

                if (isSamsungPaySelected || istabbyPaySelected) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }

                try {
                    PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                    SetupJsonModel.PaymentMethods paymentDetail = null;
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentDetail = paymentDatabase.getPaymentMethod(paymentTypeIdentifier);

                    }
                    if (paymentDetail != null) {
                        tripInformation.setPayment_type(paymentDetail.get_id());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


                fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.cash));


                // Display priority is wallet, then Samsung Pay, then tabby, then plain cash. Only
                // the first matching option is marked.
                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash_wallet);
                    fragmentChooseRideBinding.payementVehcile.setText(R.string.wallet_cash);
                    setWalletChecked(true, false);

                } else if (isSamsungPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_cash);
                    fragmentChooseRideBinding.payementVehcile.setText(R.string.spay_cash);
                    setSamsungPay(true, false);

                } else if (istabbyPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_cash);
                    fragmentChooseRideBinding.payementVehcile.setText(R.string.tabby_cash);
                    setTabbyPay(true, false);

                } else {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.cash_payment);
                    setCardOrCashTrip(false);
                }
            } else {
                // "4" marks a card payment and "1" marks cash. The field starts as "1", matching
                // the cash branch.
                paymentTypeIdentifier = "4";
                tripInformation.setWalletEnabled(isQarWalletSelected);
                tripInformation.setWalletSetBackground(isQarWalletSelected);
                isWalletSelected = isQarWalletSelected;
                selectedCardId = paymentSelectCardListModel.get_id();
                tripInformation.setPayment_reference_num(paymentSelectCardListModel.getReference_num());
                if (isClicked)
                    setClickedPayementReferenceNumber(paymentSelectCardListModel.getReference_num(), paymentSelectCardListModel.get_id());

                PaymentDatabase paymentDatabase = new PaymentDatabase(getContext());
                // Unlike the cash branch, the payment type becomes "" here when no stored method
                // exists for "4".
                String paymentModel = "";
                try {
                    if (paymentDatabase.getPaymentMethod(paymentTypeIdentifier) != null) {
                        paymentModel = paymentDatabase.getPaymentMethod(paymentTypeIdentifier).get_id();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                tripInformation.setPayment_type(paymentModel);


                tripInformation.setCard_id(selectedCardId);
                tripInformation.setPayment_type_identifier(paymentTypeIdentifier);

                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }

                if (isSamsungPaySelected || istabbyPaySelected) {
                    tripInformation.setSecond_payment_type_identifier(paymentTypeIdentifier);
                }
                String cardDigits = "";

                // Longer than four characters keeps only the last four, lowercased with every "x"
                // removed, so "XXXX XXXX XXXX 1234" shows as "1234". Four or fewer are cleaned
                // whole, so "xx12" shows "12". Null digits leave cardDigits as "".
                if (paymentSelectCardListModel.getCard_digits() != null && paymentSelectCardListModel.getCard_digits().length() > 4) {
                    cardDigits = paymentSelectCardListModel.getCard_digits().substring
                            (paymentSelectCardListModel.getCard_digits().length() - 4).
                            toLowerCase()
                            .replace("x", "").trim();
                } else {
                    try {
                        cardDigits = paymentSelectCardListModel.getCard_digits().toLowerCase()
                                .replace("x", "").trim();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                if (isWalletSelected && paymentWalletForSelectedVehicle) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.card_wallet);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.wallet_) + cardDigits);
                    setWalletChecked(true, false);

                } else if (isSamsungPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.sam_card);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.spay_) + cardDigits);
                    setSamsungPay(true, false);

                } else if (istabbyPaySelected) {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.tabby_card);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.tabby) + cardDigits);
                    setTabbyPay(true, false);

                } else {
                    fragmentChooseRideBinding.cashOption.setImageResource(R.drawable.credit_card_vehicle);
                    fragmentChooseRideBinding.payementVehcile.setText(getString(R.string.xxxx) + cardDigits);
                    setCardOrCashTrip(false);
                }
            }
            // This runs after either branch. An exception earlier in the method skips it, leaving
            // the second fragment shown.
            activity.hideSecondFragment();
            setPaymentTypes();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Remembers the reference number and the card id that should appear selected when payment
     * options are shown again.
     */
    private void setClickedPayementReferenceNumber(String reference_number, String paymentCardId) {
        clickedPaymentReferenceNumber = reference_number;

        tripInformation.setPayementCardIdToBeSelected(paymentCardId);
    }

    public void clearDriverNotes() {
        activity.assignDriverNote("");
    }


    @Override
    public void internetSpeedLowServerCommunicator() {

        // Called on a slow connection report. It shows the banner that
        // internetSpeedOkServerCommunicatior hides.
        SlowConnectionCheck();

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {
        try {
            fragmentChooseRideBinding.toastmessage.setVisibility(View.GONE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }



    public void SlowConnectionCheck() {
        try {
            fragmentChooseRideBinding.toastmessage.setText(R.string.check_internet);
            fragmentChooseRideBinding.toastmessage.setBackgroundResource(R.color.black);
            // Padding is given in pixels, not dp.
            fragmentChooseRideBinding.toastmessage.setPadding(10, 10, 10, 10);
            fragmentChooseRideBinding.toastmessage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setOnItemClickVehichleFromAdapter(final int position) {
        try {
            // An out-of-range position throws, and the outer catch ends the method with nothing
            // changed.
            VehicleModel vehicleModel = vehicleModelArrayListOriginal.get(position);


            // These wallet and Samsung Pay flags and the trip's vehicle model are updated before
            // the disabled check, so tapping a disabled vehicle still changes them.
            paymentWalletForSelectedVehicle = vehicleModel.isHasWallet();

            paymentSamsungPayForSelectedVechile = vehicleModel.isHasSamsungPay();

            if (vehicleModel != null) {
                tripInformation.setVehicleModel(vehicleModel);

                tripInformation.setId_category(vehicleModel.getId_category());

                tripInformation.setRouteDisabled(vehicleModel.isRouteDisabled());
            }

            try {
                // The analytics event is sent for disabled vehicles too.
                activity.firebaseAnalytics("Select_Service", "Service Selection " + vehicleModel.getId_category());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }


            // A disabled vehicle stops here after the analytics event. Selection, payment options
            // and the one-time book-now initialisation are untouched.
            if (vehicleModel.isDisabled()) {
                return;
            }
            // The first tap on a vehicle selects it. A tap on the vehicle that is already selected
            // opens its detail view instead.
            if (!vehicleModel.isSelected()) {
                // At most one vehicle is selected at a time, so the loop clears the first selected
                // entry and stops. getSelectedVehicleId depends on this single selection.
                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                        vehicleModelArrayListOriginal.get(i).setSelected(false);
                        try {
                            // The anonymous class can only capture an effectively final local, so
                            // the loop index is copied.
                            int finalI = i;
                            // The TimerTask serves only as a Runnable, so the adapter refresh runs
                            // on the UI thread. Failures there are swallowed.
                            getBaseActivity().runOnUiThread(new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        vehicleModelRecyclerAdapter.notifyItemChanged(finalI);
                                    } catch (Exception e) {

                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                        break;
                    }
                }
                vehicleModelArrayListOriginal.get(position).setSelected(true);
                try {
                    getBaseActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                vehicleModelRecyclerAdapter.notifyItemChanged(position);
                            } catch (Exception e) {

                            }
                        }
                    });
                } catch (Exception e) {

                }


            } else {

                // This is called directly, not through runOnUiThread like the refreshes above.
                vehicleModelRecyclerAdapter.notifyItemChanged(position);

                fragmentChooseRideBinding.tvVehicleName.setText(vehicleModel.getModelName());

                fragmentChooseRideBinding.tvVehicleDescription.setText(vehicleModel.getModelDescription());

                JSONArray list = new JSONArray();

                JSONArray arrayToDisplay = vehicleModel.getListToBeDisplayed();

                for (int i = 0; i < arrayToDisplay.length(); i++) {
                    // An entry named "description" (any case) replaces the description text
                    // instead of being listed. If several match, the last one wins. An entry
                    // without "name" or "value" throws, and the outer catch skips the rest of this
                    // method.
                    if (arrayToDisplay.getJSONObject(i).getString("name").equalsIgnoreCase("description")) {
                        fragmentChooseRideBinding.tvVehicleDescription.setText(arrayToDisplay.getJSONObject(i).getString("value"));
                    } else {
                        list.put(arrayToDisplay.getJSONObject(i));
                    }
                }

                VehicleDetailRecyclerAdapter vehicleDetailRecyclerAdapter = new VehicleDetailRecyclerAdapter(list, activity);

                fragmentChooseRideBinding.recyclerViewVehicledetails.setLayoutManager(new LinearLayoutManager(activity));
                fragmentChooseRideBinding.recyclerViewVehicledetails.setAdapter(vehicleDetailRecyclerAdapter);

                fragmentChooseRideBinding.dragView.setVisibility(View.GONE);
                fragmentChooseRideBinding.vehicleDetail.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.toolba.setVisibility(View.INVISIBLE);
                fragmentChooseRideBinding.ivBackChooseRide.setVisibility(View.GONE);


                try {
                    PicassoHttps.getInstanceOfPicasoHttps(activity).load(vehicleModel.getImageUrl())
                            .placeholder(R.drawable.dtc_tesla_bg)
                            .error(R.drawable.dtc_tesla_bg).into(fragmentChooseRideBinding.ivSelectedVehicle);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                activity.hideBackArrow();
            }

            // The selected vehicle determines which payment options are offered and the booking or
            // schedule button state.
            VehicleModel selectedVehicle = getSelectedVehicleId();
            if (selectedVehicle != null) {
                setBookingSheduleButton(selectedVehicle);
                paymentCardForSelectedVehicle = selectedVehicle.isIspaymentCard();
                paymentCashForSelectedVehicle = selectedVehicle.isPaymentCash();

                setPaymentStatusWallet(selectedVehicle.isHasWallet());
                setPaymentStatusSamsung(selectedVehicle.isHasSamsungPay());

                setPaymentTypes();
                setPreSheduleIfAny();
            }

            // Placed after the disabled return and the selection change, so the event carries the
            // vehicle just selected.
            if (isBookinInitiable) {
                EventCallingServices.callBookNowInitialisation(getSelectedVehicleId(), tripInformation, paymentModelArrayList, activity);
                isBookinInitiable = false;
            }

            // This runs for both the select tap and the detail tap, using the tapped vehicle.
            setRecyclerVehicleDynamicMessage(vehicleModel.getMessageList());


            scheduleMsg(vehicleModel);


            showSubscriptionIfAvailable(vehicleModel);

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }


    private void setRecyclerView() {
        // The vehicle list scrolls vertically and is not reversed.
        fragmentChooseRideBinding.recyclerVehicleModels.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        fragmentChooseRideBinding.recyclerVehicleModels.setAdapter(vehicleModelRecyclerAdapter);

        fragmentChooseRideBinding.recyclerVehicleModels.addOnItemTouchListener(
                new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        setPositionOnVehichlesRecycler(position);
                        // The stored vehicle id is cleared after the tap is handled.
                        // setTripInformationValuesForNextStep sets it again from the chosen model.
                        tripInformation.setSelectedVehicleId(null);

                    }
                }));
    }

}
