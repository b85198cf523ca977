/*
 * Declares no members of its own and uses BaseSessionLoginModel as it stands.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class ShareTripModel extends BaseSessionLoginModel {
}
