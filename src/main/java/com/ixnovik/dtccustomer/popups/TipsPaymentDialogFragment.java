/*
 * Full-screen dialog that lets the user pick either the wallet or one saved card to pay a tip
 * with, and reports the choice through TipsPaymentListner when Done is tapped. showTipsDialog has
 * to run first, because it stores the activity, the listener, the wallet balance and any earlier
 * selection, and onCreateView and callCardList read these. The card list is filled from
 * PaymentCardListDatabase. When no card id is set, it is also refreshed from
 * PaymentGetCardsListApi, which writes the cards back to the database. The wallet balance is
 * either the value passed in or one fetched from CheckWalletStatusApi, and choosing the wallet or
 * a card clears the other through isWalletSelected, cardId and each card's isDefault flag.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.PaymentTipListCardsRecyclerAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.FragmentTipsPaymentDialogBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.server_api.CheckWalletStatusApi;
import com.ixnovik.dtccustomer.server_api.PaymentGetCardsListApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TipsPaymentDialogFragment extends DialogFragment {

    FragmentTipsPaymentDialogBinding fragmentTipsPaymentDialogBinding;
    BaseActivity activity;
    TipsPaymentListner tipsPaymentListner;
    PaymentTipListCardsRecyclerAdapter paymentCardListRecyclerAdapter;
    String walletBalance = "";
    /**
     * Cards shown in the list, where the isDefault flags mark the ticked card. callCardList points
     * this field at a new list, while callCardListApi refills the existing list in place.
     */
    ArrayList<SetupJsonModel.CardList> list1 = new ArrayList<>();

    /**
     * True when the wallet, not a card, is the chosen payment. The click handlers keep it
     * exclusive with a non-empty cardId.
     */
    boolean isWalletSelected = false;
    /**
     * Id of the chosen card, or empty when there is none. cardType and cardLastDigits are set and
     * cleared together with it.
     */
    String cardId = "";
    private String cardType = "";
    private String cardLastDigits = "";
    
    /**
     * Shimmer placeholder over the wallet balance text. It is created on the first callWalletApi
     * call and reused on later calls.
     */
    SkeletonScreen walletBallenceSkeletonC;


    @Override
    public void onStart() {
        // Stretches the dialog window to full screen. This is done here because getDialog() is
        // still null before the dialog has been created. Any exception is swallowed.
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when it runs before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the card list each time the dialog comes back to the foreground, so changes to
        // the stored cards show up.
        callCardList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentTipsPaymentDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tips_payment_dialog, null, false);
        // With the dialog not cancelable, back presses and outside taps leave it open, and the
        // close icon is the way to dismiss it.
        setCancelable(false);
        fragmentTipsPaymentDialogBinding.ivCloseTipPayment.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          TipsPaymentDialogFragment.this.dismiss();
                      }
                  }
        );
        fragmentTipsPaymentDialogBinding.tvDonePaymentTip.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          // Fires the card callback when cardId is non-empty and the wallet
                          // callback when isWalletSelected is true. The dialog itself stays open.
                          if (!cardId.isEmpty()) {
                              tipsPaymentListner.cardId(cardId, cardType, cardLastDigits);
                          }
                          if (isWalletSelected) {
                              tipsPaymentListner.walletSelected();
                          }
                      }
                  }
        );
        fragmentTipsPaymentDialogBinding.clWalletTipPayment.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          // Choosing the wallet ticks its icon and clears the card fields and
                          // every card's isDefault flag, so the wallet is the only selection.
                          fragmentTipsPaymentDialogBinding.ivTipWalletPayment.setBackgroundResource(R.drawable.checked);
                          isWalletSelected = true;
                          cardId = "";
                          cardType = "";
                          cardLastDigits = "";
                          makeAllCardSelectedEmpty();
                      }
                  }
        );
        fragmentTipsPaymentDialogBinding.tvFragTipsAddNewCard.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          if (activity != null) {
                              // Started through the host activity with request code 568, so the
                              // result goes to the activity's onActivityResult, not to this
                              // fragment.
                              Intent intent = new Intent(activity, PaymentActivity.class);


                              Bundle mBundle = new Bundle();

                              mBundle.putBoolean("give_card_added_responce", true);
                              mBundle.putBoolean("isweb", true);


                              intent.putExtras(mBundle);
                              activity.startActivityForResult(intent, 568);

                          }
                      }
                  }
        );


        if (activity != null) {
            // A balance that passes the activity's check is shown at once, so "25" becomes "25
            // AED". Otherwise the balance is fetched from the server.
            if (activity.emptyNullCheckValidated(walletBalance)) {
                fragmentTipsPaymentDialogBinding.clWalletTipPayment.setVisibility(View.VISIBLE);
                fragmentTipsPaymentDialogBinding.tvWalletBalTipPayment.setText(walletBalance + " AED");
            } else {
                callWalletApi();
            }
            // The list is built here as well as in onResume because it needs the inflated binding.
            // onResume runs later and builds it again.
            callCardList();

        }


        return fragmentTipsPaymentDialogBinding.getRoot();
    }

    /**
     * Unticks every card by clearing each isDefault flag, then redraws the list. If the adapter
     * has not been built yet, the notify call throws and the exception is only logged.
     */
    private void makeAllCardSelectedEmpty() {
        try {
            if (list1 != null && !list1.isEmpty()) {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setIsDefault(false);
                }
            }
            paymentCardListRecyclerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Loads the cards from the local database into a new adapter, then puts the current selection
     * back on the list: the wallet if it is flagged, otherwise the card matching cardId.
     */
    private void callCardList() {
        try {
            PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(activity);

            // Clearing first empties the list object the previous adapter was given. list1 then
            // points at the database result, which the new adapter receives.
            list1.clear();
            list1 = paymentCardListDatabase.getAll();


            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            fragmentTipsPaymentDialogBinding.rvCardsPaymentTip.setLayoutManager(layoutManager);
            // Tapping a card makes it the only selection. The wallet flag and icon are cleared,
            // and the card's id, type and digits are stored.
            paymentCardListRecyclerAdapter = new PaymentTipListCardsRecyclerAdapter(list1, activity, new PaymentTipListCardsRecyclerAdapter.PaymentTipCardListListner() {
                @Override
                public void cardId(String id, String card_type, String card_digits) {
                    isWalletSelected = false;
                    cardId = id;
                    cardType = card_type;
                    fragmentTipsPaymentDialogBinding.ivTipWalletPayment.setBackgroundResource(R.drawable.unchecked);
                    cardLastDigits = card_digits;
                    checkSelectedCardInList(id);
                }
            });
            fragmentTipsPaymentDialogBinding.rvCardsPaymentTip.setAdapter(paymentCardListRecyclerAdapter);

            // The selection is applied again after the rebuild, because the fresh list carries
            // whatever isDefault values the database returned.
            if (isWalletSelected) {
                makeAllCardSelectedEmpty();
                fragmentTipsPaymentDialogBinding.ivTipWalletPayment.setBackgroundResource(R.drawable.checked);
            } else {
                if (activity.emptyNullCheckValidated(cardId)) {
                    isWalletSelected = false;
                    fragmentTipsPaymentDialogBinding.ivTipWalletPayment.setBackgroundResource(R.drawable.unchecked);
                    checkSelectedCardInList(cardId);

                }
            }

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }


        // Sits outside the try block, so it runs even if the database step threw. The server list
        // is fetched only when cardId fails the activity's emptyNullCheckValidated check.
        if (activity != null && !activity.emptyNullCheckValidated(cardId)) {
            callCardListApi();
        }
    }

    /**
     * Ticks only the card whose id equals id, so ids A, B, C with id B give false, true, false. A
     * null id matches no card, and a card whose id is null throws inside the loop, with the
     * exception logged.
     */
    private void checkSelectedCardInList(String id) {
        try {
            if (list1 != null && !list1.isEmpty()) {
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setIsDefault(list1.get(i).get_id().equals(id));
                }
            }
            if (paymentCardListRecyclerAdapter != null) {
                paymentCardListRecyclerAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Asks the server for the saved cards by device id, stores them locally and swaps them into
     * the displayed list.
     */
    private void callCardListApi() {
        PaymentGetCardsListApi paymentCardListApi = new PaymentGetCardsListApi(activity, new PaymentGetCardsListApi.PaymentRefernceNumberApiListner() {
            @Override
            public void success(JSONObject responce) {

                //:parsing,add to data base.
                ArrayList<SetupJsonModel.CardList> listCardsData = new ArrayList<>();
                try {
                    // Each entry of card_details becomes a CardList, and isDefault is true only
                    // for the exact string "1". A missing key throws a JSONException that stops
                    // the whole parse before list1 is touched, so the list is left unchanged.
                    JSONArray cards_arr = responce.getJSONArray("card_details");

                    if (cards_arr != null) {
                        for (int i = 0; i < cards_arr.length(); i++) {

                            JSONObject card_arr_obj = cards_arr.getJSONObject(i);

                            SetupJsonModel.CardList currentCards = new SetupJsonModel.CardList();
                            currentCards.set_id(card_arr_obj.getString("_id"));
                            currentCards.setCard_digits(card_arr_obj.getString("card_digits"));

                            currentCards.setCard_type("card");

                            currentCards.setReference_num(card_arr_obj.getString("reference_num"));
                            currentCards.setIsDefault(card_arr_obj.getString("isDefault").equals("1"));
                            currentCards.setCard_type(card_arr_obj.getString("card_type"));

                            listCardsData.add(currentCards);


                        }
                    }


                    // An empty response is not written to the database. The list below is still
                    // cleared, so the screen then shows no cards.
                    if (listCardsData.size() > 0) {
                        PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(activity);
                        paymentCardListDatabase.processData(listCardsData);
                    }
                    
                    // Refilled in place rather than replaced, so the list object passed to the
                    // adapter in callCardList is the one that changes.
                    list1.clear();
                    list1.addAll(listCardsData);

                    // A wallet selection wins over any card the server marks as default.
                    if(isWalletSelected){
                        makeAllCardSelectedEmpty();
                    }
                    
                    paymentCardListRecyclerAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            // A failure or a session failure leaves the current list as it is.
            @Override
            public void failure(String errorMsg) {

            }

            @Override
            public void sessionFailure() {

            }
        });

        // The device id stays empty if reading the preference throws.
        String device_id = "";
        try {
            PreferenceHandler preferenceHandler = new PreferenceHandler(1);

            device_id = preferenceHandler.readString(activity, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        paymentCardListApi.setEncryption_type(2);
        paymentCardListApi.jsonParameterAdd("device_id", device_id);
        paymentCardListApi.jsonParamterToPost("data");
        paymentCardListApi.callApi();
    }


    /**
     * Fetches the wallet balance for the stored user id while a shimmer skeleton covers the
     * balance text, then shows the result.
     */
    private void callWalletApi() {

       try {
           // The skeleton is bound only once. Later calls, such as retries, just show it again.
           if(walletBallenceSkeletonC==null) {


               walletBallenceSkeletonC = Skeleton.bind(fragmentTipsPaymentDialogBinding.tvWalletBalTipPayment)
                       .load(R.layout.item_skeleton_text_view)
                       .shimmer(true)
                       .color(R.color.white)
                       .duration(800)
                       .angle(28)
                       .show();
           }else{
               walletBallenceSkeletonC.show();
           }
           CheckWalletStatusApi checkWalletStatusApi = new CheckWalletStatusApi(activity, new CheckWalletStatusApi.WalletStatusCheckListner() {
               @Override
               public void success(JSONObject responce) {
                   // If the response has no balance key, the skeleton stays visible and the text
                   // is left as it was.
                   if (responce != null && responce.has("balance")) {
                       try {

                           walletBallenceSkeletonC.hide();
                           walletBalance = responce.getString("balance");

                           if (activity.emptyNullCheckValidated(walletBalance)) {
                               fragmentTipsPaymentDialogBinding.tvWalletBalTipPayment.setText(walletBalance + " AED");
                           }

                       } catch (Exception e) {
                           GeneralUtils.print1StackTrace(e);
                       }
                   }

               }

               @Override
               public void failure(String errorMsg) {

                   // The skeleton is hidden only when the error message passes the check, and only
                   // after the message has been toasted.
                   if (activity.emptyNullCheckValidated(errorMsg)) {
                       activity.showToastShort(errorMsg);
                       walletBallenceSkeletonC.hide();
                   }
               }
           });

           checkWalletStatusApi.setEncryption_type(2);


           PreferenceHandler preferenceHandler = new PreferenceHandler(2);

           String customer_id = preferenceHandler.readString(activity, "user_id", "");


           checkWalletStatusApi.jsonParameterAdd("customer_id", customer_id);
           checkWalletStatusApi.jsonParamterToPost("data");
           // The right-hand retry choice repeats the whole call and shows the skeleton again. The
           // left-hand choice does nothing.
           checkWalletStatusApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
               @Override
               public void onServerCommunicatinRetryNegativeRight() {
                   try {
                       callWalletApi();
                   } catch (Exception e) {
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


    /**
     * Stores everything the view setup reads before calling show(), whose transaction runs later,
     * so onCreateView sees these values. With a null activity nothing is stored or shown.
     */
    public void showTipsDialog(String cardType, String lastDigitsOfSelectedCard, BaseActivity activity, String walletBalance, String cardId, boolean isWalletSelected, TipsPaymentListner tipsPaymentListner) {

        if (activity != null) {

            try {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                this.activity = activity;

                this.walletBalance = walletBalance;
                this.isWalletSelected = isWalletSelected;
           
                this.tipsPaymentListner = tipsPaymentListner;
                this.cardType = cardType;
                this.cardId = cardId;
                this.cardLastDigits = lastDigitsOfSelectedCard;
                show(ft, "Frag");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void reselectPreviousSelectedCard(){
    }

    /**
     * Receives the final choice when Done is tapped: walletSelected for the wallet, or cardId with
     * the type and last digits for a card.
     */
    public interface TipsPaymentListner {
        void walletSelected();

        void cardId(String cardId, String cardType, String lastDigitsOfCard);
    }
}
