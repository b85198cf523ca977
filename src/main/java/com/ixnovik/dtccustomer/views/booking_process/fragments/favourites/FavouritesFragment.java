/*
 * Inflates fragment_favorite and passes its binding and the hosting BookingProcessActivity to a
 * new FavoriteViewModel, which installs all of the screen's behaviour.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.favourites;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentFavoriteBinding;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class FavouritesFragment extends BaseFragment {

    BookingProcessActivity activity;
FragmentFavoriteBinding fragmentFavoriteBinding;
FavoriteViewModel favoriteModel;

    @Override
    protected void setup() {
        // Assumes the host is a BookingProcessActivity; any other host throws ClassCastException.
        activity = (BookingProcessActivity) getBaseActivity();
        fragmentFavoriteBinding = (FragmentFavoriteBinding)viewDataBinding;
        // The view model is not stored in favoriteModel; it stays reachable through the click
        // listeners it registers.
        new FavoriteViewModel(getBaseActivity(),fragmentFavoriteBinding,activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favorite;
    }


}
