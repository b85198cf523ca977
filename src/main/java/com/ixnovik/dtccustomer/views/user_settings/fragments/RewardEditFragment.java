/*
 * Full-screen dialog for adding, changing or removing the user's stored Shukran membership number.
 * When the view is created it reads the stored number and ID from preferences and picks one of two
 * modes. With no stored ID, the activate panel is shown and the main button sends an add request.
 * With an ID, the stored number sits in a locked field that the edit icon unlocks; the main button
 * then sends an edit request, and the delete icon sends a delete request after a confirmation. All
 * three requests share one pending flag, and on success each writes the server's reply back to
 * preferences and notifies the listener that setClickListner supplied.
 */
package com.ixnovik.dtccustomer.views.user_settings.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentRewardEditBinding;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.ShukranAddApi;
import com.ixnovik.dtccustomer.server_api.ShukranDeleteApi;
import com.ixnovik.dtccustomer.server_api.ShukranEditApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;

public class RewardEditFragment extends DialogFragment {
    FragmentRewardEditBinding rewardEditBinding;
    BaseActivity baseActivity;
    RewardEditListner rewardEditListner;
    /**
     * Loaded from preferences in onCreateView. An empty ID selects activate mode, and shukran_Id
     * is also sent with edit and delete requests.
     */
    String shukran_Id = "", shukran_Number = "";
    /**
     * shukranActivate is true in activate mode and decides whether the main button adds or edits.
     * callingShukranApi is set once a request is sent and cleared in its success or failure
     * callback, so taps made in between do nothing.
     */
    boolean shukranActivate = false, callingShukranApi= false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why the full-screen
        // theme is applied here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

            // Stretches the dialog window to the whole screen and makes the host activity pan
            // instead of resize when the keyboard opens.
            if (dialog != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the dialog hosts the root view returned at the end of this
        // method.
        rewardEditBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_reward_edit,null,false);

