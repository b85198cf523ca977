/*
 * Screen where the customer types a number of loyalty points and submits them to
 * ApiAddPointsToWallet. onCreate binds the layout and wires the submit and back buttons. onClick
 * stores the typed text in redeemedPoints and, when it is non-empty, calls
 * callAddPointsToWalletApi, which sends the points together with the stored customer id. Success
 * opens PointsAddedFinishActivity, while server messages and failures appear as short toasts.
 */
package com.ixnovik.dtccustomer.views.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityAddLoyalityPointsToWalletBinding;
import com.ixnovik.dtccustomer.server_api.ApiAddPointsToWallet;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

public class AddLoyalityPointsToWallet extends BaseActivity implements View.OnClickListener {
    ActivityAddLoyalityPointsToWalletBinding activityAddLoyalityPointsToWalletBinding;
    /**
     * Holds the raw text from the input field. onClick sets it before callAddPointsToWalletApi
     * reads it, so the request always uses the value typed at the moment of the click.
     */
    String redeemedPoints = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddLoyalityPointsToWalletBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_loyality_points_to_wallet);
        activityAddLoyalityPointsToWalletBinding.btnAddPointsWallet.setOnClickListener(this);
        activityAddLoyalityPointsToWalletBinding.toolbarAddLoyaltyPoints.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_add_points_wallet:
                redeemedPoints = activityAddLoyalityPointsToWalletBinding.etEnterAmountAddPointsWallet.getText().toString();
                // Both checks are true only for an empty string. Whitespace or non-numeric text
                // passes through to the server unchanged.
                if (redeemedPoints.matches("") || redeemedPoints.isEmpty()) {
                    Toast.makeText(AddLoyalityPointsToWallet.this, R.string.please_add_points, Toast.LENGTH_SHORT).show();
                } else {
                    callAddPointsToWalletApi();
                }
                break;
            default:
                break;
        }
    }

    private void callAddPointsToWalletApi() {
        ApiAddPointsToWallet mApiInstance;
        // The message and failure callbacks both show a toast. Success opens the finish screen
        // without closing this one.
        mApiInstance = new ApiAddPointsToWallet(AddLoyalityPointsToWallet.this, 87, new ApiAddPointsToWallet.addPointsToWalletListener() {
            @Override
            public void message(String message) {
                Toast.makeText(AddLoyalityPointsToWallet.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String data) {
                Intent intent = new Intent(getApplicationContext(), PointsAddedFinishActivity.class);
                AddLoyalityPointsToWallet.this.startActivity(intent);
            }

            @Override
            public void failure(String message) {
                Toast.makeText(AddLoyalityPointsToWallet.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        String customerId = "";
        try {
            PreferenceHandler customerPreference = new PreferenceHandler(2);
            // The customer id stays "" if the key is missing or the read throws, and the request
            // is still sent.
            customerId = customerPreference.readString(AddLoyalityPointsToWallet.this, "user_id", "");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
        mApiInstance.addParameter("customer_id", customerId);
        mApiInstance.setEncryption_type(2);
        mApiInstance.jsonParameterAdd("build_version", "31");
        // The points go to the server as the entered text, not as a parsed number.
        mApiInstance.jsonParameterAdd("points", redeemedPoints);
        mApiInstance.jsonParamterToPost("data");
        mApiInstance.callApi();
    }
}
