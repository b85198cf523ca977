/*
 * Fills the free-ride screen with a stored title and description, then fetches a promo code and
 * share link from the server while a loading dialog is shown. The constructor does everything in
 * order: it reads preferences, builds a FreeRideApi with success and failure callbacks, configures
 * and starts the request, shows the loader and wires the share button. A successful response
 * stores the code and link, and shareTextLink later sends the link through a chooser. The failure
 * callback and both retry-dialog callbacks dismiss the loader, while the connection-quality
 * callbacks do nothing.
 */
package com.ixnovik.dtccustomer.views.free_ride;

import android.content.Intent;
import android.view.View;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.ActivityFreeRideBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FreeRideApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

public class FreeRideViewModel implements ServerCommunicator.ConnectionQualityListener  {
    ActivityFreeRideBinding activityFreeRideBinding;
    BaseActivity baseActivity;
    String codeText, linkText;
    /**
     * The callbacks read this field when they run rather than capturing an instance, so they
     * dismiss whichever loader was assigned last, including the one created below.
     */
    LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();

    public FreeRideViewModel(final BaseActivity baseActivity, final ActivityFreeRideBinding activityFreeRideBinding){
        this.activityFreeRideBinding = activityFreeRideBinding;
        this.baseActivity = baseActivity;

        // Empty defaults stay in place if either preference read throws, so the text views are
        // still set.
        String title = "";
        String desc =  "";
        try {
            title = new PreferenceHandler(2).readString(baseActivity, "free_ride_title", null);
            desc = new PreferenceHandler(2).readString(baseActivity, "free_ride_desc", null);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
        activityFreeRideBinding.tvTitleFreeRide.setText(title);
        activityFreeRideBinding.tvDcsFreeRide.setText(desc);
        FreeRideApi freeRideApi = new FreeRideApi(baseActivity, new FreeRideApi.FreeRideApiListner() {
            @Override
            public void success(String codeData, String linkData) {
                // Only a non-empty code fills the view, reveals the share button and stores the
                // link. The loader is dismissed either way.
                loadingIndiFragment.dismiss();
                if(!codeData.isEmpty()){
                    activityFreeRideBinding.tvPromoCodeFreeRide.setText(codeData);
                    activityFreeRideBinding.ivShareFreeRide.setVisibility(View.VISIBLE);
                    // linkText stays null until a success with a non-empty code, so sharing before
                    // that puts null as the extra text.
                    linkText = linkData;
                    codeText = codeData;
                }
            }

            @Override
            public void failure(String data) {
                loadingIndiFragment.dismiss();
                baseActivity.showToastMessage(data);
            }
        });
       freeRideApi.setEncryption_type(2);
       freeRideApi.jsonParamterToPost("data");
       freeRideApi.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
           @Override
           public void onServerCommunicationRetryPositiveLeft() {
               loadingIndiFragment.dismiss();
           }

           @Override
           public void onServerCommunicatinRetryNegativeRight() {
               loadingIndiFragment.dismiss();
           }
       });
       // This class is registered only to satisfy the listener, since both of its quality
       // callbacks are empty.
       freeRideApi.setConnectionQualityListener(this);
       freeRideApi.callApi();
        // The loader is shown after the request is started. A fresh instance replaces the field
        // only when the current one is not attached to the activity.
        if(!loadingIndiFragment.isAdded()) {
            loadingIndiFragment = new LoadingIndiFragment();
            loadingIndiFragment.showDialog(baseActivity);
        }
        activityFreeRideBinding.ivShareFreeRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTextLink();
            }
        });
    }
    private void shareTextLink(){
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the chooser open as its own task entry in recents.
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, linkText);
            // createChooser makes the user pick a target each time, even when a default share app
            // exists.
            baseActivity.startActivity(Intent.createChooser(sharingIntent, "Share link!"));
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }

    @Override
    public void internetSpeedOkServerCommunicatior() {

    }
}
