/*
 * Shows an AlertDialog around a layout that a subclass supplies: showBaseDialog inflates
 * getLayoutId and lets initViews bind it before the dialog is created. The dialog is kept so that
 * dissmissDialog can close it, ignoring any failure such as a call before showing.
 */
package com.ixnovik.dtccustomer.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public abstract class BaseDialog {

    protected Dialog mDialogName;
    protected Activity baseActivity;

    protected void showBaseDialog(Activity baseActivity) {
        this.baseActivity = baseActivity;

        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);

        View view = baseActivity.getLayoutInflater().inflate(getLayoutId(), null);

        builder.setView(view);

        initViews(view);

        mDialogName = builder.create();

        mDialogName.show();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    public void dissmissDialog() {
        try {
            mDialogName.dismiss();
        }
        catch (Exception e) {
        }
    }

}
