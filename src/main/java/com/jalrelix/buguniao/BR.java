/*
 * Defines the field id _all that the bindings' change callbacks compare against.
 */
package com.jalrelix.buguniao;

public class BR {
  public static final int _all = 0;
}
