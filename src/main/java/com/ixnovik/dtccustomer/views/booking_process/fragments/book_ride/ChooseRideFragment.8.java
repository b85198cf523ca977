package com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.VehicleModelRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentChooseRideBinding;
import com.ixnovik.dtccustomer.models.CancelRideReasonsV2Model;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.VehicleModel;
import com.ixnovik.dtccustomer.utils.CancelCustomerOrderViewModelV2;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.CancelReasonFragment;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import java.util.ArrayList;

/**
 * This is the ride selection step. It holds the trip being built and keeps the subscription
 * toggle, promo entry, schedule row and booking buttons consistent with the selected vehicle.
 */
public class ChooseRideFragment extends BaseFragment implements View.OnClickListener , ServerCommunicator.ConnectionQualityListener {

    FragmentChooseRideBinding fragmentChooseRideBinding;
    BookingProcessActivity activity ;
    private TripInformation tripInformation;
    String isIshTrip;
    String lostReturnDta;
    String hourlyData;
    private VehicleModelRecyclerAdapter vehicleModelRecyclerAdapter;

    private final ArrayList<VehicleModel> vehicleModelArrayListOriginal = new ArrayList<>();

    private boolean subsciptionRide = false;
    private String subscription_ride_taken;//use to subscription
    private boolean subscriptionLableAnimShown = false;//subscription label shown or not.
    private String subscription_ride_total;

    String vehichleIdFromBranch = "";

    /**
     * The subscription is shown only when the vehicle carries subscription sub-text and no promo
     * code is added, since the two are exclusive. Any other case, including an exception, falls
     * back to subsciptionDeactivate.
     */
    private void showSubscriptionIfAvailable(VehicleModel vehicleModel) {
        try {
            if (vehicleModel != null && vehicleModel.getSubscriptionSubTextModel() != null && !checkPromoCodeAdded()) {
                //null check for 2 things is must otherwise will cause nullpointer on some case.
                if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSub_name())) {
                    fragmentChooseRideBinding.tvSubscriptionName.setText(vehicleModel.getSubscriptionSubTextModel().getSub_name());
                    fragmentChooseRideBinding.tvSubscriptionMainText.setText(vehicleModel.getSubscriptionSubTextModel().getMain_text());
                    fragmentChooseRideBinding.tvSubscriptionMainTextBeforeLogin.setText(vehicleModel.getSubscriptionSubTextModel().getMain_text());
                    // A subscription id means the user can use it. The toggle then replaces the
                    // promo views, and the switch state from the activity is mirrored into
                    // tripInformation so both agree.
                    if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSubscription_id())) {
                        setsubscriptionToggleButton(true);
                        fragmentChooseRideBinding.switchSubscription.setChecked(activity.subscriptionToogleFirstTimeEnabled);
                        tripInformation.setSubscriptionEnabled(activity.subscriptionToogleFirstTimeEnabled);
                    }

