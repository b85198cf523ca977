/*
 * Lets the user choose where refunds go: "C" for the mode-of-payment card or "W" for the wallet.
 * Setup reads the stored refund_mode_type, highlights the matching card through modeType and
 * setRefundType, and wires each card so a tap restyles it and changes selectedMode. The update
 * button posts selectedMode through RefundSettingApi. On success the choice is written back to
 * preferences, the host's refund mode is refreshed and the screen closes.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.os.Bundle;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentRefundMethodSelectionBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.RefundSettingApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.user_settings.UserSettingsActivity;

public class RefundMethodSelectionFragment extends BaseFragment {
    FragmentRefundMethodSelectionBinding fragmentRefundMethodSelectionBinding;
    /**
     * Setup restyles the cards from the stored preference and sets this value to match. A card tap
     * changes it.
     */
    String selectedMode = "C";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_refund_method_selection;
    }

    @Override
    protected void setup() {
        try {
            // viewDataBinding comes from BaseFragment and is cast here. setRefundType does nothing
            // while this stays null.
            fragmentRefundMethodSelectionBinding = (FragmentRefundMethodSelectionBinding) viewDataBinding;
            try {
                // A missing key defaults to "c". This screen saves uppercase codes, so the
                // comparisons below ignore case.
                String mode = new PreferenceHandler(2).readString(getBaseActivity(), "refund_mode_type","c");
                modeType(mode);
                // An unknown stored value, say "x", styles neither card and leaves selectedMode at
                // "C", so pressing update would send "C".
                if ("w".equalsIgnoreCase(mode)) {
                    selectedMode = "W";
                } else if ("c".equalsIgnoreCase(mode)) {
                    selectedMode = "C";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fragmentRefundMethodSelectionBinding != null) {
                fragmentRefundMethodSelectionBinding.clModeRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // setRefundType catches its own errors, so selectedMode is still set
                            // after the restyle.
                            setRefundType(4);// mode

                            selectedMode ="C";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                fragmentRefundMethodSelectionBinding.clWalletRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            setRefundType(5); // wallet

                            selectedMode ="W";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                fragmentRefundMethodSelectionBinding.btnBackRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
                fragmentRefundMethodSelectionBinding.btnUpdateRefund.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callRefundapi();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call makes its own loader, which is shown just after callApi and dismissed by the
     * success or failure callback.
     */
    private void callRefundapi() {
        try {
            LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
            RefundSettingApi api = new RefundSettingApi(getBaseActivity(), 92, new RefundSettingApi.RefundSettingListner() {
                @Override
                public void success() {
                    try {
                        // Saves selectedMode as it stands when the response arrives; setup reads
                        // this value on the next visit.
                        new PreferenceHandler(2).writeString(getBaseActivity(), "refund_mode_type", selectedMode);
                        loadingIndiFragment.dismiss();
                        // The inner try lets back navigation still run when the host is not
                        // UserSettingsActivity.
                        try {
                            ((UserSettingsActivity)getActivity()).setRefundMode();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failure(String message) {
                    try {
                        loadingIndiFragment.dismiss();
                        // A toast is shown only when the activity is still available and the
                        // message passes the activity's empty/null check.
                        if (getBaseActivity() != null && getBaseActivity().emptyNullCheckValidated(message)) {
                            getBaseActivity().showToastShort(message);
                        }
                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            });


            api.setEncryption_type(2);
            // Sends the code most recently set by setup or by a card tap.
            api.jsonParameterAdd("refund_mode", selectedMode);
            api.jsonParamterToPost("data");
            api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }

                @Override
                public void onServerCommunicatinRetryNegativeRight() {

                }
            });
            api.callApi();
            loadingIndiFragment.showDialog(getBaseActivity());
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
    /**
     * Maps a stored code to a style id: "c" or "C" to 4, and "w" or "W" to 5. Any other value
     * changes nothing, and so does null, whose exception is caught.
     */
    public void modeType(String modeType){
        try{
            if(modeType.equalsIgnoreCase("c")){
                setRefundType(4);
            }
            else if(modeType.equalsIgnoreCase("w")){
                setRefundType(5);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 4 styles the mode-of-payment card as chosen and 5 the wallet card. Each case sets both cards
     * and both bullets, so only one looks selected. Other values and a null binding leave the
     * views unchanged.
     */
    public void setRefundType(int modeType){
        try {
            if(fragmentRefundMethodSelectionBinding != null) {
                switch (modeType) {

                    case 4:  //Mode of payment
                        fragmentRefundMethodSelectionBinding.clModeRefund.setBackgroundResource(R.drawable.bg_refund_selection_blue);
                        fragmentRefundMethodSelectionBinding.clWalletRefund.setBackgroundResource(R.drawable.bg_refund_selection_white);
                        fragmentRefundMethodSelectionBinding.ivRefundModePayment.setBackgroundResource(R.drawable.bullet_active);
                        fragmentRefundMethodSelectionBinding.ivRefundWalletPayment.setBackgroundResource(R.drawable.bullet_non);

                        break;
                    case 5:  //wallet
                        fragmentRefundMethodSelectionBinding.clWalletRefund.setBackgroundResource(R.drawable.bg_refund_selection_blue);
                        fragmentRefundMethodSelectionBinding.clModeRefund.setBackgroundResource(R.drawable.bg_refund_selection_white);
                        fragmentRefundMethodSelectionBinding.ivRefundWalletPayment.setBackgroundResource(R.drawable.bullet_active);
                        fragmentRefundMethodSelectionBinding.ivRefundModePayment.setBackgroundResource(R.drawable.bullet_non);

                        break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
