/*
 * Shows the benefits screen for a Sanad registration inside BookingProcessActivity. getInstance
 * hands in the host activity and the registration model. setup shows the model's registration text
 * and gives the model to SanadPodBenefitsViewModel; when that view model's LiveData emits a
 * non-null model, the heading is set and the benefit list is built. Two buttons lead on: one
 * starts a booking with the model's category as the vehicle, the other opens
 * SanadCardDetailsFragment with the same activity and model.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.SanadBenefitsAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSanadBenefitsBinding;
import com.ixnovik.dtccustomer.models.TripInformation;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_from.WhereToListFragment;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SanadPodBenefitsViewModel;

import java.util.ArrayList;

public class SanadBenefitsFragment extends BaseFragment {

    FragmentSanadBenefitsBinding fragmentSanadBenefitsBinding;
    BookingProcessActivity bookingProcessActivity;
    SanadPodBenefitsViewModel SanadPodBenefitsViewModel;
    SanadBenefitsAdapter sanadBenefitsAdapter;
    SanadRegKeyPointsModel sanadRegKeyPointsModel;
    ArrayList<SanadRegKeyPointsModel> sanadRegKeyPointsArrayList = new ArrayList<>();


    /**
     * The activity and model fields are set only here and are plain fields, not fragment
     * arguments.
     */
    public static SanadBenefitsFragment getInstance(BookingProcessActivity bookingProcessActivity, SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        SanadBenefitsFragment sanadWelcomeFragment = new SanadBenefitsFragment();
        sanadWelcomeFragment.setActivity(bookingProcessActivity);
        sanadWelcomeFragment.setData(sanadRegKeyPointsModel);
        return sanadWelcomeFragment;
    }

    private void setData(SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        this.sanadRegKeyPointsModel = sanadRegKeyPointsModel;
    }

    private void setActivity(BookingProcessActivity bookingProcessActivity) {
        this.bookingProcessActivity = bookingProcessActivity;
    }


    @Override
    protected void setup() {
        try {
            fragmentSanadBenefitsBinding = (FragmentSanadBenefitsBinding) viewDataBinding;
            // A null model skips the text but still goes on to the view model, which then receives
            // null.
            if (sanadRegKeyPointsModel != null)
            {
                fragmentSanadBenefitsBinding.txtSuccessMsg.setText(sanadRegKeyPointsModel.getRegText());
                setToastMsg(sanadRegKeyPointsModel.getRegText());
            }
            // Every exception in setup is dropped, so a throw at any step leaves the later steps
            // undone, for example no LiveData observer and no click listeners.
            SanadPodBenefitsViewModel = new ViewModelProvider(this).get(com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SanadPodBenefitsViewModel.class);
            SanadPodBenefitsViewModel.setSanadData(sanadRegKeyPointsModel);

            InitializeLiveData();
            InitializeOnClick();
        } catch (Exception e) {
        }

    }

    /**
     * regText must be non-null; an empty string hides constraintLayout33 instead of setting the
     * message.
     */
    private void setToastMsg(String regText) {
        if (!regText.isEmpty()) {
            fragmentSanadBenefitsBinding.txtSuccessMsg.setText(regText);
        } else {
            fragmentSanadBenefitsBinding.constraintLayout33.setVisibility(View.GONE);
        }
    }

    private void InitializeOnClick() {
        fragmentSanadBenefitsBinding.btnBookRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TripInformation tripInformation = new TripInformation();
                // The model's category id becomes the selected vehicle of a fresh TripInformation,
                // which is the only trip data passed to WhereToListFragment.
                tripInformation.setSelectedVehicleId(sanadRegKeyPointsModel.getCategory_id());
                bookingProcessActivity.replaceFragment(WhereToListFragment.newInstance(tripInformation, null, false), null, true, false);
            }
        });


        fragmentSanadBenefitsBinding.btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.replaceFragment(SanadCardDetailsFragment.getInstance(bookingProcessActivity,sanadRegKeyPointsModel), null, true, false);
            }
        });
    }

    private void InitializeLiveData() {

        // The observer's lifecycle owner is this fragment's view, so it is removed when the
        // view is destroyed.
        SanadPodBenefitsViewModel.sanadPodTitlesLiveData.observe(getViewLifecycleOwner(), new Observer<SanadRegKeyPointsModel>() {
            @Override
            public void onChanged(SanadRegKeyPointsModel sanadRegKeyPointsModel) {

                // The emitted model supplies the heading, but setRecyclerView reads the key points
                // from the fragment's own field, since this parameter shadows it.
                if (sanadRegKeyPointsModel != null) {
                    fragmentSanadBenefitsBinding.txtHeading.setText(sanadRegKeyPointsModel.getHeading());

                    setRecyclerView();
                }
            }
        });
    }

    private void setRecyclerView() {
        // Each emission builds a new layout manager and adapter rather than updating the existing
        // ones.
        LinearLayoutManager pageListLayoutManager = new LinearLayoutManager(bookingProcessActivity);
        fragmentSanadBenefitsBinding.rvBenefits.setLayoutManager(pageListLayoutManager);
        if (sanadRegKeyPointsModel != null) {
            // With a null model the layout manager is set but no adapter is attached.
            sanadBenefitsAdapter = new SanadBenefitsAdapter(bookingProcessActivity, sanadRegKeyPointsModel.getRegKeyPoints());
            fragmentSanadBenefitsBinding.rvBenefits.setAdapter(sanadBenefitsAdapter);
            sanadBenefitsAdapter.notifyItemRangeInserted(0, sanadRegKeyPointsArrayList.size());
        }

    }


    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_sanad_benefits;
    }
}
