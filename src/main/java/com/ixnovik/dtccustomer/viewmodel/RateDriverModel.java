/*
 * Empty view model that takes all its behaviour from BaseSessionLoginModel.
 */
package com.ixnovik.dtccustomer.viewmodel;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class RateDriverModel extends BaseSessionLoginModel {
}
