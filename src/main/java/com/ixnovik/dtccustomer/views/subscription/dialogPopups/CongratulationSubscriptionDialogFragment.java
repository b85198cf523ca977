/*
 * Shows a full-screen confirmation dialog that the user can only close with its one button.
 * showDialog stores an activity, a message model and a listener in fields, then shows the
 * fragment. Later, onCreateView reads the three texts from that model and wires the button to call
 * the listener and then dismiss. The fields are not saved in the arguments bundle, so if the
 * framework re-creates the fragment, the model and listener are null. The texts then keep their
 * layout defaults, and the button only dismisses.
 */
package com.ixnovik.dtccustomer.views.subscription.dialogPopups;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseSessionLoginModelForSubscriptionBuy;
import com.ixnovik.dtccustomer.databinding.FragmentCongratulationSubscriptionDialogBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class CongratulationSubscriptionDialogFragment extends DialogFragment {

    FragmentCongratulationSubscriptionDialogBinding fragmentCongratulationDialogBinding;
    BaseActivity activity;
    BaseSessionLoginModelForSubscriptionBuy baseSessionLoginModelForSubscriptionBuy;
    CongrataSubscriptionListner congrataSubscriptionListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, so that the full-screen theme applies
        // to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Stretches the window to fill the screen in both directions. This is done in
                // onStart because the dialog's window exists by then. Any failure, such as a null
                // window, is silently ignored.
                dialog.getWindow().setLayout(width, height);

            }
        } catch (Exception e) {

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        // The layout is inflated without a parent because DialogFragment attaches the returned
        // root to the dialog itself.
        fragmentCongratulationDialogBinding=
                DataBindingUtil.inflate(inflater,R.layout.fragment_congratulation_subscription_dialog
                        ,null,false);
        // Back presses and outside touches no longer dismiss the dialog, so the goToBenifits
        // button is the only way out.
        setCancelable(false);

        fragmentCongratulationDialogBinding.goToBenifits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener, when one was passed to showDialog, runs before dismiss.
                if (congrataSubscriptionListner != null) {
                    congrataSubscriptionListner.goToBenifits();
                }
                dismiss();
            }
        });
        try {
            // The model is null when showDialog was given none or after a re-creation. In both
            // cases the three text views keep their layout text.
            if (baseSessionLoginModelForSubscriptionBuy != null) {
                fragmentCongratulationDialogBinding.tvFirstCongrats.setText(
                        baseSessionLoginModelForSubscriptionBuy.getMessage());
                fragmentCongratulationDialogBinding.tvMidText.setText(
                        baseSessionLoginModelForSubscriptionBuy.getSub_message());
                fragmentCongratulationDialogBinding.tvSubMsg1.setText(
                        baseSessionLoginModelForSubscriptionBuy.getSub_message1());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return fragmentCongratulationDialogBinding.getRoot();
    }

    /**
     * A public no-argument constructor is required so that the framework can re-create the
     * fragment.
     */
    public CongratulationSubscriptionDialogFragment() {
        super();

    }


    /**
     * Does nothing when the activity is null. The fields are set before show() so that
     * onCreateView can read them. Any exception from the transaction is logged and the dialog is
     * not shown.
     */
    public void showDialog(BaseActivity activity,
                           BaseSessionLoginModelForSubscriptionBuy baseSessionLoginModelForSubscriptionBuy, CongrataSubscriptionListner congrataSubscriptionListner){
        if (activity != null) {
            try {
                this.congrataSubscriptionListner=congrataSubscriptionListner;
                this.activity = activity;
                this.baseSessionLoginModelForSubscriptionBuy = baseSessionLoginModelForSubscriptionBuy;

                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                this.show(ft, "FragLoading");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Callback that the host supplies, invoked once when the user taps the button, just before the
     * dialog closes.
     */
    public interface CongrataSubscriptionListner{
        void goToBenifits();
    }
}
