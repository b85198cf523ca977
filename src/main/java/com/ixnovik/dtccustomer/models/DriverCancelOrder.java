/*
 * Holds an order status string, which is empty until the setter stores a value.
 */
package com.ixnovik.dtccustomer.models;

public class DriverCancelOrder {

   String orderStatus="";

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
