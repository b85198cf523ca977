package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class EstimateDriverModel extends BaseSessionLoginModel {

}
