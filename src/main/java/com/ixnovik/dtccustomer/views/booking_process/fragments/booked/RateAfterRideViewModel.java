/*
 * Drives the screen shown after a trip ends. It fills the fare, toll and other-charge receipts,
 * the payment split and the grand total from the trip model. It then lets the rider rate the
 * driver, add a tip or a charity gift, and pay any amount still owed. Rating stays blocked while
 * rateingSubmittable is false, which the pending-pay display sets while money is owed. Tip and
 * charity replies replace processActiveorder, and every receipt is rebuilt from the new trip.
 * fetchIfHasPendingAmount must run before showIfHasPendinAmountToPay, which only reads the amounts
 * it stores.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.booked;

import static com.ixnovik.dtccustomer.utils.GeneralUtils.print1StackTrace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.ComplimentListLowRateAdapter;
import com.ixnovik.dtccustomer.adapter.ComplimentsRateAfterRideAdapter;
import com.ixnovik.dtccustomer.adapter.PaymentSplitupAdapter;
import com.ixnovik.dtccustomer.adapter.ReasonsSubSubAdapter;
import com.ixnovik.dtccustomer.adapter.google_map.OrderInfoAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentRateAfterRideBinding;
import com.ixnovik.dtccustomer.models.ActiveOrderStatusModel;
import com.ixnovik.dtccustomer.models.ActiveTripJsonModel;
import com.ixnovik.dtccustomer.models.IntermediateRateingModel;
import com.ixnovik.dtccustomer.models.OrderStatuses;
import com.ixnovik.dtccustomer.models.PaymentFullOptionsModel;
import com.ixnovik.dtccustomer.models.PaymentSplitupModel;
import com.ixnovik.dtccustomer.models.RateingComplimentModel;
import com.ixnovik.dtccustomer.models.RatingSelectionModel;
import com.ixnovik.dtccustomer.models.TollsRecieptModel;
import com.ixnovik.dtccustomer.payment.PaymentFullOptionsFragment;
import com.ixnovik.dtccustomer.popups.AddCharityFragment;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.RatingTripDialogFragment;
import com.ixnovik.dtccustomer.popups.TipsDecidingFragment;
import com.ixnovik.dtccustomer.server_api.AddCharityApi;
import com.ixnovik.dtccustomer.server_api.PendingPayAmountApi;
import com.ixnovik.dtccustomer.server_api.RateDriverApi;
import com.ixnovik.dtccustomer.server_api.TipGivingApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.DateTimeUtils;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RateAfterRideViewModel {
    FragmentRateAfterRideBinding fragmentRateAfterRideBinding;
    BookingProcessActivity activtity;
    /**
     * Binding, activity, trip and owning fragment come from the constructor. processActiveorder is
     * replaced after a successful tip or charity request, and every receipt method reads its
     * current value.
     */
    ActiveTripJsonModel processActiveorder;
    RateAfterRideFragment rateAfterRideFragment;
    private OrderInfoAdapter orderInfoAdapter;
    private OrderInfoAdapter otherInfoAdapter;
    private OrderInfoAdapter tollInfoAdapter;
    private PaymentSplitupAdapter paymentSplitupAdapter;
    /**
     * Dialog type reported by the rating dialog, 0 until it first reports. With type 2 the submit
     * button needs at least one reason key. With type 1, removeRatingTextShow keeps the chosen
     * stars.
     */
    private int ratingSelectedType;
    /**
     * Last star value passed to callRateingDialog. Tapping either rating summary reopens the
     * dialog with it, so the rider edits the earlier choice instead of starting again.
     */
    private float lastSelectedRatedRateing;
    ComplimentListLowRateAdapter complimentListLowRateAdapter;
    /**
     * Compliment cell texts picked in the grid. The same list is handed to
     * ComplimentsRateAfterRideAdapter, and each grid tap toggles an entry and then refreshes that
     * adapter.
     */
    final List<String> selectedCellComplimentList = new ArrayList<>();
    /**
     * Picked sub-sub reason keys, plus the titles of the groups they were picked under.
     * ReasonsSubSubAdapter gets the key list and ComplimentListLowRateAdapter gets the title list.
     * Closing the high-rated sub-reason panel clears both.
     */
    final List<String> selectedSubSubReasonKey = new ArrayList<>();
    final List<String> selectedSubSubHeadString = new ArrayList<>();
    boolean isComplimnetCellsSelected = false;
    boolean isSubReasonsSelected = false;
    private boolean skippedRating = true;
    IntermediateRateingModel intermediateRateingFinalModel;
    /**
     * Set by setDefaultCommentFlow. getCommentLeaved takes the plain leave-comment box text only
     * while this is true.
     */
    private boolean isRatingReasonsIsEmpty = false;
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;
    boolean firstRun;
    /**
     * True while a rating request is in flight, so repeated submit taps send nothing more. The
     * success and failure callbacks and both retry buttons clear it.
     */
    boolean rateingApiCalled = false;
    boolean ratingStarClicked = false;
    /**
     * Must be true for the submit button to call the API. The pending-pay display turns it off
     * while an amount is owed and back on once that amount reaches 0.
     */
    boolean rateingSubmittable = false;
    /**
     * Tip choices from the last tip dialog. They pre-fill the next tip dialog, and the wallet flag
     * and card details also pre-fill the charity dialog. A successful tip clears the amount, the
     * card id and the card type.
     */
    private String tipGivingCardId = "";
    private String charityPayingCardId = "";
    private String tipAmount = "";
    private String cardLastDigits = "";
    private String cardTypeTip = "";
    /**
     * Charity amount that is posted. It starts as "1" and is replaced at click time by the trip's
     * charity amount when that value passes emptyNullCheckValidated.
     */
    private String charity_Amount = "1";
    private boolean forTipWalletSelected = false;
    private boolean forCharityWalletSelected = false;
    /**
     * Set after the first successful tip. After that, picking another amount only updates the tip
     * row and sends no request.
     */
    private boolean tipSuccessInRateing = false;
    /**
     * One loader instance reused for every pending-pay request, so its isVisible check stops a
     * resend from showing it a second time.
     */
    LoadingIndiFragment pendingLoadingFragment = new LoadingIndiFragment();

    /**
     * Wires the page in this order: receipts and a reset rating first, then charity visibility,
     * the Ish payment panel, every click and rating listener, and last the tip row and gift box.
     * With a null activity nothing at all is set up. Each block has its own try, so a failing step
     * skips only the rest of its own block.
     */
    @SuppressLint("SetTextI18n")
    public RateAfterRideViewModel(final BookingProcessActivity activtity, final FragmentRateAfterRideBinding fragmentRateAfterRideBinding, final ActiveTripJsonModel processActiveorder, final RateAfterRideFragment rateAfterRideFragment) {
        this.fragmentRateAfterRideBinding = fragmentRateAfterRideBinding;
        this.activtity = activtity;
        this.processActiveorder = processActiveorder;
        this.rateAfterRideFragment = rateAfterRideFragment;

        if (activtity != null) {

            try {
                // Starts from the paid, rateable state; the pending-pay display can later hide the
                // paid row and turn rating off. These steps share one try, so an exception in any
                // of them skips the remaining receipt builders and giftText.
                fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.VISIBLE);
                rateAfterRideFragment.callRatingPageCalled();
                rateingSubmittable = true;
                fragmentRateAfterRideBinding.ratingClose.setVisibility(View.VISIBLE);
                // Created here because callInAppReview uses it after a five-star rating is
                // accepted.
                reviewManager = ReviewManagerFactory.create(activtity);
                setRatingEmpty();
                setOrderDetailsReciept();
                setTollChargesReciept();
                setOtherChargeReciept();
                setPaymentSplitAdapter();
                setGrandTotal();
                // Field initializers, giftText's included, run before this constructor body, so
                // the value stored here is the text the gift box later shows.
                giftText = processActiveorder.getCurrentTripDetails().getSubscriptionGiftText();
            } catch (Exception e) {
                print1StackTrace(e);
            }

            //charity
            try {
                if (processActiveorder != null) {
                    if (processActiveorder.getCurrentTripDetails() != null) {
                        if (processActiveorder.getCurrentTripDetails().getShow_charity() != null)
                            if (!processActiveorder.getCurrentTripDetails().getShow_charity().isEmpty() && !processActiveorder.getCurrentTripDetails().getShow_charity().equalsIgnoreCase("0")) {
                                fragmentRateAfterRideBinding.contributeWrapper.setVisibility(View.VISIBLE);
                            } else {
                                fragmentRateAfterRideBinding.contributeWrapper.setVisibility(View.GONE);
                            }
                    }
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }


            try {
                if (processActiveorder.getCurrentTripDetails() != null) {
                    processActiveorder.getCurrentTripDetails().getPayment_type_identifier();
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }

            // Uses the constructor argument, which matches the field at this point, so the Ish
            // panel reflects the trip given to the constructor.
            updatePayRateingPage(processActiveorder);

            //if the rating number is clicked, user can rate again
            fragmentRateAfterRideBinding.tvRatedValuesShowEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!String.valueOf(lastSelectedRatedRateing).isEmpty()) {
                        callRateingDialog(lastSelectedRatedRateing);
                        Log.d("Clicked", "onClick:1");
                    }
                }
            });

            //if the rating number is clicked, user can rate again
            fragmentRateAfterRideBinding.tvRatedValuesShowEditCompliment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!String.valueOf(lastSelectedRatedRateing).isEmpty()) {
                        callRateingDialog(lastSelectedRatedRateing);
                        Log.d("Clicked", "onClick:2");
                    }
                }
            });

            //Close rating
            fragmentRateAfterRideBinding.ratingClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears skippedRating and logs the skip event for this trip. It then replaces
                    // the page with the home cover page without sending any rating.
                    skippedRating = false;
                    EventCallingServices.skipTripRateEvent(processActiveorder, activtity);
                    activtity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
                }
            });

            //Rating Submitbutton click
            fragmentRateAfterRideBinding.clUpdateRideHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Three outcomes. While payment is owed, a toast asks to complete payment.
                        // For dialog type 2 with no reason key, a toast asks for a reason and the
                        // stars go back to 0. Otherwise callRateingapi runs, and it does its own
                        // stars-above-zero check.
                        if (rateingSubmittable) {
                            if (ratingSelectedType == 2) {
                                if (selectedkeyMapFinal != null && selectedkeyMapFinal.size() > 0) {
                                    callRateingapi();
                                } else {
                                    activtity.showToastShort(activtity.getString(R.string.select_a_reason_to_proceed));
                                    setRatingEmpty();
                                }

                            } else {
                                callRateingapi();
                            }
                        } else {
                            activtity.showToastShort(activtity.getString(R.string.complete_payment_to_proceed));
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                }
            });

            //Rating sub sub 's arrow back icon
            fragmentRateAfterRideBinding.ivBackSubSubReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides only the sub-sub list. Refreshing the sub-reason adapter lets it
                    // redraw from selectedSubSubHeadString, which passReasonKey may have changed
                    // while the sub-sub list was open.
                    fragmentRateAfterRideBinding.clSubSub.setVisibility(View.GONE);
                    try {
                        if (complimentListLowRateAdapter != null)
                            complimentListLowRateAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            });

            //Rating sub sub 's others section close icon
            fragmentRateAfterRideBinding.ivCloseComplimentSubReasons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentRateAfterRideBinding.clOthersSubReasonsHead.setVisibility(View.GONE);
                    try {
                        // When the others comment is left empty, "others" is taken out of the
                        // selected titles so that group no longer reads as chosen. Typed text
                        // keeps it selected.
                        if (fragmentRateAfterRideBinding.etCommentOthersSubReasons.getText().toString().length() == 0) {
                            try {
                                if (selectedSubSubHeadString != null)
                                    if (selectedSubSubHeadString.contains("others")) {
                                        //removing others keyword
                                        selectedSubSubHeadString.remove("others");
                                        //notifying the adapter
                                        complimentListLowRateAdapter.notifyDataSetChanged();
                                    }
                            } catch (Exception e) {
                                print1StackTrace(e);
                            }
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    try {
                        // Hides the soft keyboard using the window token of whichever view has
                        // focus. With no focused view the keyboard is left as it is.
                        InputMethodManager inputManager = (InputMethodManager) activtity.getSystemService(Context.INPUT_METHOD_SERVICE);

                        View view = null;
                        try {
                            view = activtity.getCurrentFocus();
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                        if (view != null) {
                            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                                    0);
                        }
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }

                }
            });

            //Close icon for compliment cells
            fragmentRateAfterRideBinding.ivCloseComplimentCells.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Undoes the whole compliment-cell step. Stars go back to 0 with a grey
                        // submit button, the panels and fade are hidden, the picked cells and the
                        // others comment are cleared, and the keyboard is hidden.
                        setRatingEmpty();
                        closeComplimentCellLayers();
                        selectedCellComplimentList.clear();
                        isComplimnetCellsSelected = false;
                        fragmentRateAfterRideBinding.etCommentOthers.setText("");
                        if (rateAfterRideFragment != null)
                            rateAfterRideFragment.hideKeyboardFromFragment();
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            });


            //Compliment High rated sub reason close
            fragmentRateAfterRideBinding.ivCloseComplimentListHighRated.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same reset for the sub-reason panel. Both others comment boxes, the
                        // picked keys and the titles are cleared, so the panel starts empty next
                        // time.
                        setRatingEmpty();
                        closeComplimentCellLayers();
                        fragmentRateAfterRideBinding.etCommentOthersSubReasons.setText("");
                        fragmentRateAfterRideBinding.etCommentCommentBoxOthersSubReasons.setText("");
                        selectedSubSubReasonKey.clear();
                        selectedSubSubHeadString.clear();
                        isSubReasonsSelected = false;
                        if (rateAfterRideFragment != null)
                            rateAfterRideFragment.hideKeyboardFromFragment();

                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            });

            //Rating bar action
            fragmentRateAfterRideBinding.ratingRideHistory.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {

                    try {
                        // Only rider touches count. setRating calls from setRatingEmpty also fire
                        // this listener, but the bar is not pressed then. ratingStarClicked blocks
                        // re-entry while one change is handled, and each path clears it again.
                        if (!ratingStarClicked)
                            if (ratingBar.isPressed()) {
                                ratingStarClicked = true;

                                // A new star value discards the reasons and comment gathered for
                                // the old one, so the dialog opens with nothing selected.
                                selectedkeyMapFinal.clear();
                                parentReasonsKeysFinal.clear();
                                ratingReasonsTitles.clear();
                                parentReasonsValuesFinal.clear();
                                ratingComplimentTitles.clear();
                                commentedWordForRating = "";

                                // Math.round decides whether the dialog opens. A value of 0.5
                                // rounds to 1 and opens it. A value of 0 only greys the submit
                                // button.
                                if (Math.round(rating) > 0) {
                                    try {
                                        callRateingDialog(rating);
                                        Log.d("Clicked", "onClick:3");
                                        fragmentRateAfterRideBinding.clUpdateRideHistory.setBackgroundResource(R.drawable.ripple_effect);
                                        ratingStarClicked = false;
                                    } catch (Exception e) {
                                        print1StackTrace(e);
                                    }

                                } else {
                                    try {
                                        fragmentRateAfterRideBinding.clUpdateRideHistory.setBackgroundResource(R.color.notification_text_grey);
                                        ratingStarClicked = false;
                                    } catch (Exception e) {
                                        print1StackTrace(e);
                                    }
                                }
                            }
                    } catch (Exception e) {
                        ratingStarClicked = false;
                        print1StackTrace(e);
                    }

                }
            });

            fragmentRateAfterRideBinding.tvAddTip.setOnClickListener(view -> callTipProgram());

            //Add charity
            fragmentRateAfterRideBinding.textView73.setOnClickListener(view -> {
                // Reads the trip's charity amount at click time, then opens the charity dialog
                // pre-filled with the tip's wallet flag and card details. On confirm, the dialog
                // closes and the chosen card id and wallet flag are stored for callCharityApi. The
                // request then posts charity_Amount.
                if (processActiveorder != null) {
                    try {
                        try {
                            if (activtity.emptyNullCheckValidated(processActiveorder.getCurrentTripDetails().getCharity_amount()))
                                charity_Amount = processActiveorder.getCurrentTripDetails().getCharity_amount();
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                        AddCharityFragment addCharityFragment = new AddCharityFragment(forTipWalletSelected, charity_Amount, tipGivingCardId, cardLastDigits, cardTypeTip);
                        addCharityFragment.showTipsDialog(activtity, new AddCharityFragment.AddCharityListner() {
                            @Override
                            public void amountAdded(String amount, boolean isWalletSelected, String cardId, String lastDigitsOfSelectedCard, String cardType) {
                                addCharityFragment.dismiss();
                                if (activtity != null) {
                                    charityPayingCardId = cardId;
                                    forCharityWalletSelected = isWalletSelected;
                                    callCharityApi(charity_Amount, "");
                                }
                            }
                        });
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }
            });

            fragmentRateAfterRideBinding.clPendingPayAddCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentFullOptionsFragment paymentFullOptionsFragment = new PaymentFullOptionsFragment();
                    // Opens the payment options the activity builds for this trip. Saving a
                    // non-null choice closes the dialog and posts that choice with no queue id.
                    paymentFullOptionsFragment.showDialog(activtity, activtity.setPaymentModelOption(processActiveorder), new PaymentFullOptionsFragment.PaymentFullOptionListner() {
                        @Override
                        public void passPaymentModel(PaymentFullOptionsModel paymentFullOptionsModel) {
                            //here on Save Changes Clicked
                            if (paymentFullOptionsModel != null) {
                                paymentFullOptionsFragment.dismiss();
                                callPendingPayAmount(paymentFullOptionsModel, "");
                            }
                        }
                    });

                    try {
                        // After the dialog is shown, the stored order-status record may hold a
                        // wallet card failure message, which is passed to the dialog. With no
                        // stored record nothing is passed.
                        String orderStatusValue = new PreferenceHandler(2).readString(activtity, "order_statuses", "");
                        if ((orderStatusValue != null && !orderStatusValue.isEmpty())) {

                            OrderStatuses orderStatuses = new OrderStatuses(orderStatusValue);

                            if (activtity.emptyNullCheckValidated(orderStatuses.getwCardFail())) {
                                paymentFullOptionsFragment.setWalletFailMessage(orderStatuses.getwCardFail());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            fragmentRateAfterRideBinding.clGiftSubscriptionBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the gift box replays its animation, unless the detail view is
                    // already showing.
                    subscribeBoxAnimation();
                }
            });

            // Tip row visibility is decided after the listeners are set. The gift box comes last
            // and schedules its first animation 1.5 seconds later.
            showTipIfLiteVersion();

            showSubscriptionGiftBox();

        }
    }

    /**
     * Shows the pending cash amount in the paid row, adding " AED" when the text lacks it; "30"
     * becomes "30 AED". When that amount fails emptyNullCheckValidated, the trip's total price
     * info is shown unchanged.
     */
    private void showFareCharge() {
        try {
            if (activtity != null && activtity.emptyNullCheckValidated(processActiveorder.getCurrentTripDetails().getPending_cash_amount_str())) {
                String amount = processActiveorder.getCurrentTripDetails().getPending_cash_amount_str();
                if (!amount.contains("AED"))
                    amount = amount + " AED";

                fragmentRateAfterRideBinding.tvPaidWithResult.setText(amount);
            } else {
                fragmentRateAfterRideBinding.tvPaidWithResult.setText(processActiveorder.getCurrentTripDetails().getTotal_price_info());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last payment choice posted by callPendingPayAmount, null until one is posted. The
     * pending-pay display reads it to draw the icon and text of the payment being processed.
     */
    private PaymentFullOptionsModel paymentFullOptionsModel;

    /**
     * Posts the chosen payment for the amount still owed, then shows the shared loader. The choice
     * fields are added only for a non-null model and the queue id only when non-empty; the order
     * id is always added. retryWithQueueId resends the same model with the server's queue id.
     * Failure closes the loader and shows any message.
     */
    private void callPendingPayAmount(PaymentFullOptionsModel paymentFullOptionsModel, String queueId) {
        try {
            this.paymentFullOptionsModel = paymentFullOptionsModel;
            GeneralUtils.log_d("year", "callPendingPayAmount: ");
            // On success nothing is owed any more: the pending-pay display reaches its settled
            // state, which closes the pay loader and shows the page as paid.
            PendingPayAmountApi pendingPayAmountApi = new PendingPayAmountApi(activtity, new PendingPayAmountApi.PendingPaymentTypeListner() {
                @Override
                public void success(JSONObject dataJson) {
                    failedPayCashAmount = failedPayCardAmount = "0";
                    // Passes the trip held before this call, so the edit status and payment
                    // identifiers come from that trip, while the amounts are the zeros just set.
                    showIfHasPendinAmountToPay(processActiveorder.getCurrentTripDetails());
                }

                @Override
                public void failure(String message) {
                    try {
                        GeneralUtils.log_d("year", "callPendingPayAmount: dismissPendingPayLoading 1");
                        dismissPendingPayLoading();
                        //show toast
                        if (activtity.emptyNullCheckValidated(message))
                            activtity.showToastLong(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void retryWithQueueId(String queueId) {
                    if (activtity.emptyNullCheckValidated(queueId))
                        callPendingPayAmount(paymentFullOptionsModel, queueId);
                }
            });
            pendingPayAmountApi.setEncryption_type(2);

            if (paymentFullOptionsModel != null) {
                try {
                    pendingPayAmountApi.jsonParameterAdd("edit_type", "payment");
                    pendingPayAmountApi.jsonParameterAdd("payment_type_identifier", paymentFullOptionsModel.getPayment_type_identifier());
                    pendingPayAmountApi.jsonParameterAdd("second_payment_type_identifier", paymentFullOptionsModel.getSecond_payment_type_identifier());
                    pendingPayAmountApi.jsonParameterAdd("card_id", paymentFullOptionsModel.getCard_id());
                    pendingPayAmountApi.jsonParameterAdd("payment_reference_num", paymentFullOptionsModel.getReference_num());
                    pendingPayAmountApi.jsonParameterAdd("payment_type", paymentFullOptionsModel.getPayment_type_id());
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }

            if (queueId != null && !queueId.isEmpty())
                pendingPayAmountApi.jsonParameterAdd("queue_id", queueId);

            pendingPayAmountApi.jsonParameterAdd("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());
            pendingPayAmountApi.jsonParamterToPost("data");
            pendingPayAmountApi.callApi();

            // Shown after callApi is issued. The isVisible check keeps a resend from showing the
            // same instance twice.
            if (pendingLoadingFragment != null) {
                if (!pendingLoadingFragment.isVisible())
                    pendingLoadingFragment.showDialog(activtity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Here We Dismiss The Loading Screen If Any
     */
    private void dismissPendingPayLoading() {
        try {
            if (pendingLoadingFragment != null) {
                if (pendingLoadingFragment.isVisible()) {
                    pendingLoadingFragment.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a charity gift for this trip, paid from the wallet ("W") or the stored card ("C").
     * Success swaps processActiveorder for the returned trip and rebuilds every receipt and the
     * total. A queue id from the server, or the retry dialog's right button, resends the same
     * amount.
     */
    private void callCharityApi(String charity_amount, String queueId) {
        try {
            AddCharityApi addCharityApi = new AddCharityApi(activtity, 83, new AddCharityApi.AddCharityInterfaceListner() {

                @Override
                public void success(ActiveTripJsonModel activeTripJsonModel) {
                    // The returned trip replaces the old one before the rebuild, because every
                    // receipt builder reads processActiveorder.
                    processActiveorder = null;
                    processActiveorder = activeTripJsonModel;

                    setOrderDetailsReciept();
                    setOtherChargeReciept();
                    setTollChargesReciept();
                    setPaymentSplitAdapter();
                    setGrandTotal();
                }

                @Override
                public void failure(String message) {
                    try {
                        if (activtity.emptyNullCheckValidated(message)) {
                            activtity.showToastShort(message);
                        }
                        fragmentRateAfterRideBinding.textView73.setVisibility(View.VISIBLE);
                        fragmentRateAfterRideBinding.contributeTxt.setText(R.string.charity_1aed);
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                }

                @Override
                public void retryWithQueueId(String queueId) {
                    callCharityApi(charity_amount, queueId);
                }
            });

            addCharityApi.setEncryption_type(2);
            addCharityApi.jsonParameterAdd("amount", charity_amount);
            addCharityApi.jsonParameterAdd("payment_type", forCharityWalletSelected ? "W" : "C");
            addCharityApi.jsonParameterAdd("card_id", charityPayingCardId);
            addCharityApi.jsonParameterAdd("unique_order_id", processActiveorder.getCurrentTripDetails().getUniqueOrderId());
            if (activtity.emptyNullCheckValidated(queueId))
                addCharityApi.jsonParameterAdd("queue_id", queueId);

            addCharityApi.jsonParamterToPost("data");
            addCharityApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicatinRetryNegativeRight() {

                    callCharityApi(charity_amount, "");
                }

                // The left retry button does nothing, so the given text set after callApi stays on
                // screen.
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }
            });

            addCharityApi.setConnectionQualityListener(activtity);
            addCharityApi.callApi();

            // Set at once without waiting for the reply. failure() restores the add link and the
            // plain charity text.
            fragmentRateAfterRideBinding.textView73.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.contributeTxt.setText(R.string.charity_1aed_given);
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * The tip row shows only when liteOrder is "1" and liteVersion parses to 3 or more; "4" shows
     * it and "2" hides it. A null liteOrder leaves the row as laid out. A liteVersion that does
     * not parse throws NumberFormatException, which is caught, and the row is unchanged.
     */
    private void showTipIfLiteVersion() {
        try {
            if (processActiveorder != null) {
                if (processActiveorder.getCurrentTripDetails().getLiteOrder() != null) {
                    if (!processActiveorder.getCurrentTripDetails().getLiteOrder().isEmpty() && !processActiveorder.getCurrentTripDetails().getLiteOrder().equals("null") && processActiveorder.getCurrentTripDetails().getLiteOrder().equals("1")) {
                        if (Integer.parseInt(processActiveorder.getCurrentTripDetails().getLiteVersion()) >= 3) {
                            fragmentRateAfterRideBinding.clTipDriver.setVisibility(View.VISIBLE);
                        } else {
                            fragmentRateAfterRideBinding.clTipDriver.setVisibility(View.GONE);
                        }
                    } else {
                        fragmentRateAfterRideBinding.clTipDriver.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Reason selections kept between dialog openings. callRateingDialog hands them to the dialog,
     * reasonsEntered refills them from its reply, and a new star press clears them. callRateingapi
     * posts parentReasonsKeysFinal as parent_reason and selectedkeyMapFinal as reasons.
     */
    List<String> selectedkeyMapFinal = new ArrayList<>();
    List<String> parentReasonsKeysFinal = new ArrayList<>(), parentReasonsValuesFinal = new ArrayList<>();
    List<RatingSelectionModel> ratingReasonsTitles = new ArrayList<>();
    List<RateingComplimentModel> ratingComplimentTitles = new ArrayList<>();
    /**
     * Comment returned by the rating dialog. It is posted as comments and logged with the rate
     * event.
     */
    private String commentedWordForRating = "";

    /**
     * Opens the rating dialog at the rounded star value; 3.6 opens it at 4. Closing the dialog
     * only records its type and frees the star listener, keeping earlier reasons. Entering reasons
     * replaces all five lists and the comment, then redraws the summary. setArrayMaps runs after
     * showDialog with the current selections, so reopening shows what was picked before.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void callRateingDialog(float currentRating) {
        Log.d("Clicked", "onClick:done");
        final RatingTripDialogFragment ratingTripDialogFragment = new RatingTripDialogFragment();
        lastSelectedRatedRateing = currentRating;
        ratingTripDialogFragment.showDialog(activtity, Math.round(currentRating), new RatingTripDialogFragment.RatingTripDialogListner() {
            @Override
            public void dismissDialog(int ratingTripDialogType) {
                ratingTripDialogFragment.dismiss();
                ratingStarClicked = false;
                ratingSelectedType = ratingTripDialogType;
            }

            @Override
            public void reasonsEntered(String commentedWord, List<RateingComplimentModel> ratingComplimentTitlesSend, List<RatingSelectionModel> ratingReasonsTitlesSend, List<String> selectedkeyMapFinalSend, List<String> parentReasonsValuesFinalSend, List<String> parentReasonsKeysFinalSend, int ratingTripDialogType) {

                try {

                    // The lists are cleared and refilled rather than reassigned, so these same
                    // list objects are the ones setArrayMaps receives on the next opening.
                    selectedkeyMapFinal.clear();
                    parentReasonsKeysFinal.clear();
                    ratingReasonsTitles.clear();
                    parentReasonsValuesFinal.clear();
                    ratingComplimentTitles.clear();

                    commentedWordForRating = commentedWord;
                    ratingSelectedType = ratingTripDialogType;
                    parentReasonsKeysFinal.addAll(parentReasonsKeysFinalSend);
                    selectedkeyMapFinal.addAll(selectedkeyMapFinalSend);
                    parentReasonsValuesFinal.addAll(parentReasonsValuesFinalSend);
                    ratingReasonsTitles.addAll(ratingReasonsTitlesSend);
                    ratingComplimentTitles.addAll(ratingComplimentTitlesSend);

                    // Values hold the display text and keys hold the reason ids. The first key
                    // decides between compliment chips and a comma-separated list.
                    showSelectedReasonsForRate(parentReasonsValuesFinal, parentReasonsKeysFinal);
                    ratingTripDialogFragment.dismiss();
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }
        });
        ratingTripDialogFragment.setArrayMaps(ratingReasonsTitles, selectedkeyMapFinal, parentReasonsValuesFinal, parentReasonsKeysFinal, ratingComplimentTitles, commentedWordForRating, ratingSelectedType);
        ratingTripDialogFragment.fromRateAfterTrip(true);
        ratingTripDialogFragment.setActivity(activtity);

    }

    //Setting Ui for select reasons section
    private void showSelectedReasonsForRate(List<String> reasonMapValue, List<String> reasonMapKey) {

        // Draws the summary under the stars. With no keys, everything is hidden. A first key of
        // "compliments" shows up to two chips plus a count; five compliments show the first two
        // and "3+". Any other first key joins the values with ", ", so Late and Rude become "Late,
        // Rude". With no values, the summary hides and the stars reset to 0.
        try {
            //Reasons section

            if (reasonMapKey.size() == 0) {
                removeRatingTextShow();
            } else {
                if (reasonMapKey.get(0).equalsIgnoreCase("compliments")) {

                    if (reasonMapValue.size() > 0) {
                        fragmentRateAfterRideBinding.clReasonsRateingShow.setVisibility(View.GONE);
                        fragmentRateAfterRideBinding.clRateTexts.setVisibility(View.VISIBLE);
                        fragmentRateAfterRideBinding.clComplimentRateingShow.setVisibility(View.VISIBLE);

                        switch (reasonMapValue.size()) {
                            case 1: {
                                //only one compliment selected
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setVisibility(View.VISIBLE);
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setText(reasonMapValue.get(0));
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentTwo.setVisibility(View.GONE);
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentMore.setVisibility(View.GONE);
                                break;
                            }
                            case 2: {
                                //Two reasons selected
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setVisibility(View.VISIBLE);
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentTwo.setVisibility(View.VISIBLE);
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setText(reasonMapValue.get(0));
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentTwo.setText(reasonMapValue.get(1));
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentMore.setVisibility(View.GONE);
                                break;
                            }
                            default: {
                                //more than two reasons selected
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setVisibility(View.VISIBLE);
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentTwo.setVisibility(View.VISIBLE);
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setText(reasonMapValue.get(0));
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentTwo.setText(reasonMapValue.get(1));
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentMore.setVisibility(View.VISIBLE);
                                int additionalComplimentRemaining = reasonMapValue.size() - 2;
                                fragmentRateAfterRideBinding.tvRatedValuesShowComplimentMore.setText(additionalComplimentRemaining + "+");
                                break;
                            }
                        }
                    } else {
                        removeRatingTextShow();
                    }

                } else {
                    if (reasonMapValue.size() > 0) {
                        StringBuilder valueBuilder = new StringBuilder();

                        // An empty value leaves the builder empty, so the next value starts it
                        // afresh with no leading separator.
                        for (int currentIndex = 0; currentIndex < reasonMapValue.size(); currentIndex++) {
                            if (valueBuilder.toString().isEmpty()) {
                                valueBuilder = new StringBuilder(reasonMapValue.get(currentIndex));
                            } else {
                                valueBuilder.append(", ").append(reasonMapValue.get(currentIndex));
                            }
                        }
                        if (activtity.emptyNullCheckValidated(valueBuilder.toString())) {
                            fragmentRateAfterRideBinding.clReasonsRateingShow.setVisibility(View.VISIBLE);
                            fragmentRateAfterRideBinding.clRateTexts.setVisibility(View.VISIBLE);
                            fragmentRateAfterRideBinding.clComplimentRateingShow.setVisibility(View.GONE);
                            fragmentRateAfterRideBinding.tvRatedValuesShow.setText(valueBuilder.toString());
                        }

                    } else {
                        fragmentRateAfterRideBinding.clComplimentRateingShow.setVisibility(View.GONE);
                        fragmentRateAfterRideBinding.clRateTexts.setVisibility(View.GONE);
                        fragmentRateAfterRideBinding.clReasonsRateingShow.setVisibility(View.GONE);
                        fragmentRateAfterRideBinding.tvRatedValuesShow.setText("");
                        ratingStarClicked = false;
                        setRatingEmpty();
                    }
                }
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }


    /**
     * Hides the whole summary, chips included. The stars are kept only for dialog type 1; any
     * other type resets them to 0 and greys the submit button.
     */
    private void removeRatingTextShow() {

        try {
            fragmentRateAfterRideBinding.clReasonsRateingShow.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.clRateTexts.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.clComplimentRateingShow.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.tvRatedValuesShowComplimentOne.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.tvRatedValuesShowComplimentTwo.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.tvRatedValuesShowComplimentMore.setVisibility(View.GONE);
            ratingStarClicked = false;
            if (ratingSelectedType != 1)
                setRatingEmpty();
            fragmentRateAfterRideBinding.tvRatedValuesShow.setText("");
        } catch (Exception e) {
            print1StackTrace(e);
        }


    }

    /**
     * Sends the rating once, and only with stars above 0, a loaded trip and no request in flight.
     * The post carries the driver, stars, dialog comment, device id, order id and both reason
     * arrays. If a list cannot be converted, an empty array is posted instead. With 0 stars the
     * button greys and a toast asks for a rating. While a request is in flight, or with no trip,
     * nothing happens.
     */
    private void callRateingapi() {
        // Captured before the request, so the rate event logs the value that was posted.
        String ratingStringSend = String.valueOf(fragmentRateAfterRideBinding.ratingRideHistory.getRating());

        if (fragmentRateAfterRideBinding.ratingRideHistory.getRating() > 0 && processActiveorder != null && !rateingApiCalled) {
            rateingApiCalled = true;
            RateDriverApi apiObject = new RateDriverApi(activtity, new RateDriverApi.RateDriverCallBack() {
                @Override
                public void success(String message, String data) {

                    // Only a five-star rating can lead to the in-app review. The first such
                    // rating, judged by a stored flag that defaults to true, clears the flag,
                    // saves the current time and asks for a review at once.
                    if (fragmentRateAfterRideBinding.ratingRideHistory.getRating() == 5) {
                        try {
                            firstRun = new PreferenceHandler(2).readBoolean(activtity, "inApp_review_first_run", true);
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                        if (firstRun) {
                            String nowDateToSave = DateTimeUtils.getCurrentStringDateTime();
                            try {
                                PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                                preferenceHandler.writeBoolean(activtity, "inApp_review_first_run", false);
                                preferenceHandler.writeString(activtity, "inApp_review_last_updated_date", nowDateToSave);
                                callInAppReview();
                            } catch (Exception e) {
                                print1StackTrace(e);
                            }

                        } else {

                            try {
                                String nowDateToSave = DateTimeUtils.getCurrentStringDateTime();

                                String oldDate = new PreferenceHandler(2).readString(activtity, "inApp_review_last_updated_date", "");


                                Calendar oldDateCalendar = Calendar.getInstance();
                                // Each date is counted in months, year included, so the
                                // difference holds across a new year.
                                SimpleDateFormat dfMonthPick = new SimpleDateFormat("yyyy-MM-dd");
                                Date netDateStartDate = dfMonthPick.parse(oldDate);
                                if (netDateStartDate != null) {
                                    oldDateCalendar.setTime(netDateStartDate);
                                }
                                // Month index is year * 12 + month + 1, with Calendar months
                                // counting from 0. November of year Y gives Y*12+11 and March of
                                // year Y+1 gives Y*12+15, a difference of 4. An empty stored date
                                // fails to parse with ParseException, so no review is asked.
                                int oldDate1 = oldDateCalendar.get(Calendar.YEAR) * 12 + oldDateCalendar.get(Calendar.MONTH) + 1;

                                Calendar nowDateCalendar = Calendar.getInstance();
                                SimpleDateFormat dfMonthPick2 = new SimpleDateFormat("yyyy-MM-dd");
                                Date netDateStartDate2 = dfMonthPick2.parse(nowDateToSave);
                                if (netDateStartDate2 != null) {
                                    nowDateCalendar.setTime(netDateStartDate2);
                                }
                                int nowDate = nowDateCalendar.get(Calendar.YEAR) * 12 + nowDateCalendar.get(Calendar.MONTH) + 1;


                                int difference = nowDate - oldDate1;


                                // At least four months must have passed, and the installed
                                // versionName must differ from the stored version_updated value,
                                // before a review is asked again.
                                if (difference >= 4) {
                                    PackageManager packageManager = activtity.getPackageManager();
                                    PackageInfo info = packageManager.getPackageInfo(activtity.getPackageName(), 1);
                                    PreferenceHandler preferenceHandler = new PreferenceHandler(2);

                                    String versionFetched = info.versionName;
                                    String appVersionSavedInApp = preferenceHandler.readString(activtity, "version_updated", "");

                                    if (!versionFetched.equals(appVersionSavedInApp)) {
                                        callInAppReview();
                                    }
                                }
                            } catch (ParseException e) {
                                print1StackTrace(e);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }


                        }
                    }
                    // The in-flight flag is cleared before the event is logged and the page is
                    // left.
                    rateingApiCalled = false;

                    try {
                        skippedRating = false;

                        // The event logs the same comment from the rating dialog that the
                        // request posted.
                        EventCallingServices.tripRateEvent(processActiveorder, ratingStringSend, commentedWordForRating, activtity);
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }
                    try {
                        dismissLoadingIndicator();
                        activtity.showToastMessage(message);
                    } catch (Exception e) {
                        print1StackTrace(e);
                    }


                    // Success always leaves for the home cover page. Failure stays on this page so
                    // the rider can submit again.
                    activtity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);

                }

                @Override
                public void failure(String message) {
                    rateingApiCalled = false;
                    dismissLoadingIndicator();
                    activtity.showToastMessage(message);
                }
            });

            apiObject.setEncryption_type(2);
            //add params here
            apiObject.jsonParameterAdd("driver_id", processActiveorder.getCurrentTripDetails().getDriverId());
            apiObject.jsonParameterAdd("rating", String.valueOf(fragmentRateAfterRideBinding.ratingRideHistory.getRating()));
            apiObject.jsonParameterAdd("comments", commentedWordForRating);

            try {
                apiObject.jsonParameterAdd("device_id", new PreferenceHandler(1).readString(activtity, "device_id", ""));
            } catch (Exception e) {
                print1StackTrace(e);
            }

            apiObject.jsonParameterAdd("order_id", processActiveorder.getCurrentTripDetails().getOrder_id());


            //Send reasons then
            try {
                try {
                    //Here keys send
                    apiObject.jsonParameterAdd("parent_reason", new JSONArray(parentReasonsKeysFinal));
                } catch (Exception e) {
                    apiObject.jsonParameterAdd("parent_reason", new JSONArray());
                    print1StackTrace(e);
                }


                try {
                    //Here trip keys send
                    apiObject.jsonParameterAdd("reasons", new JSONArray(selectedkeyMapFinal));

                } catch (Exception e) {
                    print1StackTrace(e);
                    apiObject.jsonParameterAdd("reasons", new JSONArray());
                }
            } catch (Exception ex) {
                print1StackTrace(ex);
            }

            apiObject.jsonParamterToPost("data");
            // Both retry buttons only clear the in-flight flag and the loader, so the rider must
            // tap submit again to resend.
            apiObject.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    rateingApiCalled = false;
                    dismissLoadingIndicator();

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {

                    rateingApiCalled = false;
                    dismissLoadingIndicator();
                }
            });

            apiObject.setConnectionQualityListener(activtity);
            apiObject.callApi();

        } else {
            if (fragmentRateAfterRideBinding.ratingRideHistory.getRating() == 0) {
                try {
                    fragmentRateAfterRideBinding.clUpdateRideHistory.setBackgroundResource(R.color.notification_text_grey);
                    if (activtity != null)
                        activtity.showToastLong(activtity.getString(R.string.enter_your_rating));
                } catch (Exception e) {
                    print1StackTrace(e);
                }
            }
        }
    }


    /**
     * Asks the review manager for review info and, only when that succeeds, launches the review
     * flow on the activity. A failed request and the flow's completion are both ignored, so the
     * app carries on either way.
     */
    private void callInAppReview() {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {

                ReviewInfo result = task1.getResult();

                Task<Void> flow = reviewManager.launchReviewFlow(activtity, result);
                flow.addOnCompleteListener(task3 -> {
                });
            }
        });
    }

    /**
     * Loader closed after a rating reply. Any exception from dismiss is logged instead of thrown.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

    private void dismissLoadingIndicator() {
        if (loadingIndiFragment != null) {

            try {
                loadingIndiFragment.dismiss();
            } catch (Exception e) {
                print1StackTrace(e);
            }

        }
    }


    /**
     * Posts the chosen tip with its own loader, created per call and shown after the request is
     * issued. Success parses the reply into a trip, marks the tip done, clears the chosen amount,
     * card id and card type, and rebuilds every receipt. If parsing fails, the trip becomes null,
     * and the builders catch or skip the null so the receipts stay as they were.
     */
    @SuppressLint("SetTextI18n")
    private void callTipGivingApi(String queueId) {
        try {

            LoadingIndiFragment loadingIndiFragmentTip = new LoadingIndiFragment();

            TipGivingApi addCReditsApi = new TipGivingApi(activtity, new TipGivingApi.TipGivingListner() {
                @Override
                public void success(String message) {

                    ActiveOrderStatusModel returnedActiveOrderStatusModel = new ActiveOrderStatusModel();

                    ActiveTripJsonModel activeTripJSonModelTopass = null;
                    try {
                        activeTripJSonModelTopass = returnedActiveOrderStatusModel.processRecieptData(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loadingIndiFragmentTip.dismiss();
                    // setTipAddedBg reads tipAmount before the next lines clear it, so the row
                    // shows the amount just paid.
                    setTipAddedBg(tipAmount);
                    cardTypeTip = "";
                    tipAmount = "";
                    tipGivingCardId = "";
                    tipSuccessInRateing = true;
                    processActiveorder = null;
                    processActiveorder = activeTripJSonModelTopass;

                    setOrderDetailsReciept();
                    setOtherChargeReciept();
                    setTollChargesReciept();
                    setPaymentSplitAdapter();
                    setGrandTotal();
                }

                @Override
                public void failure(String message) {
                    // On failure the loader is dismissed and the tip row is reset. A toast is
                    // shown only when there is a message.
                    loadingIndiFragmentTip.dismiss();
                    setTipAddedBg("");
                    if (activtity.emptyNullCheckValidated(message)) {
                        activtity.showToastShort(message);
                    }


                }

                @Override
                public void retryWithQueueId(String queueId) {
                    // The current loader is dismissed before the resend, because the new call
                    // creates and shows its own.
                    loadingIndiFragmentTip.dismiss();
                    callTipGivingApi(queueId);

                }
            });

            addCReditsApi.setEncryption_type(2);

            addCReditsApi.jsonParameterAdd("amount", tipAmount);
            addCReditsApi.jsonParameterAdd("payment_type", forTipWalletSelected ? "W" : "C");
            addCReditsApi.jsonParameterAdd("card_id", tipGivingCardId);
            addCReditsApi.jsonParameterAdd("unique_order_id", processActiveorder.getCurrentTripDetails().getUniqueOrderId());


            if (queueId != null && !queueId.isEmpty())
                addCReditsApi.jsonParameterAdd("queue_id", queueId);
            addCReditsApi.jsonParamterToPost("data");
            addCReditsApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                    loadingIndiFragmentTip.dismiss();
                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    loadingIndiFragmentTip.dismiss();
                    callTipGivingApi(queueId);
                }
            });

            addCReditsApi.setConnectionQualityListener(activtity);
            addCReditsApi.callApi();


            loadingIndiFragmentTip.showDialog(activtity);


        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Opens the tip dialog with the trip's tip denominations and driver name, pre-filled with the
     * last choice. A confirmed choice is stored and shown in the tip row at once. A request is
     * sent only when the amount passes emptyNullCheckValidated and no tip has yet succeeded on
     * this page.
     */
    private void callTipProgram() {

        if (processActiveorder != null) {
            try {
                TipsDecidingFragment tipsDecidingFragment = new TipsDecidingFragment(forTipWalletSelected, tipAmount, tipGivingCardId, cardLastDigits, cardTypeTip);
                tipsDecidingFragment.showTipsDialog(activtity, processActiveorder.getCurrentTripDetails().getTipDenominationArray(), processActiveorder.getCurrentTripDetails().getDriver_name(), new TipsDecidingFragment.TipsDenominationListner() {
                    @Override
                    public void amountAdded(String amount, boolean isWalletSelected, String cardId, String lastDigitsOfSelectedCard, String cardType) {
                        tipsDecidingFragment.dismiss();
                        forTipWalletSelected = isWalletSelected;
                        tipAmount = amount;
                        tipGivingCardId = cardId;
                        cardTypeTip = cardType;
                        cardLastDigits = lastDigitsOfSelectedCard;

                        setTipAddedBg(tipAmount);


                        if (activtity.emptyNullCheckValidated(tipAmount) && !tipSuccessInRateing)
                            callTipGivingApi("");

                    }
                });
            } catch (Exception e) {
                print1StackTrace(e);
            }

        }
    }


    /**
     * Switches between the add-tip row and the tip-added row. An amount passing
     * emptyNullCheckValidated shows "+ ", then the amount, then the aed string. Any other value
     * brings back the add-tip row and clears the text.
     */
    private void setTipAddedBg(String tipAmount) {
        if (activtity != null && activtity.emptyNullCheckValidated(tipAmount)) {
            try {
                fragmentRateAfterRideBinding.clTipDriver.setVisibility(View.GONE);
                fragmentRateAfterRideBinding.clTipDriverAfter.setVisibility(View.VISIBLE);

                fragmentRateAfterRideBinding.tvTipAmountAfter.setText("+ " + tipAmount + activtity.getString(R.string.aed));
            } catch (Exception e) {
                print1StackTrace(e);
            }
        } else {
            fragmentRateAfterRideBinding.clTipDriver.setVisibility(View.VISIBLE);
            fragmentRateAfterRideBinding.clTipDriverAfter.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.tvTipAmountAfter.setText("");
        }
    }

    /**
     * Puts the stars at 0 and greys the submit button. setRating fires the rating listener, which
     * ignores the change because the bar is not pressed.
     */
    private void setRatingEmpty() {
        try {
            if (fragmentRateAfterRideBinding != null) {
                fragmentRateAfterRideBinding.ratingRideHistory.setRating(0);
                fragmentRateAfterRideBinding.clUpdateRideHistory.setBackgroundResource(R.color.notification_text_grey);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }


    /**
     * True shows the plain leave-comment box. False clears and hides it, so stale text is not
     * picked up by getCommentLeaved.
     */
    private void setDefaultCommentFlow(boolean status) {
        try {
            isRatingReasonsIsEmpty = status;
            if (status) {
                fragmentRateAfterRideBinding.etLeaveComment.setVisibility(View.VISIBLE);
            } else {
                fragmentRateAfterRideBinding.etLeaveComment.setText("");
                fragmentRateAfterRideBinding.etLeaveComment.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }


    }

    /**
     * Opens the sub-reason panel over the fade for a non-empty map, titled when a title is given.
     * Tapping a row adds its title to the selected titles unless "others" is already there. It
     * then opens that row's sub-sub list, or the others box.
     */
    private void setComplimentSubReasons(Map<String, Object> mapComplimentReasonsSub, String titleString) {


        if (activtity != null && mapComplimentReasonsSub != null && mapComplimentReasonsSub.size() > 0) {

            Map<String, Object> mapComplimentReasons;

            try {
                // A TreeMap copy sorts by key. A null key makes this copy throw, and the HashMap
                // fallback then keeps the entries in no set order.
                mapComplimentReasons = new TreeMap<>(mapComplimentReasonsSub);
            } catch (Exception e) {
                mapComplimentReasons = new HashMap<>();
                mapComplimentReasons.putAll(mapComplimentReasonsSub);
                print1StackTrace(e);
            }


            try {
                // Re-putting "others" sets its value to "Others". In the TreeMap the entry keeps
                // its sorted position among the other keys.
                if (mapComplimentReasons.containsKey("others")) {
                    mapComplimentReasons.remove("others");
                    mapComplimentReasons.put("others", "Others");
                }
            } catch (Exception e) {
                print1StackTrace(e);
            }


            try {

                fragmentRateAfterRideBinding.clFadeBg.setVisibility(View.VISIBLE);
                fragmentRateAfterRideBinding.clRateAfterRideSubReasons.setVisibility(View.VISIBLE);


                try {
                    if (titleString != null) {
                        if (!titleString.isEmpty())
                            fragmentRateAfterRideBinding.tvTitleComplimentListHighRated.setText(titleString);
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(activtity);
                fragmentRateAfterRideBinding.rvRateAfterRideSubReasons.setLayoutManager(layoutManager);

                //Code for Recycler view
                complimentListLowRateAdapter = new ComplimentListLowRateAdapter(mapComplimentReasons, activtity, selectedSubSubHeadString, new ComplimentListLowRateAdapter.SelectedReasonItemListner() {
                    @Override
                    public void selectedItem(Map<String, String> stringReasonsMap, String title) {
                        if (stringReasonsMap != null && title != null) {
                            try {
                                if (!selectedSubSubHeadString.contains("others"))
                                    //Adding current
                                    selectedSubSubHeadString.add(title);
                            } catch (Exception e) {
                                print1StackTrace(e);
                            }

                            setSubReasonsForReasons(stringReasonsMap, title);
                        }
                    }
                });
                fragmentRateAfterRideBinding.rvRateAfterRideSubReasons.setAdapter(complimentListLowRateAdapter);
                complimentListLowRateAdapter.notifyDataSetChanged(); //to reflect the data changes after setting the adapter

            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * The "others" title opens only the others comment box. Any other title first loses one
     * occurrence from the selected titles, undoing the add made in selectedItem, so it counts as
     * selected only once a key is picked below. The sub-sub list then opens with its own adapter.
     */
    private void setSubReasonsForReasons(Map<String, String> stringReasonsMap, final String titleString) {

        if (titleString.equalsIgnoreCase("others")) {
            fragmentRateAfterRideBinding.clOthersSubReasonsHead.setVisibility(View.VISIBLE);
        } else {
            try {
                selectedSubSubHeadString.remove(titleString);
            } catch (Exception e) {
                print1StackTrace(e);
            }

            try {
                LinearLayoutManager layoutManager = new LinearLayoutManager(activtity);
                fragmentRateAfterRideBinding.rvRateAfterRideSubSubReasons.setLayoutManager(layoutManager);
                fragmentRateAfterRideBinding.clSubSub.setVisibility(View.VISIBLE);

                ReasonsSubSubAdapter subsubReasonsAdapter = new ReasonsSubSubAdapter(stringReasonsMap, selectedSubSubReasonKey, activtity, new ReasonsSubSubAdapter.SubsubReasonListner() {
                    @Override
                    public void passReasonKey(String keyPassed) {
                        // Each tap toggles the key. Removing a key drops one occurrence of the
                        // group's title; adding one adds the title if it is absent.
                        // isSubReasonsSelected turns false once no keys remain, so picking and
                        // then unpicking a single key leaves it false.
                        if (selectedSubSubReasonKey.contains(keyPassed)) {
                            selectedSubSubReasonKey.remove(keyPassed);
                            try {
                                selectedSubSubHeadString.remove(titleString);
                            } catch (Exception e) {
                                print1StackTrace(e);
                            }

                        } else {
                            try {
                                selectedSubSubReasonKey.add(keyPassed);

                                if (selectedSubSubHeadString != null)
                                    if (titleString != null)
                                        if (!selectedSubSubHeadString.contains(titleString)) {
                                            //Adding current
                                            selectedSubSubHeadString.add(titleString);
                                        }
                                isSubReasonsSelected = true;
                            } catch (Exception e) {
                                print1StackTrace(e);

                            }
                        }
                        if (selectedSubSubReasonKey.size() < 1) {
                            isSubReasonsSelected = false;
                        }


                    }
                });
                fragmentRateAfterRideBinding.rvRateAfterRideSubSubReasons.setAdapter(subsubReasonsAdapter);
                subsubReasonsAdapter.notifyDataSetChanged();


                if (titleString != null)
                    if (!titleString.isEmpty())
                        fragmentRateAfterRideBinding.tvSubSubReasonTitle.setText(titleString);

                //Hiding keyboard after fetching the value
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (rateAfterRideFragment != null)
                                rateAfterRideFragment.hideKeyboardFromFragment();
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                    }
                }, 300);

            } catch (Exception e) {
                print1StackTrace(e);
            }
        }
    }

    /**
     * Fills the compliment grid from a non-empty map, sorted like the sub-reason panel, with
     * "others" showing Others. The grid then shows over the fade with the optional title. Each tap
     * toggles the tapped item's text in selectedCellComplimentList and sets
     * isComplimnetCellsSelected from whether any entries remain.
     */
    private void setComplimentCells(final Map<String, String> mapComplimentReasons, String titleString) {
        Map<String, String> sortedHashSet;
        try {
            if (activtity != null && mapComplimentReasons != null && mapComplimentReasons.size() > 0) {


                try {
                    sortedHashSet = new TreeMap<>(mapComplimentReasons);
                } catch (Exception e) {
                    sortedHashSet = new HashMap<>();
                    sortedHashSet.putAll(mapComplimentReasons);
                    print1StackTrace(e);
                }


                try {
                    if (sortedHashSet.containsKey("others")) {
                        sortedHashSet.remove("others");
                        sortedHashSet.put("others", "Others");
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                final ComplimentsRateAfterRideAdapter complimentsRateAfterRideAdapter = new ComplimentsRateAfterRideAdapter(activtity, sortedHashSet, selectedCellComplimentList);
                fragmentRateAfterRideBinding.gvRateAfterRideCompliments.setAdapter(complimentsRateAfterRideAdapter);
                fragmentRateAfterRideBinding.clComplimentCells.setVisibility(View.VISIBLE);
                fragmentRateAfterRideBinding.clFadeBg.setVisibility(View.VISIBLE);

                try {
                    if (titleString != null) {
                        if (!titleString.isEmpty())
                            fragmentRateAfterRideBinding.tvComplimentCellTitle.setText(titleString);
                    }
                } catch (Exception e) {
                    print1StackTrace(e);
                }

                fragmentRateAfterRideBinding.gvRateAfterRideCompliments.setVisibility(View.VISIBLE);
                fragmentRateAfterRideBinding.gvRateAfterRideCompliments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // Items are matched by their toString text, so two cells with the same
                            // text toggle the same entry.
                            if (selectedCellComplimentList.contains(parent.getItemAtPosition(position).toString())) {
                                //Already selected
                                selectedCellComplimentList.remove(parent.getItemAtPosition(position).toString());

                            } else {
                                //not selected
                                selectedCellComplimentList.add(parent.getItemAtPosition(position).toString());

                            }
                            isComplimnetCellsSelected = selectedCellComplimentList.size() > 0;

                            if (complimentsRateAfterRideAdapter != null)
                                complimentsRateAfterRideAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }


    /**
     * Hides the grid, fade, compliment cells, sub-reason panel and others box. It leaves the
     * selections alone; callers clear those themselves.
     */
    private void closeComplimentCellLayers() {
        try {
            fragmentRateAfterRideBinding.gvRateAfterRideCompliments.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.clFadeBg.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.clComplimentCells.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.clRateAfterRideSubReasons.setVisibility(View.GONE);
            fragmentRateAfterRideBinding.clOthersSubReasonsHead.setVisibility(View.GONE);
        } catch (Exception e) {
            print1StackTrace(e);
        }
    }

    /**
     * Picks one comment, with later boxes overriding earlier ones. The leave-comment box wins
     * while isRatingReasonsIsEmpty is true, then the sub-reason comment box, then the others
     * sub-reason box, then the compliment others box. With text in both the compliment others box
     * and the sub-reason comment box, the latter is returned. The first three ignore
     * whitespace-only text; the leave-comment box takes any non-empty text.
     */
    private String getCommentLeaved() {
        String messageToSend = "";
        try {
            if (fragmentRateAfterRideBinding != null && !fragmentRateAfterRideBinding.etCommentOthers.getText().toString().trim().equals(""))
                messageToSend = fragmentRateAfterRideBinding.etCommentOthers.getText().toString();
        } catch (Exception e) {
            print1StackTrace(e);
        }

        try {
            if (fragmentRateAfterRideBinding != null && !fragmentRateAfterRideBinding.etCommentOthersSubReasons.getText().toString().trim().equals(""))
                messageToSend = fragmentRateAfterRideBinding.etCommentOthersSubReasons.getText().toString();
        } catch (Exception e) {
            print1StackTrace(e);
        }

        try {
            if (fragmentRateAfterRideBinding != null && !fragmentRateAfterRideBinding.etCommentCommentBoxOthersSubReasons.getText().toString().trim().equals(""))
                messageToSend = fragmentRateAfterRideBinding.etCommentCommentBoxOthersSubReasons.getText().toString();
        } catch (Exception e) {
            print1StackTrace(e);
        }

        try {
            if (isRatingReasonsIsEmpty && fragmentRateAfterRideBinding != null)
                if (!fragmentRateAfterRideBinding.etLeaveComment.getText().toString().equals(""))
                    messageToSend = fragmentRateAfterRideBinding.etLeaveComment.getText().toString();
        } catch (Exception e) {
            print1StackTrace(e);
        }
        return messageToSend;
    }


    /**
     * Uses the trip passed in, not the field. The Ish split panel and payment-mode row show only
     * when the Ish id is non-empty and there are no split entries; otherwise nothing changes. A
     * null Ish id throws inside the try and is logged.
     */
    @SuppressLint("SetTextI18n")
    public void updatePayRateingPage(ActiveTripJsonModel processActiveorder) {
        GeneralUtils.log_d("year", "editpaymenttest: 7");
        if (processActiveorder != null) {
            try {

                if (processActiveorder.getCurrentTripDetails() != null) {
                    if (!processActiveorder.getCurrentTripDetails().getIsh_id().isEmpty()) {

                        //check if payment is Ish Or not
                        if (processActiveorder.getCurrentTripDetails().getPaymentSplitupArray() == null || processActiveorder.getCurrentTripDetails().getPaymentSplitupArray().size() == 0) {
                            fragmentRateAfterRideBinding.clPaidIshSplit.setVisibility(View.VISIBLE);
                            showPaymentModeType();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Copies the owed amounts out of the trip. Pending cash goes to failedPayCashAmount and the
     * failed amount to failedPayCardAmount, each stored as "0" when null, empty or "0". A null
     * transaction status keeps the previous value.
     */
    void fetchIfHasPendingAmount(ActiveTripJsonModel.CurrentTripDetails currentTripDetails) {
        try {
            GeneralUtils.log_d("year", "editpaymenttest: 10 A-A " + currentTripDetails.getPendingCashAmount());
            if (currentTripDetails.getPendingCashAmount() != null && !currentTripDetails.getPendingCashAmount().isEmpty() && !currentTripDetails.getPendingCashAmount().equalsIgnoreCase("0")) {
                failedPayCashAmount = currentTripDetails.getPendingCashAmount();
                GeneralUtils.log_d("year", "editpaymenttest: 10 A " + failedPayCashAmount);
            } else {
                failedPayCashAmount = "0";
                GeneralUtils.log_d("year", "editpaymenttest: 10 B " + failedPayCashAmount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (currentTripDetails.getFailedAmount() != null && !currentTripDetails.getFailedAmount().isEmpty() && !currentTripDetails.getFailedAmount().equalsIgnoreCase("0")) {
                failedPayCardAmount = currentTripDetails.getFailedAmount();
                GeneralUtils.log_d("year", "editpaymenttest: 10 c " + failedPayCardAmount);
            } else {
                GeneralUtils.log_d("year", "editpaymenttest: 10 D " + failedPayCardAmount);
                failedPayCardAmount = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //transaction Status from Card
        try {
            if (currentTripDetails.getTransactionStatus() != null)
                transactionStatus = currentTripDetails.getTransactionStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Amounts are kept as text, and failedPayAmount is the one shown and tested. hadPendingPayment
     * only ever becomes true. So once something was owed, the settled branch replaces the plain
     * paid branch after the amount reaches 0.
     */
    String failedPayCashAmount = "0", failedPayCardAmount = "0", failedPayAmount = "0";
    boolean hadPendingPayment = false;
    String transactionStatus = "";

    /**
     * Chooses the amount to show, with cash taking precedence. Cash "12.5" with card "8" shows
     * 12.5; cash "0" with card "8" shows 8. Either case sets hadPendingPayment. With neither, all
     * three amounts become "0". The pending-pay views are then redrawn.
     */
    void showIfHasPendinAmountToPay(ActiveTripJsonModel.CurrentTripDetails currentTripDetails) {

        try {
            if (!failedPayCashAmount.isEmpty() && !failedPayCashAmount.equalsIgnoreCase("0")) { // Pending cash Amount to pay
                GeneralUtils.log_d("year", "editpaymenttest: 9 A");
                failedPayAmount = failedPayCashAmount;
                hadPendingPayment = true;
            } else if (!failedPayCardAmount.isEmpty() && !failedPayCardAmount.equalsIgnoreCase("0")) {
                GeneralUtils.log_d("year", "editpaymenttest: 9 B");
                failedPayAmount = failedPayCardAmount;
                hadPendingPayment = true;
            } else {
                failedPayCashAmount = "0";
                failedPayCardAmount = "0";
                failedPayAmount = "0";
                GeneralUtils.log_d("year", "editpaymenttest: 9 C");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showPendingPayDetailsToUserIfAny(currentTripDetails);

    }

    /**
     * Four states from edit status and the owed amount. Status 0 with nothing ever owed shows the
     * plain paid page. Status 0 with an amount owed blocks rating and shows the pay options.
     * Status 1 with an amount owed shows the processing GIF and the chosen method. Status 0 after
     * an amount was owed and is now 0 shows the success row. Other combinations, or an amount that
     * does not parse as a number, change nothing.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void showPendingPayDetailsToUserIfAny(ActiveTripJsonModel.CurrentTripDetails currentTripDetails) {
        if (currentTripDetails != null) {
            try {


                //Good to go , Need not have to show any pending pay amount details
                //IF EDIT STATUS 0 AND AMOUNT == 0 AND HAD PENDING PAYMENT == FALSE
                if (getEditStatus(currentTripDetails) == 0 && (Double.parseDouble(failedPayAmount) == 0 || failedPayAmount.isEmpty()) && !hadPendingPayment) {
                    GeneralUtils.log_d("year", "editpaymenttest: 10");
                    // Plain paid state: rating is allowed, the close button shows, and the paid
                    // row shows the final price, with " AED" added when missing.
                    rateAfterRideFragment.callRatingPageCalled();
                    rateingSubmittable = true;
                    fragmentRateAfterRideBinding.ratingClose.setVisibility(View.VISIBLE);
                    fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.VISIBLE);

                    try {
                        String amount = processActiveorder.getCurrentTripDetails().getFinalPrice();
                        if (!amount.contains("AED"))
                            amount = amount + " AED";
                        fragmentRateAfterRideBinding.tvPaidWithResult.setText(amount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //disable all other payment details
                    fragmentRateAfterRideBinding.clPendingPayCardFailed.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayCashGreen.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayAddCard.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayLoading.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPaySuccess.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.tvPendingPaySuccessMsg.setVisibility(View.GONE);
                } else if (getEditStatus(currentTripDetails) == 0 && (Double.parseDouble(failedPayAmount) > 0 || Double.parseDouble(failedPayAmount) > 0)) {
                    GeneralUtils.log_d("year", "editpaymenttest: 11");
                    // Rating is turned off and the close button hidden, so the rider can neither
                    // leave nor rate until the amount is paid.
                    rateingSubmittable = false;
                    fragmentRateAfterRideBinding.ratingClose.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.INVISIBLE);
                    fragmentRateAfterRideBinding.clPendingPayCardFailed.setVisibility(View.VISIBLE);
                    fragmentRateAfterRideBinding.clPendingPayCashGreen.setVisibility(View.VISIBLE);
                    fragmentRateAfterRideBinding.clPendingPayAddCard.setVisibility(View.VISIBLE);

                    fragmentRateAfterRideBinding.clPendingPayLoading.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPaySuccess.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.tvPendingPaySuccessMsg.setVisibility(View.GONE);

                    fragmentRateAfterRideBinding.tvPendingCashAmount.setText(failedPayAmount + activtity.getString(R.string.aed));
                    // Identifier "1" hides the failed-card row, leaving the cash and add-card
                    // rows. "4" names the failed card using getCardId, and switches to the
                    // card_cash icon when the last posted choice had second identifier "1". "5"
                    // with second identifier "4" shows the card_wallet row; with second identifier
                    // "1" it hides the row.
                    if (currentTripDetails.getPayment_type_identifier().equalsIgnoreCase("1")) {
                        fragmentRateAfterRideBinding.clPendingPayCardFailed.setVisibility(View.GONE);
                    } else if (currentTripDetails.getPayment_type_identifier().equalsIgnoreCase("4")) {
                        fragmentRateAfterRideBinding.tvPendingPayMessage.setText(activtity.getString(R.string.sorry_your_card_payment_was_failed));
                        fragmentRateAfterRideBinding.tvPendingPayCardNo.setText(getCardId());
                        fragmentRateAfterRideBinding.ivPendingCard.setBackgroundResource(R.drawable.visa);
                        if (paymentFullOptionsModel != null && paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("1")) {
                            fragmentRateAfterRideBinding.ivPendingCard.setBackgroundResource(R.drawable.card_cash);
                            String cardId = getCardId();
                            if (cardId.isEmpty()) {
                                fragmentRateAfterRideBinding.tvPendingPayCardNo.setText(R.string.card_cash);
                            } else {
                                fragmentRateAfterRideBinding.tvPendingPayCardNo.setText(cardId + activtity.getString(R.string.cash_));
                            }
                        }
                    } else if (currentTripDetails.getPayment_type_identifier().equalsIgnoreCase("5")) {
                        if (currentTripDetails.getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                            fragmentRateAfterRideBinding.tvPendingPayMessage.setText(activtity.getString(R.string.sorry_your_card_payment_was_failed));
                            fragmentRateAfterRideBinding.tvPendingPayCardNo.setText(activtity.getString(R.string.card));
                            fragmentRateAfterRideBinding.ivPendingCard.setBackgroundResource(R.drawable.card_wallet);
                        } else if (currentTripDetails.getSecond_payment_type_identifier().equalsIgnoreCase("1")) {
                            fragmentRateAfterRideBinding.clPendingPayCardFailed.setVisibility(View.GONE);
                        }
                    }
                } else if (getEditStatus(currentTripDetails) == 1 && (Double.parseDouble(failedPayAmount) > 0 || Double.parseDouble(failedPayAmount) > 0)) {
                    fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.INVISIBLE);
                    GeneralUtils.log_d("year", "editpaymenttest: 12");
                    rateingSubmittable = false;
                    fragmentRateAfterRideBinding.ratingClose.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayCardFailed.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayCashGreen.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayAddCard.setVisibility(View.GONE);

                    fragmentRateAfterRideBinding.clPendingPayLoading.setVisibility(View.VISIBLE);
                    fragmentRateAfterRideBinding.clPendingPaySuccess.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.tvPendingPaySuccessMsg.setVisibility(View.GONE);

                    // The processing GIF is loaded through Glide into the loading row. A failure
                    // there is logged and the rest of this state still applies.
                    try {
                        Glide
                                .with(activtity)
                                .asGif()
                                .load(R.drawable.progress_gifbar)
                                .into(fragmentRateAfterRideBinding.ivProcessLoadGif);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // If no payment was posted from this page, the loading row's icon and text
                    // stay as they were.
                    if (paymentFullOptionsModel != null) {
                        //Pending to show the payment details
                        if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("1")) {
                            GeneralUtils.log_d("year", "editpaymenttest: 31");
                            fragmentRateAfterRideBinding.ivPendingCardL.setBackgroundResource(R.drawable.cash);
                            fragmentRateAfterRideBinding.tvPendingPayCardNoL.setText(activtity.getString(R.string.cash));
                        } else if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("4")) {
                            GeneralUtils.log_d("year", "editpaymenttest: 32 " + paymentFullOptionsModel.getCard_last_four_digits());
                            fragmentRateAfterRideBinding.ivPendingCardL.setBackgroundResource(R.drawable.pay_card);
                            fragmentRateAfterRideBinding.tvPendingPayCardNoL.setText("****" + paymentFullOptionsModel.getCard_last_four_digits());
                            if (paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("1")) { //card + cash
                                fragmentRateAfterRideBinding.ivPendingCardL.setBackgroundResource(R.drawable.card_cash);
                                String cardId = getCardId();
                                if (cardId.isEmpty()) {
                                    fragmentRateAfterRideBinding.tvPendingPayCardNoL.setText(activtity.getString(R.string.card_cash));
                                } else {
                                    fragmentRateAfterRideBinding.tvPendingPayCardNoL.setText(cardId + activtity.getString(R.string._cash));
                                }
                                // For the card-with-cash choice, the paid row also gets the
                                // pending cash amount through showFareCharge.
                                showFareCharge();
                            }
                        } else if (paymentFullOptionsModel.getPayment_type_identifier().equalsIgnoreCase("5")) { // WALLET selected
                            if (paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("4")) { //WALLET WITH CARD
                                fragmentRateAfterRideBinding.ivPendingCardL.setBackgroundResource(R.drawable.card_wallet);
                                fragmentRateAfterRideBinding.tvPendingPayCardNoL.setText(activtity.getString(R.string.wallet_card));
                                GeneralUtils.log_d("year", "editpaymenttest: 33");
                            }
                            if (paymentFullOptionsModel.getSecond_payment_type_identifier().equalsIgnoreCase("1")) {
                                fragmentRateAfterRideBinding.ivPendingCardL.setBackgroundResource(R.drawable.cash_wallet);
                                fragmentRateAfterRideBinding.tvPendingPayCardNoL.setText(activtity.getString(R.string.wallet_cash));
                                GeneralUtils.log_d("year", "editpaymenttest: 34");
                            }
                        }
                    }


                } else if (getEditStatus(currentTripDetails) == 0 && (Double.parseDouble(failedPayAmount) == 0 || Double.parseDouble(failedPayAmount) == 0) && hadPendingPayment) {
                    // The loader opened by callPendingPayAmount closes here, since this state is
                    // reached once the owed amount is reported as 0.
                    dismissPendingPayLoading();
                    GeneralUtils.log_d("year", "callPendingPayAmount: dismissPendingPayLoading 2");
                    rateAfterRideFragment.callRatingPageCalled();
                    rateingSubmittable = true;
                    fragmentRateAfterRideBinding.ratingClose.setVisibility(View.VISIBLE);
                    GeneralUtils.log_d("year", "editpaymenttest: 14");
                    fragmentRateAfterRideBinding.clPendingPayCardFailed.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayCashGreen.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayAddCard.setVisibility(View.GONE);
                    fragmentRateAfterRideBinding.clPendingPayLoading.setVisibility(View.GONE);
                    // The success row depends on the trip's identifier. "1" keeps the paid row
                    // with the final price. "4" shows a new card payment with the last four
                    // digits. "5" picks the wallet message from the second identifier.
                    if (currentTripDetails.getPayment_type_identifier().equalsIgnoreCase("1")) {
                        GeneralUtils.log_d("year", "editpaymenttest: 15");
                        fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.VISIBLE);
                        try {
                            fragmentRateAfterRideBinding.tvPaidWithResult.setText(processActiveorder.getCurrentTripDetails().getFinalPrice());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragmentRateAfterRideBinding.clPendingPaySuccess.setVisibility(View.GONE);
                        fragmentRateAfterRideBinding.tvPendingPaySuccessMsg.setVisibility(View.GONE);
                    } else if (currentTripDetails.getPayment_type_identifier().equalsIgnoreCase("4")) {
                        fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.GONE);
                        //Card Payment
                        fragmentRateAfterRideBinding.clPendingPaySuccess.setVisibility(View.VISIBLE);
                        fragmentRateAfterRideBinding.tvPendingPaySuccessMsg.setVisibility(View.VISIBLE);
                        GeneralUtils.log_d("year", "editpaymenttest: 16");
                        fragmentRateAfterRideBinding.tvPendingPayMessageS.setText(activtity.getString(R.string.your_new_card_payment_successful));
                        fragmentRateAfterRideBinding.tvPendingPayCardNoS.setText("****" + currentTripDetails.getLast_4digit());
                    } else if (currentTripDetails.getPayment_type_identifier().equalsIgnoreCase("5")) {
                        fragmentRateAfterRideBinding.clPaidWith.setVisibility(View.GONE);
                        //Wallet payment
                        fragmentRateAfterRideBinding.clPendingPaySuccess.setVisibility(View.VISIBLE);
                        fragmentRateAfterRideBinding.tvPendingPaySuccessMsg.setVisibility(View.VISIBLE);
                        GeneralUtils.log_d("year", "editpaymenttest: 17");
                        if (currentTripDetails.getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                            GeneralUtils.log_d("year", "editpaymenttest: 18");
                            fragmentRateAfterRideBinding.ivPendingCardS.setBackgroundResource(R.drawable.card_wallet);
                            fragmentRateAfterRideBinding.tvPendingPayMessageS.setText(activtity.getString(R.string.wallet_card_payment_successful));
                            fragmentRateAfterRideBinding.tvPendingPayCardNoS.setText("****" + currentTripDetails.getLast_4digit());
                        }
                        if (currentTripDetails.getSecond_payment_type_identifier().equalsIgnoreCase("1")) {
                            GeneralUtils.log_d("year", "editpaymenttest: 19");
                            //Cash
                            fragmentRateAfterRideBinding.ivPendingCardS.setBackgroundResource(R.drawable.cash_wallet);
                            fragmentRateAfterRideBinding.tvPendingPayMessageS.setText(activtity.getString(R.string.payment_successful));
                            fragmentRateAfterRideBinding.tvPendingPayCardNoS.setText(activtity.getString(R.string.wallet_cash));
                        }
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns the trip's card digits when non-empty. Otherwise it returns "xxxx-" plus the last
     * four digits when those pass emptyNullCheckValidated, giving "xxxx-1234", and otherwise
     * "Card". Any exception, such as a null trip, also yields "Card".
     */
    private String getCardId() {
        String cardId = "Card";
        try {
            if (!processActiveorder.getCurrentTripDetails().getCard_digits().isEmpty())
                cardId = processActiveorder.getCurrentTripDetails().getCard_digits();
            else {
                if (activtity != null && activtity.emptyNullCheckValidated(processActiveorder.getCurrentTripDetails().getLast_4digit())) {
                    cardId = "xxxx-" + processActiveorder.getCurrentTripDetails().getLast_4digit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardId;
    }

    /**
     * Returns the trip's edit status, or 0 when reading it throws, so a null trip is handled like
     * status 0.
     */
    private int getEditStatus(ActiveTripJsonModel.CurrentTripDetails currentTripDetails) {
        int editStatus = 0;
        try {
            editStatus = currentTripDetails.getEditStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return editStatus;
    }


    /**
     * Shows the gift box when the trip's gift text passes emptyNullCheckValidated, and plays its
     * animation once after 1.5 seconds. Otherwise, or on any exception, the box is hidden.
     */
    private void showSubscriptionGiftBox() {
        try {
            if (processActiveorder != null) {
                if (processActiveorder.getCurrentTripDetails() != null) {
                    if (activtity.emptyNullCheckValidated(processActiveorder.getCurrentTripDetails().getSubscriptionGiftText())) {
                        fragmentRateAfterRideBinding.clGiftSubscriptionBox.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                subscribeBoxAnimation();
                            }
                        }, 1500);

                    } else {
                        // Hide the subscription view
                        fragmentRateAfterRideBinding.clGiftSubscriptionBox.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragmentRateAfterRideBinding.clGiftSubscriptionBox.setVisibility(View.GONE);
        }

    }

    /**
     * Set only in the constructor, so later trip swaps after a tip or charity leave the shown gift
     * text unchanged.
     */
    private String giftText = "";

    /**
     * Runs only while the detail view is hidden, so taps during the display do not restart it. It
     * sets the text and shows the view with a zoom-in. Three seconds later it plays the scroll
     * animation and hides the view when that animation ends.
     */
    private void subscribeBoxAnimation() {
        try {
            if (fragmentRateAfterRideBinding.clSubsGift.getVisibility() == View.GONE) {
                //Here show the gift Details in the box
                // Load the animation from the XML file
                fragmentRateAfterRideBinding.tvSubsGift.setText(giftText);
                fragmentRateAfterRideBinding.clSubsGift.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(activtity, R.anim.zoom_in_subscription);
                fragmentRateAfterRideBinding.clSubsGiftSub.startAnimation(animation);


                //After 3sec the view should be hidden
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Set up the animation listener
                        Animation firstAnimation = AnimationUtils.loadAnimation(activtity, R.anim.scroll_in_animation);
                        fragmentRateAfterRideBinding.clSubsGiftSub.startAnimation(firstAnimation);
                        firstAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                fragmentRateAfterRideBinding.clSubsGift.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });

                    }
                }, 3000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For each split entry paid by cash, shows the pay-with-cash row with the amount to two
     * decimals; "12.5" gives "12.50 AED". Text that does not parse is shown as is, with " AED"
     * added. With several cash entries the last one wins, and a null or empty array changes
     * nothing.
     */
    public void showCashToPay(ArrayList<PaymentSplitupModel> paymentSplitArray) {
        try {
            if (paymentSplitArray != null) {
                if (paymentSplitArray.size() > 0) {
                    for (int i = 0; i < paymentSplitArray.size(); i++) {
                        if (paymentSplitArray.get(i).getPaid_by().equalsIgnoreCase("cash")) {
                            fragmentRateAfterRideBinding.clPayWithCash.setVisibility(View.VISIBLE);
                            fragmentRateAfterRideBinding.tvPaidWith1.setText(activtity.getString(R.string.pay_with));
                            fragmentRateAfterRideBinding.tvPaidWith.setText(activtity.getString(R.string.cash));
                            try {
                                // String.format uses the default locale, so the decimal separator
                                // follows the device setting.
                                fragmentRateAfterRideBinding.tvPaidWithPrize.setText(String.format("%.02f", Float.parseFloat(paymentSplitArray.get(i).getAmount_paid())) + " AED");
                            } catch (NumberFormatException e) {
                                fragmentRateAfterRideBinding.tvPaidWithPrize.setText(paymentSplitArray.get(i).getAmount_paid() + " AED");
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the other-charges list from each JSON item's key and val, showing the heading and
     * list only for a non-empty array. The adapter is rebuilt on each pass with the rows so far,
     * so after the last pass it holds every row. An item missing key or val stops the loop, and
     * the rows already added stay shown.
     */
    private void setOtherChargeReciept() {
        List<String> key = new ArrayList<>();
        List<String> values = new ArrayList<>();
        JSONArray otherRecieptArray;
        try {
            otherRecieptArray = processActiveorder.getCurrentTripDetails().getOther_receiptJsonArray();
            if (otherRecieptArray != null && otherRecieptArray.length() > 0) {
                fragmentRateAfterRideBinding.tvOtherCharges.setVisibility(View.VISIBLE);
                fragmentRateAfterRideBinding.rvOtherInfo.setVisibility(View.VISIBLE);
                for (int i = 0; i < otherRecieptArray.length(); i++) {
                    key.add(otherRecieptArray.getJSONObject(i).get("key").toString());
                    values.add(otherRecieptArray.getJSONObject(i).get("val").toString());
                    otherInfoAdapter = new OrderInfoAdapter(key, values, activtity);
                    fragmentRateAfterRideBinding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(activtity));
                    fragmentRateAfterRideBinding.rvOtherInfo.setAdapter(otherInfoAdapter);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the grand price with "AED" coloured through Html.fromHtml. A price that already
     * contains AED is used as is and also fills the paid row. Otherwise " AED" is appended, so
     * "25.00" becomes "25.00 AED", and the paid row shows the final price plus " AED". A null
     * grand price changes nothing.
     */
    private void setGrandTotal() {
        try {
            if (processActiveorder.getCurrentTripDetails().getGrandPrice() != null) {

                if (processActiveorder.getCurrentTripDetails().getGrandPrice().contains("AED")) {
                    fragmentRateAfterRideBinding.tvGrandTotalAmount.setText(Html.fromHtml(processActiveorder.getCurrentTripDetails().getGrandPrice().replace("AED", "<font color='#E97F7F'>AED</font>")));
                    fragmentRateAfterRideBinding.tvPaidWithResult.setText(processActiveorder.getCurrentTripDetails().getGrandPrice());
                } else {
                    String amount = processActiveorder.getCurrentTripDetails().getGrandPrice() + " AED";
                    fragmentRateAfterRideBinding.tvGrandTotalAmount.setText(Html.fromHtml(amount.replace("AED", "<font color='#E97F7F'>AED</font>")));
                    fragmentRateAfterRideBinding.tvPaidWithResult.setText(processActiveorder.getCurrentTripDetails().getFinalPrice() + " AED");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The split list shows every entry except cash ones. Cash gets its own row from showCashToPay,
     * which receives the full array.
     */
    private void setPaymentSplitAdapter() {
        try {
            paymentSplitupAdapter = new PaymentSplitupAdapter(activtity, checkForPaymentSplitExceptCash(processActiveorder.getCurrentTripDetails().getPaymentSplitupArray()));
            fragmentRateAfterRideBinding.rvPaymentSplitup.setLayoutManager(new LinearLayoutManager(activtity));
            fragmentRateAfterRideBinding.rvPaymentSplitup.setAdapter(paymentSplitupAdapter);
            showCashToPay(processActiveorder.getCurrentTripDetails().getPaymentSplitupArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list of the non-cash entries in their original order, or an empty list for
     * null or empty input. Cash is matched case-insensitively.
     */
    private ArrayList<PaymentSplitupModel> checkForPaymentSplitExceptCash(ArrayList<PaymentSplitupModel> paymentSplitupArray) {
        ArrayList<PaymentSplitupModel> paymentPlitList = new ArrayList<>();
        if (paymentSplitupArray != null && paymentSplitupArray.size() > 0) {
            for (int i = 0; i < paymentSplitupArray.size(); i++) {
                if (!paymentSplitupArray.get(i).getPaid_by().equalsIgnoreCase("cash")) {
                    paymentPlitList.add(paymentSplitupArray.get(i));
                }
            }
        }
        return paymentPlitList;
    }

    /**
     * Shows the toll heading and list only when the toll array is non-empty. Its items are
     * TollsRecieptModel objects, not JSON objects, and are cast directly. A failed cast or read
     * stops the loop, and the list still shows the rows read before it.
     */
    private void setTollChargesReciept() {
        if (processActiveorder != null && processActiveorder.getCurrentTripDetails() != null) {
            if (processActiveorder.getCurrentTripDetails().getTollsRecieptModelArrayList() != null) {
                if (processActiveorder.getCurrentTripDetails().getTollsRecieptModelArrayList().length() > 0) {
                    fragmentRateAfterRideBinding.tvTollCharges.setVisibility(View.VISIBLE);
                    fragmentRateAfterRideBinding.rvTollInfo.setVisibility(View.VISIBLE);
                    List<String> key = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    JSONArray tollsArray;
                    try {
                        tollsArray = processActiveorder.getCurrentTripDetails().getTollsRecieptModelArrayList();
                        for (int i = 0; i < tollsArray.length(); i++) {
                            TollsRecieptModel tollsRecieptModel = (TollsRecieptModel) tollsArray.get(i);
                            key.add(tollsRecieptModel.getName());
                            values.add(tollsRecieptModel.getToll_fee());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tollInfoAdapter = new OrderInfoAdapter(key, values, activtity);
                    fragmentRateAfterRideBinding.rvTollInfo.setLayoutManager(new LinearLayoutManager(activtity));
                    fragmentRateAfterRideBinding.rvTollInfo.setAdapter(tollInfoAdapter);
                }
            }
        }
    }

    /**
     * Builds the fare list from each item's key and val. Each call also stores the order id under
     * last_called_order_id_pending_rateing, so a rebuild after a tip or charity writes it again.
     * With a null fare array, neither the list nor the stored id changes.
     */
    private void setOrderDetailsReciept() {
        try {
            if (processActiveorder != null) {
                if (processActiveorder.getCurrentTripDetails() != null) {
                    if (processActiveorder.getCurrentTripDetails().getFareRecieptJsonArray() != null) {


                        List<String> key = new ArrayList<>();
                        List<String> values = new ArrayList<>();
                        JSONArray recieptArray;

                        try {
                            recieptArray = processActiveorder.getCurrentTripDetails().getFareRecieptJsonArray();
                            for (int i = 0; i < recieptArray.length(); i++) {
                                key.add(recieptArray.getJSONObject(i).get("key").toString());
                                values.add(recieptArray.getJSONObject(i).get("val").toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            //Storing the last called trip to know that this trip is rated or not
                            new PreferenceHandler(1).writeString(activtity, "last_called_order_id_pending_rateing", processActiveorder.getCurrentTripDetails().getOrder_id());
                        } catch (Exception e) {
                            print1StackTrace(e);
                        }
                        orderInfoAdapter = new OrderInfoAdapter(key, values, activtity);
                        fragmentRateAfterRideBinding.rvOrderInfo.setLayoutManager(new LinearLayoutManager(activtity));
                        fragmentRateAfterRideBinding.rvOrderInfo.setAdapter(orderInfoAdapter);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the payment-mode row from the trip's first identifier. "4" shows the card icon with
     * the card digits, or "Card". "5" shows the wallet, switching to wallet plus card when the
     * second identifier is "4". "8" and "9" change the row only when the second identifier is "4",
     * and any other identifier leaves the row as laid out.
     */
    private void showPaymentModeType() {
        try {
            String cardId = "Card";
            try {
                if (!processActiveorder.getCurrentTripDetails().getCard_digits().isEmpty())
                    cardId = processActiveorder.getCurrentTripDetails().getCard_digits();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (processActiveorder.getCurrentTripDetails().getPayment_type_identifier().equals("4")) {
                fragmentRateAfterRideBinding.ivPaidIconNew.setBackgroundResource(R.drawable.card_paid);
                try {
                    fragmentRateAfterRideBinding.tvPaidNewDetail.setText(cardId);
                } catch (Exception e) {
                    fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.card));
                    e.printStackTrace();
                }
            } else if (processActiveorder.getCurrentTripDetails().getPayment_type_identifier().equals("5")) {

                fragmentRateAfterRideBinding.ivPaidIconNew.setBackgroundResource(R.drawable.wallet_paid);
                fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.wallet));
                if (processActiveorder.getCurrentTripDetails().getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                    fragmentRateAfterRideBinding.ivPaidIconNew.setBackgroundResource(R.drawable.card_wallet);
                    try {
                        fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.wallet_) + cardId);
                    } catch (Exception e) {
                        fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.wallet_card));
                        e.printStackTrace();
                    }
                }
            } else if (processActiveorder.getCurrentTripDetails().getPayment_type_identifier().equals("8")) {

                if (processActiveorder.getCurrentTripDetails().getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                    fragmentRateAfterRideBinding.ivPaidIconNew.setBackgroundResource(R.drawable.sam_card);
                    try {
                        fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.samsung_pay_) + cardId);
                    } catch (Exception e) {
                        fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.samsung_pay_card));
                        e.printStackTrace();
                    }
                }
            } else if (processActiveorder.getCurrentTripDetails().getPayment_type_identifier().equals("9")) {
                if (processActiveorder.getCurrentTripDetails().getSecond_payment_type_identifier().equalsIgnoreCase("4")) {
                    fragmentRateAfterRideBinding.ivPaidIconNew.setBackgroundResource(R.drawable.tabby_card);
                    try {
                        fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.tabby_) + cardId);
                    } catch (Exception e) {
                        fragmentRateAfterRideBinding.tvPaidNewDetail.setText(activtity.getString(R.string.tabby_card));
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
