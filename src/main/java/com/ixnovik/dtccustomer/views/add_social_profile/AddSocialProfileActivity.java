/*
 * Screen that asks for a phone number after a social sign-in. It reads nine string extras from the
 * launching intent and passes them, with the data-bound layout, to AddSocialProfileViewModel,
 * which handles the clicks and the server call. Back returns to LoginActivity. Each extra falls
 * back to an empty string when it is absent or null, so the view model never receives null for
 * these values.
 */
package com.ixnovik.dtccustomer.views.add_social_profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityUpdateSocialProfileBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.login.LoginActivity;

public class AddSocialProfileActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_social_profile);
        // Data binding inflates the layout and returns the binding object whose views the view
        // model reads and updates.
        ActivityUpdateSocialProfileBinding addSocialProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_social_profile);

        String userName    = "";
        String userEmail   = "";
        String customerid  = "";
        String socialCallType  = "";
        String socialToken  = "";
        String imageUrlprofile = "";
        String imageFromServer = "";
        String marketInfo = "";
        String modeType   = "";
        Intent intent = getIntent();
        // Each extra is used only when present and non-null, otherwise the empty-string default
        // stays; e.g. an intent without "social_token" leaves socialToken as "".
        if (intent.hasExtra("name_signin") && intent.getStringExtra("name_signin")!=null)
            userName   = intent.getStringExtra("name_signin");
        if (intent.hasExtra("email_signin") && intent.getStringExtra("email_signin")!=null)
            userEmail   = intent.getStringExtra("email_signin");
        if (intent.hasExtra("customer_id") && intent.getStringExtra("customer_id")!=null)
            customerid   = intent.getStringExtra("customer_id");
        if (intent.hasExtra("social_call_type") && intent.getStringExtra("social_call_type")!=null)
            socialCallType   = intent.getStringExtra("social_call_type");
        if (intent.hasExtra("social_token") && intent.getStringExtra("social_token")!=null)
            socialToken  = intent.getStringExtra("social_token");
        if(intent.hasExtra("image_url") && intent.getStringExtra("image_url")!=null)
            imageUrlprofile=intent.getStringExtra("image_url");
        if(intent.hasExtra("image_from_server") && intent.getStringExtra("image_from_server")!=null)
            imageFromServer=intent.getStringExtra("image_from_server");
        // The "user_last_name" extra is stored in marketInfo and reaches the view model's lastName
        // parameter by position.
        if (intent.hasExtra("user_last_name") && intent.getStringExtra("user_last_name")!=null)
            marketInfo   = intent.getStringExtra("user_last_name");
        if (intent.hasExtra("mode_type") && intent.getStringExtra("mode_type")!=null)
            modeType   = intent.getStringExtra("mode_type");


        AddSocialProfileViewModel addSocialProfileViewModel = new  AddSocialProfileViewModel(this,addSocialProfileBinding,userName,userEmail,customerid,socialCallType,socialToken,imageUrlprofile, imageFromServer, marketInfo, modeType);
        // Hides the title of the country code picker's dialog; the code chosen here is read by the
        // view model on submit.
        addSocialProfileBinding.ccPickerSocial.setCcpDialogShowTitle(false);
        addSocialProfileBinding.setClickListener(addSocialProfileViewModel);

        // An analytics failure is caught and logged so it cannot stop the screen from opening.
        try{
            firebaseAnalytics("Social Profile Update", "Social Profile Update");
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }
    /**
     * Back starts LoginActivity and finishes this screen, instead of only finishing it as the
     * default behaviour would.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(AddSocialProfileActivity.this, LoginActivity.class));
        finish();
    }

}
