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
import com.ixnovik.dtccustomer.databinding.FragmentLoadingIndiBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

/**
 * Blocking loading indicator. Callers show it before a request and dismiss it in every callback,
 * often more than once or without having shown it, so showDialog and dismiss are both safe to call
 * at any time. It cannot be cancelled by the user.
 */
public class LoadingIndiFragment extends DialogFragment {

    FragmentLoadingIndiBinding fragmentLoadingIndiBinding;

    /**
     * Set when dismiss() comes after showDialog() but before the fragment was added.
     */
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
        fragmentLoadingIndiBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading_indi, container, false);
        return fragmentLoadingIndiBinding.getRoot();
    }

    public void showDialog(BaseActivity activity) {
        try {
            dismissPending = false;
            if (isAdded()) {
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            show(transaction, "FragLoading");
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dismissPending) {
            dismissPending = false;
            dismissAllowingStateLoss();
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
