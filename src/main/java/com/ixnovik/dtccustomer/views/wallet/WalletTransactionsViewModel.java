/*
 * Drives the paged wallet transaction list. The constructor attaches a layout manager, a
 * scroll-to-end listener and an adapter over one shared list, then sends the first page request.
 * Each parsed reply advances the offset by 10, and a reply with items appends them to the shared
 * list and notifies the adapter. The scroll listener asks for the next page only when no request
 * is marked in flight and the last reply held exactly 10 items, so any shorter page ends the
 * paging. The skeleton appears only on requests made before the first non-empty page.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.RecentTransactionWalletAdapter;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityWalletTransactionsBinding;
import com.ixnovik.dtccustomer.models.WalletRecentTransactionModel;
import com.ixnovik.dtccustomer.server_api.RecentTransactionsWalletApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RecyclerOnScrollAtEndListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;

import org.json.JSONObject;

public class WalletTransactionsViewModel {
    ActivityWalletTransactionsBinding activityWalletTransactionsBinding;
    /**
     * Created empty here and only checked for null before the adapter is built.
     */
    WalletRecentTransactionModel walletRecentTransactionModelFinal = new WalletRecentTransactionModel();
    WalletTransactionsActivity walletTransactionsActivity;
    SkeletonScreen skeletonScreenAdapterTransactionWallet;
    RecentTransactionWalletAdapter recentTransactionWalletAdapter;
    private RecyclerOnScrollAtEndListener recyclerOnScrollAtEndListener = null;

    /**
     * Set true after callApi() returns and reset in the failure callback and the parse paths. It
     * keeps onLoadMore from starting overlapping requests.
     */
    private boolean apiCallingOn = false;
    /**
     * Stays true until a page with items arrives, and while it is true each request shows the
     * skeleton.
     */
    private boolean firstApiCall = true;
    /**
     * Grows by 10 for each parsed reply, empty or not, giving 0, then 10, then 20.
     */
    private int offset_transaction = 0;
    private final int limit = 10;
    /**
     * Starts at 10 so the first scroll-triggered request is allowed. Paging stops once a reply
     * holds any other count.
     */
    private int lastRecivedTransactionListCount = 10;
    /**
     * This is the adapter's backing list. Pages are appended to it and it is never cleared here.
     */
    private final ArrayList<WalletRecentTransactionModel.Transaction> transactionArrayListToShow = new ArrayList<>();

    public WalletTransactionsViewModel(ActivityWalletTransactionsBinding activityWalletTransactionsBinding, WalletTransactionsActivity walletTransactionsActivity) {
        this.activityWalletTransactionsBinding = activityWalletTransactionsBinding;
        this.walletTransactionsActivity = walletTransactionsActivity;
        startMainTransactionRecycler();
        callRecentTransaction();
        pollWhileOpen();
    }

    /**
     * Re-posts itself on a Handler every 500 ms while the activity is neither finishing nor
     * destroyed. The runnable does nothing besides re-posting.
     */
    private void pollWhileOpen() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!walletTransactionsActivity.isFinishing() && !walletTransactionsActivity.isDestroyed()) {
                    pollWhileOpen();
                }
            }
        }, 500);
    }

    private void startMainTransactionRecycler() {
        if (activityWalletTransactionsBinding != null) {
            try {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(walletTransactionsActivity);
                activityWalletTransactionsBinding.rvRecentTransactionWalletMain.setLayoutManager(linearLayoutManager);
                // Fetches the next page only when no request is in flight and the previous page
                // was full, i.e. 10 items.
                recyclerOnScrollAtEndListener = new RecyclerOnScrollAtEndListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page,int totalItemCount,int lastVisibleItem) {
                        if (!apiCallingOn && lastRecivedTransactionListCount == 10){
                            callRecentTransaction();
                        }
                    }
                };
                activityWalletTransactionsBinding.rvRecentTransactionWalletMain.addOnScrollListener(recyclerOnScrollAtEndListener);
                if (activityWalletTransactionsBinding != null && walletRecentTransactionModelFinal != null) {
                    try {
                        // The adapter wraps transactionArrayListToShow itself. Appending to that
                        // list and calling notifyDataSetChanged updates the rows without a new
                        // adapter.
                        recentTransactionWalletAdapter = new RecentTransactionWalletAdapter(transactionArrayListToShow, walletTransactionsActivity, new RecentTransactionWalletAdapter.RecentTransactioWalletListner() {
                            @Override
                            public void success() {
                            }
                        });
                        activityWalletTransactionsBinding.rvRecentTransactionWalletMain.setAdapter(recentTransactionWalletAdapter);
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    private void callRecentTransaction() {
        try {
            // The skeleton reference is cleared after the first non-empty page hides it. Any later
            // first-phase call would bind a new one.
            if (firstApiCall) {
                if (skeletonScreenAdapterTransactionWallet == null) {
                    skeletonScreenAdapterTransactionWallet = Skeleton.bind(activityWalletTransactionsBinding.rvRecentTransactionWalletMain)
                            .adapter(recentTransactionWalletAdapter)
                            .load(R.layout.item_choose_ride_recycler_adapter_skelton)
                            .count(2)
                            .show();
                } else {
                    skeletonScreenAdapterTransactionWallet.show();
                }
            }
            RecentTransactionsWalletApi api = new RecentTransactionsWalletApi(walletTransactionsActivity, 69, new RecentTransactionsWalletApi.RecentTransactionWalletListner() {
                @Override
                public void success(String recentTransaction) {
                    if (walletTransactionsActivity.emptyNullCheckValidated(recentTransaction)) {
                        try {
                            WalletRecentTransactionModel walletRecentTransactionModel = new WalletRecentTransactionModel(new JSONObject(recentTransaction));
                            // The offset advances before the list is inspected, so an empty page
                            // also moves it by 10.
                            offset_transaction = offset_transaction + 10;
                            // The stored page size decides whether onLoadMore may fetch again. For
                            // example, 10 items allow another page, while 4 items end paging.
                            lastRecivedTransactionListCount = walletRecentTransactionModel.getTransactionArrayList().size();
                            if (walletRecentTransactionModel.getTransactionArrayList() != null && walletRecentTransactionModel.getTransactionArrayList().size() > 0) {
                                try {
                                    skeletonScreenAdapterTransactionWallet.hide();
                                    skeletonScreenAdapterTransactionWallet = null;
                                    apiCallingOn = false;
                                } catch (Exception e) {
                                    apiCallingOn = false;
                                    GeneralUtils.print1StackTrace(e);
                                }
                                firstApiCall = false;
                                // New items are appended after earlier pages, so rows keep the
                                // order in which pages arrive.
                                transactionArrayListToShow.addAll(walletRecentTransactionModel.getTransactionArrayList());
                                recentTransactionWalletAdapter.notifyDataSetChanged();
                            } else {
                                apiCallingOn = false;
                                if (skeletonScreenAdapterTransactionWallet != null) {
                                    skeletonScreenAdapterTransactionWallet.hide();
                                }
                            }

                        } catch (Exception e) {
                            apiCallingOn = false;
                            GeneralUtils.print1StackTrace(e);
                        }

                    }

                }

                @Override
                public void failure(String message) {
                    try {
                        // The flag is reset first so a later scroll can request again. The toast
                        // appears only for a non-empty message.
                        apiCallingOn = false;
                        if (walletTransactionsActivity.emptyNullCheckValidated(message)) {
                            walletTransactionsActivity.showToastShort(message);
                        }
                    } catch (Exception e) {
                        apiCallingOn = false;
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            });
            api.setEncryption_type(2);
            api.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(walletTransactionsActivity, "user_id", ""));
            api.jsonParameterAdd("filter", "A");
            // Offset and limit are sent as numbers, for example offset 20 and limit 10 for the
            // third page.
            api.jsonParameterAdd("offset", offset_transaction);
            api.jsonParameterAdd("limit", limit);
            api.jsonParamterToPost("data");
            api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    // Retry repeats the request with the current offset, which has not advanced
                    // because no reply was parsed.
                    callRecentTransaction();
                }
            });
            api.callApi();
            // The request is marked in flight only after callApi() returns.
            apiCallingOn = true;
        } catch (Exception e) {
            apiCallingOn = false;
            GeneralUtils.print1StackTrace(e);

        }

    }


}
