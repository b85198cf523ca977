/*
 * Runs the full-screen dialog that pays for a subscription with a card or the wallet. showDialog
 * stores the activity, subscription model and result listener, then shows the dialog; onCreateView
 * fills in the cost and the current payment method. Picking a method opens a
 * PaymentFullOptionsFragment, whose result is copied back into the subscription model before the
 * card row is refreshed. Confirming sends a buy request through BuySubscriptionApi. On success it
 * records an active status locally and reports back through the listener; on failure it dismisses
 * and shows a toast. cardId and paymentFullOptionsModel are the shared state that decide what
 * confirm sends.
 */
package com.ixnovik.dtccustomer.views.subscription.dialogPopups;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModelForSubscriptionBuy;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentAddNewCardSubscriptionDialogBinding;
import com.ixnovik.dtccustomer.models.CardDetails;
import com.ixnovik.dtccustomer.models.CardsSubscription;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.SubscriptionModel;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.server_api.BuySubscriptionApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.subscription.SubscriptionActivity;

import java.util.ArrayList;

public class AddNewCardSubscriptionDialogFragment extends DialogFragment {

    FragmentAddNewCardSubscriptionDialogBinding addNewCardSubscriptionBinding;
    SubscriptionActivity activity;
    /**
     * Set only by showDialog; the card-selection steps replace its card list and payment type in
     * place.
     */
    private SubscriptionModel subscriptionModel;
    /**
     * Receives the server result after a successful purchase.
     */
    AddCardSubscriptionListner addCardSubscriptionListner;
    /**
     * Null until the payment picker is first prepared; while null, the payment type and card id
     * sent come from subscriptionModel instead.
     */
    private PaymentFullOptionsModel paymentFullOptionsModel;
    /**
     * Empty means no usable card is shown. It is set from the first card in the list and cleared
     * by addCardDefault, and it decides whether confirm may pay by card and whether the add-card
     * row opens the picker.
     */
    String cardId = "";
    /**
     * Kept in a field so onDestroyView can cancel it.
     */
    RotateAnimation rotatePaymentProgress;

    public AddNewCardSubscriptionDialogFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen style before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            Dialog dialog = getDialog();
            if (dialog!=null) {
               // Stretches the window to the whole screen; an exception here is swallowed and the
               // dialog keeps its default size.
               dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        addNewCardSubscriptionBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_add_new_card_subscription_dialog,null,false);
        // Back press and outside taps can dismiss the dialog at any stage, including during
        // payment.
        setCancelable(true);


