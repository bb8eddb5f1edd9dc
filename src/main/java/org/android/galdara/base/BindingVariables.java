package org.android.galdara.base;

/**
 * Binding variable ids of the base module. 0 to 11 are its DataBinderMapperImpl's InnerBrLookup ids;
 * the variables only RefreshListBinding declares come after the app module's ids.
 */
public class BindingVariables {
  public static final int _all = 0;
  public static final int emptyImg = 1;
  public static final int controller = 2;
  public static final int emptyMsg = 3;
  public static final int layoutManager = 4;
  public static final int itemResourceId = 5;
  public static final int loadingResId = 6;
  public static final int loadingLayoutController = 7;
  public static final int viewModel = 8;
  public static final int errorResId = 9;
  public static final int emptyDesc = 10;
  public static final int emptyResId = 11;
  public static final int emptyIconRes = 16;
  public static final int emptyText = 17;
  public static final int errorText = 18;
  public static final int loadingIconRes = 19;
  public static final int loadingState = 20;
  public static final int pageSize = 21;
  public static final int spanCount = 22;
  public static final int startPage = 23;
}
