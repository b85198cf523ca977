/*
 * Behaves exactly as BaseSessionLoginModel, adding nothing to it.
 */
package com.ixnovik.dtccustomer.models;

import com.ixnovik.dtccustomer.base.BaseSessionLoginModel;

public class PaymentReferenceNumberGeneratorModel extends BaseSessionLoginModel {
}
