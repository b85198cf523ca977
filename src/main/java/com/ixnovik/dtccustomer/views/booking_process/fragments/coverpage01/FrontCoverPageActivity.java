/*
 * Hosts a bottom navigation bar wired to the page's navigation host, and starts the setup-service
 * request through an activity-scoped FrontCoverPageViewModel. The activity observes two LiveData
 * streams from the view model. A value on the alert stream opens a non-cancelable dialog whose
 * retry button sends the request again through the same view model method. Any dialog still
 * showing is dismissed in onDestroy.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityFrontCoverPageBinding;

import org.json.JSONObject;

public class FrontCoverPageActivity extends BaseActivity {


    private ActivityFrontCoverPageBinding binding;
    FrontCoverPageViewModel frontCoverPageViewModel;
    AlertDialog.Builder builder;
    /**
     * Holds the most recently created dialog, so showAlert can avoid stacking dialogs and
     * onDestroy can dismiss it.
     */
    private AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFrontCoverPageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change such as rotation.
        frontCoverPageViewModel = new ViewModelProvider(this).get(FrontCoverPageViewModel.class);
        builder = new AlertDialog.Builder(this);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_profile)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_front_cover_page);
        // Binds the bottom navigation view to the nav controller, so selecting an item navigates
        // to the matching destination.
        NavigationUI.setupWithNavController(binding.navView, navController);

        //To show the icon as actual color.
        binding.navView.setItemIconTintList(null);

        // This has to run after the view model is created above, because it observes and calls
        // into that instance.
        InitializeLiveData();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog before the window goes away keeps a dialog from outliving the
        // activity it was built on.
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
        super.onDestroy();
    }

    private void InitializeLiveData() {
        try {
            Observer<JSONObject> setUpServiceDataObserver = new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                }
            };
            Observer<String> alertObserver = new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    showAlert(msg);
                }
            };

            // Both observers are bound to this activity's lifecycle, so LiveData removes them when
            // the activity is destroyed.
            frontCoverPageViewModel.getSetupServiceJSONObject().observe(this, setUpServiceDataObserver);
            frontCoverPageViewModel.getAlert().observe(this, alertObserver);
            // The request is sent only after both observers are registered, so a failure message
            // set by the view model reaches alertObserver.
            frontCoverPageViewModel.callSetupServiceApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlert(String message) {
        try {
            // A new dialog is built only when none is showing, so several failures in a row
            // produce one dialog rather than a stack.
            if (alert == null || !alert.isShowing()) {
                // The builder is shared across calls and configured again each time. Making the
                // dialog non-cancelable means back presses and outside taps do not close it.
                builder.setMessage(R.string.please_check_your_internet_connection).setCancelable(false)
                        .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Retry passes this activity in again, which makes the view model
                                // rebuild and resend the whole request.
                                frontCoverPageViewModel.callSetupServiceApi(FrontCoverPageActivity.this);
                            }
                        })
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                alert = builder.create();
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
