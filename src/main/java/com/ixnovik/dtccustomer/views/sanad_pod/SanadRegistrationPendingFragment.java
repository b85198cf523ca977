/*
 * Shows a pending-registration screen inside the booking flow, with a heading and subheading taken
 * from a SanadRegKeyPointsModel plus home and back buttons. getInstance stores the host activity
 * and model on the new fragment. setup does its work only when both the binding and the activity
 * are present: it creates the view model, registers the observer, wires the clicks and posts the
 * titles. The posted JSONObject acts as a signal, and the observer fills each text view from the
 * held model rather than from the JSON values.
 */
package com.ixnovik.dtccustomer.views.sanad_pod;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentSanadRegistrationPendingBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.home.CoverHomeFragment;
import com.ixnovik.dtccustomer.views.sanad_pod.Models.SanadRegKeyPointsModel;
import com.ixnovik.dtccustomer.views.sanad_pod.viewmodel.SanadRegistrationPendingViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SanadRegistrationPendingFragment extends BaseFragment {

    FragmentSanadRegistrationPendingBinding fragmentSanadRegistrationPendingBinding;
    BookingProcessActivity bookingProcessActivity;

    SanadRegistrationPendingViewModel sanadRegistrationPendingViewModel;
    SanadRegKeyPointsModel sanadRegKeyPointsModel;


    /**
     * Passes the activity and model straight into fields through setActivity; nothing is placed in
     * the fragment's arguments.
     */
    public static SanadRegistrationPendingFragment getInstance(BookingProcessActivity bookingProcessActivity, SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        SanadRegistrationPendingFragment sanadRegistrationPendingFragment = new SanadRegistrationPendingFragment();
        sanadRegistrationPendingFragment.setActivity(bookingProcessActivity, sanadRegKeyPointsModel);
        return sanadRegistrationPendingFragment;
    }

    private void setActivity(BookingProcessActivity bookingProcessActivity, SanadRegKeyPointsModel sanadRegKeyPointsModel) {
        this.bookingProcessActivity = bookingProcessActivity;
        this.sanadRegKeyPointsModel = sanadRegKeyPointsModel;
    }

    @Override
    protected void setup() {
        // When the cast binding or the activity is null, setup returns without any wiring, and
        // both text views keep their layout text.
        fragmentSanadRegistrationPendingBinding = (FragmentSanadRegistrationPendingBinding) viewDataBinding;

        if (fragmentSanadRegistrationPendingBinding != null) {
            if (bookingProcessActivity != null) {
                sanadRegistrationPendingViewModel = new ViewModelProvider(this).get(SanadRegistrationPendingViewModel.class);
                InitializeLiveData();
                initializeClick();

                setTitleAndMessage();

            }
        }
    }

    /**
     * Posts one object holding both keys in a single setValue, and the
     * observer picks the text view by key.
     */
    private void setTitleAndMessage() {
        if (sanadRegistrationPendingViewModel != null) {
            JSONObject titlesJSONObject = new JSONObject();
            try {
                // A null model makes getTitle throw. The exception is logged, titlesJSONObject
                // stays the empty object from the line above, and the next block fails on
                // getSubTitle, so nothing is posted.
                titlesJSONObject = getJsonObject("title", sanadRegKeyPointsModel.getTitle());
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
            try {
                titlesJSONObject.put("message", sanadRegKeyPointsModel.getSubTitle());
                // Example: title "A" and subtitle "B" post {"title":"A","message":"B"}, and the
                // observer then sets both text views.
                sanadRegistrationPendingViewModel.setSanadRegistrationPendingTitlesJSONObject().setValue(titlesJSONObject);
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    /**
     * Builds a one-key JSONObject; a JSONException from put is logged and the object is returned
     * empty.
     */
    private JSONObject getJsonObject(String title, String value) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(title, value);
        } catch (JSONException e) {
            GeneralUtils.print1StackTrace(e);
        }

        return jsonObject;
    }

    private void initializeClick() {
        fragmentSanadRegistrationPendingBinding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this screen with a new CoverHomeFragment through the host activity.
                bookingProcessActivity.replaceFragment(CoverHomeFragment.newInstance(), null, true, true);
            }
        });
        fragmentSanadRegistrationPendingBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands back navigation to the host activity's own back handling.
                bookingProcessActivity.onBackPressed();
            }
        });

    }

    private void InitializeLiveData() {

        // Each key is checked on its own, so an object carrying only "title" updates just the
        // heading.
        Observer<JSONObject> exitGuestObserver = new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                if (jsonObject != null) {

                    try {
                        if (jsonObject.has("title")) {

                            fragmentSanadRegistrationPendingBinding.txtHeading.setText(sanadRegKeyPointsModel.getTitle());
                        }

                        if (jsonObject.has("message")) {

                            fragmentSanadRegistrationPendingBinding.txtSubHeading.setText(sanadRegKeyPointsModel.getSubTitle());
                        }

                    } catch (Exception e) {
                        GeneralUtils.print1StackTrace(e);
                    }

                }
            }
        };
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // started and stop once it is destroyed.
        sanadRegistrationPendingViewModel.setSanadRegistrationPendingTitlesJSONObject().observe(this, exitGuestObserver);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sanad_registration_pending;
    }
}
