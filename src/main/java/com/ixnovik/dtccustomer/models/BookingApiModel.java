/*
 * Declares no members of its own, so it carries exactly what BaseSessionLoginModel defines.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class BookingApiModel extends BaseSessionLoginModel {

}
