/*
 * Full-screen dialog offering an optional update. setData supplies the version-check Data, whose
 * new version number and description fill the text views in onCreateView. setClickListner supplies
 * the OnSetsoftUpdateListner that the skip and update buttons call. Neither button dismisses the
 * dialog here, so the listener decides what happens next. The listener must be set before a button
 * is tapped, since it is called without a null check.
 */
package com.ixnovik.dtccustomer.popups;

import android.app.Dialog;
import android.content.res.Resources;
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
import com.ixnovik.dtccustomer.databinding.FragmentSoftUpdateBinding;
import com.ixnovik.dtccustomer.models.version_checking.Data;
import com.ixnovik.dtccustomer.utils.GeneralUtils;

public class SoftUpdateFragment extends DialogFragment {
    FragmentSoftUpdateBinding fragmentSoftUpdateBinding;
    Data data;
    public interface OnSetsoftUpdateListner{
        void skipUpdate();
        void Update();
    }
    OnSetsoftUpdateListner onSetsoftUpdateListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentSoftUpdateBinding  = DataBindingUtil.inflate(inflater, R.layout.fragment_soft_update, null, false);
        try {
            // With no data the texts keep their layout values; with data, the heading is the
            // whats_new string, a space and the version. Only Resources.NotFoundException is
            // caught, so any other exception from reading data reaches the caller.
            if(data!=null){
                fragmentSoftUpdateBinding.tvWhatsNewSoft.setText(getResources().getString(R.string.whats_new)+" "+data.getNew_version().getVersion());
                fragmentSoftUpdateBinding.tvWhatsNewSoftDiscr.setText(data.getNew_version().getDescription());
            }
        } catch (Resources.NotFoundException e) {
            GeneralUtils.print1StackTrace(e);
        }
        fragmentSoftUpdateBinding.btnSoftSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSetsoftUpdateListner.skipUpdate();
            }
        });
        fragmentSoftUpdateBinding.btnSoftUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSetsoftUpdateListner.Update();
            }
        });
       return fragmentSoftUpdateBinding.getRoot();
    }
    /**
     * Commits under tag Frag. A null activity or a commit failure is caught and logged rather than
     * thrown.
     */
    public void showDialog(BaseActivity activity) {
        FragmentManager fm = null;
        FragmentTransaction transaction = null;
        try {

            fm = activity.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            show(transaction, "Frag");

        } catch (Exception e) {

            GeneralUtils.print1StackTrace(e);
        }

    }
    public void setClickListner(OnSetsoftUpdateListner onSetsoftUpdateListner){
        this.onSetsoftUpdateListner=onSetsoftUpdateListner;
    }

    /**
     * Must be called before the view is created, as the texts are read only in onCreateView.
     */
    public void setData(Data data) {
        this.data = data;
    }
}
