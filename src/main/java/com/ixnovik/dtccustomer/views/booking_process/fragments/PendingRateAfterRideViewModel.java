/*
 * Runs the screen where a customer rates a finished ride and may add a tip before submitting. The
 * constructor parses the trip details string into a PendingRateingNewModel, fills the driver,
 * route and payment views from it, stores the order id in preferences and wires the click
 * listeners on the binding. Moving the stars opens RatingTripDialogFragment, whose callback copies
 * the chosen reasons, compliments and comment into this object's lists; the summary views are then
 * redrawn from those lists. Submit runs callApis, which posts a pending tip through TipGivingApi
 * first and then the rating through RateDriverApi, replacing the screen with the cover home
 * fragment on success. The pendingRateingStarClicked and pendingRateApiCalled flags stop a second
 * rating request from starting while one is in flight.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.ComplimentListLowRateAdapter;
import com.ixnovik.dtccustomer.adapter.ComplimentsRateAfterRideAdapter;
import com.ixnovik.dtccustomer.adapter.ReasonsSubSubAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentPendingRateBinding;
import com.ixnovik.dtccustomer.models.PendingRateingNewModel;
import com.ixnovik.dtccustomer.models.RateingComplimentModel;
import com.ixnovik.dtccustomer.models.RatingSelectionModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.popups.RatingTripDialogFragment;
import com.ixnovik.dtccustomer.popups.TipsDecidingFragment;
import com.ixnovik.dtccustomer.server_api.RateDriverApi;
import com.ixnovik.dtccustomer.server_api.TipGivingApi;
import com.ixnovik.dtccustomer.services.EventCallingServices;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;

/**
 * All state sits in fields that the anonymous listeners and API callbacks built in the constructor
 * read and write, so every handler sees the same selections and flags.
 */
public class PendingRateAfterRideViewModel {

    /**
     * Assigned only in setComplimentSubReasons, so it stays null until that list has been shown;
     * the back and close handlers check for null before refreshing it.
     */
    ComplimentListLowRateAdapter complimentListLowRateAdapter;
    FragmentPendingRateBinding fragmentPendingRateBinding;
    BookingProcessActivity activtity;
    /**
     * These start empty and are filled by LoadDefaultValues only when the model parsed;
     * loadriverImageandName skips the image load while driverImageUrl is still empty.
     */
    private String driverImageUrl = "",driverId="",OrderId="",driverName="";
    /**
     * Set from both dialog callbacks; a value of 2 makes submit demand at least one reason key,
     * and a value of 1 keeps the stars when removeRatingTextShow hides the summary.
     */
    private int ratingSelectedType;
    /**
     * Written by setDefaultCommentFlow; when true, getCommentLeaved lets the free comment box
     * override the other comment boxes.
     */
    private boolean isRatingReasonsIsEmpty;
    /**
     * Holds the item strings toggled on in the compliment grid; the grid adapter receives this
     * same list, so its cells can show what is picked.
     */
    final List<String> selectedCellComplimentList = new ArrayList<>();
    /**
     * Keys ticked in the sub-sub reason list; ReasonsSubSubAdapter receives this list, and
     * passReasonKey toggles entries in it.
     */
    final List<String> selectedSubSubReasonKey = new ArrayList<>();
    /**
     * Titles of reason groups that count as picked, including the literal "others";
     * ComplimentListLowRateAdapter receives this list, which is why the group list is refreshed
     * after it changes.
     */
    final List<String> selectedSubSubHeadString = new ArrayList<>();
    /**
     * Each flag mirrors whether its matching list is non-empty: the grid handler recomputes the
     * first from the list size, and passReasonKey clears the second when no key is left.
     */
    boolean isComplimnetCellsSelected=false,isSubReasonsSelected=false;
    String tripDetailsString="";
    /**
     * Set once a RateDriverApi request is built and cleared in every callback and retry button, so
     * callRatingApi never sends a second request while one is pending.
     */
    boolean pendingRateApiCalled=false;
    /**
     * Entry guard of callRatingApi: set on entry, and cleared again by the zero-stars branch, both
     * API callbacks and both retry buttons.
     */
    boolean pendingRateingStarClicked=false;
    /**
     * Stays null when the trip details string is null or empty or when parsing throws; most
     * loaders return early on null, and the tip dialog only opens when it is set.
     */
    PendingRateingNewModel pendingRateingNewModel;
    PendingRateFragment pendingRateFragment;
    /**
     * Set after a tip succeeds, so a later submit skips the tip request and goes straight to the
     * rating request.
     */
    private boolean tipSuccessInRateing = false;
    /**
     * Starts true and turns false only when the rating request succeeds.
     */
    private boolean skippedRating = true;
    /**
     * The tip choice returned by TipsDecidingFragment; these values are handed back to the dialog
     * when it reopens and are cleared after the tip is accepted by the server.
     */
    private boolean forTipWalletSelected = false;
    private String tipAmount = "";
    private String cardLastDigits = "";
    private String cardTypeTip = "";
    private String tipGivingCardId= "";
    /**
     * Reset to false whenever the rating dialog closes or the summary is cleared.
     */
    boolean ratingStarClicked = false;

    /**
     * Comment text returned by the rating dialog; it is posted as "comments" and passed back to
     * the dialog through setArrayMaps.
     */
    String commentedWordForRating = "";
    /**
     * Reason keys and parent reason keys chosen in the dialog; they are posted as the "reasons"
     * and "parent_reason" JSON arrays, and submit checks the first one when ratingSelectedType is
     * 2.
     */
    List<String> selectedkeyMapFinal = new ArrayList<>();
    List<String> parentReasonsKeysFinal = new ArrayList<>();
    List<String> parentReasonsValuesFinal = new ArrayList<>();
    /**
     * Titles returned by the dialog; they are kept only to hand back through setArrayMaps so a
     * reopened dialog shows the earlier choice.
     */
    List<RatingSelectionModel> ratingReasonsTitles = new ArrayList<>();
    List<RateingComplimentModel> ratingComplimentTitles = new ArrayList<>();