                    // The subscription layout is only shown while the vehicle list is collapsed.
                    if (!vehicleModelRecyclerAdapter.isExpanded()) {
                        fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.VISIBLE);
                        try {
                            if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSubscription_id())) {
                                fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.VISIBLE);
                                fragmentChooseRideBinding.clSubscriptionMainTextBeforeLogin.setVisibility(View.GONE);
                            } else {
                                fragmentChooseRideBinding.clSubscriptionMainTextBeforeLogin.setVisibility(View.VISIBLE); //if not logged in
                                fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                        // The label animation plays once per appearance. subsciptionDeactivate
                        // resets the flag so it plays again when a subscription returns.
                        if (!subscriptionLableAnimShown) {
                            subscriptionSingleLabelAnimation();
                            subscriptionLableAnimShown = true;
                        }
                    } else {
                        fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
                    }
                    subsciptionRide = true;//locaal boolean to use in other code
                    subscription_ride_taken = vehicleModel.getSubscriptionSubTextModel().getRide_taken();
                    subscription_ride_total = vehicleModel.getSubscriptionSubTextModel().getTotal_rides();
                    fragmentChooseRideBinding.switchSubscription.setThumbDrawable(getSubscriptionThumb());
                    // This check runs after the layout was made visible above, so an unchecked,
                    // visible switch for a subscribed user overrides it and hides all subscription
                    // views again. Keep it after the visibility block.
                    if (!fragmentChooseRideBinding.switchSubscription.isChecked() && fragmentChooseRideBinding.switchSubscription.getVisibility() == View.VISIBLE) {
                        if (activity.emptyNullCheckValidated(vehicleModel.getSubscriptionSubTextModel().getSubscription_id())) {
                            fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
                            fragmentChooseRideBinding.clSubscriptionMainText.setVisibility(View.GONE);
                            fragmentChooseRideBinding.clSubscriptionMainTextBeforeLogin.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An empty subscription name counts as no subscription.
                    subsciptionDeactivate();
                    fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setVisibility(View.GONE);
                }
            } else {
                subsciptionDeactivate();
            }
        } catch (Exception e) {
            subsciptionDeactivate();
            e.printStackTrace();
        }
    }

    private void subsciptionDeactivate() {//deactivate the subscription views.
        fragmentChooseRideBinding.clSubscriptionLayout.setVisibility(View.GONE);
        try {
            // The dropdown is hidden only when a promo model exists with an empty code. A missing
            // model leaves it as it was, but a failure while reading it hides it.
            if (tripInformation.getPromocodeModel() != null && tripInformation.getPromocodeModel().getData() != null && !activity.emptyNullCheckValidated(tripInformation.getPromocodeModel().getData().getPromo_code()))
                fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setVisibility(View.GONE);
        } catch (Exception e) {
            fragmentChooseRideBinding.ivDropDownSubscriptionPromo.setVisibility(View.GONE);
            e.printStackTrace();
        }
        subscriptionLableAnimShown = false;//needed otherwise wont show animation if no subscription and then there is one subscription.
        subsciptionRide = false;

        // This restores the promo views, because the subscription toggle and the promo entry are
        // never visible together.
        setsubscriptionToggleButton(false);
    }

    public void scheduleMsg(VehicleModel vehicleModel) {
        try {
            // The peak message is shown only when it is non-empty.
            if (vehicleModel.getPeakMsg() != null && !vehicleModel.getPeakMsg().equals("")) {
                fragmentChooseRideBinding.peakMsg.setText(vehicleModel.getPeakMsg());
                fragmentChooseRideBinding.peakMsg.setVisibility(View.VISIBLE);
            } else {
                fragmentChooseRideBinding.peakMsg.setVisibility(View.GONE);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void setNotes(String notes){
        try {
            // Null or empty notes are ignored and the earlier notes are kept.
            if (notes != null && !notes.isEmpty()){
                tripInformation.setNotes(notes);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Nothing is stored if tripInformation is null. A null name becomes "", and the country code
     * is always overwritten. The number is replaced only when it is non-empty, so the previous
     * number survives an empty one.
     */
    public void setContactFor(String name , String number , int code) {
        try {
            if(tripInformation!=null){
                tripInformation.setBooked_for_name(name==null ? "" : name);
                tripInformation.setBooked_for_phone_country_code(String.valueOf(code));
                if(number!=null && !number.isEmpty()) {
                    tripInformation.setBooked_for_phone(number);
                }
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    private void startCancellation(String trip_status) {
        // A null or empty status opens nothing. The status text is passed as the reason data,
        // while the trip status key is fixed to search_for_driver.
        if (trip_status != null && !trip_status.isEmpty()) {
            try {
                CancelReasonFragment cancelReasonFragment = new CancelReasonFragment();
                Bundle bundle = new Bundle();
                bundle.putString("trip_Status", "search_for_driver");

                bundle.putString("cancel_reason_data", trip_status);
                cancelReasonFragment.setCancelReasonListner(new CancelReasonFragment.CancelReasonListner() {
                    @Override
                    public void initiateCancelationProccess(CancelRideReasonsV2Model.CancelReasonsV2 reason, String comments) {
                        // Null comments are sent as an empty string.
                        if (comments != null) {
                            startCancationProcessNewV2(reason, comments);
                        } else {
                            startCancationProcessNewV2(reason, "");
                        }
                        fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void closedPage() {
                        fragmentChooseRideBinding.cancelReasonFramelayoutChooseRide.setVisibility(View.INVISIBLE);
                    }
                });
                //Note: Destroy all the viewModels, on Map...
                destroyAnyUrbiMapObjects();
                replaceFragment(R.id.cancel_reason_framelayout_choose_ride,cancelReasonFragment, bundle, false,false);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void startCancationProcessNewV2(CancelRideReasonsV2Model.CancelReasonsV2 reasons,String comments) {
        // Without the activity, a reason, trip information or an order id, the cancel request is
        // not sent and nothing is shown.
        if(activity!=null && reasons!=null && tripInformation!=null && tripInformation.getOrderId()!=null) {
            String userId = "";
            try {
                // If the stored id cannot be read, the request goes out with an empty user id.
                userId = new PreferenceHandler(2).readString(activity, "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                new CancelCustomerOrderViewModelV2(tripInformation.getOrderId(), activity, userId, reasons.get_id(), reasons.getReason(), comments, new CancelCustomerOrderViewModelV2.CancelCustomerOrderViewModelV2Listner() {

                    @Override
                    public void success(String message) {
                        try {
                            // The branches are tested in order: hourly, then lost-item return,
                            // then Ish. If one of these strings is null, the exception is caught
                            // and the toast below is skipped. If none matches, only the toast is
                            // shown and the screen stays.
                            if (!hourlyData.isEmpty()) {
                                //Hourly trip cancellation: take the user back to the home screen.
                                destroyAnyUrbiMapObjects();

                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                            } else if (lostReturnDta.equals("1")) {
                                //Lost item return cancellation: take the user back to the home screen.
                                destroyAnyUrbiMapObjects();
                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                            } else if (!isIshTrip.isEmpty()) {
                                //Ish Cancellation
                                activity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                            }

                            activity.showToastLong(message);
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }

                    @Override
                    public void failure() {

                    }
                });
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


    public void checkForOfferPromo(String promocode, String promoCodeName) {
        try {
            PromocodeModel promocodeModel = new PromocodeModel();
            if (tripInformation == null) {
                // tripInformation is created here so assignPromoModel has a trip to attach to.
                // Only the code and its name are filled, and the other promo fields are "".
                tripInformation = new TripInformation();
            }
            promocodeModel.setDataManually("", "", "", "", promocode, promoCodeName);
            assignPromoModel(promocodeModel, false);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setSelectedVehichleIdSelected() {
        try {
            if (vehicleModelArrayListOriginal != null && !vehicleModelArrayListOriginal.isEmpty()) {
                for (int pos = 0; pos < vehicleModelArrayListOriginal.size(); pos++) {
                    try {
                        // Only the first vehicle whose category matches is used. The pending id is
                        // cleared at once, so a later list refresh does not reselect it.
                        if (vehicleModelArrayListOriginal.get(pos).getId_category().equals(vehichleIdFromBranch)) {
                            vehichleIdFromBranch = "";
                            int finalPos = pos;
                            // The selection is applied after 100 ms rather than inline. The loop
                            // marks exactly one item selected at finalPos, with every other item
                            // deselected, before the click handler runs.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        for (int k = 0; k < vehicleModelArrayListOriginal.size(); k++) {
                                            vehicleModelArrayListOriginal.get(k).setSelected(k == finalPos);
                                        }
                                        setOnItemClickVehichleFromAdapter(finalPos);
                                    } catch (Exception e) {

                                    }

                                }
                            }, 100);
                            break;
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSelectedVehichleIfAny() {
        // The branch vehicle is looked up only while an id is pending.
        if (!vehichleIdFromBranch.isEmpty()) {
            setSelectedVehichleIdSelected();
        }
    }

    private void setPreSheduleIfAny() {
        try {
            // The schedule row is shown only for a prescheduled trip with a vehicle chosen. The
            // stored "yyyy-MM-dd HH:mm:ss" value is reformatted for display as time, weekday, day
            // and month.
            if (tripInformation != null && tripInformation.isPreschedule() && tripInformation.getVehicleModel() != null) {
                fragmentChooseRideBinding.linear61.setVisibility(View.GONE);
                fragmentChooseRideBinding.linear62.setVisibility(View.VISIBLE);
                String formatDate = DateTimeUtils.changeDateFormat("yyyy-MM-dd HH:mm:ss", "h:mm aa , E, dd MMM ",
                        tripInformation.getPre_scheduled_date());
                fragmentChooseRideBinding.tvShedDatetime.setText(formatDate);
                tripInformation.setPre_scheduled_date(tripInformation.getPre_scheduled_date());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removePreSheduleIfAny() {
        try {
            // Clearing the schedule also resets the date to "" and rebuilds the booking buttons
            // from the currently selected vehicle.
            if (tripInformation != null && tripInformation.isPreschedule()) {
                tripInformation.setPreschedule(false);
                tripInformation.setPre_scheduled_date("");
                fragmentChooseRideBinding.linear62.setVisibility(View.GONE);
                fragmentChooseRideBinding.linear61.setVisibility(View.VISIBLE);
                setBookingSheduleButton(getSelectedVehicleId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBookingSheduleButton(VehicleModel selectedVehicleId) {
        try {
            // available_for 1 shows only the alternate preschedule button, and 0 shows only
            // book-now. Any other value shows both book-now and the regular preschedule button. A
            // null vehicle throws, which is caught, and the buttons are left unchanged.
            if (1 == selectedVehicleId.getAvailable_for()) {
                fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.GONE);
                fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
            } else if (selectedVehicleId.getAvailable_for() == 0) {
                fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.GONE);
                fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
            } else {
                fragmentChooseRideBinding.btnBookRideNow.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.btnPrescheduleRide1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setsubscriptionToggleButton(boolean status) {
        try{
            if(status){
                // Passing true swaps the promo options for the subscription toggle, and false
                // swaps them back.
                fragmentChooseRideBinding.promocodeOption.setVisibility(View.GONE);
                fragmentChooseRideBinding.promocodeVehicle.setVisibility(View.GONE);
                fragmentChooseRideBinding.clSubscriptionToogle.setVisibility(View.VISIBLE);
            }else {
                fragmentChooseRideBinding.promocodeOption.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.promocodeVehicle.setVisibility(View.VISIBLE);
                fragmentChooseRideBinding.clSubscriptionToogle.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
