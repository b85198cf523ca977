/*
 * Shows trip history as two swipeable tabs, current and cancelled trips, and relays results from
 * the screens it starts. onCreate builds the tabs and passes their count to the pager adapter. It
 * also wires two listeners so that tabs and pages follow each other in both directions.
 * onActivityResult handles request 2000: a result that carries a pickup is reshaped and passed
 * back to this activity's caller, while rating, tip and reason results are stored in fields. Those
 * fields are read and cleared through the public getters and reset methods, which share one
 * position value among all three kinds of result.
 */
package com.ixnovik.dtccustomer.views.trips_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.databinding.ActivityTripHistoryTabBinding;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.fragments.CancelReasonFragment;
import com.ixnovik.dtccustomer.views.trips_history.adapter.TripHistoryTabViewPageAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TripHistoryTabActivity extends BaseActivity {

    ActivityTripHistoryTabBinding activityTripHistoryTabBinding;

    TabLayout tabTripHistory;
    ViewPager viewPagerTripHistory;
    TripHistoryTabViewPageAdapter tripHistoryTabViewPageAdapter;

    /**
     * rating_given and tip_amount are only ever set from non-null extras, so an empty string means
     * no value is pending. position_given is overwritten by each kind of result and becomes null
     * if that intent lacks the position extra.
     */
    String rating_given = "";
    String tip_amount = "";
    String position_given = "";
    /**
     * Holds the reason list from the latest result. A new result replaces it rather than merging
     * with it, and resetKeyMapReason empties whichever list is current.
     */
    private ArrayList<String> keyMapOrdersReasonsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityTripHistoryTabBinding = DataBindingUtil.setContentView(TripHistoryTabActivity.this, R.layout.activity_trip_history_tab);

        //Initializations
        tabTripHistory = activityTripHistoryTabBinding.tlTripHistoryTablayout;
        viewPagerTripHistory = activityTripHistoryTabBinding.vpTripHistoryViewPager;

        //Define tab names here
        tabTripHistory.addTab(tabTripHistory.newTab().setText("Current Trips"));
        tabTripHistory.addTab(tabTripHistory.newTab().setText("Cancelled Trips"));

        //Initialize gravity
        tabTripHistory.setTabGravity(TabLayout.GRAVITY_FILL);

//Initialize the View Pager Adapter class here
        tripHistoryTabViewPageAdapter = new TripHistoryTabViewPageAdapter(TripHistoryTabActivity.this, getSupportFragmentManager(), tabTripHistory.getTabCount());

        //Keep the selected tab in sync with page swipes
        viewPagerTripHistory.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabTripHistory));

        //Set adapter class to view pager
        try {
            if (tripHistoryTabViewPageAdapter != null) {
                viewPagerTripHistory.setAdapter(tripHistoryTabViewPageAdapter);
            }
        } catch (Exception e) {
            GeneralUtils.print1StackTrace(e);
        }

        // Taps move the pager; together with the page-change listener added above, this keeps tab
        // and page in step whether the user taps or swipes. Reselecting a tab also moves the pager
        // to that tab's page.
        tabTripHistory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerTripHistory.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPagerTripHistory.setCurrentItem(tab.getPosition());
            }
        });
        activityTripHistoryTabBinding.toolbarRideHistory.btnBackUserSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A cancel reason panel in cancel_reason_framelayout is closed first. When it is visible,
        // Back removes it and the activity stays open; in every other case Back behaves as usual.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.cancel_reason_framelayout);
        if (fragment instanceof CancelReasonFragment) {
            if (fragment.isVisible()) {
                try {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                } catch (Exception e) {
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 2000 are handled; other codes and cancelled
        // results reach the base class alone.
        if ((requestCode == 2000) && (resultCode == RESULT_OK)) {
            //geting pickup and drop data
            try {
                if (data != null) {
                    // A pickup extra marks a finished location choice. Its extras are copied under
                    // the key names this activity's caller reads (for example, result_pickup
                    // becomes pickup_name and result_vehichleId becomes vehichleId_for_repeat).
                    // The result is then set to RESULT_OK and the activity finishes.
                    if (data.getStringExtra("result_pickup") != null) {
                        setResult(resultCode, data);
                        String pickup_name = data.getStringExtra("result_pickup");
                        String drop_name = data.getStringExtra("result_drop");
                        String pickup_latlang = data.getStringExtra("result_pickuplatlang");
                        String drop_latlang = data.getStringExtra("result_droplatlang");
                        String destination_skipped = data.getStringExtra("destination_skipped");
                        String payment_type_identifier = data.getStringExtra("payment_type");
                        String vehichleId_for_repeat = data.getStringExtra("result_vehichleId");
                        String second_payment_type_identifier = data.getStringExtra("second_payment_type");
                        String card_id = data.getStringExtra("card_id");
                        Intent intent = new Intent();
                        intent.putExtra("pickup_name", pickup_name);
                        intent.putExtra("drop_name", drop_name);
                        intent.putExtra("pickup_latlang", pickup_latlang);
                        intent.putExtra("drop_latlang", drop_latlang);
                        intent.putExtra("payment_type_identifier", payment_type_identifier);
                        intent.putExtra("second_payment_type_identifier", second_payment_type_identifier);
                        intent.putExtra("skiped_destination", destination_skipped);
                        intent.putExtra("vehichleId_for_repeat", vehichleId_for_repeat);
                        intent.putExtra("card_id", card_id);
                        setResult(RESULT_OK, intent);
                        // finish() does not return, so the rating, tip and reason checks below
                        // still run on the same intent.
                        finish();

                    }


                    // Rating, tip and reason results each store their own value plus
                    // position_given. If one intent carries several of them, all three read the
                    // same position extra, so the stored position is the same either way.
                    if (data != null && data.getStringExtra("rating_given") != null) {
                        rating_given = data.getStringExtra("rating_given");
                        position_given = data.getStringExtra("position_given");
                    }

                    if (data != null && data.getStringExtra("tip_amount") != null) {
                        tip_amount = data.getStringExtra("tip_amount");
                        position_given = data.getStringExtra("position_given");
                    }

                    if (data != null && data.getStringArrayListExtra("key_map_final") != null) {
                        keyMapOrdersReasonsList = data.getStringArrayListExtra("key_map_final");
                        position_given = data.getStringExtra("position_given");
                    }


                }
            } catch (Exception e) {
                GeneralUtils.print1StackTrace(e);
            }
        }
    }

    public String getRateingAvailable() {
        return rating_given;
    }

    public String getTipAvailable() {
        return tip_amount;
    }

    public ArrayList<String> getKeyMapReason() {
        return keyMapOrdersReasonsList;
    }

    /**
     * Clears the stored list in place, so any caller still holding the reference from
     * getKeyMapReason also sees it empty.
     */
    public void resetKeyMapReason() {
        keyMapOrdersReasonsList.clear();
    }

    public String getRateingPosition() {
        return position_given;
    }

    /**
     * Clearing the position here also clears it for a pending tip, because both share
     * position_given; resetPositionTipGiven does the same to a pending rating.
     */
    public void resetPositionRatingGiven() {
        rating_given = "";
        position_given = "";
    }

    public void resetPositionTipGiven() {
        tip_amount = "";
        position_given = "";
    }
}
