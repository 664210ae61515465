/*
 * Property ids; _all (0) means every property changed together.
 */
package com.ixlevex.runer;

public class BR {
  public static final int _all = 0;
}
