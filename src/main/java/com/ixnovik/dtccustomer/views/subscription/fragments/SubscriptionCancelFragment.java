/*
 * Shows one subscription's plan, price, renewal or expiry date and payment method, and lets the
 * user cancel it or switch the payment method. setSubscriptionModel must be called before setup,
 * which fills the labels from that model and wires the buttons. Changing the payment opens a
 * picker, copies the chosen card or wallet into the model, redraws the payment row and posts the
 * change to the server. Cancelling goes through a confirm overlay before the cancel request is
 * sent. The model, which this screen edits in place, is handed back to the activity on detach.
 */
package com.ixnovik.dtccustomer.views.subscription.fragments;

import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSubscriptionCancelBinding;
import com.ixnovik.dtccustomer.models.CardDetails;
import com.ixnovik.dtccustomer.models.CardsSubscription;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.SubscriptionModel;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.SubscriptionCancelApi;
import com.ixnovik.dtccustomer.server_api.SubscriptionChangePaymentApi;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;

import java.util.ArrayList;

public class SubscriptionCancelFragment extends BaseFragment {
    SubscriptionActivity activity;
    FragmentSubscriptionCancelBinding fragmentSubscriptionCancelBinding;
    SubscriptionModel subscriptionModel;
    /**
     * Created lazily by getPaymentOptions and later replaced by the picker's result. It stays null
     * until the picker is first opened.
     */
    private PaymentFullOptionsModel paymentFullOptionsModel;

    @Override
    protected void setup() {
        // The host must be a SubscriptionActivity. This cast sits outside the try, so any other
        // host makes setup throw.
        activity =  (SubscriptionActivity)getBaseActivity();
        fragmentSubscriptionCancelBinding=(FragmentSubscriptionCancelBinding)viewDataBinding;
        try {
            // The labels are filled only when a model was set, but the button listeners below are
            // wired either way.
            if (activity!=null&&fragmentSubscriptionCancelBinding!=null&&subscriptionModel!=null){
                fragmentSubscriptionCancelBinding.tvSubscriptionName.setText(subscriptionModel.getSubName());
                // Renders the cost with a fixed currency suffix, e.g. a cost of 99 shows "99 AED".
                fragmentSubscriptionCancelBinding.tvSubscrptionAmountInCancel.setText(subscriptionModel.getCost()+" AED");
                fragmentSubscriptionCancelBinding.tvPaytextCancelSubscription.setText(subscriptionModel.getPaytext1());

                // Runs after the pay text is set so that, for free plans, it can overwrite that
                // text.
                checkIfOfferUser();

                // Converts the valid-till value from year-month-day hour:minute form to day, short
                // month name and year.
                String dateString = DateTimeUtils.changeDateFormat("yyyy-MM-dd hh:mm", "dd MMM yyyy", subscriptionModel.getValid_till());
                fragmentSubscriptionCancelBinding.btnRenewalDateInCancel.setText(dateString);
            }

            fragmentSubscriptionCancelBinding.btnBackTbCancelSubsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });

