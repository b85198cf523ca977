/*
 * On construction it fills the list from the local card cache and wires the add and back buttons.
 * It then either opens the add-card page at once (isDirectWebView) or fetches the cards from the
 * server. A list from the server replaces both the cache table and the shown list, and an empty
 * list drops the table. The page result is read from the addresses the page starts to load. In
 * direct mode the activity finishes after a card is added or on back; otherwise the web view is
 * hidden and, after an add, the list reloads.
 */
package com.ixnovik.dtccustomer.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.adapter.PaymentGetListCardsRecyclerAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.database.ConstantsDatabase;
import com.ixnovik.dtccustomer.database.PaymentCardListDatabase;
import com.ixnovik.dtccustomer.databinding.ActivityPaymentBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.PaymentGetCardsListApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.delete_card.DeletePaymentCard;
import com.ixnovik.dtccustomer.views.payment.PaymentActivity;
import com.ixnovik.dtccustomer.views.payment.PaymentFailureActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * View model of the payment screen. It lists the saved cards (request code 22) and opens the
 * add-card web page (setup's add_card_url, with the customer id as a query parameter) inside the
 * screen. A page whose address contains "success" means the card was added; one containing
 * "fail" or "cancel" opens the failure screen under request 200, whose retry (result 400) opens
 * the page again.
 */
public class PaymentActivityViewModel {

    private final ActivityPaymentBinding activityPaymentBinding;
    private final PaymentActivity paymentActivity;
    private final boolean isDirectWebView;
    /**
     * The adapter holds this same list. It is changed in place and the adapter notified, so the
     * field must never be replaced with a new list.
     */
    private final ArrayList<SetupJsonModel.CardList> cardListArrayList = new ArrayList<>();
    private PaymentGetListCardsRecyclerAdapter paymentGetListCardsRecyclerAdapter;
    /**
     * Set once the web page reported its result, so redirects after it are not handled twice.
     */
    private boolean webResultHandled = false;

    public PaymentActivityViewModel(ActivityPaymentBinding activityPaymentBinding, PaymentActivity paymentActivity, boolean isDirectWebView) {
        this.activityPaymentBinding = activityPaymentBinding;
        this.paymentActivity = paymentActivity;
        this.isDirectWebView = isDirectWebView;

        // Building the adapter before any server call means the success callback finds one to
        // notify.
        setCardRecycler();

        activityPaymentBinding.tvAddPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callWebView();
            }
        });

        activityPaymentBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWebView();
            }
        });

        if (isDirectWebView) {
            callWebView();
        } else {
            loadCardListFromServer();
        }
    }

    private void setCardRecycler() {
        try {
            // The cached cards show at once; the server's list replaces them when it arrives.
            try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(paymentActivity)) {
                ArrayList<SetupJsonModel.CardList> cached = paymentCardListDatabase.getAll();
                if (cached != null) {
                    cardListArrayList.addAll(cached);
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }

            paymentGetListCardsRecyclerAdapter = new PaymentGetListCardsRecyclerAdapter(cardListArrayList, paymentActivity, new PaymentGetListCardsRecyclerAdapter.PaymentGetListListner() {
                @Override
                public void deleteSelectedFor(String cardId) {
                    deleteCard(cardId);
                }
            });
            activityPaymentBinding.recyclerPayments.setLayoutManager(new LinearLayoutManager(paymentActivity));
            activityPaymentBinding.recyclerPayments.setAdapter(paymentGetListCardsRecyclerAdapter);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void deleteCard(String cardId) {
        new DeletePaymentCard(paymentActivity, cardId, new DeletePaymentCard.DeletePaymentCardListner() {
            @Override
            public void success(JSONObject jsonObject) {
                loadCardListFromServer();
            }

            @Override
            public void failure(String message) {
                // The message is shown only when emptyNullCheckValidated accepts it.
                if (paymentActivity.emptyNullCheckValidated(message)) {
                    paymentActivity.showToastMessage(message);
                }
            }

            @Override
            public void sessionFailure() {

            }
        });
    }

    public void loadCardListFromServer() {
        // The loading dialog is dismissed in each of the three callbacks.
        final LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        loadingIndiFragment.showDialog(paymentActivity);

        PaymentGetCardsListApi paymentGetCardsListApi = new PaymentGetCardsListApi(paymentActivity, new PaymentGetCardsListApi.PaymentRefernceNumberApiListner() {
            @Override
            public void success(JSONObject jsonObject) {
                loadingIndiFragment.dismiss();
                // Cards are parsed into a fresh list first, so a parse error part way through
                // leaves both the cache and the shown cards unchanged.
                ArrayList<SetupJsonModel.CardList> cardList = new ArrayList<>();
                try {
                    JSONArray cardArray = jsonObject.getJSONArray("card_details");
                    for (int i = 0; i < cardArray.length(); i++) {
                        JSONObject cardObject = cardArray.getJSONObject(i);
                        SetupJsonModel.CardList cardListModel = new SetupJsonModel.CardList();
                        cardListModel.set_id(cardObject.getString("_id"));
                        cardListModel.setCard_digits(cardObject.getString("card_digits"));
                        cardListModel.setReference_num(cardObject.getString("reference_num"));
                        // isDefault arrives as text, and only "1" marks the default card; "0" or
                        // "true" do not.
                        cardListModel.setIsDefault(cardObject.getString("isDefault").equals("1"));
                        cardListModel.setCard_type(cardObject.getString("card_type"));
                        cardList.add(cardListModel);
                    }

                    try (PaymentCardListDatabase paymentCardListDatabase = new PaymentCardListDatabase(paymentActivity)) {
                        // A non-empty list goes to processData. An empty one drops the table, so
                        // deleted cards do not come back from the cache on the next open.
                        if (cardList.size() > 0) {
                            paymentCardListDatabase.processData(cardList);
                        } else {
                            paymentCardListDatabase.deletePaymentTable();
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                    // The list is refilled in place because the adapter shares it.
                    cardListArrayList.clear();
                    cardListArrayList.addAll(cardList);
                    if (paymentGetListCardsRecyclerAdapter != null) {
                        paymentGetListCardsRecyclerAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }

            @Override
            public void failure(String errMsg) {
                loadingIndiFragment.dismiss();
                if (paymentActivity.emptyNullCheckValidated(errMsg)) {
                    paymentActivity.showToastMessage(errMsg);
                }
            }

            @Override
            public void sessionFailure() {
                loadingIndiFragment.dismiss();
            }
        });
        // The device id is read from store 1. If the read fails, an empty id is sent.
        String deviceId = "";
        try {
            deviceId = new PreferenceHandler(1).readString(paymentActivity, "device_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Sent in the session-encrypted form the other card-list callers use.
        paymentGetCardsListApi.setEncryption_type(2);
        paymentGetCardsListApi.jsonParameterAdd("device_id", deviceId);
        paymentGetCardsListApi.jsonParamterToPost("data");
        paymentGetCardsListApi.callApi();
    }

    public void callWebView() {
        try {
            // The flag is reset so that the new page load can report a result again.
            webResultHandled = false;
            activityPaymentBinding.webviewContainer.setVisibility(View.VISIBLE);

            WebView webView = activityPaymentBinding.paymentType;
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webView.setWebViewClient(new PaymentWebViewClient());

            String addCardUrl = new ConstantsDatabase(paymentActivity).getValue(ConstantsDatabase.KEYS_ADD_CARD_URL);
            String customerId = new PreferenceHandler(2).readString(paymentActivity, "user_id", "");
            String url = ServerCommunicator.redirect(addCardUrl);
            // Example: an address ending in /add becomes /add?customer_id=42. One that already
            // holds ?lang=en gets &customer_id=42 appended.
            url = url + (url.contains("?") ? "&" : "?") + "customer_id=" + customerId;
            webView.loadUrl(url);
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Passing true also deletes files cached on disk. Clearing the history stops back navigation
     * from reaching earlier pages.
     */
    public void clearWebViewCache(WebView webView) {
        try {
            if (webView != null) {
                webView.clearCache(true);
                webView.clearHistory();
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    private void closeWebView() {
        // The current page load is stopped before the page is hidden or the screen closes.
        activityPaymentBinding.paymentType.stopLoading();
        if (isDirectWebView) {
            paymentActivity.finish();
        } else {
            activityPaymentBinding.webviewContainer.setVisibility(View.GONE);
        }
    }

    private void cardAdded() {
        if (isDirectWebView) {
            // RESULT_OK tells the calling screen that a card was added.
            paymentActivity.setResult(Activity.RESULT_OK, new Intent());
            paymentActivity.finish();
        } else {
            activityPaymentBinding.webviewContainer.setVisibility(View.GONE);
            loadCardListFromServer();
        }
    }

    private void cardNotAdded() {
        Intent intent = new Intent(paymentActivity, PaymentFailureActivity.class);
        // The web view stays as it is behind the failure screen. webResultHandled stays true until
        // callWebView runs again.
        paymentActivity.startActivityForResult(intent, 200);
    }

    private class PaymentWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // After a result has been handled, later page starts are ignored until callWebView
            // resets the flag.
            if (url == null || webResultHandled) {
                return;
            }
            // Matching uses the whole lower-cased address, so, for example,
            // ".../PaymentSuccess?x=1" counts as added. "success" is checked first, so an address
            // containing both words counts as added.
            String lowerUrl = url.toLowerCase();
            if (lowerUrl.contains("success")) {
                // The flag is set before acting, so redirects during the same load cannot trigger
                // a second result.
                webResultHandled = true;
                cardAdded();
            } else if (lowerUrl.contains("fail") || lowerUrl.contains("cancel")) {
                webResultHandled = true;
                cardNotAdded();
            }
        }
    }
}
