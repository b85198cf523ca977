/*
 * Shows the send-money form for a contact chosen on an earlier screen. It reads that contact's
 * first name and phone number from the launching intent. A SendMoneyToVerifiedContactViewModel is
 * handed the binding, this activity and those values, then fills the form and handles it.
 */
package com.ixnovik.dtccustomer.views.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivitySendMoneyToVerifiedContactBinding;
import com.ixnovik.dtccustomer.utils.DigitsInputFilter;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class SendMoneyToVerifiedContact extends BaseActivity
{
    ActivitySendMoneyToVerifiedContactBinding activitySendMoneyToVerifiedContactBinding;
    SendMoneyToVerifiedContactViewModel sendMoneyToVerifiedContactViewModel;
    String userName = "";
    String phone_number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activitySendMoneyToVerifiedContactBinding = DataBindingUtil.setContentView(this,R.layout.activity_send_money_to_verified_contact);
        if (activitySendMoneyToVerifiedContactBinding != null) {

            // Must run before the view model is built, because the constructor receives userName
            // and phone_number by value. A missing extra makes getStringExtra return null, which
            // replaces the "" defaults.
            setNameAndNumber();

            sendMoneyToVerifiedContactViewModel = new SendMoneyToVerifiedContactViewModel(activitySendMoneyToVerifiedContactBinding,this,userName,phone_number);

            try {
                // The amount field gets a DigitsInputFilter built with 5, 2 and
                // Double.POSITIVE_INFINITY. A failure here is only logged, and the field is left
                // without a filter.
                activitySendMoneyToVerifiedContactBinding.etMoneyToSend.setFilters(new InputFilter[]{new DigitsInputFilter(5,2, Double.POSITIVE_INFINITY)});
            } catch (Exception e)
            {
                GeneralUtils.print1StackTrace(e);
            }
            activitySendMoneyToVerifiedContactBinding.toolbarRideHistoryVerifiedContact.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Leaves both fields at "" only when there is no launching intent or reading it throws.
     */
    private void setNameAndNumber()
    {
        try {
            if (getIntent() != null) {
                Intent getSelectedUserRequest = getIntent();
                userName = getSelectedUserRequest.getStringExtra("firstname");
                phone_number =getSelectedUserRequest.getStringExtra("phoneNumber");
            }
        }catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
