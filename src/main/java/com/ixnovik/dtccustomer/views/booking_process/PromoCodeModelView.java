/*
 * Drives the promo code panel shown during booking. The done button trims and checks the typed
 * code, then promoCodeValidateChecking sends it to PromoCodeApi with the trip's pickup, drop,
 * payment type and category while a loading dialog shows. A valid reply hands the returned
 * PromocodeModel to ChooseRideFragment and closes the panel. A failure shows a custom toast
 * positioned from the panel's height. Close clears any promo in ChooseRideFragment and hides the
 * panel; the activity, binding and trip data come from the constructor.
 */
package com.ixnovik.dtccustomer.views.booking_process;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentPromoCodeBinding;
import com.ixnovik.dtccustomer.models.PromocodeModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.ToastCustom;
import com.ixnovik.dtccustomer.server_api.PromoCodeApi;
import com.ixnovik.dtccustomer.utils.DtcCustomerUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.fragments.book_ride.ChooseRideFragment;

public class PromoCodeModelView implements ServerCommunicator.ConnectionQualityListener {

    Context context;
    BookingProcessActivity activtity;
    FragmentPromoCodeBinding fragmentPromoCodeBinding;
    TripInformation tripInformation;
    /**
     * Height of the promo_frag layout as last read by passToast, used to place the toast.
     */
    int layouthieght;

    public PromoCodeModelView(final BookingProcessActivity bookingProcessActivity, final FragmentPromoCodeBinding fragmentPromoCodeBinding, Context context, TripInformation tripInformation) {
        this.context = context;
        activtity=bookingProcessActivity;
        this.fragmentPromoCodeBinding=fragmentPromoCodeBinding;
        this.tripInformation=tripInformation;

        fragmentPromoCodeBinding.btnPromoDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{ DtcCustomerUtils.oneShotVibration(activtity); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}
                // Writes the trimmed text back into the field, so the checks and the sent code
                // match what is shown; e.g. "  SAVE10 " becomes "SAVE10".
                fragmentPromoCodeBinding.editTextPromocode.setText(fragmentPromoCodeBinding.editTextPromocode.getText().toString().trim());
                if(fragmentPromoCodeBinding.editTextPromocode.getText().length()>0){
                    // Codes over 15 characters are rejected locally with no server call; exactly
                    // 15 characters is allowed.
                    if(fragmentPromoCodeBinding.editTextPromocode.getText().length() > 15)
                        activtity.showToastMessage("Invalid promo code");
                    else
                        promoCodeValidateChecking(fragmentPromoCodeBinding.editTextPromocode.getText().toString());
                }
                else{
                    activtity.showToastMessage(activtity.getString(R.string.promo_code_enter));
                }
            }
        });




        // Setting even an empty listener makes the entry area clickable, so it consumes taps
        // instead of passing them to views behind it.
        fragmentPromoCodeBinding.clPromoEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        fragmentPromoCodeBinding.btnPromoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{ DtcCustomerUtils.oneShotVibration(activtity); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}
                // Close clears any promo already applied in ChooseRideFragment, not only the text
                // typed here.
                ChooseRideFragment.getInstance().clearPromocode();
                BaseActivity.hideSoftKeyboard(activtity);
                activtity.hideSecondFragment();
            }
        });

    }

    /*--- Validate the entered promo code -----*/
    private void promoCodeValidateChecking(final String promoCode)
    {
        // Created before the request and shown right after callApi; each callback dismisses it
        // inside its own try so a failed dismiss does not stop the remaining steps.
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        PromoCodeApi promoCodeApi = new PromoCodeApi(activtity, new PromoCodeApi.PromoCodeApiListner() {
            @Override
            public void success(PromocodeModel promocodeModel) {
                if(promocodeModel !=null){

                    try{ loadingIndiFragment.dismiss(); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}

                    try {
                        activtity.showToastMessage(promocodeModel.getMessage());
                        // ChooseRideFragment receives the validated model; afterwards the keyboard
                        // and this panel are hidden.
                        ChooseRideFragment.getInstance().assignPromoModel(promocodeModel, true);
                        BaseActivity.hideSoftKeyboard(activtity);
                        activtity.hideSecondFragment();

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            }

            @Override
            public void failure(String message) {

                // Each step has its own try, so a toast failure still lets the dialog close and
                // the keyboard hide.
                try{ passToast(message); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}

                try{ loadingIndiFragment.dismiss(); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}
                try{ BaseActivity.hideSoftKeyboard(activtity); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}
                try{ loadingIndiFragment.dismiss(); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}
            }
        });

        // Only the negative retry choice dismisses the loading dialog; the positive one does
        // nothing here.
        promoCodeApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
            @Override
            public void onServerCommunicatinRetryNegativeRight() {

                try{ loadingIndiFragment.dismiss(); }catch (Exception e){ GeneralUtils.print1StackTrace(e);}
            }

            @Override
            public void onServerCommunicationRetryPositiveLeft() {

            }
        });


        promoCodeApi.setEncryption_type(2);
        // Upper-casing means "save10" and "SAVE10" are sent the same.
        promoCodeApi.jsonParameterAdd("promo_code",promoCode.toUpperCase());
        promoCodeApi.jsonParameterAdd("pickuplatlng",tripInformation.getPickupLatLng().latitude+","+tripInformation.getPickupLatLng().longitude);
        // When the destination was skipped the flag is "true" and droplatlng is sent empty without
        // reading drop coordinates. Otherwise both points go as "lat,lng", e.g. "12.9,77.6".
        promoCodeApi.jsonParameterAdd("isdestinationskipped",(tripInformation.isSkippedTripDestination()) ? "true" : "false");
        promoCodeApi.jsonParameterAdd("droplatlng", (tripInformation.isSkippedTripDestination()) ? "" : tripInformation.getDropLatLng().latitude+","+tripInformation.getDropLatLng().longitude);
        promoCodeApi.jsonParameterAdd("payment_type_id", tripInformation.getPayment_type());
        promoCodeApi.jsonParameterAdd("category_id", tripInformation.getId_category());

        promoCodeApi.jsonParamterToPost("data");
        promoCodeApi.setConnectionQualityListener(this);
        promoCodeApi.callApi();
        loadingIndiFragment.showDialog(activtity);
    }



    /**
     * Shows the custom toast at the bottom, offset by the current height of promo_frag minus 50;
     * e.g. a 600-pixel layout gives 550. The layout listener only removes itself on the next
     * layout pass, so the height used is the one read at call time.
     */
    public void passToast(String message)
    {
        final ConstraintLayout rl = (ConstraintLayout)activtity.findViewById(R.id.promo_frag);
        ViewTreeObserver vto = rl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                rl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        layouthieght = rl.getHeight();
        ToastCustom.shoWCustom(activtity, message, layouthieght-50, Gravity.BOTTOM);
    }

    /**
     * Both connection-quality callbacks are empty, so speed reports do not affect the panel.
     */
    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
