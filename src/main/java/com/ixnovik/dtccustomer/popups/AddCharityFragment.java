package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentAddCharityBinding;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import org.json.JSONObject;

/**
 * Dialog asking whether to donate the amount to charity, paid from the wallet or a saved card. The
 * choice goes back through AddCharityListner.
 */
public class AddCharityFragment extends DialogFragment {
    BaseActivity baseActivity;
    FragmentAddCharityBinding fragmentAddCharityBinding;
    SkeletonScreen walletBallenceSkeleton;
    AddCharityListner addCharityListner;
    /**
     * Default donation when the no-argument constructor is used.
     */
    String amount = "1";
    String walletBalance = "";
    boolean isWalletSelected = true;
    private String cardId = "";
    private String lastDigitsOfSelectedCard = "";
    private String cardType = "";

    public AddCharityFragment() {
    }

    /**
     * Card arguments may be empty strings. The card row is shown only when cardId and the last
     * digits both pass emptyNullCheckValidated.
     */
    public AddCharityFragment(boolean walletSelected, String amount, String selectedCardId, String lastDigitsOfSelectedCard, String cardType) {
        this.amount = amount;
        cardId = selectedCardId;
        isWalletSelected = walletSelected;
        this.lastDigitsOfSelectedCard = lastDigitsOfSelectedCard;
        this.cardType = cardType;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentAddCharityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_charity, null, false);
        setCancelable(false);
        // baseActivity is set only by showTipsDialog. Without it the view still inflates, but no
        // listeners are wired and the wallet is not queried.
        if (fragmentAddCharityBinding != null && baseActivity != null) {
            fragmentAddCharityBinding.ivCloseTipDoYouWant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //close
                    dismiss();
                }
            });

            // A preselected card replaces the default wallet row.
            if (baseActivity.emptyNullCheckValidated(cardId) && baseActivity.emptyNullCheckValidated(lastDigitsOfSelectedCard)) {
                try {
                    fragmentAddCharityBinding.clWalletTipPaymentC.setVisibility(View.GONE);
                    fragmentAddCharityBinding.clCardTipPaymentC.setVisibility(View.VISIBLE);
                    setCardBackground(cardType, lastDigitsOfSelectedCard);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }

            }

            fragmentAddCharityBinding.tvSubmitTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only checks for null or empty. The amount is passed on as a string and is
                    // never parsed here.
                    if (amount != null && !amount.isEmpty()) {
                        addCharityListner.amountAdded(amount, isWalletSelected, cardId, lastDigitsOfSelectedCard, cardType);
                    } else {
                        baseActivity.showToastShort(getString(R.string.enter_an_amount_to_proceed));
                    }
                }
            });

            fragmentAddCharityBinding.clWalletTipPaymentC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //show payment options
                    callTipsPayment();
                }
            });

            fragmentAddCharityBinding.clCardTipPaymentC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //show payment options
                    callTipsPayment();
                }
            });

            try {

                // With the default amount this reads "<do_you_want_to_donate> 1 AED
                // <towards_charity>".
                fragmentAddCharityBinding.tvCharityDoYouWantHeading.setText(getResources().getString(R.string.do_you_want_to_donate) + " " + amount + " " + "AED " + getResources().getString(R.string.towards_charity));
            } catch (Resources.NotFoundException e) {
                GeneralUtils.print1StackTrace(e);
            }

        }

        if (baseActivity != null) {
            callWalletApi();
        }
        return fragmentAddCharityBinding != null ? fragmentAddCharityBinding.getRoot() : null;
    }

    private void callTipsPayment() {

        try {
            TipsPaymentDialogFragment tipsPaymentDialogFragment = new TipsPaymentDialogFragment();
            // Passes the current selection and the last fetched wallet balance. walletBalance
            // stays "" until the wallet call succeeds.
            tipsPaymentDialogFragment.showTipsDialog(cardType, lastDigitsOfSelectedCard, baseActivity, walletBalance, cardId, isWalletSelected, new TipsPaymentDialogFragment.TipsPaymentListner() {
                @Override
                public void cardId(String cardId, String cardType, String lastDigitsOfSelectedCard) {
                    //set card payment view
                    AddCharityFragment.this.cardId = cardId;
                    isWalletSelected = false;
                    AddCharityFragment.this.cardType = cardType;
                    tipsPaymentDialogFragment.dismiss();
                    // INVISIBLE keeps the wallet row's layout space, unlike the GONE used during
                    // initial setup.
                    fragmentAddCharityBinding.clWalletTipPaymentC.setVisibility(View.INVISIBLE);
                    fragmentAddCharityBinding.clCardTipPaymentC.setVisibility(View.VISIBLE);

                    AddCharityFragment.this.lastDigitsOfSelectedCard = lastDigitsOfSelectedCard;

                    setCardBackground(AddCharityFragment.this.cardType, lastDigitsOfSelectedCard);
                }

                @Override
                public void walletSelected() {
                    fragmentAddCharityBinding.clWalletTipPaymentC.setVisibility(View.VISIBLE);
                    fragmentAddCharityBinding.clCardTipPaymentC.setVisibility(View.INVISIBLE);
                    isWalletSelected = true;
                    // Clearing the card fields makes the later cardId.isEmpty() check and the
                    // submit callback treat the payment as wallet.
                    cardId = "";
                    lastDigitsOfSelectedCard = "";
                    cardType = "";
                    tipsPaymentDialogFragment.dismiss();
                }
            });
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void setCardBackground(String cardType, String last4) {
        try {
            fragmentAddCharityBinding.tvWalletTipCardNo.setText(last4);
            // Matching ignores case. The mastercard branch also removes spaces, so "Master Card"
            // matches. An unrecognised type clears the image, and a null cardType throws into the
            // catch below.
            if (cardType.equalsIgnoreCase("visa")) {
                fragmentAddCharityBinding.ivCardPicTip.setImageResource(R.drawable.visa_payment);
                //visa
            } else if (cardType.equalsIgnoreCase("amex")) {
                fragmentAddCharityBinding.ivCardPicTip.setImageResource(R.drawable.amex);
                //amex
            } else if (cardType.toLowerCase().replace(" ", "").equalsIgnoreCase("mastercard")) {
                fragmentAddCharityBinding.ivCardPicTip.setImageResource(R.drawable.master);
                //master
            } else {
                fragmentAddCharityBinding.ivCardPicTip.setImageResource(0);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void callWalletApi() {
        try {
            // The skeleton is created once and reused by later calls, including retries.
            if (walletBallenceSkeleton == null) {
                walletBallenceSkeleton = Skeleton.bind(fragmentAddCharityBinding.tvWalletBalTipPaymentC)
                        .load(R.layout.item_skeleton_text_view)
                        .shimmer(true)
                        .color(R.color.white)
                        .duration(800)
                        .angle(28)
                        .show();
            } else {
                walletBallenceSkeleton.show();
            }
            CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(baseActivity, new CheckWalletStatusApi.WalletStatusCheckListner() {
                @Override
                public void success(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        if (jsonObject.has("balance")) {
                            try {
                                // On success, the skeleton is hidden only on this path, when the
                                // response contains "balance".
                                walletBallenceSkeleton.hide();
                                walletBalance = jsonObject.getString("balance");
                                if (baseActivity.emptyNullCheckValidated(walletBalance)) {
                                    fragmentAddCharityBinding.tvWalletBalTipPaymentC.setText(walletBalance + " " + "AED");
                                    // A card chosen earlier takes precedence. The wallet is
                                    // reselected only when no card id is set.
                                    if (cardId.isEmpty()) {
                                        isWalletSelected = true;
                                    }
                                }
                            } catch (Exception e) {
                                GeneralUtils.print1StackTrace(e);
                            }
                        }
                    }
                }

                @Override
                public void failure(String message) {
                    // On failure, the skeleton is hidden only when there is a message to show.
                    if (baseActivity.emptyNullCheckValidated(message)) {
                        baseActivity.showToastShort(message);
                        walletBallenceSkeleton.hide();
                    }
                }
            });
            checkWalletStatusApi.setEncryption_type(2);
            PreferenceHandler preferenceHandler = new PreferenceHandler(2);
            checkWalletStatusApi.jsonParameterAdd("customer_id", preferenceHandler.readString(baseActivity, "user_id", ""));
            checkWalletStatusApi.jsonParamterToPost("data");
            checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }

                // Retry is wired to the negative/right button. It reruns callWalletApi, which
                // shows the existing skeleton again.
                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        callWalletApi();
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            });
            checkWalletStatusApi.callApi();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    public void showTipsDialog(BaseActivity activity, AddCharityListner addCharityListner) {
        if (activity == null) return;
        try {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            baseActivity = activity;
            // The listener is assigned after show(). show() commits asynchronously, so it is in
            // place before any click can happen.
            this.show(fragmentTransaction, "Frag");
            this.addCharityListner = addCharityListner;
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

    }

    public interface AddCharityListner {
        void amountAdded(String amount, boolean isWalletSelected, String selectedCardId, String lastDigitsOfSelectedCard, String cardType);


    }
}
