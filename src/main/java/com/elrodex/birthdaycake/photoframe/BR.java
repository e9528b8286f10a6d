package com.elrodex.birthdaycake.photoframe;

/**
 * A convenient class to expose generated Data Binding enums,
 * that were defined from the layouts' expressions.
 */
public class BR {
  /**
   * Id 0 stands for every bindable property at once when signalling changes.
   */
  public static final int _all = 0;
}