            fragmentSubscriptionCancelBinding.btnCancelSubscription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling is two-step. This fills and shows the confirm overlay, btnNotNow
                    // hides it again, and only btnConfirmCancel sends the request.
                    fragmentSubscriptionCancelBinding.textView125.setText(subscriptionModel.getCancelPopup());
                    fragmentSubscriptionCancelBinding.clSureCancelSubsc.setVisibility(View.VISIBLE);
                }
            });
            fragmentSubscriptionCancelBinding.btnNotNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragmentSubscriptionCancelBinding.clSureCancelSubsc.setVisibility(View.GONE);
                }
            });

            fragmentSubscriptionCancelBinding.tvChangeCardSubscription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callPaymentOption();
                }
            });


            // The change-card text and the add-card icon open the same picker, and
            // setCardIfAvailable shows only one of them at a time.
            fragmentSubscriptionCancelBinding.ivAddCardSubscriptionCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callPaymentOption();
                }
            });
            fragmentSubscriptionCancelBinding.btnConfirmCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callSubscriptionCancel();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        // Called outside the try so that the payment row is drawn even when setup's labels were
        // skipped.
        setCardIfAvailable();
    }

    /**
     * Only "free" subscription types are changed. Payment type "F" gets the second pay text, an
     * expiry label and a hidden cancel button; INVISIBLE keeps its layout space. Any other payment
     * type gets the renewal label and a visible button. For other subscription types the views
     * keep their current state, and a null field is caught and logged.
     */
    private void checkIfOfferUser() {
        try {
            if (subscriptionModel.getSubType().equalsIgnoreCase("free")) {
                fragmentSubscriptionCancelBinding.tvAutoTextFromServer.setText(subscriptionModel.getRenewText());
                if (subscriptionModel.getPaymentType().equalsIgnoreCase("F")) {
                    fragmentSubscriptionCancelBinding.tvPaytextCancelSubscription.setText(subscriptionModel.getPaytext2());
                    fragmentSubscriptionCancelBinding.textView122.setText("Expiry on");
                    fragmentSubscriptionCancelBinding.btnCancelSubscription.setVisibility(View.INVISIBLE);
                }else {
                    fragmentSubscriptionCancelBinding.tvPaytextCancelSubscription.setText(subscriptionModel.getPaytext1());
                    fragmentSubscriptionCancelBinding.textView122.setText("Renewal");
                    fragmentSubscriptionCancelBinding.btnCancelSubscription.setVisibility(View.VISIBLE);
                }
            }

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setCardIfAvailable() {
        try {

            // A card is shown only when the list has an entry, the first entry's digits pass the
            // activity's check, and the payment type is not "F". Otherwise the row falls back to
            // the add-card prompt.
            if (subscriptionModel!=null&&subscriptionModel.getCardsSubscriptionList().size()>0&&
                    activity.emptyNullCheckValidated(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits())
             &&!subscriptionModel.getPaymentType().equalsIgnoreCase("F")) {
                fragmentSubscriptionCancelBinding.tvCancelSubscCardNo.setText(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits());

                try {

                    // card_details takes precedence over the list entry and is also marked as the
                    // picker's selected card. When the picker model is still null, the label is
                    // already updated, the NPE is caught here, and the visibility changes below
                    // still run.
                    if (subscriptionModel.getCard_details() != null && !subscriptionModel.getCard_details().get_id().isEmpty()) {
                        fragmentSubscriptionCancelBinding.tvCancelSubscCardNo.setText(subscriptionModel.getCard_details().getCard_digits());
                        paymentFullOptionsModel.setCardIdSelecetdToPay(subscriptionModel.getCard_details().get_id());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                fragmentSubscriptionCancelBinding.ivAddCardSubscriptionCancel.setVisibility(View.GONE);
                fragmentSubscriptionCancelBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);

                fragmentSubscriptionCancelBinding.imageView64.setBackgroundResource(R.drawable.card);
            }else {

                setAddNewCard();

            }
            // Wallet payment overrides whichever branch ran above. A null model reaches this line
            // through the else branch and throws, and the catch then draws the add-card prompt
            // again.
            if (subscriptionModel.getPaymentType().equalsIgnoreCase("W")){
                fragmentSubscriptionCancelBinding.tvCancelSubscCardNo.setText("Wallet");
                fragmentSubscriptionCancelBinding.imageView64.setBackgroundResource(R.drawable.wallet);

                fragmentSubscriptionCancelBinding.ivAddCardSubscriptionCancel.setVisibility(View.GONE);
                fragmentSubscriptionCancelBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            setAddNewCard();
            e.printStackTrace();
        }
    }

    /**
     * Resets the row to its no-payment state: placeholder text and the add icon, with the change
     * link hidden.
     */
    private void setAddNewCard() {
        try {

            fragmentSubscriptionCancelBinding.tvCancelSubscCardNo.setText("ADD NEW CARD");
            fragmentSubscriptionCancelBinding.ivAddCardSubscriptionCancel.setVisibility(View.VISIBLE);
            fragmentSubscriptionCancelBinding.tvChangeCardSubscription.setVisibility(View.GONE);
            fragmentSubscriptionCancelBinding.imageView64.setBackgroundResource(R.drawable.card);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void callPaymentOption() {
        try {
            PaymentFullOptionsFragment paymentFullOptionsFragment = new PaymentFullOptionsFragment();
            // The picker is given the same options model each time it opens, so earlier choices
            // carry over.
            paymentFullOptionsFragment.showDialog(activity, getPaymentOptions(), new PaymentFullOptionsFragment.PaymentFullOptionListner() {
                @Override
                public void passPaymentModel(PaymentFullOptionsModel paymentFullOptionsModel) {
                    // The callback order matters. The model is stored and the picker closed first.
                    // The pick is then copied into the subscription so that the redraw and the
                    // change request both read the new card from index 0. Finally the activity is
                    // told and the offer texts are re-evaluated.
                    SubscriptionCancelFragment.this.paymentFullOptionsModel = paymentFullOptionsModel;
                    paymentFullOptionsFragment.dismiss();
                    setPaymentModeltoSubscriptionModel();
                    setCardIfAvailable();
                    callPaymentMethodChangeApi();

                    // Tells the activity through the same hook that the cancel success path uses.
                    activity.subscriptionCancelled();
                    checkIfOfferUser();
                }
            });  paymentFullOptionsFragment.showToast(false);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies the picked card into both the card list, as its only entry, and card_details. The
     * payment type becomes "W" for wallet and "C" otherwise. Nothing changes when the picker model
     * is null.
     */
    private void setPaymentModeltoSubscriptionModel() {
        try {

            if (paymentFullOptionsModel != null) {
                CardsSubscription cardsSubscription = new CardsSubscription();
                cardsSubscription.set_id(paymentFullOptionsModel.getCard_id());
                cardsSubscription.setCard_digits(paymentFullOptionsModel.getCard_digits());
                cardsSubscription.setCard_type(paymentFullOptionsModel.getCard_type());
                cardsSubscription.setCard_last_four_digits(paymentFullOptionsModel.getCard_last_four_digits());

                ArrayList<CardsSubscription> cardsSubscriptions = new ArrayList<>();
                cardsSubscriptions.add(cardsSubscription);
                try {

                    CardDetails cardsSubscription1 = new CardDetails();
                    cardsSubscription1.set_id(paymentFullOptionsModel.getCard_id());
                    cardsSubscription1.setCard_digits(paymentFullOptionsModel.getCard_digits());
                    cardsSubscription1.setCard_type(paymentFullOptionsModel.getCard_type());
                    cardsSubscription1.setCard_last_four_digits(paymentFullOptionsModel.getCard_last_four_digits());

                    subscriptionModel.setCard_details(cardsSubscription1);
                }catch (Exception e){
                    e.printStackTrace();
                }
                subscriptionModel.setCardsSubscriptionList(cardsSubscriptions);
                subscriptionModel.setWalletPayment(paymentFullOptionsModel.isWalletSelected());

                if (paymentFullOptionsModel.isWalletSelected()) {

                    subscriptionModel.setPaymentType("W");
                } else {
                    subscriptionModel.setPaymentType("C");
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts customer_id from preferences (empty if unset), sub_id, payment_type and card_id. The
     * loading dialog is shown after the call starts and is dismissed by either callback. Failure
     * shows the server's reason, but the local model keeps the new choice.
     */
    private void callPaymentMethodChangeApi() {
        try {

            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

            SubscriptionChangePaymentApi subscriptionChangePaymentApi =
                    new SubscriptionChangePaymentApi(activity, new SubscriptionChangePaymentApi.ChangePaymentSubscriptionListner() {
                        @Override
                        public void success() {
                            loadingIndiFragment.dismiss();
                        }

                        @Override
                        public void failure(String reason) {
                            loadingIndiFragment.dismiss();
                            activity.showToastLong(reason);
                        }
                    });
            subscriptionChangePaymentApi.setEncryption_type(2);
            subscriptionChangePaymentApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.customer_id.name(),
                    new PreferenceHandler(2).readString(activity, "user_id", ""));

            subscriptionChangePaymentApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.sub_id.name(),
                    subscriptionModel.getSubId());
            subscriptionChangePaymentApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.payment_type.name(),
                    getSelectedPayment());
            try {
                if (paymentFullOptionsModel!=null) {

                    // Identifier "5" is the case getSelectedPayment sends as "W", and then no card
                    // id is sent. If the list is empty, the lookup throws, is caught, and the
                    // request goes out without card_id.
                    if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5")) {
                        subscriptionChangePaymentApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.card_id.name(),
                                "");
                    } else {
                        subscriptionChangePaymentApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.card_id.name(),
                                subscriptionModel.getCardsSubscriptionList().get(0).get_id()
                        );
                    }
                }else {
                    subscriptionChangePaymentApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.card_id.name(),
                            subscriptionModel.getCardsSubscriptionList().get(0).get_id()
                    );
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            subscriptionChangePaymentApi.jsonParamterToPost("data");
            subscriptionChangePaymentApi.callApi();

            loadingIndiFragment.showDialog(activity);

        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * Defaults to "C" when nothing was picked or the identifier is null, which is caught and
     * logged. Identifier "5" gives "W".
     */
    private String getSelectedPayment() {
        String payment_type = "C";            //setting default payment_type.
        try {
            if (paymentFullOptionsModel != null) {
                if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5")) {
                    payment_type = "W";
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return payment_type;
    }

    /**
     * Must be called before the fragment's setup runs, because setup reads this model to fill the
     * screen.
     */
    public void setSubscriptionModel(SubscriptionModel subscriptionModel) {
        this.subscriptionModel = subscriptionModel;
    }

    /**
     * The cancel request carries customer_id and the shown subscription's sub_id. Failure shows
     * the reason and leaves the screen.
     */
    private void callSubscriptionCancel() {
        try {
            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            SubscriptionCancelApi subscriptionCancelApi =
                    new SubscriptionCancelApi(activity, new SubscriptionCancelApi.CancelSubscriptionListner() {
                        @Override
                        public void success() {
                            loadingIndiFragment.dismiss();
                            // The pre-cancel model is not handed back on detach: the reload below
                            // brings the plan as it stands, whether it arrives before or after.
                            subscriptionModel = null;

                            // Shows the cancelled overlay and starts its drawable's animation. The
                            // drawable must be Animatable, or the cast throws and the delayed exit
                            // below is never posted.
                            fragmentSubscriptionCancelBinding.clSubscCanceled.setVisibility(View.VISIBLE);
                            ((Animatable) fragmentSubscriptionCancelBinding.imageView69.getDrawable()).start();

                            // Waits one second so that the animation is visible, then leaves the
                            // screen and notifies the activity.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    activity.onBackPressed();
                                    activity.subscriptionCancelled();
                                }
                            },1000);
                        }

                        @Override
                        public void failure(String reason) {
                            loadingIndiFragment.dismiss();
                            activity.showToastLong(reason);
                            activity.onBackPressed();
                        }
                    });
            subscriptionCancelApi.setEncryption_type(2);

            subscriptionCancelApi.jsonParameterAdd(SubscriptionCancelApi.CancelSubscriptionParameters.customer_id.name(),
                    new PreferenceHandler(2).readString(activity, "user_id", ""));
            // The key name is taken from the change-payment enum. A null model throws here, before
            // callApi, so no request is sent and no loader appears.
            subscriptionCancelApi.jsonParameterAdd(SubscriptionChangePaymentApi.ChangePaymentSubscriptionParameters.sub_id.name(),
                    subscriptionModel.getSubId());

            subscriptionCancelApi.jsonParamterToPost("data");
            subscriptionCancelApi.callApi();
            loadingIndiFragment.showDialog(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the options once: wallet and card availability from the model, single selection, and
     * card_details preselected when present. After the first pick this field holds the picker's
     * result, so later calls return that result unchanged.
     */
    private PaymentFullOptionsModel getPaymentOptions() {
        if (paymentFullOptionsModel==null) {
            paymentFullOptionsModel = new PaymentFullOptionsModel();

            try {

                if (checkAvailibilePayments("w"))
                    paymentFullOptionsModel.setWalletAvailable(true);
                if (checkAvailibilePayments("c"))
                    paymentFullOptionsModel.setCardsAvailable(true);

                paymentFullOptionsModel.setSelectOnePaymentMethodOnly(true);
                try {
                    paymentFullOptionsModel.setCardIdSelecetdToPay(subscriptionModel.getCard_details().get_id());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return paymentFullOptionsModel;
    }

    /**
     * Matches the code in either case. For example, "w" is available when the model's types
     * contain "w" or "W". A null model or a thrown exception gives false.
     */
    private boolean checkAvailibilePayments(String cardPayment) {
        boolean isAvailable = false;
        try {
            if (activity.emptyNullCheckValidated(cardPayment)) {
                if (subscriptionModel != null && (
                        subscriptionModel.getAvailablePaymentTypes().contains(cardPayment.toLowerCase()) ||
                                subscriptionModel.getAvailablePaymentTypes().contains(cardPayment.toUpperCase()))) {
                    isAvailable = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAvailable;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hands the model, with any payment change made here, back to the activity (none after a
        // cancel: the page's reload shows the plan then). A failure such as a different host type is logged.
        try {
            ((SubscriptionActivity) getActivity()).onDetailsSubscription(subscriptionModel);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subscription_cancel;
    }
}
