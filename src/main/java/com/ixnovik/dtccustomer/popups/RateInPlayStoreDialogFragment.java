/*
 * Full-screen prompt asking the user to rate the app in the store. showDialog commits it through
 * the activity's fragment manager. The rate button opens the store page for this app's package,
 * and the not-now button closes it.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentRateInPlayStoreDialogBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class RateInPlayStoreDialogFragment extends DialogFragment {
    FragmentRateInPlayStoreDialogBinding fragmentRateInPlayStoreDialogBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    private void goToPlayStore() {


        try {
            if (getActivity() != null && getActivity().getPackageName() != null) {
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (Exception ignore) {
                    Toast.makeText(getActivity(), R.string.unable_to_find_app, Toast.LENGTH_LONG).show();

                    dismiss();
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
            dismiss();
        }
        dismiss();


    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog. Otherwise the window is
        // stretched to MATCH_PARENT in both directions to match the full-screen theme.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentRateInPlayStoreDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rate_in_play_store_dialog, null, false);
        // A back press closes the dialog, and no callback tells the caller.
        setCancelable(true);
        fragmentRateInPlayStoreDialogBinding.btnRateNow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToPlayStore();
                    }
                }
        );
        fragmentRateInPlayStoreDialogBinding.btnRateNotNow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RateInPlayStoreDialogFragment.this.dismiss();
                    }
                }
        );


        return fragmentRateInPlayStoreDialogBinding.getRoot();
    }

    /**
     * With a null activity nothing is shown. Otherwise show commits under tag Frag, and failures
     * such as a commit after state saving are logged.
     */
    public void showDialog(BaseActivity activity) {
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            try {
                show(transaction, "Frag");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

}
