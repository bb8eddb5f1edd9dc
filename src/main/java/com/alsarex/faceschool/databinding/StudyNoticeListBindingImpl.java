/*
 * Binds a notice-list screen: the title shows an up or down arrow on its right, and the included
 * refresh-list layout receives the view model. Three dirty bits drive executeBindings: 0x1 for a
 * change in the loadingFlag LiveData, 0x2 for a new view model and 0x4 for full invalidation. When
 * any of them is set, loadingFlag is read and re-observed and the title drawable is updated. Fixed
 * list settings are applied on full invalidation, and the included binding is executed at the end.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import org.android.galdara.base.binding.RefreshBinding;

public class StudyNoticeListBindingImpl extends StudyNoticeListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: slot 2 hosts the included refresh layout, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
            new String[] {"layout_refresh_recyclerview"},
            new int[] {3},
            new int[] {R.layout.layout_refresh_recyclerview});
    sViewsWithIds = new SparseIntArray();
    // filterLayout is found by its id rather than a binding tag and lands in slot 4.
    sViewsWithIds.put(R.id.filterLayout, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final ConstraintLayout mContentLayout;
  @Nullable
  private final RefreshBinding mRefreshLayout;

  public StudyNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StudyNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for loadingFlag; array slots 1 and 4 become titleText and the
    // filter layout.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      , (android.support.constraint.ConstraintLayout) bindings[4]
      );
    this.titleText.setTag(null);
    this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mContentLayout = (android.support.constraint.ConstraintLayout) bindings[2];
    this.mContentLayout.setTag(null);
    this.mRefreshLayout = (RefreshBinding) bindings[3];
    setContainedBinding(this.mRefreshLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone suffices because every mask tested in executeBindings includes it.
        mDirtyFlags = 0x4L;
    }
    mRefreshLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mRefreshLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 matches the one passed to notifyPropertyChanged in setViewModel; any other id is
    // ignored and false is returned.
    if (8 == variableId) {
      setViewModel((com.alsarex.faceschool.viewmodel.school.StudyNoticeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.StudyNoticeListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in masks 0x7 and 0x6, so the new view model's loadingFlag is re-observed and
      // the view model is handed to the included list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mRefreshLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loadingFlag registration; fieldId 0 means its value changed, which sets
        // bit 0x1 and returns true.
        return onChangeViewModelLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so changes arriving mid-bind set bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxToolbarTextViewRStringDataTimePickerSelectAllDirtyDrawableRightLoadingData = 0;
    android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveData = null;
    boolean viewModelLiveDataValueGetValue = false;
    com.alsarex.faceschool.viewmodel.school.StudyNoticeListViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.loadingFlag
          viewModelLiveData = viewModel.loadingFlag;
        }
        // Observing slot 0 routes later loadingFlag changes through onChangeViewModelLiveData.
        updateLiveDataRegistration(0, viewModelLiveData);


        // safeUnbox maps a null value to false, and a null view model also leaves false.
        if (viewModelLiveData != null) {
          // read viewModel.loadingFlag.getValue()
          viewModelLiveDataValueGetValue = ViewDataBinding.safeUnbox(viewModelLiveData.getValue());
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelLiveDataValueGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.loadingFlag.getValue() ? R.mipmap.select_up : R.mipmap.select_down
        androidxToolbarTextViewRStringDataTimePickerSelectAllDirtyDrawableRightLoadingData = ((viewModelLiveDataValueGetValue) ? (R.mipmap.select_up) : (R.mipmap.select_down));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        org.galdara.widget.textview.TextViewBindingAdapters.setDrawables(this.titleText, 0, 0, androidxToolbarTextViewRStringDataTimePickerSelectAllDirtyDrawableRightLoadingData, 0);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Fixed list settings, applied only on full invalidation.
        this.mRefreshLayout.setLoadingIconRes(R.mipmap.icon_notice_empty);
        this.mRefreshLayout.setErrorText("还没有收到消息哦~");
        this.mRefreshLayout.setEmptyIconRes(R.layout.layout_net_error);
        this.mRefreshLayout.setLayoutManager(org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear());
        this.mRefreshLayout.setPageSize(R.layout.layout_orderlist_loading);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs on a new view model or full invalidation.
        this.mRefreshLayout.setViewModel(viewModel);
    }
    executeBindingsOn(mRefreshLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.loadingFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loadingFlag.getValue() ? R.mipmap.select_up : R.mipmap.select_down
        flag 4 (0x10L): viewModel.loadingFlag.getValue() ? R.mipmap.select_up : R.mipmap.select_down
    flag mapping end*/
}
