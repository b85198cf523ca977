/*
 * Declares an empty ViewModel that holds no state or behavior.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.where_to_old;

import androidx.lifecycle.ViewModel;

public class WhereToViewModel extends ViewModel {
}
