/*
 * Shows a full-screen dialog where the user picks a tip amount, either from a horizontal list of
 * denominations or by typing one, and chooses whether the wallet or a card pays. The caller builds
 * the fragment, optionally with a previous payment choice, and then calls showTipsDialog, which
 * stores the activity, denominations, driver name and listener. onCreateView reads those fields to
 * bind the heading, the list and the click handlers, and it starts the wallet balance request. The
 * adapter callbacks, the text watcher, the payment-source chooser and the wallet response all
 * change amount, isWalletSelected and the card fields, and submit reads them.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.DenominationTipAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentTipsDecidingBinding;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import org.json.JSONArray;
import org.json.JSONObject;

public class TipsDecidingFragment extends DialogFragment {
    /**
     * Receives the chosen tip when submit is pressed: the amount text plus the payment source at
     * that moment. When the wallet is selected, the card fields are empty strings.
     */
    public interface TipsDenominationListner  {
        void amountAdded(String amount,boolean isWalletSelected,String cardId,String lastDigitsOfSelectedCard,String cardType);
    }
    /**
     * Set only by showTipsDialog, which refuses null or empty arrays, and handed whole to the
     * adapter.
     */
    JSONArray tipDenominationArray;
    FragmentTipsDecidingBinding fragmentTipsDecidingBinding;
    BaseActivity baseActivity;
    DenominationTipAdapter denominationTipAdapter;
    private int selectedPosition;
    String driver_name ="";
    /**
     * Current tip as text. An empty string means nothing is chosen, and submit refuses to proceed
     * in that case.
     */
    String amount ="";
    /**
     * Leaves the defaults in place: wallet selected, and empty amount and card fields.
     */
    public TipsDecidingFragment() {

    }
    /**
     * Created on the first balance request and reused when a retry calls the request again.
     */
    SkeletonScreen walletBallenceSkeleton;
    /**
     * Stays empty until the balance response arrives, and it is passed to the payment-source
     * chooser in that state if that chooser opens first.
     */
    String walletBalance="";
    boolean isWalletSelected = true;
    private String cardId = "";
    private String lastDigitsOfSelectedCard = "";
    private String cardType = "";
    /**
     * Restores an earlier selection. The card row is shown only when both cardId and
     * lastDigitsOfSelectedCard pass emptyNullCheckValidated in onCreateView.
     */
    public TipsDecidingFragment(boolean isWalletSelected ,String amount,String cardId,String lastDigitsOfSelectedCard,String cardType)  {
        this.amount = amount;
        this.cardId = cardId;
        this.isWalletSelected = isWalletSelected;
        this.lastDigitsOfSelectedCard = lastDigitsOfSelectedCard;
        this.cardType = cardType;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {

            // Stretches the dialog window to MATCH_PARENT in both directions. Any exception here
            // is swallowed.
            Dialog dialog = getDialog();
            if (dialog != null) {
                int fullScreen = LinearLayout.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(fullScreen, fullScreen);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it sits in onCreate and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, and the binding's root becomes the fragment view.
        fragmentTipsDecidingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tips_deciding, null, false);
        // Back press and outside taps don't close the dialog. The close icon is the only dismiss
        // wired in this fragment, because submit does not dismiss.
        setCancelable(false);
        // baseActivity is set only by showTipsDialog. Without it the view is still inflated, but
        // no heading, list or handler is bound, and no balance request is made.
        if(fragmentTipsDecidingBinding!=null && baseActivity!=null){
            setTitleDenomination();
            fragmentTipsDecidingBinding.ivCloseTipDoYouWant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // When this check fails, both payment rows keep whatever visibility the layout gives
            // them.
            if(baseActivity.emptyNullCheckValidated(cardId) && baseActivity.emptyNullCheckValidated(lastDigitsOfSelectedCard)){
               try{
                   fragmentTipsDecidingBinding.clWalletTipPaymentC.setVisibility(View.GONE);
                    fragmentTipsDecidingBinding.clCardTipPaymentC.setVisibility(View.VISIBLE);
                    setCardBackground(cardType,lastDigitsOfSelectedCard);

               }catch (Exception e){
                   GeneralUtils.print1StackTrace(e);
               }
            }

            fragmentTipsDecidingBinding.etTipOther.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit overwrites amount, so clearing the field sets amount back to an
                    // empty string.
                    amount = s.toString();
                }
            });
            fragmentTipsDecidingBinding.tvSubmitTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only emptiness is checked here, not the numeric value. The dialog stays open
                    // after the listener is called.
                    if(amount!=null && !amount.isEmpty()){
                        tipsDenominationListner.amountAdded(amount,isWalletSelected,cardId,lastDigitsOfSelectedCard,cardType);
                    }
                    else{
                        baseActivity.showToastShort(getString(R.string.enter_an_amount_to_proceed));
                    }
                }
            });
            // Returns from the custom-amount field to the denomination list. It clears both the
            // text and amount, so a value typed earlier can't be submitted without being seen.
            fragmentTipsDecidingBinding.tvTipOtherTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        fragmentTipsDecidingBinding.clOtherTip.setVisibility(View.GONE);
                        fragmentTipsDecidingBinding.clTipRvPayment.setVisibility(View.VISIBLE);
                        fragmentTipsDecidingBinding.etTipOther.setText("");
                        amount = "";
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            });

            // Both rows open the same payment-source chooser, whichever one is visible.
            fragmentTipsDecidingBinding.clWalletTipPaymentC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTipsPayment();
                }
            });
            fragmentTipsDecidingBinding.clCardTipPaymentC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callTipsPayment();
                }
            });
        }


        if(baseActivity!=null){
            callWalletApi();
        }
        return fragmentTipsDecidingBinding!=null?fragmentTipsDecidingBinding.getRoot():null;
    }

    /**
     * Opens TipsPaymentDialogFragment with the current selection and wallet balance. Its two
     * callbacks update the shared payment fields and switch which row is visible.
     */
    private void callTipsPayment(){
        try {
            TipsPaymentDialogFragment tipsPaymentDialogFragment = new TipsPaymentDialogFragment();
            tipsPaymentDialogFragment.showTipsDialog(cardType,lastDigitsOfSelectedCard,baseActivity,walletBalance,cardId,isWalletSelected, new TipsPaymentDialogFragment.TipsPaymentListner() {
                @Override
                public void cardId(String id,String cardTypeSelected,String cardLastDigits) {
                    // A card was picked. The wallet row uses INVISIBLE, so it keeps its space
                    // while the card row takes its place, and the card icon and digits are
                    // refreshed from the new values.
                    cardId = id;
                    isWalletSelected = false;
                    cardType = cardTypeSelected;
                    tipsPaymentDialogFragment.dismiss();
                    fragmentTipsDecidingBinding.clWalletTipPaymentC.setVisibility(View.INVISIBLE);
                    fragmentTipsDecidingBinding.clCardTipPaymentC.setVisibility(View.VISIBLE);
                    lastDigitsOfSelectedCard = cardLastDigits;
                    setCardBackground(cardType,cardLastDigits);
                }

                @Override
                public void walletSelected() {
                    fragmentTipsDecidingBinding.clWalletTipPaymentC.setVisibility(View.VISIBLE);
                    fragmentTipsDecidingBinding.clCardTipPaymentC.setVisibility(View.INVISIBLE);
                    isWalletSelected = true;
                    // Resetting the card fields to empty matters because the wallet success
                    // handler tests cardId.isEmpty() before it forces the wallet selection.
                    cardId = "";
                    lastDigitsOfSelectedCard = "";
                    cardType = "";
                    tipsPaymentDialogFragment.dismiss();
                }
            });
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Writes the digits first and then picks an icon by a case-insensitive type match. For
     * Mastercard, spaces are removed before comparing, so "Master Card" becomes "mastercard" and
     * matches. Any other type clears the background with resource 0. A null cardType ends in the
     * catch after the digits are set.
     */
    private void setCardBackground(String cardType,String lastDigits){
        try {
            fragmentTipsDecidingBinding.tvWalletTipCardNo.setText(lastDigits);
            if (cardType.equalsIgnoreCase("visa")) {
                fragmentTipsDecidingBinding.ivCardPicTip.setBackgroundResource(R.drawable.visa_payment);
            } else if (cardType.equalsIgnoreCase("amex")) {
                fragmentTipsDecidingBinding.ivCardPicTip.setBackgroundResource(R.drawable.amex);
            } else if (cardType.toLowerCase().replace(" ", "").equalsIgnoreCase("mastercard")) {
                fragmentTipsDecidingBinding.ivCardPicTip.setBackgroundResource(R.drawable.master);
            } else {
                fragmentTipsDecidingBinding.ivCardPicTip.setBackgroundResource(0);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }
    /**
     * Covers the balance text with a shimmer placeholder and asks the server for this customer's
     * wallet status. On success it writes "<balance> AED" into the same view.
     */
    private void callWalletApi(){
try {
    if(walletBallenceSkeleton==null){
        walletBallenceSkeleton = Skeleton.bind(fragmentTipsDecidingBinding.tvWalletBalTipPaymentC)
                .load(R.layout.item_skeleton_text_view)
                .shimmer(true)
                .color(R.color.white)
                .duration(800)
                .angle(28).
                        show();
    }
    else{
        walletBallenceSkeleton.show();
    }
    CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(this.baseActivity, new CheckWalletStatusApi.WalletStatusCheckListner() {
        @Override
        public void success(JSONObject data) {
            try {
                // The shimmer is hidden only when the response carries "balance". A response
                // without it leaves the placeholder showing.
                if(data!=null && data.has("balance")){
                    walletBallenceSkeleton.hide();
                    walletBalance = data.getString("balance");
                    if(baseActivity.emptyNullCheckValidated(walletBalance)){
                        fragmentTipsDecidingBinding.tvWalletBalTipPaymentC.setText(walletBalance+" AED");
                        // The wallet becomes selected only when no card is held. For example, if
                        // the user picked a card before the response arrived, cardId is not empty
                        // and the card choice stays.
                        if(cardId.isEmpty()){
                            isWalletSelected = true;
                        }
                    }
                }
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }

        @Override
        public void failure(String message) {
            // Toast and hide happen only for a message that passes the check. Otherwise the
            // shimmer keeps running.
            if(baseActivity.emptyNullCheckValidated(message)){
                baseActivity.showToastShort(message);
                walletBallenceSkeleton.hide();
            }
        }
    });
    checkWalletStatusApi.setEncryption_type(2);
    PreferenceHandler readPre = new PreferenceHandler(2);
    // The customer id comes from the stored "user_id" preference and defaults to an empty string.
    String customer_id = readPre.readString(baseActivity, "user_id","");
    checkWalletStatusApi.jsonParameterAdd("customer_id",customer_id);
    checkWalletStatusApi.jsonParamterToPost("data");
    // Only the negative-right retry action does anything. It re-runs this whole method, which
    // shows the existing skeleton again instead of binding a new one.
    checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
        @Override
        public void onServerCommunicatinRetryNegativeRight() {
            try{
                callWalletApi();
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }

        @Override
        public void onServerCommunicationRetryPositiveLeft() {

        }
    });
    checkWalletStatusApi.callApi();

}catch (Exception e){
    GeneralUtils.print1StackTrace(e);
}

    }
    TipsDenominationListner tipsDenominationListner;
    /**
     * Does nothing at all when the activity is null or the array is null or empty, so the dialog
     * never appears. show() only schedules the transaction, so the listener, array and driver name
     * assigned after it are in place before onCreateView reads them.
     */
    public void showTipsDialog(BaseActivity baseActivity,JSONArray tipDenominationArray,String driver_name,@NonNull TipsDenominationListner tipsDenominationListner) {
        try {
            if(baseActivity!=null && tipDenominationArray!=null && tipDenominationArray.length()>0){
                FragmentManager fm = baseActivity.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                this.baseActivity = baseActivity;
                show(ft, "Frag");
                this.tipsDenominationListner = tipsDenominationListner;
                this.tipDenominationArray = tipDenominationArray;
                this.driver_name = driver_name;

            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * The heading and the list are both gated on driver_name passing emptyNullCheckValidated. With
     * an empty driver name, no adapter is attached to the list.
     */
    public void setTitleDenomination() {
        if(fragmentTipsDecidingBinding!=null && baseActivity!=null){
            if (baseActivity.emptyNullCheckValidated(driver_name)) {
                fragmentTipsDecidingBinding.tvTipDoYouWantHeading.setText(baseActivity.getString(R.string.do_you_want_to_tip) + driver_name + " ?");
                if (tipDenominationArray != null) {
                    startDenominationTipRecycler();
                }
            }
        }

    }
    private void startDenominationTipRecycler() {
        try {

            // A horizontal layout manager is used. The current amount goes to the adapter along
            // with the denominations.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false);
            fragmentTipsDecidingBinding.rvTipsDeniminartion.setLayoutManager(mLayoutManager);
            denominationTipAdapter = new DenominationTipAdapter(baseActivity,tipDenominationArray ,amount, new DenominationTipAdapter.DenominationAdapterTipListner() {

                @Override
                public void onClickDenominationTip(String value, String selectedPosition1) {
                    // Ignores the tap if either argument is null, and selectedPosition1 is used
                    // only for that check. Every row is refreshed after amount changes.
                    if (selectedPosition1 != null && value!=null) {
                        amount = value;
                        denominationTipAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void otherTagClicked(String amount) {
                    try {
                        clearAmount();
                        fragmentTipsDecidingBinding.clOtherTip.setVisibility(View.VISIBLE);
                        fragmentTipsDecidingBinding.clTipRvPayment.setVisibility(View.INVISIBLE);
                        if(amount!=null){
                            fragmentTipsDecidingBinding.etTipOther.setText(amount);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void clear() {
                    clearAmount();
                }
            });
            fragmentTipsDecidingBinding.rvTipsDeniminartion.setAdapter(denominationTipAdapter);

        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Resets the chosen amount and redraws every row. It is reached only through adapter
     * callbacks, so the adapter already exists.
     */
    private void clearAmount() {
        try {
            amount = "";
            denominationTipAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
