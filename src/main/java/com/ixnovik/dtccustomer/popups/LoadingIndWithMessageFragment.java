package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentLoadingMessageBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Blocking loading indicator with a line of text under it. Like LoadingIndiFragment, showing and
 * dismissing are safe at any time and the user cannot cancel it.
 */
public class LoadingIndWithMessageFragment extends DialogFragment {

    FragmentLoadingMessageBinding fragmentLoadingMessageBinding;
    private boolean dismissPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentLoadingMessageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading_message, container, false);
        fragmentLoadingMessageBinding.textView34.setText(R.string.base_loading_message);
        return fragmentLoadingMessageBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dismissPending) {
            dismissPending = false;
            dismissAllowingStateLoss();
        }
    }

    public void showDialog(BaseActivity activity) {
        try {
            dismissPending = false;
            if (isAdded()) {
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            show(transaction, "FragLoadingMessage");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void dismiss() {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
            } else {
                dismissPending = true;
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
