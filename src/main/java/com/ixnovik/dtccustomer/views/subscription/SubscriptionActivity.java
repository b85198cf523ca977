/*
 * Shows the customer's subscription screen and the actions that start from it, such as
 * subscribing, adding a card, managing the plan and opening the FAQ page. Start-up wires the click
 * handlers and requests the details. The response is pushed into SubscriptionUserViewModel's live
 * data, and its observer hands it to onDetailsSubscription, which redraws the screen. The field
 * subscriptionModel holds the latest response and is read by the click handlers and display
 * helpers, so it must be set before they run. The FAQ button first posts a fresh public key and
 * then opens WebviewActivity on a URL built from the server's reply.
 */
package com.ixnovik.dtccustomer.views.subscription;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RecentCreditSubscriptionAdapter;
import com.ixnovik.dtccustomer.adapter.SubscriptionPointsadapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModelForSubscriptionBuy;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.constants.Constants;
import com.ixnovik.dtccustomer.databinding.ActivitySubscriptionBinding;
import com.ixnovik.dtccustomer.models.CardsSubscription;
import com.ixnovik.dtccustomer.models.RecentCrediSubscriptionModel;
import com.ixnovik.dtccustomer.models.SubscriptionModel;
import com.ixnovik.dtccustomer.popups.DialogGeneral;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.GetSubscriptionDetailsApi;
import com.ixnovik.dtccustomer.server_api.PrivateKeyAfterLogin;
import com.ixnovik.dtccustomer.utils.AES_Encryption;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RES_Encryption;
import com.ixnovik.dtccustomer.views.subscription.dialogPopups.AddNewCardSubscriptionDialogFragment;
import com.ixnovik.dtccustomer.views.subscription.dialogPopups.CongratulationSubscriptionDialogFragment;
import com.ixnovik.dtccustomer.views.subscription.fragments.SubscriptionCancelFragment;
import com.ixnovik.dtccustomer.views.webview.WebviewActivity;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import org.json.JSONObject;

public class SubscriptionActivity extends BaseActivity {
    /**
     * Data-binding object for activity_subscription. Every view change in this class goes through
     * it, so it must be set before onclickers runs.
     */
    ActivitySubscriptionBinding activitySubscriptionBinding;
    /**
     * Latest subscription details, stored by setSubscriptionDisplay. It is null until the first
     * response arrives, and handlers that read it before then throw inside their try blocks and do
     * nothing.
     */
    private SubscriptionModel subscriptionModel;
    SubscriptionUserViewModel subscriptionUserViewModel;
    SubscriptionPointsadapter subscriptionPointsadapter;
    RecentCreditSubscriptionAdapter recentCreditSubscriptionAdapter;
    /**
     * One loading dialog shared by the FAQ flow. It is shown on the FAQ click and dismissed by
     * every outcome of callPrivateKeyGenerationApi and again in onResume.
     */
    final LoadingIndiFragment loadingIndiFragmentFaq = new LoadingIndiFragment();
    /**
     * Elapsed-realtime stamp of the last accepted FAQ click, used for the 1.5 second debounce. It
     * starts at 0, so the first click always passes once the device has been up 1.5 seconds.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySubscriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        subscriptionUserViewModel = new SubscriptionUserViewModel();

        // Besides wiring the buttons, onclickers ends by sending the first details request, so the
        // listeners are in place before any data arrives.
        onclickers();
        // The live data is bound to this activity's lifecycle, so new details only redraw the
        // screen while the activity is started. Null values are ignored, which leaves the previous
        // display in place.
        subscriptionUserViewModel.subscriptionDetailsLiveData.observe(this, new Observer<SubscriptionModel>() {
            @Override
            public void onChanged(SubscriptionModel subscriptionModel) {
                if (subscriptionModel != null) {
                    onDetailsSubscription(subscriptionModel);
                }

            }
        });


    }

    private void onclickers() {
        // Three controls open the same add-card flow: the subscribe button, the add-card row and
        // the no-plan "subscribe now" text.
        activitySubscriptionBinding.btnSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calladdnewCard();//call add new card dialog fragment
            }
        });
        activitySubscriptionBinding.clAddNewCardSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calladdnewCard();
            }
        });
        activitySubscriptionBinding.btnBackSubscribeHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens the cancel/manage screen over the current details. If no details have loaded yet,
        // the fragment receives a null model.
        activitySubscriptionBinding.btnMnanagePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SubscriptionCancelFragment subscriptionCancelFragment = new SubscriptionCancelFragment();
                    subscriptionCancelFragment.setSubscriptionModel(subscriptionModel);
                    replaceFragment(subscriptionCancelFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        activitySubscriptionBinding.btnFaqSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null subscriptionModel throws here and is swallowed by the outer catch, so
                    // the button does nothing before the first response.
                    if (emptyNullCheckValidated(subscriptionModel.getFaqUrl())) {
                        try {
                            // Preventing multiple clicks, using threshold of 1.5 second
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // The request is sent before the loading dialog is shown. The dialog
                            // is dismissed in each callback of callPrivateKeyGenerationApi.
                            callPrivateKeyGenerationApi(subscriptionModel.getFaqUrl(), true);
                            if (loadingIndiFragmentFaq != null) {
                                loadingIndiFragmentFaq.showDialog(SubscriptionActivity.this);
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        activitySubscriptionBinding.tvNoPlanSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calladdnewCard();
            }
        });
        // First details request. At this point subscriptionModel is still null, so no sub_id is
        // sent with it.
        callSubscriptioDetailsApi();
    }

    /**
     * Reloads the details with the same request used at start-up, so the observer redraws the
     * whole screen from the new response.
     */
    public void subscriptionCancelled() {
        callSubscriptioDetailsApi();
    }

