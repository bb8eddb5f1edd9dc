/*
 * Turns layout resource ids and root-view tags into the matching generated binding classes for
 * this module's nine layouts. A resource id is first mapped to a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks that the root view's tag
 * names the same layout before it builds the binding. getLayoutId does the reverse lookup from a
 * tag string to a resource id. convertBrIdToString turns binding-variable ids back into names.
 * Layouts this mapper does not know yield null or 0, and collectDependencies names the library
 * mapper that is also consulted.
 */
package org.android.galdara.base;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Local codes run from 1 to 9 and must stay nonzero, because SparseIntArray.get returns 0 for a
   * missing key and the callers treat 0 as "not ours".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYROUTER = 2;

  private static final int LAYOUT_LAYOUTCOMMONDIALOG = 3;

  private static final int LAYOUT_LAYOUTEMPTY = 4;

  private static final int LAYOUT_LAYOUTERROR = 5;

  private static final int LAYOUT_LAYOUTLOADING = 6;

  private static final int LAYOUT_LAYOUTNORMALTOPBAR = 7;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLERVIEW = 8;

  private static final int LAYOUT_LOADINGDIALOG = 9;

  /**
   * Maps a layout resource id to the local code that the switch in getDataBinder uses.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(9);

  static {
    // To add a layout, put an entry here, a case in the switch, and its tag string in
    // InnerLayoutIdLookup, or one of the three lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.activity_router, LAYOUT_ACTIVITYROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.layout_common_dialog, LAYOUT_LAYOUTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.layout_normal_topbar, LAYOUT_LAYOUTNORMALTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.layout_refresh_recyclerview, LAYOUT_LAYOUTREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.android.galdara.base.ResourceIds.LayoutIds.loading_dialog, LAYOUT_LOADINGDIALOG);
  }

  /**
   * Resolves the layout id to a local code, requires a tag on the root view, and only builds a
   * binding when the tag is the exact string for that layout.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of these nine layouts, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked, so this is a hard failure
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layout_empty gives code 4, the tag must equal "layout/layout_empty_0", and a
      // LayoutEmptyBinding is returned. Any other tag throws IllegalArgumentException with the tag
      // that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new org.android.galdara.base.binding.ActivityBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTER: {
          if ("layout/activity_router_0".equals(tag)) {
            return new org.android.galdara.base.binding.ActivityRouterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_router is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONDIALOG: {
          if ("layout/layout_common_dialog_0".equals(tag)) {
            return new org.android.galdara.base.binding.LayoutCommonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new org.android.galdara.base.binding.LayoutEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new org.android.galdara.base.binding.LayoutErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new org.android.galdara.base.binding.LayoutLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        // The binding classes do not all share their layout's name: layout_normal_topbar builds
        // ItemBinding, layout_refresh_recyclerview builds RefreshListBinding and loading_dialog
        // builds LoadingLayoutBinding.
        case  LAYOUT_LAYOUTNORMALTOPBAR: {
          if ("layout/layout_normal_topbar_0".equals(tag)) {
            return new org.android.galdara.base.binding.ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHRECYCLERVIEW: {
          if ("layout/layout_refresh_recyclerview_0".equals(tag)) {
            return new org.android.galdara.base.binding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new org.android.galdara.base.binding.LoadingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup.
    return null;
  }

  /**
   * With a null or empty array this returns null at once. For a known layout it only requires a
   * tag on the first view. It returns null on every path that does not throw.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id. A null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown tag, and that null is turned into 0 here before
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for the id, or null when the SparseArray has no entry for
   * it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list holds only the data-binding library's base-adapters mapper, so layouts from
   * that library are resolved outside this class.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0 to 11 and their names; id 0, "_all", stands for a change to every
   * property of an observed object.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "emptyImg");
      sKeys.put(2, "controller");
      sKeys.put(3, "emptyMsg");
      sKeys.put(4, "layoutManager");
      sKeys.put(5, "itemResourceId");
      sKeys.put(6, "loadingResId");
      sKeys.put(7, "loadingLayoutController");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "errorResId");
      sKeys.put(10, "emptyDesc");
      sKeys.put(11, "emptyResId");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder compares. Because it is a nested holder class,
   * the map is only filled the first time getLayoutId touches it.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_base_0", org.android.galdara.base.ResourceIds.LayoutIds.activity_base);
      sKeys.put("layout/activity_router_0", org.android.galdara.base.ResourceIds.LayoutIds.activity_router);
      sKeys.put("layout/layout_common_dialog_0", org.android.galdara.base.ResourceIds.LayoutIds.layout_common_dialog);
      sKeys.put("layout/layout_empty_0", org.android.galdara.base.ResourceIds.LayoutIds.layout_empty);
      sKeys.put("layout/layout_error_0", org.android.galdara.base.ResourceIds.LayoutIds.layout_error);
      sKeys.put("layout/layout_loading_0", org.android.galdara.base.ResourceIds.LayoutIds.layout_loading);
      sKeys.put("layout/layout_normal_topbar_0", org.android.galdara.base.ResourceIds.LayoutIds.layout_normal_topbar);
      sKeys.put("layout/layout_refresh_recyclerview_0", org.android.galdara.base.ResourceIds.LayoutIds.layout_refresh_recyclerview);
      sKeys.put("layout/loading_dialog_0", org.android.galdara.base.ResourceIds.LayoutIds.loading_dialog);
    }
  }
}
