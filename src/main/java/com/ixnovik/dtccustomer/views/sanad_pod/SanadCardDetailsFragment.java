/*
 * Shows the details of a Sanad card or POD profile inside BookingProcessActivity. getInstance
 * supplies the host activity and registration model. setup gives the model to
 * SandCardDetailsViewModel, observes its LiveData, wires the home button and sets the title. Each
 * non-null emission rebuilds a three-row list of name, stored phone number and Sanad number from
 * the fragment's own model.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.adapter.SanadDetailsAdapter;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSanadCardDetailsBinding;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadCardDetailsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SandCardDetailsViewModel;

import java.util.ArrayList;

public class SanadCardDetailsFragment extends BaseFragment {

    FragmentSanadCardDetailsBinding fragmentSanadCardDetailsBinding;
    SanadRegKeyPointsModel sanadRegKeyPointsModel;
    BookingProcessActivity bookingProcessActivity;
    SandCardDetailsViewModel sandCardDetailsViewModel;
    SanadDetailsAdapter sanadDetailsAdapter;

    /**
     * Final and reused, so each rebuild clears it rather than allocating a new list; the adapter
     * gets this same list object.
     */
    private final ArrayList<SanadCardDetailsModel> sanadDetailsArrayList = new ArrayList<>();

    /**
     * As in the other Sanad screens, activity and model are held in plain fields set only here,
     * not in fragment arguments.
     */
    public static SanadCardDetailsFragment getInstance(BookingProcessActivity bookingProcessActivity, SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        SanadCardDetailsFragment sanadWelcomeFragment = new SanadCardDetailsFragment();
        sanadWelcomeFragment.setActivity(bookingProcessActivity);
        sanadWelcomeFragment.setData(sanadRegKeyPointsModel);

        return sanadWelcomeFragment;
    }

    private void setActivity(BookingProcessActivity bookingProcessActivity) {
        this.bookingProcessActivity = bookingProcessActivity;
    }

    private void setData(SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        this.sanadRegKeyPointsModel = sanadRegKeyPointsModel;
    }


    @Override
    protected void setup() {

        fragmentSanadCardDetailsBinding = (FragmentSanadCardDetailsBinding) viewDataBinding;
        // The view model is scoped to this fragment, so it survives the fragment's configuration
        // changes but is not shared with other screens.
        sandCardDetailsViewModel = new ViewModelProvider(this).get(SandCardDetailsViewModel.class);
        sandCardDetailsViewModel.setSanadData(sanadRegKeyPointsModel);

        InitializeLiveData();
        initializeOnclick();
        setToolbarTitle();
    }

    /**
     * The title depends only on the model's status: "1", ignoring case, gives the pod_profile
     * string and any other value gives the sanad_card_registration string. A null status throws
     * here, and setup has no catch around it.
     */
    private void setToolbarTitle() {
        if (sanadRegKeyPointsModel != null && fragmentSanadCardDetailsBinding != null) {
            if (sanadRegKeyPointsModel.getStatus().equalsIgnoreCase("1")) {

                fragmentSanadCardDetailsBinding.textView114.setText(bookingProcessActivity.getString(R.string.pod_profile));

            } else {
                fragmentSanadCardDetailsBinding.textView114.setText(bookingProcessActivity.getString(R.string.sanad_card_registration));
            }
        }
    }

    private void initializeOnclick() {
        fragmentSanadCardDetailsBinding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
            }
        });
    }


    private void InitializeLiveData() {

        // The observer's lifecycle owner is this fragment's view, so it stays registered only for
        // the view's lifetime.
        sandCardDetailsViewModel.sanadPodTitlesLiveData.observe(getViewLifecycleOwner(), new Observer<SanadRegKeyPointsModel>() {
            @Override
            public void onChanged(SanadRegKeyPointsModel sanadRegKeyPointsModel) {

                // Only the null check uses the emitted model; the rows come from the fragment's
                // field.
                if (sanadRegKeyPointsModel != null) {
                    setRecyclerView();

                }
            }
        });
    }

    /**
     * Each call replaces the field list with three rows. A null model leaves the list as it is,
     * but the adapter is still set.
     */
    private void setRecyclerView() {
        if (sanadRegKeyPointsModel != null) {
            // If building a row throws, the error is dropped after the clear, so the list may hold
            // fewer than three rows.
            try {
                // Clearing first keeps the list at three rows even when the observer fires more
                // than once.
                sanadDetailsArrayList.clear();
                // A missing phone number shows as an empty value rather than failing.
                String phone = new PreferenceHandler(2).readString(bookingProcessActivity, "phone_number", "");
                sanadDetailsArrayList.add(new SanadCardDetailsModel(getString(R.string.name_colon), sanadRegKeyPointsModel.getName()));
                sanadDetailsArrayList.add(new SanadCardDetailsModel(getString(R.string.phone_number_colon), phone));
                sanadDetailsArrayList.add(new SanadCardDetailsModel(getString(R.string.sanad_number_colon), sanadRegKeyPointsModel.getSanadNum()));

            } catch (Exception e) {
            }

        }

        // A new layout manager and adapter replace the old ones on every rebuild.
        LinearLayoutManager pageListLayoutManager = new LinearLayoutManager(bookingProcessActivity);

        fragmentSanadCardDetailsBinding.rvSanadDetails.setLayoutManager(pageListLayoutManager);
        sanadDetailsAdapter = new SanadDetailsAdapter(bookingProcessActivity, sanadDetailsArrayList);
        fragmentSanadCardDetailsBinding.rvSanadDetails.setAdapter(sanadDetailsAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sanad_card_details;
    }
}
