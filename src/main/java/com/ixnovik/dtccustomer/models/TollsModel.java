package com.ixnovik.dtccustomer.models;

/**
 * A toll of a past order, as it comes in the ride history JSON.
 */
public class TollsModel {

    String name;
    Object toll_fee;
}
