/*
 * Declares an empty class with no fields or methods.
 */
package com.ixnovik.dtccustomer.adapter;

public class WalletBubbleButtonAdapter {}
