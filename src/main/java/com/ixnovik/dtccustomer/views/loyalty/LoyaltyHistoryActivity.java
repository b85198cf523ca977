/*
 * Paged list of loyalty transactions. onCreate attaches a LoyaltyHistoryAdapter over
 * loyaltyHistoryArrayList, registers a scroll listener whose onLoadMore fetches the next page, and
 * loads the first page. Each callLoyaltyTransactionApi sends the stored customer id, the current
 * offset and a limit of 10 while a loading dialog is shown. On a non-null response, processData
 * appends the rows and the offset then advances by the limit. When the first response has no rows,
 * the screen switches to the empty-state text.
 */
package com.ixnovik.dtccustomer.views.loyalty;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.LoyaltyHistoryAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityLoyaltyHistoryBinding;
import com.ixnovik.dtccustomer.models.LoyaltyModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.LoyaltyTransactionApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.utils.RecyclerOnScrollAtEndListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoyaltyHistoryActivity extends BaseActivity {
    ActivityLoyaltyHistoryBinding activityLoyaltyHistoryBinding;
    private final ArrayList<LoyaltyModel> loyaltyHistoryArrayList = new ArrayList<>();
    private LoyaltyHistoryAdapter loyaltyHistoryAdapter;
    /**
     * Start index of the next page: 0 on the first request, then 10, 20 and so on. It changes only
     * in the success listener.
     */
    private int loyaltyHistoryOffset = 0;
    /**
     * Page size sent as limit. It is also the step by which the offset grows.
     */
    private final int loyaltyHistoryLimit = 10;
    private RecyclerOnScrollAtEndListener recyclerOnScrollAtEndListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoyaltyHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty_history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        activityLoyaltyHistoryBinding.recyclerHistory.setLayoutManager(linearLayoutManager);
        activityLoyaltyHistoryBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerOnScrollAtEndListener = new RecyclerOnScrollAtEndListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount, int lastVisibleItem) {
                // Skips loading while the list has no items. The first page is requested directly
                // from onCreate instead.
                if (totalItemCount != 0) {
                    callLoyaltyTransactionApi();
                }
            }
        };
        loyaltyHistoryAdapter = new LoyaltyHistoryAdapter(LoyaltyHistoryActivity.this, loyaltyHistoryArrayList);
        activityLoyaltyHistoryBinding.recyclerHistory.setAdapter(loyaltyHistoryAdapter);
        activityLoyaltyHistoryBinding.recyclerHistory.addOnScrollListener(recyclerOnScrollAtEndListener);
        callLoyaltyTransactionApi();
    }

    private void callLoyaltyTransactionApi() {
        // A new dialog is created for each request, and only that request's listener dismisses it.
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        LoyaltyTransactionApi mApiInstance;
        mApiInstance = new LoyaltyTransactionApi(LoyaltyHistoryActivity.this, 85, new LoyaltyTransactionApi.loyaltyListener() {
            @Override
            public void failure(String message) {
                loadingIndiFragment.dismiss();
            }

            @Override
            public void success(String data) {
                if (data != null) {
                    loadingIndiFragment.dismiss();
                    processData(data);
                    // The offset moves by the full limit whatever the number of rows returned. For
                    // example, it goes from 10 to 20 even if only 3 rows came back.
                    loyaltyHistoryOffset = loyaltyHistoryOffset + loyaltyHistoryLimit;
                }
            }
        });
        String customerId = "";
        try {
            PreferenceHandler customerPreference = new PreferenceHandler(2);
            customerId = customerPreference.readString(LoyaltyHistoryActivity.this, "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        mApiInstance.addParameter("customer_id", customerId);
        mApiInstance.setEncryption_type(2);
        mApiInstance.jsonParameterAdd("build_version", "31");
        mApiInstance.jsonParameterAdd("offset", loyaltyHistoryOffset);
        // Sent as an int, along with the offset, so the server returns the window starting at
        // offset.
        mApiInstance.jsonParameterAdd("limit", loyaltyHistoryLimit);
        mApiInstance.jsonParamterToPost("data");
        mApiInstance.callApi();
        // The dialog is shown after callApi has been issued, with this activity as its host.
        loadingIndiFragment.showDialog(LoyaltyHistoryActivity.this);

    }

    /**
     * Parses array "g" from the response and appends one LoyaltyModel per element to the shared
     * list, then refreshes the adapter.
     */
    private void processData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray historyArray = jsonObject.optJSONArray("g");
            // The empty state appears only when this response has no rows and nothing was loaded
            // earlier. An empty later page keeps the existing list visible.
            if ((historyArray == null || historyArray.length() == 0) && loyaltyHistoryArrayList.isEmpty()) {
                activityLoyaltyHistoryBinding.textView79.setVisibility(View.VISIBLE);
                activityLoyaltyHistoryBinding.recyclerHistory.setVisibility(View.GONE);
            }
            // getJSONArray throws when "g" is missing. The exception is caught and logged, and no
            // rows are added.
            JSONArray jsonArray = jsonObject.getJSONArray("g");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                // Each field becomes "" when its key is absent, so a partial row is still added
                // rather than skipped.
                String id = jsonObject1.has("k") ? jsonObject1.getString("k") : "";
                String type = jsonObject1.has("j") ? jsonObject1.getString("j") : "";
                String category = jsonObject1.has("c") ? jsonObject1.getString("c") : "";
                String date = jsonObject1.has("e") ? jsonObject1.getString("e") : "";
                String points = jsonObject1.has("d") ? jsonObject1.getString("d") : "";
                String note = jsonObject1.has("i") ? jsonObject1.getString("i") : "";
                LoyaltyModel loyaltyModel = new LoyaltyModel(id, type, category, date, points, note);
                loyaltyHistoryArrayList.add(loyaltyModel);
            }
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
        // Placed outside the try, so the adapter refreshes even after a parse error.
        loyaltyHistoryAdapter.notifyDataSetChanged();
    }
}
