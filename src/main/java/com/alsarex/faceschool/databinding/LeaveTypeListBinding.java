/*
 * Feeds the leave types of a PublishLeaveMessageViewModel into a RecyclerView and sends item
 * clicks back to that view model. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then reads the leaveTypes LiveData, observes it in slot 0 so that a new
 * list sets bit 0x1 through onFieldChange, and passes the current value to bindRecyclerData.
 * Clicks arrive in onIndexChange through the IndexedChangeListener made in the constructor.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

public class LeaveTypeListBinding extends TitleBarBindingBase implements com.alsarex.faceschool.listener.IndexedChangeListener.IndexedChangeCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 has no entry here; it holds the RecyclerView, which mapBindings finds by its binding
    // tag because it carries a data expression.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.close, 3);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  // views
  @NonNull
  private final android.support.v7.widget.RecyclerView leaveTypeList;

  @Nullable
  private final org.galdara.item.Item.ItemClickListener callback;

  /**
   * Bit 0x1 marks a changed leaveTypes list, 0x2 a new view model and 0x4 a full invalidation;
   * executeBindings tests all three with mask 0x7.
   */
  private long dirtyFlags = -1L;

  public LeaveTypeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private LeaveTypeListBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leaveTypeList = (android.support.v7.widget.RecyclerView) bindings[1];
    this.leaveTypeList.setTag(null);
    setRootTag(root_);
    // listeners
    callback = new com.alsarex.faceschool.listener.IndexedChangeListener(this, 0x1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, which drops bits 0x1 and 0x2, yet 0x4 alone passes the 0x7
      // test, so everything is rebound.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      case 8 :
        setViewModel((PublishLeaveMessageViewModel) variable);
        break;
      default:
        variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable PublishLeaveMessageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // 8 is the variable id that setVariable routes to this method.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void onIndexChange(int indexA, int indexB, org.galdara.item.Item itemValue) {
    // localize variables for thread safety
    // viewModel
    PublishLeaveMessageViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // With no view model the click is dropped; otherwise the item is cast to LeaveType without a
    // check, so the list must hold LeaveType items.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.selectLeaveType ( (com.alsarex.faceschool.model.LeaveType) itemValue );
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          return onLeaveTypesChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.LeaveType>>) object, fieldId);
      }
      return false;
    }
    private boolean onLeaveTypesChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.LeaveType>> viewModelLeaveTypes, int fieldId) {
      switch (fieldId) {
        // LiveData observers report field id 0; any other id leaves the flags alone and returns
        // false.
        case 0: {
          synchronized(this) {
                dirtyFlags |= 0x1L;
          }
          return true;
        }
      }
      return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<com.alsarex.faceschool.model.LeaveType> viewModelLeaveTypesGetValue = null;
    com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = this.viewModel;
    android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.LeaveType>> viewModelLeaveTypes = null;

    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the list is read
    // again; zero flags skip both blocks.
    if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.leaveTypes
                    viewModelLeaveTypes = viewModel.leaveTypes;
                }
                // Registering on every pass follows a replaced LiveData; a null view model gives
                // null here, which removes the previous observer.
                updateLiveDataRegistration(0, viewModelLeaveTypes);


                if (viewModelLeaveTypes != null) {
                    // read viewModel.leaveTypes.getValue()
                    viewModelLeaveTypesGetValue = viewModelLeaveTypes.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // The value stays null when the view model or its LiveData is null and is passed on as
        // null; createLinear is called again on each pass.
        org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.leaveTypeList, viewModelLeaveTypesGetValue, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), callback, 0, 0, null);
    }
  }
}
