/*
 * Extends BaseSessionLoginModel with one int, prev_data, which starts at 0 and changes only
 * through its setter.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class SetUpServicesModel extends BaseSessionLoginModel {
    int prev_data = 0;

    public int getPrev_data() {
        return prev_data;
    }

    public void setPrev_data(int prev_data) {
        this.prev_data = prev_data;
    }

}
