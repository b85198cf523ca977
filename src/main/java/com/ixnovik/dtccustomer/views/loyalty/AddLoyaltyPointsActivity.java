/*
 * Loyalty overview screen. It loads a title, a subtitle and tutorial steps from LoyaltyApi, and
 * links to the history and redeem screens. onCreate wires the two buttons, attaches a
 * LoyaltyTutorialAdapter backed by loyaltyTutorialArrayList, and starts the request. The success
 * listener hands the response string to processData, which fills the header views and appends rows
 * to that same list before notifying the adapter. Failures are ignored, so the screen keeps its
 * layout defaults.
 */
package com.ixnovik.dtccustomer.views.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.LoyaltyTutorialAdapter;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityLoyaltyPointsBinding;
import com.ixnovik.dtccustomer.models.LoyaltyTutorialModel;
import com.ixnovik.dtccustomer.server_api.LoyaltyApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLoyaltyPointsActivity extends BaseActivity implements View.OnClickListener {
    ActivityLoyaltyPointsBinding activityLoyaltyPointsBinding;
    /**
     * The adapter shares this list by reference. processData only appends to it and never clears
     * it, so each successful load adds rows.
     */
    private final ArrayList<LoyaltyTutorialModel> loyaltyTutorialArrayList = new ArrayList<>();
    LoyaltyTutorialAdapter loyaltyTutorialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoyaltyPointsBinding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty_points);
        activityLoyaltyPointsBinding.button11.setOnClickListener(this);
        activityLoyaltyPointsBinding.button10.setOnClickListener(this);
        loyaltyTutorialAdapter = new LoyaltyTutorialAdapter(AddLoyaltyPointsActivity.this, loyaltyTutorialArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL,false);
        activityLoyaltyPointsBinding.recyclerView.setLayoutManager(layoutManager);
        activityLoyaltyPointsBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        activityLoyaltyPointsBinding.recyclerView.setAdapter(loyaltyTutorialAdapter);
        // Called after the adapter has been created, because processData calls
        // notifyDataSetChanged on it.
        callLoyaltyApi();
        activityLoyaltyPointsBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // button10 opens the transaction history. button11 opens the screen for adding points
            // to the wallet.
            case R.id.button10:
                Intent intent1 = new Intent(getApplicationContext(), LoyaltyHistoryActivity.class);
                startActivity(intent1);
                break;
            case R.id.button11:
                Intent intent = new Intent(getApplicationContext(), AddLoyalityPointsToWallet.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void callLoyaltyApi() {
        LoyaltyApi mApiInstance;
        mApiInstance = new LoyaltyApi(AddLoyaltyPointsActivity.this, 86, new LoyaltyApi.loyaltyPointListener() {
            @Override
            public void success(String data) {
                // A null response is skipped. The failure callback does nothing, so errors leave
                // the screen unchanged.
                if (data != null) {
                    processData(data);
                }

            }

            @Override
            public void failure(String message) {
            }
        });
        String customerId = "";
        try {
            PreferenceHandler customerPreference = new PreferenceHandler(2);
            // The customer id stays "" if the key is missing or the read throws.
            customerId = customerPreference.readString(AddLoyaltyPointsActivity.this, "user_id", "");

        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        mApiInstance.addParameter("customer_id", customerId);
        mApiInstance.setEncryption_type(2);
        mApiInstance.jsonParameterAdd("build_version", "31");
        mApiInstance.jsonParamterToPost("data");
        mApiInstance.callApi();
    }


    /**
     * Expects a top-level object "a". From it, "a" fills the title view, "e" fills the subtitle
     * view, and array "f" supplies the tutorial rows. A missing key throws JSONException, which is
     * only logged. Anything set or appended before that point stays, and the adapter notify is
     * skipped.
     */
    private void processData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = jsonObject.getJSONObject("a");
            String title = jsonObject1.getString("a");
            String subtitle = jsonObject1.getString("e");
            if (title != null) {
                activityLoyaltyPointsBinding.textView72.setText(title);
            }
            if (subtitle != null) {
                activityLoyaltyPointsBinding.textView77.setText(subtitle);
            }
            JSONArray jsonArray = jsonObject1.getJSONArray("f");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                String index = jsonObject2.getString("g");
                String subTitle = jsonObject2.getString("h");
                // Each array element becomes one row built from its "g" and "h" strings, so a
                // two-element array adds two rows.
                loyaltyTutorialArrayList.add(new LoyaltyTutorialModel(index, subTitle));
            }
            // Runs once after the loop, so the list redraws a single time per response.
            loyaltyTutorialAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
