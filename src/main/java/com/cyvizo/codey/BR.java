package com.cyvizo.codey;

/** Variable ids of this module's bindings (in the order the data-binding compiler gives them). */
public class BR {
  public static final int _all = 0;
  public static final int cancel = 1;
  public static final int controller = 2;
  public static final int item = 3;
  public static final int viewModel = 4;
}
