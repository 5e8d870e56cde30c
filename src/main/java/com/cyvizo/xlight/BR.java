package com.cyvizo.xlight;

/**
 * Ids of this module's data-binding variables, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int selected = 8;
}
