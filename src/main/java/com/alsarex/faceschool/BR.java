/*
 * Constant ids that bindings compare against in setVariable and when an observed field changes;
 * each value must stay distinct.
 */
package com.alsarex.faceschool;

/**
 * Binding variable ids of the app module, as its DataBinderMapperImpl's InnerBrLookup numbers them.
 */
public class BR {
  /**
   * AccountManageBindingImpl sets its dirty bits only for field changes reported with _all.
   */
  public static final int _all = 0;
  public static final int emptyImg = 1;
  public static final int controller = 2;
  public static final int emptyMsg = 3;
  public static final int layoutManager = 4;
  public static final int itemResourceId = 5;
  public static final int loadingResId = 6;
  public static final int loadingLayoutController = 7;
  /**
   * AccountManageBindingImpl.setVariable accepts only 8, and BaseActivity binds with it by
   * default.
   */
  public static final int viewModel = 8;
  public static final int errorResId = 9;
  public static final int emptyDesc = 10;
  public static final int emptyResId = 11;
  public static final int item = 12;
  public static final int builder = 13;
  public static final int model = 14;
  public static final int order = 15;
}