        // baseActivity comes from setClickListner, so it must be set before this runs. Any
        // exception here is caught and leaves both values at their empty defaults, which selects
        // activate mode.
        try {
            shukran_Number=new PreferenceHandler(2).readString(baseActivity,"shukran_number","");
            shukran_Id=new PreferenceHandler(2).readString(baseActivity,"shukran_id","");
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        // Must run after the stored values are read, because the mode depends on shukran_Id.
        showShukranOptions();

        try {
            // The stored number starts gray while the field is locked; the edit icon switches it
            // to black.
            rewardEditBinding.etRewardMembershipNumberEdited.setTextColor(baseActivity.getResources().getColor(R.color.color_text_gray2));
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }

        rewardEditBinding.ivDeleteReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a 16-character value is accepted. For example, 15 characters shows the
                // invalid-number alert, while 16 characters with a request already pending is
                // ignored without any message.
                if (rewardEditBinding.etRewardMembershipNumberEdited.getText().toString().length() == 16) {
                    if (!callingShukranApi){
                        // Yes starts the delete request; No only closes the confirmation.
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which){
                                    case DialogInterface.BUTTON_POSITIVE:
                                        callShukranDeleteApi();
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        //No button clicked
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
                        builder.setMessage(R.string.are_you_sure_to_delete).setPositiveButton(R.string.yes, dialogClickListener)
                                .setNegativeButton(R.string.no, dialogClickListener).show();
                    }
                } else {
                    showAlert(getString(R.string.enter_a_valid_number));
                }

            }
        });

        rewardEditBinding.ivEditReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlocks the stored number for typing. The mode is unchanged, so the main
                    // button now sends an edit request carrying whatever the field holds.
                    try {
                        rewardEditBinding.etRewardMembershipNumberEdited.setTextColor(baseActivity.getResources().getColor(R.color.black));
                    } catch (Resources.NotFoundException e) {
                        GeneralUtils.print1StackTrace(e);
                    }
                    activationEditText(rewardEditBinding.etRewardMembershipNumberEdited,true);
                    rewardEditBinding.ivEditReward.setBackground(getActivity().getDrawable(R.drawable.modify_enable));
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }



            }
        });

        rewardEditBinding.btnBackRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }


            }
        });

        // In activate mode the main button adds the number typed in the activate panel; otherwise
        // it edits using the edit field. Both paths need exactly 16 characters and no pending
        // request.
        rewardEditBinding.btnLoyalityActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (shukranActivate){
                        if (rewardEditBinding.etRewardMembershipNumber.getText().toString().length() == 16) {
                            if (!callingShukranApi) {
                                callShukranAddApi(rewardEditBinding.etRewardMembershipNumber.getText().toString());
                            }
                        } else {
                            showAlert(getString(R.string.enter_a_valid_number));
                        }

                    }else {
                        if (rewardEditBinding.etRewardMembershipNumberEdited.getText().toString().length() == 16) {
                            if (!callingShukranApi){
                                callShukranEditApi();
                            }
                        } else {
                            showAlert(getString(R.string.enter_a_valid_number));
                        }

                    }
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }


            }
        });

        return rewardEditBinding.getRoot();
    }


    private void callShukranEditApi() {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        // Both callbacks dismiss the loader and clear the pending flag, so the buttons respond
        // again after any outcome.
        ShukranEditApi shukranEditApi = new ShukranEditApi(getContext(), 56, new ShukranEditApi.ShukranEditListner() {
            @Override
            public void success(String message, String shukran_id, String shukran_number) {
                try {
                    // Stores the reply so this dialog and the rewards screen read the new state. A
                    // null ID also blanks the stored number, keeping the pair consistent.
                    new PreferenceHandler(2).writeString(getActivity(),"shukran_number",shukran_id==null?"":shukran_number);
                    new PreferenceHandler(2).writeString(getActivity(),"shukran_id",shukran_id);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                // The listener shows the message, closes this dialog and refreshes the caller's
                // status.
                rewardEditListner.success(message);
                callingShukranApi=false;
            }

            @Override
            public void failure(String message) {
                try {
                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                callingShukranApi=false;
                showAlert(message);
            }
        });

        // readString falls back to null when no user ID is stored; the empty default only remains
        // if reading throws.
        String user_id="";
        try {
             user_id= new PreferenceHandler(2).readString(getActivity(),"user_id",null);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        try {
            shukranEditApi.addParameter("customer_id",user_id);
            shukranEditApi.setEncryption_type(2);
            shukranEditApi.jsonParameterAdd("customer_id",user_id);
            // Only the length was checked, so a 16-character value containing a non-digit throws
            // here. The outer catch then skips the request, leaves the flag false and shows no
            // loader. Sixteen digits always fit in a long, which holds up to 19.
            shukranEditApi.jsonParameterAdd("shukran_number",Long.parseLong(rewardEditBinding.etRewardMembershipNumberEdited.getText().toString()));
            shukranEditApi.jsonParameterAdd("shukran_id",shukran_Id);
            shukranEditApi.jsonParamterToPost("data");
            // The flag is set only after callApi returns without throwing, so a request that fails
            // to build never locks the buttons.
            shukranEditApi.callApi();
            callingShukranApi=true;
            try {
                loadingIndiFragment.showDialog(baseActivity);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Same request shape and callbacks as the edit request, sent through the delete API. The
     * reply's ID and number replace the stored values, so an empty ID in the reply puts the next
     * opening of this dialog into activate mode.
     */
    private void callShukranDeleteApi() {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        ShukranDeleteApi shukranDeleteApi = new ShukranDeleteApi(getContext(), 57, new ShukranDeleteApi.ShukranDeleteListner() {
            @Override
            public void success(String message, String shukran_id,String shukran_number) {
                try {
                    new PreferenceHandler(2).writeString(getActivity(),"shukran_number",shukran_id==null?"":shukran_number);
                    new PreferenceHandler(2).writeString(getActivity(),"shukran_id",shukran_id);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                rewardEditListner.success(message);
                callingShukranApi=false;
            }

            @Override
            public void failure(String message) {
                try {
                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                showAlert(message);
                callingShukranApi=false;
            }
        });

        String user_id="";
        try {
             user_id= new PreferenceHandler(2).readString(getActivity(),"user_id",null);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        try {
            shukranDeleteApi.addParameter("customer_id",user_id);
            shukranDeleteApi.setEncryption_type(2);
            shukranDeleteApi.jsonParameterAdd("customer_id",user_id);
            // Sends the number in the edit field, which is the stored number unless the user
            // unlocked the field and changed it.
            shukranDeleteApi.jsonParameterAdd("shukran_number",Long.parseLong(rewardEditBinding.etRewardMembershipNumberEdited.getText().toString()));
            shukranDeleteApi.jsonParameterAdd("shukran_id",shukran_Id);
            shukranDeleteApi.jsonParamterToPost("data");
            shukranDeleteApi.callApi();
            callingShukranApi=true;
            try {
                loadingIndiFragment.showDialog(baseActivity);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A disabled field keeps its text but cannot be typed into.
     */
    private void activationEditText(EditText editText,boolean status){
        try {
            editText.setEnabled(status);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * A stored ID hides the activate panel, shows the edit and delete controls with the stored
     * number locked, and labels the button submit. An empty ID does the reverse and labels the
     * button activate.
     */
    private void showShukranOptions() {

        if (!shukran_Id.isEmpty()) {
            try {
               shukranActivate = false;
               rewardEditBinding.clShowRewards.setVisibility(View.GONE);
               rewardEditBinding.clDeleteEditShukranId.setVisibility(View.VISIBLE);
               rewardEditBinding.btnLoyalityActivate.setText(R.string.submit);
               rewardEditBinding.etRewardMembershipNumberEdited.setText(shukran_Number);
               activationEditText(rewardEditBinding.etRewardMembershipNumberEdited,false);
            } catch (Exception e) {
               GeneralUtils.print1StackTrace(e);
           }
        } else {
            try {
               shukranActivate = true;
               rewardEditBinding.clShowRewards.setVisibility(View.VISIBLE);
               rewardEditBinding.clDeleteEditShukranId.setVisibility(View.GONE);
               rewardEditBinding.btnLoyalityActivate.setText(R.string.activate);
            } catch (Exception e) {
               GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Adds a new number. Unlike edit and delete, it sends no shukran_id, because activate mode
     * means none is stored. toString is the activate-panel text, already checked to be 16
     * characters long.
     */
    private void callShukranAddApi(String toString) {
        LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        ShukranAddApi shukranAddApi = new ShukranAddApi(getContext(), 55, new ShukranAddApi.ShukranAddListner() {
            @Override
            public void success(String message, String shukran_id,String shukran_number) {
                try {
                    new PreferenceHandler(2).writeString(getActivity(),"shukran_number",shukran_id==null?"":shukran_number);
                    new PreferenceHandler(2).writeString(getActivity(),"shukran_id",shukran_id);
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                try {
                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                rewardEditListner.success(message);
                callingShukranApi=false;
            }

            @Override
            public void failure(String message) {
                try {
                    loadingIndiFragment.dismiss();
                }catch (Exception e){
                    GeneralUtils.print1StackTrace(e);
                }
                callingShukranApi=false;
                showAlert(message);
            }
        });

        String user_id="";
        try {
            user_id= new PreferenceHandler(2).readString(getActivity(),"user_id",null);
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

        try {
            shukranAddApi.addParameter("customer_id",user_id);
            shukranAddApi.setEncryption_type(2);
            shukranAddApi.jsonParameterAdd("customer_id",user_id);
            shukranAddApi.jsonParameterAdd("shukran_number",Long.parseLong(toString));
            shukranAddApi.jsonParamterToPost("data");
            shukranAddApi.callApi();
            callingShukranApi=true;
            try {
                loadingIndiFragment.showDialog(baseActivity);
            }catch (Exception e){
                GeneralUtils.print1StackTrace(e);
            }
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }

    }

    /**
     * Commits the dialog through a new transaction under the tag Frag. The commit runs later on
     * the main thread, so a caller can still call setClickListner right after this.
     */
    public void showDialog(BaseActivity baseActivity){

        try {
            show(baseActivity.getSupportFragmentManager().beginTransaction(),"Frag");
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }


    /**
     * Supplies the activity used for preferences, colors and dialogs, and the listener told of
     * each successful request. Both must be set before onCreateView runs.
     */
    public void setClickListner(BaseActivity baseActivity, RewardEditListner rewardEditListner) {
        this.rewardEditListner=rewardEditListner;
        this.baseActivity=baseActivity;

    }

    public interface RewardEditListner{
        void success(String message);
    }

    /**
     * Titled Message with no buttons; used both for validation errors and for failed-request
     * messages.
     */
    public void showAlert(String message){
        try {
            new AlertDialog.Builder(getActivity()).setTitle("Message").setMessage(message).show();
        }catch (Exception e){
            GeneralUtils.print1StackTrace(e);
        }
    }
}
