package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;
import android.os.Handler;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.server_api.EstimatePriceCalculationApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

/**
 * Shows the vehicle choices and fare estimates for the current trip, and keeps the selection,
 * booking buttons and payment options in step with the chosen vehicle.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener, ServerCommunicator.ConnectionQualityListener {

    /**
     * This list backs the adapter. It is refilled from either the compressed or the expanded list
     * after each estimate response.
     */
    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();
    private final ArrayList<VehicleModel> vehicleModelArrayListCompressed = new ArrayList<>();
    private final ArrayList<VehicleModel> vehicleModelArrayListExpandedList = new ArrayList<>();
    BookingProcessActivity activity;
    FragmentChooseRideBinding fragmentChooseRideBinding;
    boolean paymentCashForSelectedVehicle = true, paymentCardForSelectedVehicle = true;
    Calendar lastCalledEstimateApi;
    boolean isDefaultPromocodeApplied = false;
    VehicleModel passedSelectedVehicleModel;
    int positionOfCompressedSelectedVehicle;
    int positionOfExpandedSelectedVehicle;
    SkeletonScreen skeletonScreen, skeletonScreenButton;
    JSONArray vehicle_categories;

    private TripInformation tripInformation;
    private TimerTask timerTaskAnimate;
    private PromocodeModel removedpromocodeModel;
    private String shedule_title = "";
    private String shedule_message = "";

    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;

    /**
     * Resets the list views, shows skeleton placeholders and sends the estimate request. The
     * request runs on a Timer thread after 1 ms, not on the caller's thread.
     */
    private void callEstimateApi(String finalDeviceId, boolean isInitialCall) {
        startOrRecallEstimateApiCalling();
        fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.VISIBLE);
        fragmentChooseRideBinding.noVehicle.setVisibility(View.GONE);
        fragmentChooseRideBinding.retryChoose.setVisibility(View.GONE);
        // The previous placeholder is hidden before a new one is bound, so placeholders never
        // stack.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        this.skeletonScreen = Skeleton.bind(fragmentChooseRideBinding.recyclerVehicleModels)
                .adapter(vehicleModelRecyclerAdapter)
                .load(R.layout.item_choose_ride_recycler_adapter_skelton)
                .count(3)
                .angle(1)
                .color(R.color.white)
                .shimmer(true)
                .show();
        if (skeletonScreenButton != null) {
            skeletonScreenButton.hide();
        }
        this.skeletonScreenButton = Skeleton.bind(fragmentChooseRideBinding.linear6)
                .load(R.layout.item_skeleton_btn)
                .show();
        // Records when the estimate was last requested.
        lastCalledEstimateApi = DateTimeUtils.getCurrentTime();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                EstimatePriceCalculationApi estimatePriceCalculationApi = new EstimatePriceCalculationApi(getBaseActivity(), new EstimatePriceCalculationApi.EstimatePriceListner() {
                    @Override
                    public void success(EstimatePriceCalculationApi.EstimatePriceCalc estimatePriceCalc, boolean isPromocodeApplied) {
                        shedule_title = estimatePriceCalc.getShedule_title();
                        shedule_message = estimatePriceCalc.getShedule_message();
                        // The current selection is read before the lists are cleared, so it can be
                        // restored once the lists are rebuilt.
                        VehicleModel vehicleModelLastSelected = getSelectedVehicleId();
                        vehicleModelArrayListExpandedList.clear();
                        vehicleModelArrayListCompressed.clear();
                        // true when the passed selected vehicle has to be moved to the top of the list
                        boolean hasCustomerAnyOtherBusiness = false;
                        ArrayList<EstimatePriceCalculationApi.EstimatePriceCalc.VehicleList> vehicleListArrayListCompressed = estimatePriceCalc.getVehicleListArrayListCompressed();
                        // A null or empty compressed list shows the "no vehicle" view and the
                        // retry option. The lists stay empty.
                        if (vehicleListArrayListCompressed == null || vehicleListArrayListCompressed.size() == 0) {
                            fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.GONE);
                            fragmentChooseRideBinding.noVehicle.setVisibility(View.VISIBLE);
                            fragmentChooseRideBinding.retryChoose.setVisibility(View.VISIBLE);
                        } else {
                            // -1 means no selected vehicle was found. The reset keeps an index
                            // from an earlier response from being reused.
                            positionOfCompressedSelectedVehicle = -1;
                            positionOfExpandedSelectedVehicle = -1;
                            // The compressed list is processed first and the expanded list second,
                            // as the final argument shows.
                            loopThroughEstimateAPi(vehicleListArrayListCompressed, isPromocodeApplied, true);
                            loopThroughEstimateAPi(estimatePriceCalc.getVehicleListArrayListExpanded(), isPromocodeApplied, false);
                            if (passedSelectedVehicleModel != null) {
                                hasCustomerAnyOtherBusiness = rearrangeListWithSelection();
                            }

                            fragmentChooseRideBinding.recyclerVehicleModels.setVisibility(View.VISIBLE);
                            fragmentChooseRideBinding.noVehicle.setVisibility(View.GONE);
                            fragmentChooseRideBinding.retryChoose.setVisibility(View.GONE);
                        }

                        try {
                            if (vehicleModelArrayListOriginal != null) {
                                // The removal is reported with the old size before the list is
                                // cleared, so the adapter's item count matches the backing list.
                                // The insert is reported further down with the new size.
                                vehicleModelRecyclerAdapter.notifyItemRangeRemoved(0, vehicleModelArrayListOriginal.size());
                                vehicleModelArrayListOriginal.clear();
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        // The adapter shows either the expanded or the compressed list. The
                        // dynamic message list is only visible in compressed mode.
                        if (vehicleModelRecyclerAdapter.isExpanded()) {
                            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListExpandedList);
                            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.GONE);
                        } else {
                            vehicleModelArrayListOriginal.addAll(vehicleModelArrayListCompressed);
                            fragmentChooseRideBinding.vehicleDynamicRecycler.setVisibility(View.VISIBLE);
                        }

                        // The trip's vehicle id can match either a vehicle id or a category unique
                        // id. A match always forces that vehicle to the top, even when no vehicle
                        // was passed in.
                        if (tripInformation.getSelectedVehicleId() != null && !tripInformation.getSelectedVehicleId().isEmpty()) {
                            for (int i = 0; i < vehicleModelArrayListExpandedList.size(); i++) {
                                if (vehicleModelArrayListExpandedList.get(i).getId().equals(tripInformation.getSelectedVehicleId()) || tripInformation.getSelectedVehicleId().equals(vehicleModelArrayListExpandedList.get(i).getVehicle_category_unique_id())) {
                                    passedSelectedVehicleModel = vehicleModelArrayListExpandedList.get(i);
                                    hasCustomerAnyOtherBusiness = true;
                                    break;
                                }
                            }
                        }
                        // The chosen vehicle is removed by id (case-insensitive) before it is
                        // inserted at the top, so it is not listed twice. For example, [A, B, C]
                        // with C chosen becomes [C, A, B].
                        if (hasCustomerAnyOtherBusiness) {
                            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                if (passedSelectedVehicleModel.getId().equalsIgnoreCase(vehicleModelArrayListOriginal.get(i).getId())) {
                                    vehicleModelArrayListOriginal.remove(i);
                                    break;
                                }
                            }
                            vehicleModelArrayListOriginal.add(0, passedSelectedVehicleModel);
                        }

                        try {
                            // If nothing was selected before the refresh, the selection is taken
                            // from whatever the new list marks.
                            if (vehicleModelLastSelected == null) {
                                vehicleModelLastSelected = getSelectedVehicleId();
                            } else {
                                // Selection is restored in this order: the trip's own selected
                                // vehicle, then the vehicle selected before the refresh, else
                                // nothing. Only the last item marked selected is cleared first, so
                                // at most one new mark is added.
                                int preSelectedPosition = -1, newSelectedPosition = -1, hisPassedSelectedVehicle = -1;
                                if (vehicleModelRecyclerAdapter.isExpanded()) {
                                    preSelectedPosition = positionOfExpandedSelectedVehicle;
                                } else {
                                    preSelectedPosition = positionOfCompressedSelectedVehicle;
                                }
                                for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                                    if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                                        newSelectedPosition = i;
                                    }
                                    // Without a passed vehicle, the earlier selection is found
                                    // again by id in the rebuilt list, because its stored position
                                    // may have moved.
                                    if (passedSelectedVehicleModel == null) {
                                        if (vehicleModelArrayListOriginal.get(i).getId().equals(vehicleModelLastSelected.getId())) {
                                            preSelectedPosition = i;
                                        }
                                    }
                                    if (tripInformation.getSelectedVehicleId().equals(vehicleModelArrayListOriginal.get(i).getId()) || tripInformation.getSelectedVehicleId().equals(vehicleModelArrayListOriginal.get(i).getVehicle_category_unique_id())) {
                                        hisPassedSelectedVehicle = i;
                                    }
                                }
                                if (newSelectedPosition != -1) {
                                    vehicleModelArrayListOriginal.get(newSelectedPosition).setSelected(false);
                                }
                                if (hisPassedSelectedVehicle != -1) {
                                    vehicleModelArrayListOriginal.get(hisPassedSelectedVehicle).setSelected(true);
                                } else if (preSelectedPosition != -1) {
                                    vehicleModelArrayListOriginal.get(preSelectedPosition).setSelected(true);
                                }

                                vehicleModelLastSelected = getSelectedVehicleId();
                            }
                            // Payment options, dynamic messages and schedule state follow the
                            // selected vehicle. With no selection, the message list is cleared.
                            if (vehicleModelLastSelected != null) {

                                tripInformation.setVehicleModel(vehicleModelLastSelected);

                                // available_for 1 shows only the alternate preschedule button, 0
                                // shows only "book now", and any other value shows both "book now"
                                // and preschedule.
                                if (1 == vehicleModelLastSelected.getAvailable_for()) {

                                    fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.VISIBLE);

                                } else if (vehicleModelLastSelected.getAvailable_for() == 0) {

                                    fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                                    fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                                    fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);

                                } else {

                                    fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                                    fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.VISIBLE);
                                    fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);

                                }

                                paymentCardForSelectedVehicle = vehicleModelLastSelected.isIspaymentCard();
                                paymentCashForSelectedVehicle = vehicleModelLastSelected.isPaymentCash();
                                setPaymentStatusWallet(vehicleModelLastSelected.isHasWallet());
                                setPaymentStatusSamsung(vehicleModelLastSelected.isHasSamsungPay());
                                setPaymentTypes();
                                setRecyclerVehicleDynamicMessage(vehicleModelLastSelected.getMessageList());

                                setPreSheduleIfAny();

                            } else {
                                setRecyclerVehicleDynamicMessage(null);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                        setSelectedVehichleIfAny();

                        // The insert is reported with the rebuilt size, matching the earlier
                        // removal.
                        vehicleModelRecyclerAdapter.notifyItemRangeInserted(0, vehicleModelArrayListOriginal.size());

                        skeletonScreen.hide();
                        skeletonScreenButton.hide();

                        // A promo is auto-applied at most once for this fragment. It is skipped
                        // when the trip already has a non-empty code, or when the user removed a
                        // promo with the same name.
                        if (!isDefaultPromocodeApplied) {
                            if (estimatePriceCalc.getAutoApplyPromo() != null && !estimatePriceCalc.getAutoApplyPromo().equals("")) {
                                if ((tripInformation.getPromocodeModel() == null || tripInformation.getPromocodeModel().getData().getPromo_code().equals("")) && (removedpromocodeModel == null || !removedpromocodeModel.getData().getPromo_name().equals(estimatePriceCalc.getAutoApplyPromo()))) {
                                    PromocodeModel promocodeModel = new PromocodeModel();
                                    promocodeModel.setStatus("200");
                                    promocodeModel.setDataManually("", "", "", "", estimatePriceCalc.getAutoApplyPromo(), estimatePriceCalc.getAutoApplyPromo());
                                    assignPromoModel(promocodeModel, false);
                                    isDefaultPromocodeApplied = true;
                                }
                            }
                        }

                        // A pending zoom from an earlier response is cancelled, so only the latest
                        // response moves the map.
                        if (timerTaskAnimate != null) {
                            try {
                                timerTaskAnimate.cancel();
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                        timerTaskAnimate = new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    ArrayList<LatLng> locationsToZoom = new ArrayList<>();
                                    locationsToZoom.add(new LatLng(tripInformation.getPickupLatLng().latitude, tripInformation.getPickupLatLng().longitude));
                                    if (tripInformation.getDropLatLng() != null) {
                                        locationsToZoom.add(new LatLng(tripInformation.getDropLatLng().latitude, tripInformation.getDropLatLng().longitude));
                                    }

                                    // The padding keeps the route clear of the bottom panels. It
                                    // is the sum of three view heights plus 400, e.g. 600 + 120 +
                                    // 150 + 400 = 1270.
                                    float extraPadding = (float) fragmentChooseRideBinding.recyclerVehicleModels.getHeight() + fragmentChooseRideBinding.optionTrip.getHeight() + fragmentChooseRideBinding.linear6.getHeight() + 400;

                                    activity.directRcallBoundMapTopAnimate(locationsToZoom, extraPadding);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        };
                        // Runs the zoom on a separate Timer thread after 10 ms.
                        new Timer().schedule(timerTaskAnimate, 10);
                        GeneralUtils.log_e("Zooming", "chooseridefragment 892");

                        swipeupMessage();

                        // The 400 ms delay gives the adapter time to bind the inserted rows before
                        // the selected row is refreshed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reselectSelectedVehicle();
                            }
                        }, 400);

                        try {
                            if (getSelectedVehicleId() != null) {
                                setBookingSheduleButton(getSelectedVehicleId());
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }

                    @Override
                    public void failure(String message) {
                        failureMessage(message, true);
                    }

                    @Override
                    public void messageFromServer(String message) {
                        failureMessage(message, false);
                    }
                });

                try {
                    estimatePriceCalculationApi.setEncryption_type(2);
                    estimatePriceCalculationApi.jsonParameterAdd("pick_up_location", tripInformation.getPickupLatLng().latitude + "," + tripInformation.getPickupLatLng().longitude);
                    try {
                        // A skipped destination sends an empty drop location. If reading the drop
                        // point throws, the field is still sent, as an empty string.
                        estimatePriceCalculationApi.jsonParameterAdd("drop_location", tripInformation.isSkippedTripDestination() ? "" : tripInformation.getDropLatLng().latitude + "," + tripInformation.getDropLatLng().longitude);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        estimatePriceCalculationApi.jsonParameterAdd("drop_location", "");
                    }
                    estimatePriceCalculationApi.jsonParameterAdd("pAccuracy", tripInformation.getPickupAccuracy());

                    estimatePriceCalculationApi.jsonParameterAdd("pickup_address", tripInformation.getPickupName());
                    try {
                        // The drop address follows the same rule as the drop location.
                        estimatePriceCalculationApi.jsonParameterAdd("drop_address", tripInformation.isSkippedTripDestination() ? "" : tripInformation.getDropName());
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        estimatePriceCalculationApi.jsonParameterAdd("drop_address", "");
                    }
                    estimatePriceCalculationApi.jsonParameterAdd("vehicle_categories", vehicle_categories);
                    estimatePriceCalculationApi.jsonParameterAdd("pre_scheduled_date", tripInformation.getPre_scheduled_date());
                    estimatePriceCalculationApi.jsonParameterAdd("device_id ", finalDeviceId);
                    // The same code is sent under both "promo_code" and "promocode". An empty
                    // string means no promo.
                    String promocode = tripInformation.getPromocodeModel() == null ? "" : tripInformation.getPromocodeModel().getData().getPromo_code();

                    estimatePriceCalculationApi.jsonParameterAdd("promo_code", promocode);
                    estimatePriceCalculationApi.jsonParameterAdd("promocode", promocode);
                    estimatePriceCalculationApi.setPromoApplied(!promocode.equals(""));
                    estimatePriceCalculationApi.jsonParamterToPost("data");
                    // Auto-applying a promo is only enabled on the first estimate call.
                    estimatePriceCalculationApi.setAutoAppliedEnabled(isInitialCall);
                    estimatePriceCalculationApi.setConnectionQualityListener(ChooseRideFragment.this);
                    estimatePriceCalculationApi.callApi();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        }, 1);
    }

    /**
     * Refreshes the first selected row on the UI thread. Any error here is ignored.
     */
    private void reselectSelectedVehicle() {
        try {
            for (int i = 0; i < vehicleModelArrayListOriginal.size(); i++) {
                if (vehicleModelArrayListOriginal.get(i).isSelected()) {
                    int finalI = i;
                    // The TimerTask is used here only as a Runnable.
                    getBaseActivity().runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                vehicleModelRecyclerAdapter.notifyItemChanged(finalI);
                            } catch (Exception e) {

                            }

                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {

        }
    }
}
