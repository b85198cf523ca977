/*
 * A screen that shows a Sanad verification result and offers to upload again. getInstance stores
 * the activity and the model, and setup observes the view model's LiveData and then pushes the
 * model into it, so the observer fills the heading and subtitle. The toolbar title depends on the
 * model's status. The re-upload button replaces this screen with the submit screen, built from the
 * same model.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSanadReuploadBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SanadReUploadViewModel;

public class SanadReUploadFragment extends BaseFragment {

    // views
    FragmentSanadReuploadBinding fragmentSanadReuploadBinding;

    // view model
    SanadReUploadViewModel sanadReUploadViewModel;

    // activity
    BookingProcessActivity bookingProcessActivity;

    // Sanad object
    SanadRegKeyPointsModel sanadRegKeyPointsModel;

    // function to return instance
    public static SanadReUploadFragment getInstance(BookingProcessActivity bookingProcessActivity, SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        // Both values must be set before the fragment is shown, because setup reads them.
        final SanadReUploadFragment sanadReUploadFragment = new SanadReUploadFragment();
        sanadReUploadFragment.setActivity(bookingProcessActivity);
        sanadReUploadFragment.setData(sanadRegKeyPointsModel);
        return sanadReUploadFragment;
    }

    // setting data to this fragment
    private void setData(SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        this.sanadRegKeyPointsModel = sanadRegKeyPointsModel;
    }

    // setting activity
    private void setActivity(BookingProcessActivity bookingProcessActivity) {
        this.bookingProcessActivity = bookingProcessActivity;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sanad_reupload;
    }

    @Override
    protected void setup() {
        fragmentSanadReuploadBinding = (FragmentSanadReuploadBinding) viewDataBinding;
        sanadReUploadViewModel = new ViewModelProvider(this).get(SanadReUploadViewModel.class);
        InitializeLiveData();
        InitializeOnClick();
        setToolbarTitle();
    }

    // setting toolbar title
    private void setToolbarTitle() {
        if (sanadRegKeyPointsModel != null && fragmentSanadReuploadBinding != null) {
            // A status of exactly "1", in any letter case, gives the profile title. Any other
            // status gives the registration title. The status must not be null, because
            // equalsIgnoreCase is called on it.
            if (sanadRegKeyPointsModel.getStatus().equalsIgnoreCase("1")) {
                fragmentSanadReuploadBinding.textView114.setText(R.string.pod_profile);
            } else {
                fragmentSanadReuploadBinding.textView114.setText(R.string.sanad_card_registration);
            }
        }
    }

    // initialising onclick
    private void InitializeOnClick() {

        // on reupload clicked
        fragmentSanadReuploadBinding.btnReUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the same model lets the submit screen pre-fill and lock the number, fill
                // the name, and mark the request as an edit when the model has an id.
                bookingProcessActivity.replaceFragment(SanadProfileRegistrationSubmitFragment.newInstance(bookingProcessActivity, sanadRegKeyPointsModel), null, false, false);
            }
        });
    }

    // initialising live data for this fragment
    private void InitializeLiveData() {
        try {
            if (sanadReUploadViewModel != null) {
                Observer<SanadRegKeyPointsModel> sanadRegKeyPointsModelObserver = new Observer<SanadRegKeyPointsModel>() {
                    @Override
                    public void onChanged(SanadRegKeyPointsModel sanadRegKeyPointsModel) {
                        if (sanadRegKeyPointsModel != null) {
                            fragmentSanadReuploadBinding.textVerificationFailed.setText(sanadRegKeyPointsModel.getTitle());
                            fragmentSanadReuploadBinding.txtSubHeading.setText(sanadRegKeyPointsModel.getSubTitle());
                        }
                    }
                };
                // The observer is registered before the value is set, so it receives the model
                // once the fragment is started.
                sanadReUploadViewModel.getProfileDetailsObject().observe(this, sanadRegKeyPointsModelObserver);

                // setting observable value
                if (sanadRegKeyPointsModel != null) {
                    // With no model, nothing is published and the texts keep their layout
                    // defaults.
                    sanadReUploadViewModel.getProfileDetailsObject().setValue(sanadRegKeyPointsModel);
                }
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }
    }
}
