/*
 * Provides the two trip-history tab pages: index 0 builds a current-trips fragment and index 1 a
 * canceled-trips fragment. The page count comes from the constructor.
 */
package com.ixnovik.dtccustomer.views.trips_history.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.views.trips_history.fragments.CanceledTripHistoryFragment;
import com.ixnovik.dtccustomer.views.trips_history.fragments.CurrentTripHistoryFragment;

public class TripHistoryTabViewPageAdapter extends FragmentPagerAdapter {
    /**
     * This is the tab count given by the caller. A value above 2 makes getItem return null for the
     * extra pages.
     */
    int toolTabs;
    BaseActivity baseActivity;

    public TripHistoryTabViewPageAdapter(BaseActivity baseActivity, @NonNull FragmentManager fm, int tabCount
    ) {
        super(fm);
        this.baseActivity=baseActivity;
        this.toolTabs = tabCount;

    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. FragmentPagerAdapter calls this only when no fragment
        // already exists for that position.
        switch (position) {
            case 0:

                return new CurrentTripHistoryFragment();

            case 1:
                return new CanceledTripHistoryFragment();

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return toolTabs;
    }
}
