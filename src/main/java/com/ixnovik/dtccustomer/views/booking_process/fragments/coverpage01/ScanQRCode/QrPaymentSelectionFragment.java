/*
 * Runs the screen for paying a scanned QR code: the user opens a payment-option picker, confirms
 * the choice, and then sends a payment confirmation request whose callbacks redraw the status
 * area. The picker's options come from the "Cash", "Card" and "Wallet" entries of the trip's QR
 * payment list, or of the QR details when the trip list is missing or empty. The chosen
 * PaymentFullOptionsModel is kept in a field, and its card fields are written back into that same
 * source object, which the label code and the request builder then read. The fields must be set
 * through getInstance before setup runs, and the pay button only becomes clickable after a picker
 * result arrives. On success the screen waits one second and then passes the result to
 * CallRatingPageListener.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.ScanQRCode;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.FragmentAddNewCardQrBinding;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.CardDetails;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.models.coverpage01.QRCodeDetailsModel;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.QRCodeConfirmPaymentApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * This fragment is used to show the payment selection and status for a QR code payment.
 */

public class QrPaymentSelectionFragment extends BaseFragment {
    /**
     * Host activity. It is used for runOnUiThread, dialogs and string lookups. It is set only by
     * getInstance, and setup registers this fragment with it when it is non-null.
     */
    BookingProcessActivity activity;
    QRCodeDetailsModel qrCodeDetailsModel;
    FragmentAddNewCardQrBinding fragmentAddNewCardQrBinding;
    TripInformation tripInformation;
    CallRatingPageListener callRatingPageListener;
    /**
     * Decides two things: whether a success shows the paid amount with the tick animation, and
     * whether the result goes to callTripStatus (true) or callRatingPage (false).
     */
    boolean isStartedTrip = false;

    /**
     * The picker dialog that is open now. It is kept so that a repeated tap, or onDestroyView, can
     * dismiss it.
     */
    private PaymentFullOptionsFragment paymentFullOptionsFragment;
    /**
     * Built lazily by getQrPendingPaymentAvailable, then replaced by the picker's result. The
     * request builder and cashPayment read this field, not a copy.
     */
    private PaymentFullOptionsModel paymentFullOptionsModel;

    /**
     * Kept so that onDestroyView can cancel the endless rotation.
     */
    RotateAnimation rotatePaymentProgress;

    /**
     * Values are passed through setters into plain fields rather than an arguments Bundle. A copy
     * created with the no-argument constructor therefore has them all null or false.
     */
    public static QrPaymentSelectionFragment getInstance(BookingProcessActivity activity,
                                                         QRCodeDetailsModel qrCodeDetailsModel,
                                                         TripInformation tripInformation,
                                                         boolean isStartedTrip,
                                                         CallRatingPageListener callRatingPageListener) {
        QrPaymentSelectionFragment qrPaymentSelectionFragment = new QrPaymentSelectionFragment();
        qrPaymentSelectionFragment.setActivity(activity);
        qrPaymentSelectionFragment.setQrCodeDetails(qrCodeDetailsModel);
        qrPaymentSelectionFragment.setTripInformation(tripInformation);
        qrPaymentSelectionFragment.setTripStarted(isStartedTrip);
        qrPaymentSelectionFragment.setRatingPageListener(callRatingPageListener);
        return qrPaymentSelectionFragment;
    }

    private void setRatingPageListener(CallRatingPageListener callRatingPageListener) {
        this.callRatingPageListener = callRatingPageListener;
    }

    private void setTripStarted(boolean isStartedTrip) {
        this.isStartedTrip = isStartedTrip;
    }

    private void setActivity(BookingProcessActivity activity) {
        this.activity = activity;
    }

    private void setQrCodeDetails(QRCodeDetailsModel qrCodeDetailsModel) {
        this.qrCodeDetailsModel = qrCodeDetailsModel;
    }

    private void setTripInformation(TripInformation tripInformation) {
        this.tripInformation = tripInformation;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_new_card_qr;
    }

