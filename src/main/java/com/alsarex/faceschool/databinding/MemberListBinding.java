/*
 * Shows the members of a PublishLeaveMessageViewModel in the memberList RecyclerView and turns
 * item clicks into selectMember calls. executeBindings reads the view model's memberList LiveData
 * and observes it in slot 0, so a new list sets bit 0x1 via onFieldChange and triggers another
 * pass. It then hands the current value, the click callback and the item layout to
 * bindRecyclerData.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

public class MemberListBinding extends MemberListBindingBase implements com.alsarex.faceschool.listener.IndexedChangeListener.IndexedChangeCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.close, 3);
  }

  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  @Nullable
  private final org.galdara.item.Item.ItemClickListener callback;

  /**
   * Bit 0x1 marks a changed member list, 0x2 a new view model and 0x4 a full invalidation; the
   * initial -1L is replaced by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public MemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
  }
  private MemberListBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot 1 holds the RecyclerView, which has no entry in sViewsWithIds and is found by its
    // binding tag; slots 2 and 3 are the title and close views from the map.
    super(bindingComponent, root_, 1
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The base constructor set memberList from slot 1, so its binding tag can be cleared here.
    this.memberList.setTag(null);
    setRootTag(root_);
    // listeners
    callback = new com.alsarex.faceschool.listener.IndexedChangeListener(this, 0x1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x4 is enough, since executeBindings tests the whole 0x7 mask.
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
      // ORed under the lock so that a pending list-change bit 0x1 is kept.
      dirtyFlags |= 0x2L;
    }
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

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Items are cast to Member without a check; a null item is skipped, otherwise its
      // getPosition() value becomes the argument to selectMember.
      Member cast = (Member) itemValue;

      if(cast != null) {
        viewModel.selectMember ( (cast).getPosition () );
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          return onMembersChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>>) object, fieldId);
      }
      return false;
    }
    private boolean onMembersChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> viewModelMembers, int fieldId) {
      switch (fieldId) {
        // LiveData observers report field id 0; any other id leaves the flags untouched and
        // returns false.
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
    java.util.List<com.alsarex.faceschool.model.Member> viewModelMembersGetValue = null;
    android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> viewModelMembers = null;
    com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = this.viewModel;

    // Example: a new list from the LiveData sets 0x1, and 0x1 & 0x7 is nonzero, so the list is
    // read again and rebound.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.members
                    viewModelMembers = viewModel.memberList;
                }
                // Registering on every pass follows a replaced LiveData; a null view model yields
                // null, which removes the previous observer.
                updateLiveDataRegistration(0, viewModelMembers);


                if (viewModelMembers != null) {
                    // read viewModel.members.getValue()
                    viewModelMembersGetValue = viewModelMembers.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // The item layout is passed as a resource id, and a null list value is passed through
        // unchanged.
        org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.memberList, viewModelMembersGetValue, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), callback, R.layout.layout_feedback_member_item, 0, null);
    }
  }
}