    /**
     * Puts the fragment into fl_cancel_subscription over the existing layout. It adds the fragment
     * to the back stack under its toString name, so the back button pops it off again.
     */
    public void replaceFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up, R.anim.slide_in_up, R.anim.slide_out_up);
            ft.replace(R.id.fl_cancel_subscription, fragment);
            ft.addToBackStack(fragment.toString());
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Exceptions here, such as a commit after the activity state was saved, are printed
            // and swallowed, so the fragment is then just not shown.
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chains two dialogs. The add-card dialog gets the current model, which may be null before the
     * first response. On success it shows the congratulation dialog with the purchase result.
     */
    private void calladdnewCard() {
        AddNewCardSubscriptionDialogFragment addNewCardSubscriptionDialogFragment = new AddNewCardSubscriptionDialogFragment();
        addNewCardSubscriptionDialogFragment.showDialog(this, subscriptionModel, new AddNewCardSubscriptionDialogFragment.AddCardSubscriptionListner() {
            @Override
            public void callCongratulation(BaseSessionLoginModelForSubscriptionBuy model) {
                CongratulationSubscriptionDialogFragment congratulationSubscriptionDialogFragment = new CongratulationSubscriptionDialogFragment();
                congratulationSubscriptionDialogFragment.showDialog(SubscriptionActivity.this, model, new CongratulationSubscriptionDialogFragment.CongrataSubscriptionListner() {
                    @Override
                    public void goToBenifits() {
                        // Both the new-user and existing-user panels are hidden while the details
                        // are refetched. setSubscriptionDisplay makes the matching one visible
                        // again when the response arrives.
                        activitySubscriptionBinding.clSubscriptionNewUser.setVisibility(View.GONE);
                        activitySubscriptionBinding.clSubscriptionExistingUser.setVisibility(View.GONE);
                        callSubscriptioDetailsApi();
                    }
                });
            }
        });


    }

    /**
     * Posts customer_id, plus sub_id when a subscription is known, wrapped under "data". The
     * result goes into the view model, which triggers onDetailsSubscription; a failure only shows
     * its message in a toast.
     */
    private void callSubscriptioDetailsApi() {
        try {
            // A new loading dialog on each call, dismissed by either callback. Concurrent calls
            // therefore each have their own dialog.
            final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

            GetSubscriptionDetailsApi getSubscriptionDetailsApi = new GetSubscriptionDetailsApi(this, new GetSubscriptionDetailsApi.GetSubscriptionDetailsListner() {
                @Override
                public void success(SubscriptionModel subscriptionModelResponse) {
                    loadingIndiFragment.dismiss();
                    subscriptionUserViewModel.setSubscriptionDetailsLiveData(subscriptionModelResponse);
                }

                @Override
                public void failure(String failure_message) {
                    loadingIndiFragment.dismiss();
                    showToastLong(failure_message);
                }
            });
            getSubscriptionDetailsApi.setEncryption_type(2);
            // The customer id comes from stored preferences and falls back to an empty string,
            // which is still sent.
            String customer_id = new PreferenceHandler(2).readString(this, "user_id", "");
            getSubscriptionDetailsApi.jsonParameterAdd("customer_id", customer_id);
            // Its own try so that a null subscriptionModel, as on the first call, only leaves out
            // sub_id instead of aborting the request.
            try {
                getSubscriptionDetailsApi.jsonParameterAdd("sub_id", subscriptionModel.getSubId()); // add sub id
            } catch (Exception e) {
                e.printStackTrace();
            }
            getSubscriptionDetailsApi.jsonParamterToPost("data");
            getSubscriptionDetailsApi.callApi();
            // The dialog is shown after the request is dispatched, and both listener methods
            // dismiss it.
            loadingIndiFragment.showDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the wallet balance for the stored customer id and writes it into the current
     * subscriptionModel. Failure and retry callbacks are empty, so errors leave the old balance
     * and show nothing.
     */
    private void checkWalletBalance() {
        try {
            CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(this, new CheckWalletStatusApi.WalletStatusCheckListner() {
                @Override
                public void success(JSONObject Object) {
                    if (Object != null) {
                        if (Object.has("balance")) {
                            try {
                                // Writes into whatever object subscriptionModel points to when the
                                // reply arrives. onDetailsSubscription has already stored the
                                // fresh model before this request starts.
                                subscriptionModel.setWalletBalance(Object.getString("balance"));
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }

                }

                @Override
                public void failure(String cause) {

                }
            });
            checkWalletStatusApi.setEncryption_type(2);
            checkWalletStatusApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(SubscriptionActivity.this, "user_id", ""));
            checkWalletStatusApi.jsonParamterToPost("data");
            checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicatinRetryNegativeRight() {

                }

                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }
            });
            checkWalletStatusApi.callApi();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks between the new-user panel and the existing-user panel from isNewSubUser. It stores
     * the model in the field first, because showExpirePage, showNoplanLayout and checkIfOfferUser
     * read the field rather than the parameter.
     */
    private void setSubscriptionDisplay(SubscriptionModel subscriptionModel) {
        if (subscriptionModel != null) {
            try {
                this.subscriptionModel = subscriptionModel;
                if (subscriptionModel.isNewSubUser()) { // if new user is true
                    activitySubscriptionBinding.clSubscriptionNewUser.setVisibility(View.VISIBLE);
                    activitySubscriptionBinding.clSubscriptionExistingUser.setVisibility(View.GONE);
                    activitySubscriptionBinding.btnSubscribeNow.setVisibility(View.VISIBLE);
                    activitySubscriptionBinding.clAddNewCardSubscription.setVisibility(View.VISIBLE);
                    activitySubscriptionBinding.tvSubscribeHomeName.setText(subscriptionModel.getSubName());
                    activitySubscriptionBinding.tvSubscribeCoverMessage.setText(subscriptionModel.getSubText());
                    activitySubscriptionBinding.tvSubscribeCoverMessageSub.setText(subscriptionModel.getDtext());
                    activitySubscriptionBinding.tvSubscribeName.setText(getString(R.string.dtc) + " " + subscriptionModel.getSubName());
                    activitySubscriptionBinding.textView105.setVisibility(View.VISIBLE);
                    // The trial branch runs when emptyNullCheckValidated accepts the trial period.
                    // A value of "0" passes this check but is handled by the else below, which
                    // shows a plain subscribe label.
                    if (emptyNullCheckValidated(subscriptionModel.getTrialPeriod())) {
                        activitySubscriptionBinding.tvTimeFree.setVisibility(View.VISIBLE);
                        activitySubscriptionBinding.textView105.setText(R.string.try_);
                        activitySubscriptionBinding.textView105.setVisibility(View.VISIBLE);
                        activitySubscriptionBinding.textView107.setVisibility(View.VISIBLE);
                        // Example: trial "7" with cycle "d" gives "7 days free", and with cycle
                        // "m" gives "7 month free". Any other cycle leaves tvTimeFree's text
                        // unchanged.
                        if (emptyNullCheckValidated(subscriptionModel.getTrialPeriod())&&!subscriptionModel.getTrialPeriod().equalsIgnoreCase("0")) {
                            activitySubscriptionBinding.tvTimeFree.setVisibility(View.VISIBLE);
                            activitySubscriptionBinding.textView105.setText(R.string.try_);
                            if (subscriptionModel.getTrialCycle().equalsIgnoreCase("d")) {
                                activitySubscriptionBinding.tvTimeFree.setText(subscriptionModel.getTrialPeriod() + " " + "days free");
                            } else if (subscriptionModel.getTrialCycle().equalsIgnoreCase("m")) {
                                activitySubscriptionBinding.tvTimeFree.setText(subscriptionModel.getTrialPeriod() + " " + "month free");
                            }
                            // With a free trial the cost is drawn in one color with view4 shown.
                            // Without a trial period it is drawn in another color with view4
                            // hidden.
                            if (emptyNullCheckValidated(subscriptionModel.getCost())) {
                                activitySubscriptionBinding.view4.setVisibility(View.VISIBLE);
                                activitySubscriptionBinding.tvSubscriptionCost.setTextColor(Color.parseColor("#4D4D4D"));
                                activitySubscriptionBinding.tvSubscriptionCostSub.setTextColor(Color.parseColor("#4D4D4D"));
                            }
                        }else {
                            activitySubscriptionBinding.tvTimeFree.setVisibility(View.GONE);
                            activitySubscriptionBinding.textView105.setText(R.string.subscribe);
                        }
                    } else {
                        if (emptyNullCheckValidated(subscriptionModel.getCost())) {
                            activitySubscriptionBinding.view4.setVisibility(View.GONE);
                            activitySubscriptionBinding.tvSubscriptionCost.setTextColor(Color.parseColor("#C90000"));
                            activitySubscriptionBinding.tvSubscriptionCostSub.setTextColor(Color.parseColor("#C90000"));
                        }
                    }
                    activitySubscriptionBinding.tvSubscriptionCost.setVisibility(View.VISIBLE);
                    activitySubscriptionBinding.tvSubscriptionCostSub.setVisibility(View.VISIBLE);
                    // Cost text and unit are set only for billing cycles "d" and "m". Any other
                    // value leaves both views with their previous text while still visible.
                    if (subscriptionModel.getBillingCycle().equalsIgnoreCase("d")) {
                        activitySubscriptionBinding.tvSubscriptionCost.setText(subscriptionModel.getCost());
                        activitySubscriptionBinding.tvSubscriptionCostSub.setText(R.string.aed_day);
                    } else if (subscriptionModel.getBillingCycle().equalsIgnoreCase("m")) {
                        activitySubscriptionBinding.tvSubscriptionCost.setText(subscriptionModel.getCost());
                        activitySubscriptionBinding.tvSubscriptionCostSub.setText(R.string.aed_month);
                    }
                    setRecylerPointsNewUserSubscription(subscriptionModel.getKeyPoints());
                    setCardIfAdded(subscriptionModel);

                } else {
                    // An existing user with a non-empty valid_till gets the plan page. An empty
                    // valid_till goes to the else branch and shows the no-plan layout over the
                    // same page.
                    if (subscriptionModel != null && !subscriptionModel.getValid_till().isEmpty()) {
                        showExpirePage();

                        // For "free" sub types, the pay text set in showExpirePage is replaced:
                        // paytext2 when payment type is "F", paytext1 otherwise.
                        if (checkIfOfferUser()) {
                            String paytext;
                            try {
                                activitySubscriptionBinding.tvAutoBackEndText.setText(subscriptionModel.getRenewText());
                                if (subscriptionModel.getPaymentType().equalsIgnoreCase("F")) {
                                    paytext = subscriptionModel.getPaytext2();
                                    activitySubscriptionBinding.tvCurrentPlanText.setText(paytext);
                                } else {
                                    paytext = subscriptionModel.getPaytext1();
                                    activitySubscriptionBinding.tvCurrentPlanText.setText(paytext);
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                        }
                        // Status "0" shows the saved, plan and remaining-rides sections. Status
                        // "1" or "2" swaps them for the no-plan layout, and any other status
                        // leaves the visibility from earlier redraws.
                        if (subscriptionModel.getStatus().equalsIgnoreCase("0")) {
                            activitySubscriptionBinding.clSavedSubscr.setVisibility(View.VISIBLE);
                            activitySubscriptionBinding.clSubscriptionPlan.setVisibility(View.VISIBLE);
                            activitySubscriptionBinding.clRemainingRides.setVisibility(View.VISIBLE);
                            activitySubscriptionBinding.clNoActivePlan.setVisibility(View.GONE);
                        } else if (subscriptionModel.getStatus().equalsIgnoreCase("2")) {
                            showNoplanLayout();
                        } else if (subscriptionModel.getStatus().equalsIgnoreCase("1")) {
                            showNoplanLayout();
                        }

                    } else {
                        showExpirePage();
                        showNoplanLayout();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the field, so it throws if the model or its sub type is null; the caller's try block
     * absorbs that.
     */
    private boolean checkIfOfferUser() {
        return subscriptionModel.getSubType().equalsIgnoreCase("free");
    }

    /**
     * Shows the first card's digits and the change-card icon when the list is non-empty and
     * emptyNullCheckValidated accepts those digits. An empty list, rejected digits or any
     * exception, such as a null list, fall back to the add-card prompt.
     */
    private void setCardIfAdded(SubscriptionModel subscriptionModel) {
        try {
            if (subscriptionModel.getCardsSubscriptionList().size() > 0 && emptyNullCheckValidated(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits())) {
                activitySubscriptionBinding.tvCardNoSubscription.setText(subscriptionModel.getCardsSubscriptionList().get(0).getCard_digits());
                activitySubscriptionBinding.ivAddCardSubscription.setVisibility(View.GONE);
                activitySubscriptionBinding.ivChangeCardSubscription.setVisibility(View.VISIBLE);
            } else {
                setAddNewCard();
            }
        } catch (Exception e) {
            setAddNewCard();
            e.printStackTrace();
        }

    }

    private void setAddNewCard() {
        activitySubscriptionBinding.tvCardNoSubscription.setText(R.string.add_your_card);
        activitySubscriptionBinding.ivAddCardSubscription.setVisibility(View.VISIBLE);
        activitySubscriptionBinding.ivChangeCardSubscription.setVisibility(View.GONE);
    }

    /**
     * Hides the active-plan sections and fills the no-plan block from the field, including saved
     * amount and used/maximum rides.
     */
    private void showNoplanLayout() {
        try {
            activitySubscriptionBinding.clSubscriptionPlan.setVisibility(View.GONE);
            activitySubscriptionBinding.clSavedSubscr.setVisibility(View.GONE);
            activitySubscriptionBinding.clRemainingRides.setVisibility(View.GONE);
            activitySubscriptionBinding.clNoActivePlan.setVisibility(View.VISIBLE);
            activitySubscriptionBinding.tvNoPlanSubTitle.setText(subscriptionModel.getC_text());
            activitySubscriptionBinding.tvNoPlanSubTitleSub.setText(subscriptionModel.getCancel_text());
            activitySubscriptionBinding.tvSavedAmountNoPlan.setText(subscriptionModel.getTotal_saved());
            // Example: total_trips "3" with max_total "" gives "3/0", and with max_total "10"
            // gives "3/10".
            String remRides = subscriptionModel.getTotal_trips() + "/" + (subscriptionModel.getMax_total().isEmpty() ? "0" : subscriptionModel.getMax_total());
            activitySubscriptionBinding.tvRemainingRideNoPlan.setText(remRides);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the existing-user panel from the field. Any null getter aborts the remaining steps,
     * and the exception is only printed.
     */
    private void showExpirePage() {
        try {
            activitySubscriptionBinding.clSubscriptionNewUser.setVisibility(View.GONE);
            activitySubscriptionBinding.clSubscriptionExistingUser.setVisibility(View.VISIBLE);
            activitySubscriptionBinding.tvSubscNameExisubs.setText(subscriptionModel.getSubName());
            // An empty saved total is shown as "0" instead of a blank value.
            if (subscriptionModel.getTotal_saved().isEmpty()) {
                activitySubscriptionBinding.tvSavedAmount.setText("0");
            } else {
                activitySubscriptionBinding.tvSavedAmount.setText(subscriptionModel.getTotal_saved());
            }
            activitySubscriptionBinding.tvAmountCost.setText(subscriptionModel.getCost() + " AED");

            // paytext1 is the default here; setSubscriptionDisplay may replace it for free offers
            // right after this call.
            String paytext = subscriptionModel.getPaytext1();
            activitySubscriptionBinding.tvCurrentPlanText.setText(paytext);
            String remainingRides = subscriptionModel.getTotal_trips() + "/" + (subscriptionModel.getMax_total().isEmpty() ? "0" : subscriptionModel.getMax_total());
            activitySubscriptionBinding.tvRemainingRide.setText(remainingRides);
            setRecylerPointsExistingUserSubscription(subscriptionModel.getKeyPoints());
            setRecentCreditBacks(subscriptionModel.getRecentCrediSubscriptionModels());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter on each call. For a null or empty list the section is left as it was,
     * so it is not hidden again.
     */
    private void setRecentCreditBacks( ArrayList<RecentCrediSubscriptionModel> recentCredit) {
        try {
            if (recentCredit != null && recentCredit.size() > 0) {
                activitySubscriptionBinding.clRecyclerRecentSubsc.setVisibility(View.VISIBLE);
                LinearLayoutManager recentCreditLayoutManager = new LinearLayoutManager(this);
                activitySubscriptionBinding.rvRecentSubscription.setLayoutManager(recentCreditLayoutManager);
                recentCreditSubscriptionAdapter = new RecentCreditSubscriptionAdapter(recentCredit, this);
                activitySubscriptionBinding.rvRecentSubscription.setAdapter(recentCreditSubscriptionAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the key points in the new-user list only when there are some. The adapter field is
     * shared with the existing-user list and holds whichever was built last.
     */
    private void setRecylerPointsNewUserSubscription(ArrayList<SubscriptionModel.KeyPointsSubscription> points) {
        try {
            if (points != null && points.size() > 0) {
                activitySubscriptionBinding.clSubscriptionPoints.setVisibility(View.VISIBLE);
                LinearLayoutManager pointsLayoutManager = new LinearLayoutManager(this);
                activitySubscriptionBinding.rvSubscriptionPointsNewUser.setLayoutManager(pointsLayoutManager);
                subscriptionPointsadapter = new SubscriptionPointsadapter(points, this);
                activitySubscriptionBinding.rvSubscriptionPointsNewUser.setAdapter(subscriptionPointsadapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the new-user version but targets the existing-user list. It also leaves the
     * container's visibility untouched when there are no points.
     */
    private void setRecylerPointsExistingUserSubscription(ArrayList<SubscriptionModel.KeyPointsSubscription> points) {
        try {
            if (points != null && points.size() > 0) {
                activitySubscriptionBinding.clSubscriptionPointsExisubs.setVisibility(View.VISIBLE);
                LinearLayoutManager pointsLayoutManager = new LinearLayoutManager(this);
                activitySubscriptionBinding.rvSubscriptionPointsExisubs.setLayoutManager(pointsLayoutManager);
                subscriptionPointsadapter = new SubscriptionPointsadapter(points, this);
                activitySubscriptionBinding.rvSubscriptionPointsExisubs.setAdapter(subscriptionPointsadapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a freshly generated RSA public key to the server and opens the returned
     * web page with the encrypted customer id appended to the URL
     */
    public void callPrivateKeyGenerationApi(final String redirectURL, final boolean isSinglePage) {
        try {
            PrivateKeyAfterLogin privateKeyAfterLogin = new PrivateKeyAfterLogin(this, new PrivateKeyAfterLogin.PrivateKeyAfterLoginInterface() {
                @Override
                public void onsucess(JSONObject jsonObject, JSONObject jsonObjectTripInformation) {
                    // The loading dialog is dismissed at once on success, before the URL is built
                    // and the web view starts.
                    loadingIndiFragmentFaq.dismiss();
                    String redirectUrl = redirectURL;

                    try {
                        // Missing web_key or web_iv default to empty strings and are still passed
                        // to the encryption call.
                        String webKey = "", webIv = "";
                        if (jsonObject.has("web_key")) {
                            webKey = jsonObject.getString("web_key");
                        }
                        if (jsonObject.has("web_iv")) {
                            webIv = jsonObject.getString("web_iv");
                        }
                        PreferenceHandler preferenceHandler = new PreferenceHandler(2);
                        // If anything below throws, redirectUrl keeps what was built so far, for
                        // example faqUrl/42 without the token. The web view is still opened with
                        // that URL.
                        redirectUrl = redirectUrl + "/" +
                                preferenceHandler.readString(SubscriptionActivity.this, "user_id", "");

                        JSONObject encrypJsonobject = new JSONObject();
                        encrypJsonobject.put("customer_id", preferenceHandler.readString(SubscriptionActivity.this, "user_id", ""));

                        // The JSON {"customer_id": id} is encrypted with the server's key and IV
                        // and made URL friendly, so the final URL has the form faqUrl/42/token.
                        String encryped_data = AES_Encryption.aesEncryption(encrypJsonobject.toString(), webKey, webIv);
                        String urlBase64 = WebviewActivity.convertToBase64FriendlyUrl(encryped_data);
                        redirectUrl = redirectUrl + "/" + urlBase64;

                    } catch (Exception e) {
                        if (loadingIndiFragmentFaq != null) {
                            loadingIndiFragmentFaq.dismiss();
                        }
                        GeneralUtils.print1StackTrace(e);
                    }
                    Intent webview_act = new Intent(SubscriptionActivity.this, WebviewActivity.class);
                    webview_act.putExtra("heading", "FAQ");
                    webview_act.putExtra("url", redirectUrl);
                    webview_act.putExtra("isSinglePage", isSinglePage);
                    // Opened for a result with WEBVIEW_REQUEST_CODE, and the isSinglePage flag
                    // from the caller is passed through.
                    startActivityForResult(webview_act, Constants.WEBVIEW_REQUEST_CODE);

                    try {
                        if (loadingIndiFragmentFaq != null) {
                            loadingIndiFragmentFaq.dismiss();
                        }
                    } catch (Exception e5) {

                    }
                }

                @Override
                public void failure(String failuremes) {
                    try {
                        if (loadingIndiFragmentFaq != null) {
                            loadingIndiFragmentFaq.dismiss();
                        }
                    } catch (Exception e5) {

                    }
                }

                @Override
                public void exceptionRetry() {
                    DialogGeneral dialogGeneral = new DialogGeneral();
                    dialogGeneral.setTexts(getString(R.string.wake_up_your_connection),
                            getString(R.string.faceing_network_issue), getString(R.string.cancel),
                            getString(R.string.retry), ContextCompat.getDrawable(SubscriptionActivity.this, R.drawable.snail_internet));

                    dialogGeneral.setClickListner(new DialogGeneral.DialogGeneralInterface() {
                        @Override
                        public void positiveClick() {
                            loadingIndiFragmentFaq.dismiss();
                        }

                        @Override
                        public void negativeClick() {
                            loadingIndiFragmentFaq.dismiss();
                            callPrivateKeyGenerationApi(redirectURL, isSinglePage);
                        }
                    });
                    dialogGeneral.showDialog(SubscriptionActivity.this);
                }
            });
            // If key generation throws or returns null, the token stays empty and the private key
            // stays null, but the request is still sent with them.
            PrivateKey mprivatekey = null;
            String AppToken = "";
            try {
                KeyPair kp = RES_Encryption.RSAKeyPairGenerator();
                if (kp != null) {
                    PublicKey mpublickey = kp.getPublic();
                    mprivatekey = kp.getPrivate();
                    byte[] publickeybytes = mpublickey.getEncoded();
                    // The token is the Base64 text of the public key's encoded bytes, in
                    // Base64.DEFAULT form, which includes line breaks.
                    AppToken = new String(Base64.encode(publickeybytes, Base64.DEFAULT));
                }

            } catch (Exception ex) {
                try {
                    if (loadingIndiFragmentFaq != null) {
                        loadingIndiFragmentFaq.dismiss();
                    }
                } catch (Exception e5) {

                }
                GeneralUtils.print1StackTrace(ex);
            }

            privateKeyAfterLogin.setEncryption_type(2);
            privateKeyAfterLogin.jsonParameterAdd("token", AppToken);
            privateKeyAfterLogin.jsonParamterToPost("data");
            // The private key of the same pair is handed to the request object together with the
            // token, so each call uses a matching pair.
            privateKeyAfterLogin.setPrivateKey(mprivatekey);
            privateKeyAfterLogin.callApi();
        } catch (Exception e5) {
            e5.printStackTrace();
            if (loadingIndiFragmentFaq != null) {
                loadingIndiFragmentFaq.dismiss();
            }
        }

    }

    /**
     * Always makes the eligibility block visible. It replaces the text only when the model has a
     * non-empty message, so otherwise the layout's own text stays.
     */
    private void showEligibleCatText() {
        try {
            activitySubscriptionBinding.clEligible.setVisibility(View.VISIBLE);
            if (subscriptionModel != null && !subscriptionModel.getEligibleMsg().isEmpty()) {
                activitySubscriptionBinding.tvEliglble.setText(subscriptionModel.getEligibleMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Entry point for each new details response: redraw the screen, show the eligibility text,
     * then fetch the wallet balance. The balance request needs setSubscriptionDisplay to have
     * stored the model first.
     */
    public void onDetailsSubscription(SubscriptionModel subscriptionModel) {
        setSubscriptionDisplay(subscriptionModel);
        showEligibleCatText();
        checkWalletBalance(); // api to wallet balance
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingIndiFragmentFaq.isVisible()) {
            loadingIndiFragmentFaq.dismiss();
        }
    }
}