    @Override
    protected void setup() {

        // viewDataBinding comes from BaseFragment and is cast to the binding for the layout
        // returned by getLayoutResId.
        fragmentAddNewCardQrBinding = (FragmentAddNewCardQrBinding) viewDataBinding;

        try {
            if (this.activity != null) {
                // Registers this fragment with the activity under SELECT_QR_CARD_DETAILS. A
                // failure is only logged, and setup carries on.
                activity.setSelectedFragment(Constants.SELECT_QR_CARD_DETAILS, this);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        initializeClick();
        // This must come after initializeClick, because setOnClickListener makes a view clickable
        // again. passPaymentModel re-enables the button once an option has been picked.
        fragmentAddNewCardQrBinding.button16.setClickable(false);
    }

    private void initializeClick() {
        // Tapping this layout opens the payment-option picker.
        fragmentAddNewCardQrBinding.constraintLayout31.setOnClickListener(this::onClick);
        fragmentAddNewCardQrBinding.button16.setOnClickListener(v -> {
            try {
                // A scan-to-pay trip takes its price from the trip, otherwise the QR details
                // supply it. If neither is present, the tap does nothing, and any exception is
                // dropped.
                if (tripInformation != null && tripInformation.isScanToPay()) {
                    showPaymentProcess(tripInformation.getGrandPrice());
                } else if (qrCodeDetailsModel != null) {
                    showPaymentProcess(qrCodeDetailsModel.getQrGrandPrice());
                }
            } catch (Exception error) {
            }
        });
    }

    /**
     * A null price does nothing. Otherwise the spinner starts and the confirmation request is sent
     * with the current model. An empty price shows only the processing area, while a value such as
     * "25.00" is shown as "25.00 AED" with the card icon.
     */
    public void showPaymentProcess(String grandPrice) {

        if (grandPrice != null) {
            callRotateAnimation();
            // The request goes out before the views are changed. Its callbacks arrive later and
            // overwrite this state.
            callQrPaymentConfirmationApi(paymentFullOptionsModel);
            if (grandPrice.isEmpty()) {
                fragmentAddNewCardQrBinding.totalAmount.setVisibility(View.GONE);
                fragmentAddNewCardQrBinding.cardIcon.setVisibility(View.GONE);
                fragmentAddNewCardQrBinding.clPaymentProcessing.setVisibility(View.VISIBLE);
            } else {
                fragmentAddNewCardQrBinding.clPaymentProcessing.setVisibility(View.VISIBLE);
                fragmentAddNewCardQrBinding.totalAmount.setVisibility(View.VISIBLE);
                fragmentAddNewCardQrBinding.cardIcon.setVisibility(View.VISIBLE);
                fragmentAddNewCardQrBinding.totalAmount.setText(grandPrice + " AED");
            }
        }
    }

    /**
     * Each call builds a fresh rotation from 0 to 180 degrees about the view's centre, taking 5000
     * ms per pass at a linear rate. A repeat count of -1 repeats it endlessly, so the view turns
     * half a circle every 5 s and then restarts from 0. A null activity throws inside the try and
     * only prints the trace.
     */
    private void callRotateAnimation() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rotatePaymentProgress = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    rotatePaymentProgress.setDuration(5000);
                    rotatePaymentProgress.setRepeatCount(-1);
                    rotatePaymentProgress.setInterpolator(new LinearInterpolator());
                    fragmentAddNewCardQrBinding.ivPaymentProces.startAnimation(rotatePaymentProgress);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClick(View view) {
        callQrPendingPaymentOptions();
    }

    /**
     * Only one picker is open at a time, because any earlier one is dismissed before a new one is
     * created. The picker receives the model from getQrPendingPaymentAvailable, which after the
     * first pick is the last result returned.
     */
    private void callQrPendingPaymentOptions() {

        try {
            if (paymentFullOptionsFragment != null) {
                paymentFullOptionsFragment.dismiss();
            }
        } catch (Exception er) {
        }
        try {
            paymentFullOptionsFragment = new PaymentFullOptionsFragment();
            paymentFullOptionsFragment.showDialog(activity, getQrPendingPaymentAvailable(), new PaymentFullOptionsFragment.PaymentFullOptionListner() {
                @Override
                public void passPaymentModel(PaymentFullOptionsModel paymentFullOptionsModelResult) {
                    try {
                        // The order matters. The model is stored first, then setCardInformation
                        // writes its card into the trip or QR details, and only after that does
                        // showQRConfirmation read the card digits back from there.
                        fragmentAddNewCardQrBinding.button16.setClickable(true);
                        paymentFullOptionsModel = paymentFullOptionsModelResult;
                        setCardInformation();
                        showQRConfirmation(paymentFullOptionsModel);
                        paymentFullOptionsFragment.dismiss();
                    } catch (Exception er) {
                    }
                }
            });
            paymentFullOptionsFragment.showToast(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the picker and cancels the rotation so neither outlives this view. Errors from
     * either step are dropped or printed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            if (paymentFullOptionsFragment != null) {
                paymentFullOptionsFragment.dismiss();
            }
        } catch (Exception e) {

        }

        try {
            if (rotatePaymentProgress != null) {
                rotatePaymentProgress.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showQRConfirmation(PaymentFullOptionsModel paymentFullOptionsModel) {
        showConfirmPayment(paymentFullOptionsModel, tripInformation, qrCodeDetailsModel);
    }


    /**
     * Branches on getPayment_type_identifier. "1" opens the cash dialog, and the request is sent
     * only when payWithCash is chosen. "5" picks a wallet label and icon from the second
     * identifier ("1", "4" or anything else). "4" shows the card digits with the card icon. Any
     * other value leaves the view unchanged, and an exception such as a null identifier is
     * dropped.
     */
    private void showConfirmPayment(PaymentFullOptionsModel paymentFullOptionsModel, TripInformation tripInformation, QRCodeDetailsModel qrCodeDetailsModel) {
        try {
            if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("1")) {
                PayAmountAsCashFragment payAmountAsCashFragment = new PayAmountAsCashFragment();
                payAmountAsCashFragment.showDialog(activity, new PayAmountAsCashFragment.buttonClickListener() {
                    @Override
                    public void payWithCash() {
                        callQrPaymentConfirmationApi(paymentFullOptionsModel);
                        payAmountAsCashFragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                        payAmountAsCashFragment.dismiss();
                    }
                });
            } else if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5")) {
                if (paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("1")) {
                    // Both sources give the same wallet_cash label. The checks only require that
                    // one of them exists.
                    if (tripInformation != null) {
                        fragmentAddNewCardQrBinding.tvCardNo.setText(activity.getString(R.string.wallet_cash));
                    } else if (qrCodeDetailsModel != null) {
                        fragmentAddNewCardQrBinding.tvCardNo.setText(activity.getString(R.string.wallet_cash));
                    }
                    fragmentAddNewCardQrBinding.ivAddCardSubscription.setVisibility(View.GONE);
                    fragmentAddNewCardQrBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                    fragmentAddNewCardQrBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.cash_wallet);
                    fragmentAddNewCardQrBinding.button16.setBackgroundResource(R.drawable.ripple_effect);
                } else if (paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                    if (tripInformation != null) {
                        // The label is the wallet_ string followed by the card digits that
                        // setCardInformation just stored in the matching source.
                        fragmentAddNewCardQrBinding.tvCardNo.setText(activity.getString(R.string.wallet_) + tripInformation.getCard_details().getCard_digits());
                    } else if (qrCodeDetailsModel != null) {
                        fragmentAddNewCardQrBinding.tvCardNo.setText(activity.getString(R.string.wallet_) + qrCodeDetailsModel.getCard_details().getCard_digits());
                    }
                    fragmentAddNewCardQrBinding.ivAddCardSubscription.setVisibility(View.GONE);
                    fragmentAddNewCardQrBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                    fragmentAddNewCardQrBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.card_wallet);
                    fragmentAddNewCardQrBinding.button16.setBackgroundResource(R.drawable.ripple_effect);
                } else {
                    fragmentAddNewCardQrBinding.button16.setBackgroundResource(R.drawable.ripple_effect);
                    fragmentAddNewCardQrBinding.ivAddCardSubscription.setVisibility(View.GONE);
                    fragmentAddNewCardQrBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                    fragmentAddNewCardQrBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.wallet);
                    fragmentAddNewCardQrBinding.tvCardNo.setText(activity.getString(R.string.wallet));
                }
            } else if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("4")) {
                // This uses the same precedence as setCardInformation: the trip when its QR list
                // is non-empty, otherwise the QR details. The digits read are therefore the ones
                // just written.
                if (tripInformation != null && tripInformation.getQrAvailablePaymentList().size() > 0) {
                    fragmentAddNewCardQrBinding.tvCardNo.setText(tripInformation.getCard_details().getCard_digits());
                } else if (qrCodeDetailsModel != null && qrCodeDetailsModel.getAvailablePaymentList().size() > 0) {
                    fragmentAddNewCardQrBinding.tvCardNo.setText(qrCodeDetailsModel.getCard_details().getCard_digits());
                }
                fragmentAddNewCardQrBinding.ivAddCardSubscription.setVisibility(View.GONE);
                fragmentAddNewCardQrBinding.tvChangeCardSubscription.setVisibility(View.VISIBLE);
                fragmentAddNewCardQrBinding.ivCardSubscAdd.setBackgroundResource(R.drawable.card);
                fragmentAddNewCardQrBinding.button16.setBackgroundResource(R.drawable.ripple_effect);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The model is built once, while the field is null, from the trip's QR list when it is
     * non-empty, otherwise from the QR details list. Flags are set by exact, case-sensitive
     * contains checks. For example, ["Card", "Wallet"] enables cards and wallet but not cash. If
     * neither list has entries, a default model is returned. Later calls return the stored object
     * unchanged.
     */
    private PaymentFullOptionsModel getQrPendingPaymentAvailable() {

        if (paymentFullOptionsModel == null) {
            paymentFullOptionsModel = new PaymentFullOptionsModel();

            if (tripInformation != null && tripInformation.getQrAvailablePaymentList().size() > 0) {
                if (tripInformation.getQrAvailablePaymentList().contains("Cash")) {
                    paymentFullOptionsModel.setCashAvailable(true);
                    // The "Cash" entry also sets this second flag, and the other two entries do
                    // not.
                    paymentFullOptionsModel.setCashSelectedForEmptyOrNoDefaultInCardList(true);
                }
                if (tripInformation.getQrAvailablePaymentList().contains("Card")) {
                    paymentFullOptionsModel.setCardsAvailable(true);
                }
                if (tripInformation.getQrAvailablePaymentList().contains("Wallet")) {
                    paymentFullOptionsModel.setWalletAvailable(true);
                }
                // This flag is set to false whenever a non-empty list was used.
                paymentFullOptionsModel.setSelectOnePaymentMethodOnly(false);
            } else {
                if (qrCodeDetailsModel != null && qrCodeDetailsModel.getAvailablePaymentList().size() > 0) {
                    if (qrCodeDetailsModel.getAvailablePaymentList().contains("Cash")) {
                        paymentFullOptionsModel.setCashAvailable(true);
                        paymentFullOptionsModel.setCashSelectedForEmptyOrNoDefaultInCardList(true);
                    }
                    if (qrCodeDetailsModel.getAvailablePaymentList().contains("Card")) {
                        paymentFullOptionsModel.setCardsAvailable(true);
                    }
                    if (qrCodeDetailsModel.getAvailablePaymentList().contains("Wallet")) {
                        paymentFullOptionsModel.setWalletAvailable(true);
                    }
                    paymentFullOptionsModel.setSelectOnePaymentMethodOnly(false);
                }
            }
        }
        return paymentFullOptionsModel;
    }


    /**
     * Copies the id, digits, type and last four digits of the picked card into a new CardDetails.
     * It stores it using the trip-first precedence. If neither list has entries, the details are
     * not stored anywhere.
     */
    private void setCardInformation() {
        try {
            CardDetails cardDetails = new CardDetails();
            cardDetails.set_id(paymentFullOptionsModel.getCard_id());
            cardDetails.setCard_digits(paymentFullOptionsModel.getCard_digits());
            cardDetails.setCard_type(paymentFullOptionsModel.getCard_type());
            cardDetails.setCard_last_four_digits(paymentFullOptionsModel.getCard_last_four_digits());
            if (tripInformation != null && tripInformation.getQrAvailablePaymentList().size() > 0) {
                tripInformation.setCard_details(cardDetails);
            } else if (qrCodeDetailsModel != null && qrCodeDetailsModel.getAvailablePaymentList().size() > 0) {
                qrCodeDetailsModel.setCard_details(cardDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a request holding unique_order_id, card_id, payment_type_identifier, an optional
     * second_payment_type_identifier and customer_id. It sends the request, then shows a loader
     * that every callback dismisses, except success when its JSON parse fails.
     */
    private void callQrPaymentConfirmationApi(PaymentFullOptionsModel paymentFullOptionsModel) {
        try {
            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            QRCodeConfirmPaymentApi qrCodeConfirmPaymentApi = new QRCodeConfirmPaymentApi(getActivity(), 108, new QRCodeConfirmPaymentApi.qrCodeConfirmPaymentListener() {

                // Captured by the delayed runnable in success. It stays "" when the response has
                // no converted_trip key.
                String convertedTrip = "";

                @Override
                public void success(String jsonObjectFromResult, ActiveTripJsonModel activeTripJsonModel, String amountPaid) {

                    try {
                        JSONObject jsonObject = new JSONObject(jsonObjectFromResult);
                        try {
                            convertedTrip = jsonObject.has("converted_trip") ? jsonObject.getString("converted_trip") : "";
                            // Only a started trip with a non-empty amountPaid shows that amount.
                            // Otherwise "Payment successful" is passed, but callPaymentAnimation
                            // does nothing when isStartedTrip is false, so no success view appears
                            // before the handoff.
                            if (!amountPaid.isEmpty() && isStartedTrip) {
                                callPaymentAnimation(amountPaid);
                            } else {
                                callPaymentAnimation("Payment successful");
                            }
                        } catch (JSONException ignored) {
                        }

                        // The handoff runs 1000 ms later through a Handler on the calling thread's
                        // Looper. If the response was not valid JSON, the outer catch skips the
                        // handoff entirely.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isStartedTrip) {
                                    callRatingPageListener.callTripStatus(activeTripJsonModel, convertedTrip);
                                } else {
                                    callRatingPageListener.callRatingPage(jsonObject, activeTripJsonModel);
                                }
                            }
                             }, 1000);
                    } catch (Exception e) {
                    }

                    // Runs after the handoff is scheduled, whatever the outcome of parsing.
                    loadingIndiFragment.dismiss();
                }

                @Override
                public void failure(String message) {
                    callPaymentFailedAnimation(message);
                    loadingIndiFragment.dismiss();
                }

                @Override
                public void cashPayment(String message) {
                    // When the model has cash selected, the cash status screen shows the message.
                    // Otherwise the message is toasted, except for "Something went wrong" in any
                    // letter case, which is suppressed.
                    if (paymentFullOptionsModel.isCashSelected()) {
                        setCashPaymentAnimation(message);
                    } else {
                        if (!message.equalsIgnoreCase("Something went wrong")) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                    loadingIndiFragment.dismiss();
                }

                @Override
                public void exceptionRetry() {
                    // negativeClick sends the request again with the same model, and positiveClick
                    // does nothing. The loader is dismissed here first.
                    loadingIndiFragment.dismiss();
                    DialogGeneral dialogGeneral = new DialogGeneral();
                    dialogGeneral.setTexts(activity.getString(R.string.wake_up_your_connection), activity.getString(R.string.faceing_network_issue),
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.retry), ContextCompat.getDrawable(getBaseActivity(), R.drawable.snail_internet));
                    dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                        @Override
                        public void negativeClick() {
                            callQrPaymentConfirmationApi(paymentFullOptionsModel);
                        }

                        @Override
                        public void positiveClick() {
                        }
                    });
                    dialogGeneral.showDialog(getBaseActivity());
                }

                @Override
                public void cardFailed(String message) {
                    callPaymentFailedAnimation(message);
                    loadingIndiFragment.dismiss();
                }
            });
            // The stored user_id is sent as customer_id. It falls back to "" if the preference
            // read throws.
            String userId;
            try {
                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                userId = preferenceHandler.readString(getActivity(), "user_id", "");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
                userId = "";
            }
            qrCodeConfirmPaymentApi.setEncryption_type(2);
            // The order id comes from the trip when the trip has one, otherwise from the QR
            // details. If neither has one, the key is omitted.
            if (this.tripInformation != null && this.tripInformation.getQrUniqueOrderID() != null)
                qrCodeConfirmPaymentApi.jsonParameterAdd("unique_order_id", tripInformation.getQrUniqueOrderID());
            else if (this.qrCodeDetailsModel != null && this.qrCodeDetailsModel.getQrUniqueOrderId() != null)
                qrCodeConfirmPaymentApi.jsonParameterAdd("unique_order_id", qrCodeDetailsModel.getQrUniqueOrderId());
            // A stored card id of "cash", in any letter case, is sent as an empty card_id. For
            // example, "Cash" becomes "", while an id such as "abc123" is sent as it is.
            if (this.tripInformation != null && this.tripInformation.getQrAvailablePaymentList().size() > 0) {
                if (this.tripInformation.getCard_details().get_id().equalsIgnoreCase("cash")) {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("card_id", "");
                } else {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("card_id", this.tripInformation.getCard_details().get_id());
                }
            } else if (qrCodeDetailsModel != null && qrCodeDetailsModel.getAvailablePaymentList().size() > 0) {
                if (qrCodeDetailsModel.getCard_details().get_id().equalsIgnoreCase("cash")) {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("card_id", "");
                } else {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("card_id", qrCodeDetailsModel.getCard_details().get_id());
                }
            }
            // For identifier "4", card_id is added again as the raw stored id, using the same
            // source precedence.
            if (this.paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("4")) {
                qrCodeConfirmPaymentApi.jsonParameterAdd("payment_type_identifier", "4");
                if (this.tripInformation != null && this.tripInformation.getQrAvailablePaymentList().size() > 0) {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("card_id", this.tripInformation.getCard_details().get_id());
                } else if (this.qrCodeDetailsModel != null && this.qrCodeDetailsModel.getAvailablePaymentList().size() > 0) {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("card_id", this.qrCodeDetailsModel.getCard_details().get_id());
                }
            } else if (this.paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5")) {
                qrCodeConfirmPaymentApi.jsonParameterAdd("payment_type_identifier", "5");
                // The second identifier is sent only when it is "1" or "4". A null or any other
                // value sends "5" alone.
                if (this.paymentFullOptionsModel.getSecond_payment_type_identifier() != null && this.paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("1")) {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("second_payment_type_identifier", "1");
                } else if (this.paymentFullOptionsModel.getSecond_payment_type_identifier() != null && this.paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                    qrCodeConfirmPaymentApi.jsonParameterAdd("second_payment_type_identifier", "4");
                }
            } else if (this.paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("1")) {
                qrCodeConfirmPaymentApi.jsonParameterAdd("payment_type_identifier", "1");
            }
            qrCodeConfirmPaymentApi.jsonParameterAdd("customer_id", userId);

            // This runs after every parameter has been added, and callApi runs last.
            qrCodeConfirmPaymentApi.jsonParamterToPost("data");
            qrCodeConfirmPaymentApi.callApi();
            // The loader is shown after the request starts, and only if it is not already added.
            // Each callback dismisses the loader instance created for its own request.
            if (!loadingIndiFragment.isAdded()) {
                loadingIndiFragment.showDialog(activity);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows the cash-pending state: spinner, cash icon, the server message, and the grand price
     * with " AED", taken from the trip first and otherwise from the QR details.
     */
    private void setCashPaymentAnimation(String message) {
        callRotateAnimation();
        fragmentAddNewCardQrBinding.clPaymentProcessing.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.totalAmount.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.cardIcon.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.cardIcon.setImageResource(R.drawable.cash);
        fragmentAddNewCardQrBinding.clCardAmountSubsc.setVisibility(View.GONE);
        fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setText(message);
        fragmentAddNewCardQrBinding.totalAmount.setVisibility(View.VISIBLE);
        try {
            if (this.tripInformation != null && tripInformation.getGrandPrice() != null)
                fragmentAddNewCardQrBinding.totalAmount.setText(tripInformation.getGrandPrice() + " AED");
            else
                if (qrCodeDetailsModel != null && qrCodeDetailsModel.getQrGrandPrice() != null)
                    fragmentAddNewCardQrBinding.totalAmount.setText(qrCodeDetailsModel.getQrGrandPrice() + " AED");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Acts only when isStartedTrip is true. ivBluetic's drawable must implement Animatable,
     * otherwise the cast throws out of this method.
     */
    private void callPaymentAnimation(String amountPaid) {
        if (isStartedTrip) {
            callRotateAnimation();
            fragmentAddNewCardQrBinding.clPaymentProcessing.setVisibility(View.VISIBLE);
            fragmentAddNewCardQrBinding.ivBluetic.setVisibility(View.VISIBLE);
            ((Animatable) fragmentAddNewCardQrBinding.ivBluetic.getDrawable()).start();
            fragmentAddNewCardQrBinding.totalAmount.setVisibility(View.GONE);
            fragmentAddNewCardQrBinding.cardIcon.setVisibility(View.GONE);
            fragmentAddNewCardQrBinding.clCardAmountSubsc.setVisibility(View.GONE);
            fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setVisibility(View.VISIBLE);
            fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setText(amountPaid);
        }
    }

    /**
     * Shows the failure icon and the message in red (#CB0000), and hides the amount, icon and card
     * block. The rotation started earlier is not touched.
     */
    private void callPaymentFailedAnimation(String message) {
        fragmentAddNewCardQrBinding.clPaymentProcessing.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.totalAmount.setVisibility(View.GONE);
        fragmentAddNewCardQrBinding.cardIcon.setVisibility(View.GONE);
        fragmentAddNewCardQrBinding.clCardAmountSubsc.setVisibility(View.GONE);
        fragmentAddNewCardQrBinding.failure.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setVisibility(View.VISIBLE);
        fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setText(message);
        fragmentAddNewCardQrBinding.tvPaymentStatsSubscr.setTextColor(Color.parseColor("#CB0000"));
    }


    /**
     * Tells the listener the fragment is gone. Errors from the listener are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (callRatingPageListener != null) {
                callRatingPageListener.dismissed();
            }
        } catch (Exception e) {
        }
    }

    /**
     * callRatingPage receives the parsed response for trips that have not started. callTripStatus
     * receives the converted trip value for started trips. dismissed is called from onDestroy.
     */
    public interface CallRatingPageListener {
        void callRatingPage(JSONObject jsonObjectFromResult, ActiveTripJsonModel activeTripJsonModel);
        void callTripStatus(ActiveTripJsonModel activeTripJsonModel, String convertedTrip);
        void dismissed();
    }
}