        addNewCardSubscriptionBinding.btnConfirmPayCardSubsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {


                    // && binds tighter than ||, so payment starts either when a model exists and
                    // cardId passes the activity's check, or when the picker chose the wallet.
                    if (subscriptionModel!=null && activity.emptyNullCheckValidated(cardId) || (paymentFullOptionsModel!=null && paymentFullOptionsModel.isWalletSelected())) {

                        // Swaps the card form for the processing view and shows the total, e.g. a
                        // renewal cost of 50 reads "50 AED".
                        addNewCardSubscriptionBinding.addCardSubsc.setVisibility(View.GONE);
                        addNewCardSubscriptionBinding.clPaymentProcessing.setVisibility(View.VISIBLE);
                        addNewCardSubscriptionBinding.clCardAmountSubsc.setVisibility(View.VISIBLE);
                        addNewCardSubscriptionBinding.tvTotalAmountSubs.setText(subscriptionModel.getRenewalCost()+" AED");

                        try {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Spins the processing icon about its centre from 0° to 180°
                                    // over 5 s, repeating forever at a constant rate; with the
                                    // default restart mode each cycle begins again at 0°.
                                    rotatePaymentProgress =
                                            new RotateAnimation(
                                                    0, 180,
                                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                                    Animation.RELATIVE_TO_SELF, 0.5f
                                            );
                                    rotatePaymentProgress.setDuration(5000);
                                    rotatePaymentProgress.setRepeatCount(Animation.INFINITE);
                                    rotatePaymentProgress.setInterpolator(new LinearInterpolator());
                                    addNewCardSubscriptionBinding.ivPaymentProces.startAnimation(rotatePaymentProgress);
                                }
                            });

                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        // Sent only after the processing view is shown, so the user sees progress
                        // while the request runs.
                        callSubscriptionPayment();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        addNewCardSubscriptionBinding.clAddCardSubscr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker from the card row only when no card is set; once cardId is
                // filled, the change link does this instead.
                if (activity != null && !activity.emptyNullCheckValidated(cardId)) {

                    callPaymentOption();
                }
            }
        });

        addNewCardSubscriptionBinding.tvChangeCardSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPaymentOption();
            }
        });

        // Order matters: showConfirmBtnIfCardSelected runs last, so its card text, cardId and
        // wallet display override what setCardIDAvailable wrote.
        setSubscribeCost();setCardIDAvailable();showConfirmBtnIfCardSelected();
        return addNewCardSubscriptionBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops the infinite rotation when the view goes away.
            if (rotatePaymentProgress!=null)
                rotatePaymentProgress.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setCardIDAvailable() {
        try {
            // Shows a card only when the list has an entry whose digits pass the check; an empty
            // list, a failed check or any exception falls back to the add-new-card state.
            if (subscriptionModel!=null && subscriptionModel.getCardsSubscriptionList().size()>0 && activity.emptyNullCheckValidated(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits())){
                addNewCardSubscriptionBinding.tvCardNo.setText(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits());


                try {
                    // Saved card details, when present with an id, take over the shown digits and
                    // preselect that card. This inner try keeps any failure from undoing the card
                    // state set around it.
                    if (subscriptionModel.getCard_details() != null && !subscriptionModel.getCard_details().get_id().isEmpty()) {

                        addNewCardSubscriptionBinding.tvCardNo.setText(subscriptionModel.getCard_details().getCard_digits());
                        paymentFullOptionsModel.setCardIdSelecetdToPay(subscriptionModel.getCard_details().get_id());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                addNewCardSubscriptionBinding.ivAddCardSubscription.setVisibility(View.GONE);
                addNewCardSubscriptionBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                // cardId always comes from the first list entry, even when the text shows the
                // saved card details.
                cardId = subscriptionModel.getCardsSubscriptionList().get(0).get_id();
            }else {
                setAddNewCard();
            }
        }catch (Exception e){
            setAddNewCard();
            e.printStackTrace();
        }
    }

    private void setAddNewCard() {
        addNewCardSubscriptionBinding.tvCardNo.setText(R.string.add_new_card);
        addNewCardSubscriptionBinding.ivAddCardSubscription.setVisibility(View.VISIBLE);
        addNewCardSubscriptionBinding.tvChangeCardSubscription.setVisibility(View.GONE);
    }

    /**
     * Builds a request with customer_id from preferences, payment_type, card_id and sub_id, wraps
     * them under "data" and sends it.
     */
    private void callSubscriptionPayment() {

        try {
            BuySubscriptionApi buySubscriptionApi = new BuySubscriptionApi(activity, new BuySubscriptionApi.BuySubscriptionListner() {
                @Override
                public void success(BaseSessionLoginModelForSubscriptionBuy obj) {

                    // Success hides the amount, plays the tick drawable's animation and shows the
                    // success text.
                    addNewCardSubscriptionBinding.clCardAmountSubsc.setVisibility(View.GONE);
                    addNewCardSubscriptionBinding.ivBluetic.setVisibility(View.VISIBLE);
                    ((Animatable)addNewCardSubscriptionBinding.ivBluetic.getDrawable()).start();
                    addNewCardSubscriptionBinding.tvPaymentStatsSubscr.setText(R.string.payment_successful);

                    try {
                        ConstantsDatabase db=new ConstantsDatabase(activity);
                        // Records the subscription status "A" in the local constants table; a
                        // database failure is only logged, so the success flow still continues.
                        db.insertOrUpdate("customer_subscription_status", "A");
                        db.close();
                    }catch (Exception e){
                        GeneralUtils.print1StackTrace(e);
                    }

                    // Keeps the success state on screen for one second before handing the result
                    // to the listener and closing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addCardSubscriptionListner.callCongratulation(obj);
                            dismiss();
                        }
                    },1000);


                }

                @Override
                public void failure(String message) {
                    // Failure closes the dialog first, then shows the server's message as a long
                    // toast.
                    dismiss();
                    activity.showToastLong(message);
                }
            });
            buySubscriptionApi.setEncryption_type(2);
            buySubscriptionApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity,"user_id",""));
            buySubscriptionApi.jsonParameterAdd("payment_type", getPaymentSelected());
            try {
                if (paymentFullOptionsModel!=null) {
                    // Payment identifier "5" is the wallet and sends an empty card_id. Any other
                    // identifier, or no picker result, sends the id of the first card in the list.
                    if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5"))
                        buySubscriptionApi.jsonParameterAdd("card_id", "");
                     else
                     buySubscriptionApi.jsonParameterAdd("card_id", subscriptionModel.getCardsSubscriptionList().get(0).get_id());

                } else
                    buySubscriptionApi.jsonParameterAdd("card_id", subscriptionModel.getCardsSubscriptionList().get(0).get_id());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // A failure reading sub_id is only logged, and the request is still sent without
                // that key.
                buySubscriptionApi.jsonParameterAdd("sub_id", subscriptionModel.getSubId());
            }catch (Exception e){
                e.printStackTrace();
            }
            buySubscriptionApi.jsonParamterToPost("data");
            buySubscriptionApi.callApi();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Picks the payment_type value: with a picker result, identifier "5" gives "W" and anything
     * else keeps "C". Without one, the model's own payment type is used.
     */
    private String getPaymentSelected() {
        String payment = "C";
        if (paymentFullOptionsModel != null) {
            try {
                if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5"))
                    payment = "W";
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            payment = subscriptionModel.getPaymentType();
        }
        return payment;
    }

    /**
     * Copies the picker's card into the subscription model as both the only list entry and the
     * saved card details. This makes the later index-0 reads and the confirm step use the newly
     * chosen card, and sets the payment type to "W" for wallet or "C" otherwise.
     */
    private void setSubscriptionModeltoPaymentModel() {

        try {
            if (paymentFullOptionsModel != null) {
                CardsSubscription cards = new CardsSubscription();
                cards.set_id(paymentFullOptionsModel.getCard_id());
                cards.setCard_digits(paymentFullOptionsModel.getCard_digits());
                cards.setCard_type(paymentFullOptionsModel.getCard_type());
                cards.setCard_last_four_digits(paymentFullOptionsModel.getCard_last_four_digits());

                ArrayList<CardsSubscription> list = new ArrayList<>();
                list.add(cards);
                try {
                    CardDetails cardDetails = new CardDetails();
                    cardDetails.set_id(paymentFullOptionsModel.getCard_id());
                    cardDetails.setCard_digits(paymentFullOptionsModel.getCard_digits());
                    cardDetails.setCard_type(paymentFullOptionsModel.getCard_type());
                    cardDetails.setCard_last_four_digits(paymentFullOptionsModel.getCard_last_four_digits());
                    subscriptionModel.setCard_details(cardDetails);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The new one-element list replaces any cards the model held before.
                subscriptionModel.setCardsSubscriptionList(list);
                subscriptionModel.setWalletPayment(paymentFullOptionsModel.isWalletSelected());

                if (paymentFullOptionsModel.isWalletSelected())
                    subscriptionModel.setPaymentType("W");
                else
                    subscriptionModel.setPaymentType("C");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the payment picker, prefilled by getPaymentAvailable.
     */
    private void callPaymentOption() {
        try {
            PaymentFullOptionsFragment paymentFullOptionsFragment = new PaymentFullOptionsFragment();
            paymentFullOptionsFragment.showDialog(activity, getPaymentAvailable(), new PaymentFullOptionsFragment.PaymentFullOptionListner() {
                @Override
                public void passPaymentModel(PaymentFullOptionsModel paymentFullOptionsModelResult) {

                    try {
                        // Stores the result first, because the mapping and the refresh below both
                        // read paymentFullOptionsModel.
                        paymentFullOptionsModel = paymentFullOptionsModelResult;
                        setSubscriptionModeltoPaymentModel();
                        paymentFullOptionsFragment.dismiss();
                        showConfirmBtnIfCardSelected();

                        activity.subscriptionCancelled();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Called after showDialog; its effect lies inside the picker.
            paymentFullOptionsFragment.showToast(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Redraws the payment row from the model. A first card whose digits pass the check is shown,
     * stored in cardId and enables the confirm styling; otherwise it resets to the add-card
     * default. An empty card list throws IndexOutOfBoundsException and also lands in
     * addCardDefault.
     */
    private void showConfirmBtnIfCardSelected() {
        if (subscriptionModel!=null ){

            try {
                if (activity.emptyNullCheckValidated(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits())) {
                    addNewCardSubscriptionBinding.tvCardNo.setText(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits());
                    cardId = subscriptionModel.getCardsSubscriptionList().get(0).get_id();
                    addNewCardSubscriptionBinding.ivAddCardSubscription.setVisibility(View.GONE);
                    addNewCardSubscriptionBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                    addNewCardSubscriptionBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.card);
                    addNewCardSubscriptionBinding.btnConfirmPayCardSubsc.setBackgroundResource(R.drawable.ripple_effect);

                }else {
                    addCardDefault();
                }

                // The wallet is shown only when the type is "W" and the available types contain an
                // uppercase "W". For example, type "W" with available "WC" shows the wallet, while
                // available "wc" forces the type back to "C".
                if (subscriptionModel.getPaymentType().equalsIgnoreCase("W") && subscriptionModel.getAvailablePaymentTypes().contains("W")) {
                    addNewCardSubscriptionBinding.btnConfirmPayCardSubsc.setBackgroundResource(R.drawable.ripple_effect);
                    addNewCardSubscriptionBinding.ivAddCardSubscription.setVisibility(View.GONE);
                    addNewCardSubscriptionBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                    addNewCardSubscriptionBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.wallet);
                    addNewCardSubscriptionBinding.tvCardNo.setText(R.string.wallet);
                }else {
                    subscriptionModel.setPaymentType("C");

                }
            }catch (Exception e){
                addCardDefault();
                e.printStackTrace();
            }
        }


    }
    /**
     * Greys the confirm button and clears cardId, so confirm stays blocked unless the wallet is
     * chosen, and the card row opens the picker.
     */
    private void addCardDefault() {
        try {
            addNewCardSubscriptionBinding.tvCardNo.setText(R.string.add_your_card);
            cardId = "";
            addNewCardSubscriptionBinding.ivAddCardSubscription.setVisibility(View.VISIBLE);
            addNewCardSubscriptionBinding.tvChangeCardSubscription.setVisibility(View.GONE);
            addNewCardSubscriptionBinding.btnConfirmPayCardSubsc.setBackgroundColor(Color.parseColor("#C5C5C5"));
            addNewCardSubscriptionBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.card);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Built only once; later calls return the same object, so the picker reopens with the previous
     * choice. Wallet and card availability come from the model's allowed types, only one method
     * may be picked, and the saved card details preselect a card when present.
     */
    private PaymentFullOptionsModel getPaymentAvailable() {
        if (paymentFullOptionsModel == null) {
            paymentFullOptionsModel = new PaymentFullOptionsModel();
            if (checkPaymentAvailibility("w"))
                paymentFullOptionsModel.setWalletAvailable(true);

            if (checkPaymentAvailibility("c"))
                paymentFullOptionsModel.setCardsAvailable(true);
            paymentFullOptionsModel.setSelectOnePaymentMethodOnly(true);
            try {
                paymentFullOptionsModel.setCardIdSelecetdToPay(subscriptionModel.getCard_details().get_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paymentFullOptionsModel;
    }
    /**
     * Matches in both cases, so "w" is found whether the allowed types hold "w" or "W". A null
     * model, a failed check or any exception returns false.
     */
    private boolean checkPaymentAvailibility(String payment_type) {
        try {
            if (activity.emptyNullCheckValidated(payment_type)) {
                if (subscriptionModel.getAvailablePaymentTypes().contains(payment_type.toLowerCase()) || subscriptionModel.getAvailablePaymentTypes().contains(payment_type.toUpperCase()))
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A daily cycle "d" appends the per-day text and a monthly cycle "m" the per-month text; any
     * other cycle leaves the cost text unchanged.
     */
    private void setSubscribeCost() {

        try {
            if (subscriptionModel!=null) {
                if (subscriptionModel.getBillingCycle().equalsIgnoreCase("d"))
                addNewCardSubscriptionBinding.tvCostSubscription.setText(subscriptionModel.getRenewalCost()+getString(R.string.aed_day));
                else
                if (subscriptionModel.getBillingCycle().equalsIgnoreCase("m"))
                    addNewCardSubscriptionBinding.tvCostSubscription.setText(subscriptionModel.getRenewalCost()+getString(R.string.aed_month));

                    // Runs for every billing cycle, not only the monthly branch. A sub id that is
                    // non-empty and not the text "null" shows the active pay text, otherwise the
                    // plain pay text.
                    if (!subscriptionModel.getSubId().isEmpty() && !subscriptionModel.getSubId().equalsIgnoreCase("null"))
                        addNewCardSubscriptionBinding.tvIntrAddSubs.setText(subscriptionModel.getPaytextActive());
                    else
                        addNewCardSubscriptionBinding.tvIntrAddSubs.setText(subscriptionModel.getPaytext());

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Gets the server result after a successful purchase, shortly before the dialog closes.
     */
    public interface AddCardSubscriptionListner{
        void callCongratulation(BaseSessionLoginModelForSubscriptionBuy obj);
    }
    /**
     * Must be used to open the dialog, because it is the only place that sets the model, activity
     * and listener that onCreateView reads. A null activity shows nothing, and show errors are
     * only logged.
     */
    public void showDialog(SubscriptionActivity activity, SubscriptionModel subscriptionModel, AddCardSubscriptionListner addCardSubscriptionListner) {
        if(activity!=null) {
            try {
                this.addCardSubscriptionListner = addCardSubscriptionListner;
                AddNewCardSubscriptionDialogFragment.this.subscriptionModel=subscriptionModel;
                this.activity=activity;
                show(activity.getSupportFragmentManager().beginTransaction(),"FragLoading");
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }
    }
}