    /**
     * LoadDefaultValues must run before loadriverImageandName, because the latter reads
     * driverImageUrl and driverName, which only the former fills from the model.
     */
    public PendingRateAfterRideViewModel(final BookingProcessActivity activtity, String tripDetailsString, final FragmentPendingRateBinding fragmentPendingRateBinding, final PendingRateFragment pendingRateFragment) {
        this.fragmentPendingRateBinding = fragmentPendingRateBinding;
        this.activtity = activtity;
        this.tripDetailsString=tripDetailsString;
        this.pendingRateFragment=pendingRateFragment;

        // Parsing happens inside a try, so a malformed string leaves pendingRateingNewModel null
        // instead of ending construction.
        try {
            if (tripDetailsString!=null && !tripDetailsString.isEmpty()){
                pendingRateingNewModel=new PendingRateingNewModel(tripDetailsString);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Zeroing the stars here happens before setRatingClickListner attaches the listener, and
        // that listener ignores changes not made by the user, so this reset never opens the rating
        // dialog.
        setRatingEmpty();
        LoadDefaultValues();
        loadriverImageandName();
        loadPickupDrop();
        loadAmoutPaid();
        setRatingClickListner();

        // The parsed order id is written under the key "last_called_order_id_pending_rateing" in
        // the PreferenceHandler(1) store; nothing is written when parsing failed.
        try {
            if (pendingRateingNewModel!=null){
                new PreferenceHandler(1)
                        .writeString(activtity,"last_called_order_id_pending_rateing",pendingRateingNewModel.get_id());
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // Hides the sub-sub reason panel and redraws the group list, whose adapter reads
        // selectedSubSubHeadString, so picks made in the panel show up on the groups.
        fragmentPendingRateBinding.ivBackSubSubReasonPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentPendingRateBinding.clSubSubPending.setVisibility(View.GONE);

                try {
                    if(complimentListLowRateAdapter!=null){
                        complimentListLowRateAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }
        });

        // Closing the "others" comment panel drops "others" from the picked group titles when its
        // comment box is empty, so that group no longer shows as picked.
        fragmentPendingRateBinding.ivCloseComplimentSubReasonsPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fragmentPendingRateBinding.clOthersSubReasonsHeadPending.setVisibility(View.GONE);

                try {
                    if(fragmentPendingRateBinding.etCommentOthersSubReasonsPending.getText().toString().length()==0){
                        try {
                            if(selectedSubSubHeadString!=null && selectedSubSubHeadString.contains("others")){
                                selectedSubSubHeadString.remove("others");
                                complimentListLowRateAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }

                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    // getCurrentFocus can return null when nothing holds focus; the keyboard is
                    // then left alone, and any exception is only logged.
                    InputMethodManager imm = (InputMethodManager) activtity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = null;
                    try {
                        view = activtity.getCurrentFocus();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }



            }
        });

        // Closing the compliment grid resets the stars, hides every overlay layer and clears the
        // grid picks and their comment, so reopening starts from nothing.
        fragmentPendingRateBinding.ivCloseComplimentCellsPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRatingEmpty();
                try {
                    closeComplimentCellLayers();
                    selectedCellComplimentList.clear();
                    isComplimnetCellsSelected=false;
                    fragmentPendingRateBinding.etCommentOthersPending.setText("");

                    if(pendingRateFragment!=null){
                        pendingRateFragment.hideKeyboardFromFragment();
                    }

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });

        // Closing the sub-reason list resets the stars, empties both of its comment boxes and
        // clears both sub-reason lists along with the selected-flag.
        fragmentPendingRateBinding.ivCloseComplimentListHighRatedPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    setRatingEmpty();
                    closeComplimentCellLayers();
                    fragmentPendingRateBinding.etCommentOthersSubReasonsPending.setText("");
                    fragmentPendingRateBinding.etCommentOthersCommentBoxSubReasonsPending.setText("");
                    selectedSubSubReasonKey.clear();

                    selectedSubSubHeadString.clear();

                    isSubReasonsSelected=false;

                    if(pendingRateFragment!=null){
                        pendingRateFragment.hideKeyboardFromFragment();
                    }

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // With ratingSelectedType 2 a reason key is required: with none, a toast is shown and the
        // stars are reset; other types go straight to callApis, and callRatingApi itself rejects a
        // zero-star rating.
        fragmentPendingRateBinding.btnSubmitRateRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (ratingSelectedType == 2) {
                        if (selectedkeyMapFinal != null && selectedkeyMapFinal.size() > 0) {
                            callApis();
                        } else {
                            activtity.showToastShort(activtity.getString(R.string.select_a_reason_to_proceed));
                            setRatingEmpty();
                        }
                    } else {
                        callApis();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        // The tip prompt and the row shown after a tip is chosen both open the same tip dialog, so
        // a chosen tip can be changed.
        fragmentPendingRateBinding.tvAddTipPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTipProgram();
            }
        });
        fragmentPendingRateBinding.clTipDriverAfterPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTipProgram();
            }
        });

        // Reopens the rating dialog with the star value most recently passed to callRateingDialog,
        // and setArrayMaps pre-fills it with the choices kept in this object.
        fragmentPendingRateBinding.tvRatedValuesShowEditPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(! String.valueOf(lastSelectedRatedRateing).isEmpty()){
                    callRateingDialog(lastSelectedRatedRateing);
                }

            }
        });

        fragmentPendingRateBinding.tvRatedValuesShowEditComplimentPr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(! String.valueOf(lastSelectedRatedRateing).isEmpty()){
                    callRateingDialog(lastSelectedRatedRateing);
                }
            }
        });
        // Runs last so the tip row's visibility is decided after the model has been parsed.
        showTipIfLiteVersion();
    }

    /**
     * A pending tip is sent before the rating: the rating request is then started from the tip's
     * success callback, and a tip failure only shows a toast, so the user has to submit again;
     * e.g. with tipAmount "10" the first submit posts the tip, which then clears tipAmount and
     * sets tipSuccessInRateing.
     */
    private void callApis() {
        // tipAmount can only become non-empty through callTipProgram, which requires a parsed
        // model, so this branch reaches callTipGivingApi with the model present.
        if (activtity.emptyNullCheckValidated(tipAmount) && tipSuccessInRateing == false) {
            callTipGivingApi("");
        }else {
            callRatingApi();
        }
    }

    /**
     * ridQueueId is empty on the first call; when the server asks for a retry with a queue id, the
     * method calls itself with that id, which is then posted as "queue_id".
     */
    private void callTipGivingApi(String ridQueueId) {
        try {
            // The listener callbacks run after callApi returns; all three of them use this
            // object's fields rather than values captured here.
            TipGivingApi tipGivingApi = new TipGivingApi(activtity, new TipGivingApi.TipGivingListner() {
                @Override
                public void success(String msg) {

                    // Clearing the tip choice and setting tipSuccessInRateing before callRatingApi
                    // means a later submit, e.g. after the rating request fails, does not charge
                    // the tip again.
                    cardTypeTip = "";
                    tipAmount = "";
                    tipGivingCardId = "";
                    tipSuccessInRateing = true;

                    callRatingApi();

                }

                @Override
                public void failure(String errorMsg) {
                    if(activtity.emptyNullCheckValidated(errorMsg)) {
                        activtity.showToastShort(errorMsg);
                    }
                }

                // The server supplies a queue id and the whole request is rebuilt and posted again
                // with it.
                @Override
                public void retryWithQueueId(String ride_queue_id) {
                  callTipGivingApi(ride_queue_id);
                }
            });
            tipGivingApi.setEncryption_type(2);
            tipGivingApi.jsonParameterAdd("amount", tipAmount);
            // "W" marks a wallet payment and "C" a card payment; card_id is the id returned by the
            // tip dialog and may be empty for wallet.
            tipGivingApi.jsonParameterAdd("payment_type", forTipWalletSelected ? "W" : "C");
            tipGivingApi.jsonParameterAdd("card_id", tipGivingCardId);
            tipGivingApi.jsonParameterAdd("unique_order_id", pendingRateingNewModel.getUniqueOrderId());
            if(ridQueueId != null && !ridQueueId.isEmpty()) {
                tipGivingApi.jsonParameterAdd("queue_id", ridQueueId);
            }
            tipGivingApi.jsonParamterToPost("data");
            // The negative-right retry button resends with the same queue id; the positive-left
            // button does nothing, leaving the tip unsent.
            tipGivingApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    callTipGivingApi(ridQueueId);
                }

                @Override
                public void onServerCommunicationRetryPositiveLeft() {
                }
            });
            tipGivingApi.setConnectionQualityListener(activtity);
            tipGivingApi.callApi();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Posts the star value and the reasons kept from the dialog; the value and the comment are
     * captured once at entry so the event logged on success carries exactly what was sent.
     */
    private void callRatingApi() {

        if(!pendingRateingStarClicked) {
            pendingRateingStarClicked=true;
            // String.valueOf on the float star value gives text such as "4.0" for four stars; the
            // "rating" parameter below is built the same way.
            final String rating = String.valueOf(fragmentPendingRateBinding.ratingRateAfterRide.getRating());
            final String postedComment = commentedWordForRating;

            // The loading dialog is created before the request and shown right after callApi; each
            // callback and retry button dismisses it.
            final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

            // A request starts only with at least one star, a parsed model and no request already
            // pending; with zero stars the next branch warns the user instead.
            if (fragmentPendingRateBinding.ratingRateAfterRide.getRating() > 0 && pendingRateingNewModel!=null && !pendingRateApiCalled){
                pendingRateApiCalled=true;

                RateDriverApi rateDriverApi=new RateDriverApi(activtity, new RateDriverApi.RateDriverCallBack() {
                    @Override
                    public void success(String msgCameSuccess, String responseString) {
                        try {
                            pendingRateingStarClicked=false;
                            pendingRateApiCalled=false;

                            try {
                                skippedRating=false;
                                // The event logs the same comment from the rating dialog that
                                // the request posted.
                                EventCallingServices.tripRateEvents(pendingRateingNewModel,rating,postedComment,activtity);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }

                            loadingIndiFragment.dismiss();
                            activtity.showToastMessage(msgCameSuccess);
                        } catch (Exception e) {
                          GeneralUtils.print1StackTrace(e);
                        }

                        // Navigation sits outside the try above, so the cover home fragment
                        // replaces this screen even when event logging or the toast throws.
                        activtity.replaceFragment(CoverHomeFragment.newInstance(),null,true,true);

                    }

                    // Both flags are cleared so the user can tap submit again; the screen stays
                    // and the chosen reasons are kept.
                    @Override
                    public void failure(String errorMsg) {
                        pendingRateingStarClicked=false;
                        pendingRateApiCalled=false;

                        loadingIndiFragment.dismiss();
                        activtity.showToastMessage(errorMsg);

                    }
                });

                rateDriverApi.setEncryption_type(2);

                rateDriverApi.jsonParameterAdd("driver_id",pendingRateingNewModel.getDriver_id());
                rateDriverApi.jsonParameterAdd("rating",""+fragmentPendingRateBinding.ratingRateAfterRide.getRating());
                rateDriverApi.jsonParameterAdd("comments",postedComment);

                // The device id is read from PreferenceHandler(1) with an empty default; if
                // reading throws, the parameter is simply left out.
                try {
                    rateDriverApi.jsonParameterAdd("device_id", new PreferenceHandler(1)
                            .readString(activtity, "device_id",""));
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                rateDriverApi.jsonParameterAdd("order_id",pendingRateingNewModel.get_id());
                try {
                    // The key lists are wrapped in JSONArray objects; when building one throws, an
                    // empty array is posted in its place so the field is still present.
                    try {
                        rateDriverApi.jsonParameterAdd("parent_reason",new JSONArray(parentReasonsKeysFinal));
                    } catch (Exception e) {
                        rateDriverApi.jsonParameterAdd("parent_reason", new JSONArray());
                        GeneralUtils.print1StackTrace(e);
                    }
                    try {
                        rateDriverApi.jsonParameterAdd("reasons",new JSONArray(selectedkeyMapFinal));
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                        rateDriverApi.jsonParameterAdd("reasons",new JSONArray());
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                rateDriverApi.jsonParamterToPost("data");
                // Neither retry button resends the rating: both only clear the guards and close
                // the loading dialog, so the user resubmits by hand.
                rateDriverApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                    @Override
                    public void onServerCommunicationRetryPositiveLeft() {
                        pendingRateApiCalled=false;
                        pendingRateingStarClicked=false;
                        loadingIndiFragment.dismiss();
                    }

                    @Override
                    public void onServerCommunicatinRetryNegativeRight() {
                        pendingRateApiCalled=false;
                        pendingRateingStarClicked=false;
                        loadingIndiFragment.dismiss();
                    }
                });
                rateDriverApi.setConnectionQualityListener(activtity);
                rateDriverApi.callApi();
                // Shown after callApi has been started; a callback dismisses this same instance
                // through the captured final reference.
                loadingIndiFragment.showDialog(activtity);

            }else if (fragmentPendingRateBinding.ratingRateAfterRide.getRating() ==0){
                pendingRateingStarClicked=false;
                pendingRateApiCalled=false;
                try {
                    fragmentPendingRateBinding.btnSubmitRateRide.setBackgroundResource(R.color.notification_text_grey);
                    if(activtity!=null) {
                        activtity.showToastLong(activtity.getString(R.string.enter_your_rating));
                    }
                } catch (Exception e) {
                    pendingRateingStarClicked=false;
                    pendingRateApiCalled=false;
                    GeneralUtils.print1StackTrace(e);
                }

            }

        }

    }

    /**
     * Opens the tip dialog pre-filled with the current choice, listing the model's tip
     * denominations and the driver's name; nothing opens when the model did not parse.
     */
    private void callTipProgram() {
        if (pendingRateingNewModel !=null) {
            try {
                TipsDecidingFragment tipsDecidingFragment = new TipsDecidingFragment(forTipWalletSelected, tipAmount, tipGivingCardId, cardLastDigits, cardTypeTip);
                tipsDecidingFragment.showTipsDialog(activtity, pendingRateingNewModel.getTipDenominationArray(),pendingRateingNewModel.getDriver_name(), new TipsDecidingFragment.TipsDenominationListner() {
                        @Override
                        public void amountAdded(String amountToAdd, boolean walletSelected, String cardsId, String cardLastDigit, String cardTypeAdd) {
                            // The dialog is dismissed first, then the whole choice is stored and
                            // the tip row is switched to show the amount.
                            tipsDecidingFragment.dismiss();
                            forTipWalletSelected = walletSelected;
                            tipAmount = amountToAdd;
                            tipGivingCardId = cardsId;
                            cardTypeTip = cardTypeAdd;
                            cardLastDigits = cardLastDigit;
                            setTipAddedBg(amountToAdd);
                        }
                    });
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * A non-empty amount swaps the tip prompt for the added-tip row, e.g. "10" shows "+ 10 AED";
     * otherwise the prompt returns and the amount text is cleared.
     */
    private void setTipAddedBg(String amountAdded) {

        if (activtity!=null && activtity.emptyNullCheckValidated(amountAdded)){
           try {
               fragmentPendingRateBinding.clTipDriverPr.setVisibility(View.GONE);
               fragmentPendingRateBinding.clTipDriverAfterPr.setVisibility(View.VISIBLE);
               fragmentPendingRateBinding.tvTipAmountAfterPr.setText("+ "+amountAdded+" AED");
           } catch (Exception e) {
               GeneralUtils.print1StackTrace(e);
           }
        }else {
            fragmentPendingRateBinding.clTipDriverPr.setVisibility(View.VISIBLE);
            fragmentPendingRateBinding.clTipDriverAfterPr.setVisibility(View.GONE);
            fragmentPendingRateBinding.tvTipAmountAfterPr.setText("");
        }

    }


    /**
     * The tip prompt depends on two model fields: with lite order 1 and a lite version of 3 or
     * more it is shown; with lite order 1 and a missing, empty or "null" version it is hidden; any
     * other lite order hides it.
     */
    private void showTipIfLiteVersion() {
        if (pendingRateingNewModel!=null && pendingRateingNewModel.getLiteOrder()!=null){
            // A lite order of 1 with a numeric version below 3, e.g. "2", takes neither branch
            // below and leaves the prompt as the layout set it.
            if (Integer.parseInt(pendingRateingNewModel.getLiteOrder())==1){


                if (pendingRateingNewModel.getLiteVersion()!=null
                        && !pendingRateingNewModel.getLiteVersion().isEmpty()
                            && !pendingRateingNewModel.getLiteVersion().equals("null")){
                    if (Integer.parseInt(pendingRateingNewModel.getLiteVersion())>=3) {

                        fragmentPendingRateBinding.clTipDriverPr.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A null lite order skips this whole check, so the layout's visibility stands.
                    fragmentPendingRateBinding.clTipDriverPr.setVisibility(View.GONE);
                }



            }else {
                fragmentPendingRateBinding.clTipDriverPr.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Zeroes the stars and greys the submit button; the rating listener ignores this change
     * because it is not made by the user.
     */
    private void setRatingEmpty(){
        try {
            if(fragmentPendingRateBinding!=null){
                fragmentPendingRateBinding.ratingRateAfterRide.setRating(0);
                fragmentPendingRateBinding.btnSubmitRateRide.setBackgroundResource(R.color.notification_text_grey);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * The listener acts only on changes made by the user, which each start a fresh choice: earlier
     * reasons, compliments and comment are cleared before the dialog opens.
     */
    private void setRatingClickListner(){

        if(fragmentPendingRateBinding !=null) {
            fragmentPendingRateBinding.ratingRateAfterRide.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                    if (b) {
                        try {
                            // Math.round turns a half-star value into a whole one, e.g. 3.5
                            // becomes 4; only zero counts as no rating.
                            int ratedValue = Math.round(rating);
                            String ratedValueString = String.valueOf(ratedValue);

                            selectedkeyMapFinal.clear();
                            parentReasonsKeysFinal.clear();
                            ratingReasonsTitles.clear();
                            parentReasonsValuesFinal.clear();
                            ratingComplimentTitles.clear();
                            commentedWordForRating = "";
                            // A non-zero value lights the submit button and opens the dialog with
                            // the raw float, which callRateingDialog rounds again for the dialog.
                            if (ratedValue > 0) {
                                try {
                                    fragmentPendingRateBinding.btnSubmitRateRide.setBackgroundResource(R.drawable.ripple_effect);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                callRateingDialog(rating);
                            } else {
                                try {
                                    fragmentPendingRateBinding.btnSubmitRateRide.setBackgroundResource(R.color.notification_text_grey);
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                }
            });
        }

    }

    /**
     * Holds the star value last passed to callRateingDialog; it is 0 until the first dialog opens
     * and is what the edit links reopen with.
     */
    private float lastSelectedRatedRateing;

    /**
     * The dialog is shown first and then given the current lists and comment through setArrayMaps;
     * after a star change those lists are empty, while the edit links pass the earlier choice.
     */
    private void callRateingDialog(float rating) {

        final RatingTripDialogFragment ratingTripDialogFragment =new RatingTripDialogFragment();
        lastSelectedRatedRateing=rating;

        // The dialog receives the star count as an int, e.g. 4.0 becomes 4.
        ratingTripDialogFragment.showDialog(activtity, Math.round(rating), new RatingTripDialogFragment.RatingTripDialogListner() {
            // Clearing every list before refilling it means the dialog's new choice replaces the
            // old one instead of adding to it.
            @Override
            public void reasonsEntered(String commentedWordSent,List<RateingComplimentModel> ratingComplimentTitlesSent,List<RatingSelectionModel> ratingReasonsTitlesSent,List<String> selectedkeyMapFinalSent, List<String> parentReasonsValuesFinalSent, List<String> parentReasonsKeysFinalSent,int ratingSelectType) {

                try {
                    selectedkeyMapFinal.clear();
                    parentReasonsKeysFinal.clear();
                    ratingReasonsTitles.clear();
                    parentReasonsValuesFinal.clear();
                    ratingComplimentTitles.clear();
                    commentedWordForRating = commentedWordSent;
                    ratingSelectedType = ratingSelectType;

                    parentReasonsKeysFinal.addAll(parentReasonsKeysFinalSent);
                    selectedkeyMapFinal.addAll(selectedkeyMapFinalSent);
                    parentReasonsValuesFinal.addAll(parentReasonsValuesFinalSent);
                    ratingReasonsTitles.addAll(ratingReasonsTitlesSent);
                    ratingComplimentTitles.addAll(ratingComplimentTitlesSent);

                    // The summary is redrawn from the values and keys just copied, and only then
                    // is the dialog dismissed.
                    showSelectedReasonsForRate(parentReasonsValuesFinal,parentReasonsKeysFinal);
                    ratingTripDialogFragment.dismiss();



                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            // Closing without confirming only records the selection type; the kept lists, stars
            // and summary stay as they were.
            @Override
            public void dismissDialog(int ratingSelectTypeSent) {
                ratingTripDialogFragment.dismiss();
                ratingStarClicked =false;
                ratingSelectedType = ratingSelectTypeSent;
            }
        });
        // The dialog receives these lists themselves, not copies made here.
        ratingTripDialogFragment.setArrayMaps(ratingReasonsTitles,selectedkeyMapFinal,parentReasonsValuesFinal,parentReasonsKeysFinal,ratingComplimentTitles,commentedWordForRating,ratingSelectedType);

    }
    /**
     * The first parent key picks the layout: "compliments", in any case, shows up to two chips
     * plus a count, and any other key shows the values joined into one line.
     */
    private void showSelectedReasonsForRate(List<String> selectedReasonValues,List<String> parentReasonsKeysMap){

        try {
            if (parentReasonsKeysMap.size()!=0){

                // With values such as ["Clean","Polite","Quiet"] the chips show "Clean" and
                // "Polite" and the count chip shows "1+".
                if (parentReasonsKeysMap.get(0).equalsIgnoreCase("compliments")) {
                    if(selectedReasonValues.size()>0){
                        fragmentPendingRateBinding.clReasonsRateingShowPr.setVisibility(View.GONE);
                        fragmentPendingRateBinding.clRateTextsPr.setVisibility(View.VISIBLE);
                        fragmentPendingRateBinding.clComplimentRateingShowPr.setVisibility(View.VISIBLE);
                        if(selectedReasonValues.size()==1){
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setVisibility(View.VISIBLE);
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setText(selectedReasonValues.get(0));
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentTwoPr.setVisibility(View.GONE);
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentMorePr.setVisibility(View.GONE);
                        }else if(selectedReasonValues.size()==2){
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setVisibility(View.VISIBLE);
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentTwoPr.setVisibility(View.VISIBLE);
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setText(selectedReasonValues.get(0));
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentTwoPr.setText(selectedReasonValues.get(1));
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentMorePr.setVisibility(View.GONE);
                        }else {
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setVisibility(View.VISIBLE);
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentTwoPr.setVisibility(View.VISIBLE);
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setText(selectedReasonValues.get(0));
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentTwoPr.setText(selectedReasonValues.get(1));
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentMorePr.setVisibility(View.VISIBLE);
                            // The count covers the values past the first two, e.g. five values
                            // give "3+".
                            int restCount=selectedReasonValues.size()-2;
                            fragmentPendingRateBinding.tvRatedValuesShowComplimentMorePr.setText(restCount+"+");

                        }

                    }else {
                        removeRatingTextShow();
                    }
                }else {
                        // Values are joined with ", ", e.g. ["Late","Rude"] becomes "Late, Rude",
                        // and shown only when the joined text passes emptyNullCheckValidated.
                        if(selectedReasonValues.size()>0){
                            String reasonStringSelectedReasonsAndSubSelected="";

                            for (int i = 0; i < selectedReasonValues.size(); i++) {
                                if(reasonStringSelectedReasonsAndSubSelected.isEmpty()){
                                    reasonStringSelectedReasonsAndSubSelected=selectedReasonValues.get(i);
                                }else {
                                    reasonStringSelectedReasonsAndSubSelected=reasonStringSelectedReasonsAndSubSelected+", "+selectedReasonValues.get(i);
                                }
                            }
                            if(activtity.emptyNullCheckValidated(reasonStringSelectedReasonsAndSubSelected)){
                                fragmentPendingRateBinding.clReasonsRateingShowPr.setVisibility(View.VISIBLE);
                                fragmentPendingRateBinding.clRateTextsPr.setVisibility(View.VISIBLE);
                                fragmentPendingRateBinding.clComplimentRateingShowPr.setVisibility(View.GONE);
                                fragmentPendingRateBinding.tvRatedValuesShowPr.setText(reasonStringSelectedReasonsAndSubSelected);
                            }

                        }else {

                            // Reason mode with no values hides the summary and resets the stars,
                            // so the user has to pick again.
                            fragmentPendingRateBinding.clComplimentRateingShowPr.setVisibility(View.GONE);
                            fragmentPendingRateBinding.clRateTextsPr.setVisibility(View.GONE);
                            fragmentPendingRateBinding.clReasonsRateingShowPr.setVisibility(View.GONE);
                            fragmentPendingRateBinding.tvRatedValuesShowPr.setText("");
                            ratingStarClicked =false;
                            setRatingEmpty();
                        }
                    }
            }else {
                // With no parent key at all, everything is hidden, and the stars are reset unless
                // ratingSelectedType is 1.
                removeRatingTextShow();
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Hides every summary view and chip and clears the reasons text; stars stay only when
     * ratingSelectedType is 1.
     */
    private void removeRatingTextShow(){
        try {
            fragmentPendingRateBinding.clReasonsRateingShowPr.setVisibility(View.GONE);
            fragmentPendingRateBinding.clRateTextsPr.setVisibility(View.GONE);
            fragmentPendingRateBinding.clComplimentRateingShowPr.setVisibility(View.GONE);
            fragmentPendingRateBinding.tvRatedValuesShowComplimentOnePr.setVisibility(View.GONE);
            fragmentPendingRateBinding.tvRatedValuesShowComplimentTwoPr.setVisibility(View.GONE);
            fragmentPendingRateBinding.tvRatedValuesShowComplimentMorePr.setVisibility(View.GONE);
            ratingStarClicked =false;

            if(ratingSelectedType!=1){
                setRatingEmpty();
            }
            fragmentPendingRateBinding.tvRatedValuesShowPr.setText("");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows the reason-group list for a map of group titles; nothing happens for a null or empty
     * map or a null activity.
     */
    private void setComplimentSubReasons(Map<String,Object> mapComplimentReasonsSub, final String title) {
        if(activtity!=null && mapComplimentReasonsSub!=null ) {
            if( mapComplimentReasonsSub.size() > 0 ){
                Map<String,Object> linkedHashMapComplimentsSub;

                try{
                    // A TreeMap orders the groups by key; its constructor throws on a null key,
                    // and the fallback HashMap then keeps the entries in no set order.
                    linkedHashMapComplimentsSub=new TreeMap<>(mapComplimentReasonsSub);
                }catch (Exception e){
                    linkedHashMapComplimentsSub = new HashMap<>();
                    linkedHashMapComplimentsSub.putAll(mapComplimentReasonsSub);
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    // The value under "others" is replaced by the plain label "Others"; in a
                    // TreeMap re-putting the key leaves it where it sorts.
                    if(linkedHashMapComplimentsSub.containsKey("others")) {
                        linkedHashMapComplimentsSub.remove("others");
                        linkedHashMapComplimentsSub.put("others","Others");
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                try {
                    fragmentPendingRateBinding.clFadeBgPending.setVisibility(View.VISIBLE);
                    fragmentPendingRateBinding.clRateAfterRideSubReasonsPending.setVisibility(View.VISIBLE);

                    try {
                        if(title!=null && !title.isEmpty()){
                            fragmentPendingRateBinding.tvTitleComplimentListHighRatedPending.setText(title);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activtity);
                    fragmentPendingRateBinding.rvRateAfterRideSubReasonsPending.setLayoutManager(layoutManager);
                    // The adapter gets selectedSubSubHeadString itself, so later changes to that
                    // list show after notifyDataSetChanged.
                    complimentListLowRateAdapter=new ComplimentListLowRateAdapter(linkedHashMapComplimentsSub, activtity, selectedSubSubHeadString, new ComplimentListLowRateAdapter.SelectedReasonItemListner() {
                        @Override
                        public void selectedItem(Map<String, String> mapOfSubReasons, String title) {
                            if(mapOfSubReasons!=null && title !=null){
                                try {
                                    // Once "others" is in the list no further title is added here;
                                    // setSubReasonsForReasons still runs for the tapped group.
                                    if (!selectedSubSubHeadString.contains("others")) {
                                        selectedSubSubHeadString.add(title);
                                    }
                                } catch (Exception e) {
                                    GeneralUtils.print1StackTrace(e);
                                }
                                // Both the map and the title must be non-null, since
                                // setSubReasonsForReasons calls equalsIgnoreCase on the title.
                                setSubReasonsForReasons(mapOfSubReasons,title);
                            }
                        }
                    });

                    fragmentPendingRateBinding.rvRateAfterRideSubReasonsPending.setAdapter(complimentListLowRateAdapter);
                    complimentListLowRateAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }


            }
        }
    }


    /**
     * The "others" group opens the free comment panel instead of a list; any other group opens its
     * sub-sub reason list.
     */
    private void setSubReasonsForReasons(Map<String, String> mapOfSubReasons, final String title){

        if(title.equalsIgnoreCase("others")){
            fragmentPendingRateBinding.clOthersSubReasonsHeadPending.setVisibility(View.VISIBLE);
        }else{
            try {
                // The title is removed first and only added back once a key in this group is
                // ticked, so opening a group without picking leaves it unmarked.
                selectedSubSubHeadString.remove(title);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            try {
                RecyclerView.LayoutManager layoutManagerSub=new LinearLayoutManager(activtity);
                fragmentPendingRateBinding.rvRateAfterRideSubSubReasonsPending.setLayoutManager(layoutManagerSub);
                fragmentPendingRateBinding.clSubSubPending.setVisibility(View.VISIBLE);

                final ReasonsSubSubAdapter reasonsSubSubAdapterSub=new ReasonsSubSubAdapter(mapOfSubReasons, selectedSubSubReasonKey, activtity, new ReasonsSubSubAdapter.SubsubReasonListner() {
                    @Override
                    public void passReasonKey(String reasonKeys) {
                        // Each tap toggles the key; unticking any key also drops the group's title
                        // from the picked titles.
                        if(selectedSubSubReasonKey.contains(reasonKeys)){
                            selectedSubSubReasonKey.remove(reasonKeys);

                            try {
                                selectedSubSubHeadString.remove(title);
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }else {
                            try {
                                selectedSubSubReasonKey.add(reasonKeys);
                                if (title != null && !selectedSubSubHeadString.contains(title)) {
                                    selectedSubSubHeadString.add(title);
                                }
                                isSubReasonsSelected = true;
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }

                        try {
                            // The selected-flag follows the key list: it turns false once the last
                            // key is removed.
                            if(selectedSubSubReasonKey.size()<1){
                                isSubReasonsSelected=false;
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                });

                fragmentPendingRateBinding.rvRateAfterRideSubSubReasonsPending.setAdapter(reasonsSubSubAdapterSub);
                reasonsSubSubAdapterSub.notifyDataSetChanged();

                try {
                    if(title!=null && !title.isEmpty()){
                        fragmentPendingRateBinding.tvSubSubReasonTitlePending.setText(title);
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

                // The keyboard is hidden 300 ms after the panel opens, through the fragment's own
                // helper when the fragment is set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(pendingRateFragment!=null){
                                pendingRateFragment.hideKeyboardFromFragment();
                            }
                        } catch (Exception e) {
                            GeneralUtils.print1StackTrace(e);
                        }
                    }
                },300);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


    /**
     * Shows the compliment grid for a map of items, sorted by key when a TreeMap can be built, and
     * toggles grid taps in selectedCellComplimentList.
     */
    private void setComplimentCells(final Map<String, String> mapComplimentReasons, String title) {
       try {
           if(activtity!=null && mapComplimentReasons!=null) {
               if(mapComplimentReasons.size() > 0){

                   Map<String,String> linkedHashMapCompliments;

                   try{
                       // A null key makes the TreeMap constructor throw, and the HashMap fallback
                       // then shows the cells in no set order.
                       linkedHashMapCompliments=new TreeMap<>(mapComplimentReasons);
                   }catch (Exception e){
                       linkedHashMapCompliments = new HashMap<>();
                       linkedHashMapCompliments.putAll(mapComplimentReasons);
                       GeneralUtils.print1StackTrace(e);
                   }
                   try {
                       // As with the reason groups, only the label under "others" is replaced; its
                       // place follows the map's ordering.
                       if(linkedHashMapCompliments.containsKey("others")) {
                           linkedHashMapCompliments.remove("others");
                           linkedHashMapCompliments.put("others","Others");
                       }
                   } catch (Exception e) {
                       GeneralUtils.print1StackTrace(e);
                   }


                   // The adapter is given selectedCellComplimentList itself, so each refresh draws
                   // the current picks.
                   final ComplimentsRateAfterRideAdapter complimentsRateAfterRideAdapter=new ComplimentsRateAfterRideAdapter(activtity, linkedHashMapCompliments, selectedCellComplimentList);
                   fragmentPendingRateBinding.gvRateAfterRideComplimentsPending.setAdapter(complimentsRateAfterRideAdapter);

                   fragmentPendingRateBinding.clComplimentCellsPending.setVisibility(View.VISIBLE);
                   fragmentPendingRateBinding.clFadeBgPending.setVisibility(View.VISIBLE);
                   try {
                       if(title!=null && !title.isEmpty()){
                           fragmentPendingRateBinding.tvComplimentCellTitlePending.setText(title);
                       }
                   } catch (Exception e) {
                       GeneralUtils.print1StackTrace(e);
                   }
                   fragmentPendingRateBinding.gvRateAfterRideComplimentsPending.setVisibility(View.VISIBLE);
                   fragmentPendingRateBinding.gvRateAfterRideComplimentsPending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                       @Override
                       public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                           try {
                               // The item's toString is the stored value; tapping the same cell
                               // twice adds and then removes it.
                               if (selectedCellComplimentList.contains(adapterView.getItemAtPosition(i).toString())) {
                                   selectedCellComplimentList.remove(adapterView.getItemAtPosition(i).toString());
                               } else {
                                   selectedCellComplimentList.add(adapterView.getItemAtPosition(i).toString());
                               }
                               // The flag is recomputed from the list size after each tap rather
                               // than toggled.
                               isComplimnetCellsSelected = selectedCellComplimentList.size() > 0;
                               if(complimentsRateAfterRideAdapter!=null){
                                   complimentsRateAfterRideAdapter.notifyDataSetChanged();
                               }
                           } catch (Exception e) {
                               GeneralUtils.print1StackTrace(e);
                           }
                       }
                   });
               }
           }
       } catch (Exception e) {
          GeneralUtils.print1StackTrace(e);
       }
    }

    /**
     * Hides the grid, the fade background and all three overlay panels in one step; each close
     * handler calls it before clearing its own picks.
     */
    private void closeComplimentCellLayers(){
        try {
            fragmentPendingRateBinding.gvRateAfterRideComplimentsPending.setVisibility(View.GONE);
            fragmentPendingRateBinding.clFadeBgPending.setVisibility(View.GONE);
            fragmentPendingRateBinding.clComplimentCellsPending.setVisibility(View.GONE);
            fragmentPendingRateBinding.clRateAfterRideSubReasonsPending.setVisibility(View.GONE);
            fragmentPendingRateBinding.clOthersSubReasonsHeadPending.setVisibility(View.GONE);
        } catch (Exception e) {
           GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Chooses the payment icon and label from the payment type identifiers and shows the price in
     * every branch; a null model or binding returns early.
     */
    private void loadAmoutPaid() {
        try {
            if (fragmentPendingRateBinding == null) return;
            if (pendingRateingNewModel == null) return;

            // A null identifier makes equals throw here; the exception is logged and the payment
            // views keep their layout values.
            try {

                // Identifier "1" is shown as cash.
                if (pendingRateingNewModel.getPayment_type_identifier().equals("1")) {
                    fragmentPendingRateBinding.ivPaidWithRateRide.setBackgroundResource(R.drawable.cash_payment);
                    fragmentPendingRateBinding.tvPaidWithRateRide.setText(activtity.getString(R.string.paid_with_cash));
                    fragmentPendingRateBinding.tvRatePendingRate.setText(pendingRateingNewModel.getPrice());


                } else if (pendingRateingNewModel.getPayment_type_identifier().equals("5")) {
                    // Identifier "5" is a wallet payment: a second identifier of "4" adds the card
                    // label, and anything else shows wallet with cash.
                    if (pendingRateingNewModel.getSecond_payment_type_identifier().equals("4")) {
                        fragmentPendingRateBinding.ivPaidWithRateRide.setBackgroundResource(R.drawable.card_wallet);
                        String cardIdFetched = getCardId();
                        fragmentPendingRateBinding.tvPaidWithRateRide.setText(activtity.getString(R.string.wallet_) + cardIdFetched);

                    } else {
                        fragmentPendingRateBinding.ivPaidWithRateRide.setBackgroundResource(R.drawable.cash_wallet);
                        fragmentPendingRateBinding.tvPaidWithRateRide.setText(activtity.getString(R.string.wallet_cash));

                    }
                    fragmentPendingRateBinding.tvRatePendingRate.setText(pendingRateingNewModel.getPrice());

                } else if (pendingRateingNewModel.getPayment_type_identifier().equals("4")) {
                    // Identifier "4" first shows the card label, and a second identifier of "1"
                    // overrides it with card and cash, e.g. card digits empty and last four "1234"
                    // give "xxxx-1234" followed by the cash suffix.
                    fragmentPendingRateBinding.ivPaidWithRateRide.setBackgroundResource(R.drawable.visa);

                    fragmentPendingRateBinding.tvPaidWithRateRide.setText(getCardId());
                    fragmentPendingRateBinding.tvRatePendingRate.setText(pendingRateingNewModel.getPrice());
                    if (pendingRateingNewModel.getSecond_payment_type_identifier().equals("1")) {
                        fragmentPendingRateBinding.ivPaidWithRateRide.setBackgroundResource(R.drawable.card_cash);
                        String cardID = getCardId();
                        // getCardId never returns an empty string by itself, since it falls back
                        // to "Card".
                        if (cardID.isEmpty()) {
                            fragmentPendingRateBinding.tvPaidWithRateRide.setText(activtity.getString(R.string.card_cash));
                        } else {
                            fragmentPendingRateBinding.tvPaidWithRateRide.setText(cardID + activtity.getString(R.string._cash));
                        }
                    }

                } else {
                    // Every other identifier shows the amex icon with the generic paid-with-card
                    // text.
                    fragmentPendingRateBinding.ivPaidWithRateRide.setBackgroundResource(R.drawable.amex);
                    fragmentPendingRateBinding.tvPaidWithRateRide.setText(R.string.paid_with_card);
                    fragmentPendingRateBinding.tvRatePendingRate.setText(pendingRateingNewModel.getPrice());
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Returns the card digits when present, else "xxxx-" plus the last four digits, else "Card";
     * e.g. empty digits and last four "4242" give "xxxx-4242".
     */
    private String getCardId() {
        String cardLabel = "Card";

        try {
            // A null card_digits value throws here; the catch prints it and "Card" is returned.
            if(!pendingRateingNewModel.getCard_digits().isEmpty()){
                cardLabel = pendingRateingNewModel.getCard_digits();
            }else {
                if(activtity!=null){
                    // The last four digits are used only when the activity exists and
                    // emptyNullCheckValidated accepts them; otherwise "Card" is kept.
                    if(activtity.emptyNullCheckValidated(pendingRateingNewModel.getLast_4digit())){
                        cardLabel = "xxxx-"+ pendingRateingNewModel.getLast_4digit();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardLabel;
    }

    /**
     * Fills the pickup and drop names and the price; the constructor then calls loadAmoutPaid,
     * which sets the same price view again.
     */
    private void loadPickupDrop() {
        try {
            if (fragmentPendingRateBinding != null) {
                if (pendingRateingNewModel != null) {

                    try {
                        fragmentPendingRateBinding.tvStartNameRateRide.setText(pendingRateingNewModel.getPickup_location());
                        fragmentPendingRateBinding.tvEndNameRateRide.setText(pendingRateingNewModel.getDrop_location());
                        fragmentPendingRateBinding.tvRatePendingRate.setText(pendingRateingNewModel.getPrice());


                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Copies the driver id, order id, image path and name from the model; with no model all four
     * stay empty.
     */
    private void LoadDefaultValues() {
        try {
            if (pendingRateingNewModel !=null) {
                driverId=pendingRateingNewModel.getDriver_id();
                OrderId=pendingRateingNewModel.get_id();
                // The profile picture path is appended to the image host's API base.
                driverImageUrl=ServerCommunicator.imageHost() + "/api"+pendingRateingNewModel.getDriver_profile_picture();
                driverName=pendingRateingNewModel.getDriver_name();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Shows the free comment box when the dialog reported no reasons and hides and empties it
     * otherwise, storing the choice for getCommentLeaved.
     */
    private void setDefaultCommentFlow(boolean reasonsEmpty) {
        try {
            // Stored before the view changes, so the flag is set even if touching the view throws.
            isRatingReasonsIsEmpty=reasonsEmpty;
            if(reasonsEmpty){
                fragmentPendingRateBinding.etLeaveCommentPending.setVisibility(View.VISIBLE);
            }else {

                fragmentPendingRateBinding.etLeaveCommentPending.setText("");
                fragmentPendingRateBinding.etLeaveCommentPending.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Reads the comment boxes in a fixed order and keeps the last non-empty one, so later boxes
     * win.
     */
    private String getCommentLeaved() {
        String commentedString="";
        try {
            if (fragmentPendingRateBinding != null) {
                // For example, text in both the others box and the sub-reason comment box returns
                // the comment box text, because it is read later.
                if (!fragmentPendingRateBinding.etCommentOthersPending.getText().toString().equals("")) {
                    commentedString=fragmentPendingRateBinding.etCommentOthersPending.getText().toString();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            if (fragmentPendingRateBinding != null) {
                if (!fragmentPendingRateBinding.etCommentOthersSubReasonsPending.getText().toString().equals("")) {
                    commentedString=fragmentPendingRateBinding.etCommentOthersSubReasonsPending.getText().toString();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        try {
            if (fragmentPendingRateBinding != null) {
                if (!fragmentPendingRateBinding.etCommentOthersCommentBoxSubReasonsPending.getText().toString().equals("")) {
                    commentedString=fragmentPendingRateBinding.etCommentOthersCommentBoxSubReasonsPending.getText().toString();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // The free comment box is read last and only when isRatingReasonsIsEmpty is set, so in
        // that case it overrides the other boxes.
        try {
            if (isRatingReasonsIsEmpty && fragmentPendingRateBinding != null) {
                if (!fragmentPendingRateBinding.etLeaveCommentPending.getText().toString().equals("")) {
                    commentedString=fragmentPendingRateBinding.etLeaveCommentPending.getText().toString();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


        // Returns an empty string when every box is empty or the binding is null.
        return commentedString;
    }

    /**
     * Loads the driver photo into the circular image view with the profile drawable as placeholder
     * and error image, then shows the name when it is not empty.
     */
    private void loadriverImageandName() {
        if (fragmentPendingRateBinding !=null) {
            if (driverImageUrl!=null && !driverImageUrl.isEmpty()){
                try {

                    // The profile details string from ServerCommunicator is appended to the image
                    // URL before loading.
                    driverImageUrl =driverImageUrl+ServerCommunicator.getProfileDetailsForURL(activtity);

                    // The image loads through the shared instance from PicassoHttps; load failures
                    // show the same profile drawable used as the placeholder.
                    PicassoHttps.getInstanceOfPicasoHttps(activtity).load(driverImageUrl).placeholder(activtity.getResources().getDrawable(R.drawable.profile)).error(activtity.getResources().getDrawable(R.drawable.profile)).into(fragmentPendingRateBinding.circularDriverImageRateRide);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
            try {
                if(driverName!=null && !driverName.isEmpty()){
                    fragmentPendingRateBinding.tvDriverNameRideAfter.setText(driverName);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }


}
