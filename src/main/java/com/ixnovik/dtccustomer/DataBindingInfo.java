/*
 * Declares an empty public class with no fields or methods, its unused warnings suppressed.
 */
package com.ixnovik.dtccustomer;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
