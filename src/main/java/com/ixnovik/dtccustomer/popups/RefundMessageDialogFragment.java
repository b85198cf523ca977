/*
 * Full-screen message dialog with an optional title, subtitle and image, closed by its OK button
 * or a back press. Callers must call setTexts before showDialog, because onCreateView passes the
 * stored activity and texts to showText. showText reveals each text view only when the activity's
 * emptyNullCheckValidated accepts the value, and loads the image through PicassoHttps. Without
 * setTexts the activity is null, showText's exception is caught and printed, and the views keep
 * their layout defaults.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.FragmentRefundMessageDialogBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PicassoHttps;

public class RefundMessageDialogFragment extends DialogFragment {

    FragmentRefundMessageDialogBinding refundMessageDialogBinding;

    BaseActivity activity;
    String title = "";
    String subtitle = "";
    String imageLink = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme with a title bar; onStart then stretches the window to MATCH_PARENT.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleWithTitleBar);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The sizing is wrapped so that a failure, such as a dialog without a window, is swallowed
        // rather than thrown from onStart.
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);

            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refundMessageDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_message_dialog, null, false);
        setCancelable(true);
        refundMessageDialogBinding.btnConfirmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        showText(activity, title, subtitle);
        return refundMessageDialogBinding.getRoot();
    }

    /**
     * Does nothing for a null activity. Otherwise it commits under tag FragLoading and logs any
     * commit failure.
     */
    public void showDialog(BaseActivity baseActivity) {

        if (baseActivity != null) {
            try {
                FragmentManager fm = baseActivity.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                show(ft, "FragLoading");
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }

    }

    /**
     * Only stores the values for onCreateView. This class calls showText only from onCreateView,
     * so calling this after the view exists changes nothing on screen.
     */
    public void setTexts(BaseActivity activity, String title, String subtitle, String imagelink) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.imageLink = imagelink;
    }

    /**
     * The title and subtitle come from the parameters, but the image link comes from the field.
     * Views are only ever made visible, so their starting visibility comes from the layout.
     */
    public void showText(BaseActivity activity, String title, String subtitle) {
        try {
            if (activity.emptyNullCheckValidated(title)) {
                refundMessageDialogBinding.tvTitleRefund.setVisibility(View.VISIBLE);
                refundMessageDialogBinding.tvTitleRefund.setText(title);
            }
            if (activity.emptyNullCheckValidated(subtitle)) {
                refundMessageDialogBinding.tvSubtitleRefund.setVisibility(View.VISIBLE);
                refundMessageDialogBinding.tvSubtitleRefund.setText(subtitle);
            }
            if(activity.emptyNullCheckValidated(imageLink)){
                // The stored value is treated as a path and prefixed with the fixed server base
                // before Picasso loads it into ivRefund.
                imageLink="https://api1.service.example:8090/"+imageLink;
              PicassoHttps.getInstanceOfPicasoHttps(activity).load(imageLink)
                        .into(refundMessageDialogBinding.ivRefund);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
