/*
 * Shows the Sanad instruction image and lets the user go back or move on to
 * SanadProfileRegistrationSubmitFragment with the same registration model. The model comes from
 * newInstance; the host activity is taken in setup and must be a BookingProcessActivity.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSanadInstructionBinding;
import com.ixnovik.dtccustomer.utils.PicassoHttps;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;

public class SanadInstructionFragment extends BaseFragment {

    FragmentSanadInstructionBinding fragmentSanadInstructionBinding;
    BookingProcessActivity activity;
    SanadRegKeyPointsModel sanadRegKeyPointsModel;

    public static SanadInstructionFragment newInstance(SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        SanadInstructionFragment sanadInstructionFragment = new SanadInstructionFragment();
        sanadInstructionFragment.setModel(sanadRegKeyPointsModel);
        return sanadInstructionFragment;
    }

    private void setModel(SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        this.sanadRegKeyPointsModel = sanadRegKeyPointsModel;
    }

    @Override
    protected void setup() {
        fragmentSanadInstructionBinding = (FragmentSanadInstructionBinding) viewDataBinding;
        // The cast fails with ClassCastException if the fragment is hosted by any other activity.
        activity = (BookingProcessActivity) getBaseActivity();
        fragmentSanadInstructionBinding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen receives the host activity and the model given to newInstance,
                // which may be null.
                activity.replaceFragment(SanadProfileRegistrationSubmitFragment.newInstance(activity, sanadRegKeyPointsModel), null, true, false);
            }
        });


        fragmentSanadInstructionBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is delegated to the activity, so it behaves like the system back press.
                activity.onBackPressed();
            }
        });
        try{
            // A null model throws here and the catch drops it, leaving the image view untouched.
            String url= sanadRegKeyPointsModel.getInstruction_image_url();
            // instruction_img is shown while the image loads and again if loading fails.
            PicassoHttps.getInstanceOfPicasoHttps(activity).load(url).placeholder(R.drawable.instruction_img).error(R.drawable.instruction_img).into(fragmentSanadInstructionBinding.imgInstruction) ;
        }catch (Exception e){
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sanad_instruction;
    }
}
