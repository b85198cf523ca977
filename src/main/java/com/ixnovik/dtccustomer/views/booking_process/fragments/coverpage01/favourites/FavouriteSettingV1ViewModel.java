/*
 * Empty ViewModel; the settings fragment creates it but stores no state here.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.favourites;

import androidx.lifecycle.ViewModel;

public class FavouriteSettingV1ViewModel extends ViewModel {
}
