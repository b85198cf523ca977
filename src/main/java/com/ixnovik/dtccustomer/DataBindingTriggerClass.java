/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.ixnovik.dtccustomer;

public class DataBindingTriggerClass {
}
