/*
 * Fixed integer ids, one per data-binding variable name, with _all as zero.
 */
package com.ixnovik.dtccustomer;

public class BR {
  public static final int _all = 0;
  public static final int clickListener = 1;
  public static final int passedText = 2;
  public static final int presenter = 3;
  public static final int user = 4;
}
