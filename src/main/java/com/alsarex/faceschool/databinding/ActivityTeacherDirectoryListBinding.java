/*
 * Binds a teacher-directory screen: a header row shows the selected member's name and avatar, and
 * an included refresh-list layout receives the view model. Setting the view model, a change in one
 * of three observed LiveData values (member list, selected member, loading), or invalidateAll ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits and recomputes the values whose input bits are set. It writes them to the views and then
 * runs the included binding. The member list decides the header's visibility, clickability and
 * right-hand icon; the selected member decides its text and image.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.TeacherDirectoryViewModel;
import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class ActivityTeacherDirectoryListBinding extends TeacherDirectoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots; slot 4 hosts the included layout_refresh_recyclerview, whose own binding
    // lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(4, 
            new String[] {"layout_refresh_recyclerview"},
            new int[] {5},
            new int[] {R.layout.layout_refresh_recyclerview});
    // No view is located by id alone; every slot comes from tagged views or the include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final ConstraintLayout mEmptyLayout;
  @Nullable
  private final RefreshBinding mRefreshLayout;

  public ActivityTeacherDirectoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills the six-entry array by tag and include index;
    // the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityTeacherDirectoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 reserves observer slots 0 to 2, used by updateLiveDataRegistration for
    // the member list, selected member and loading LiveData; array slots 3, 1 and 2 become
    // memberName, contactLayout and avatar.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[3]
      , (android.support.constraint.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    // The tags used during inflation to locate views are cleared once the views are held in
    // fields.
    this.memberName.setTag(null);
    this.contactLayout.setTag(null);
    this.avatar.setTag(null);
    this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mEmptyLayout = (android.support.constraint.ConstraintLayout) bindings[4];
    this.mEmptyLayout.setTag(null);
    this.mRefreshLayout = (RefreshBinding) bindings[5];
    // Registering the included binding lets lifecycle and rebinds propagate to it.
    setContainedBinding(this.mRefreshLayout);
    setRootTag(root);
    // Schedules the first full bind so the fixed refresh-list settings get applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set, yet every mask tested in executeBindings includes it, so a full
        // invalidation recomputes every value and reapplies the one-time refresh-list
        // configuration.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well, so both rebind together.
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
    // Pending work in the included binding counts as pending here because executeBindings runs it.
    if (mRefreshLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is the only one accepted here, matching the id passed to notifyPropertyChanged
    // in setViewModel; any other id is ignored and false is returned.
    if (8 == variableId) {
      setViewModel((com.alsarex.faceschool.viewmodel.school.TeacherDirectoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.TeacherDirectoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 appears in every data mask (0x1d, 0x19, 0x1a, 0x18), so a new view model forces
      // all three LiveData fields to be re-read and re-observed on the new instance.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData in the included binding is observed with the same owner.
    mRefreshLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; fieldId 0
    // means the LiveData value changed, which sets the matching dirty bit and returns true so a
    // rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeMembersLiveData((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>>) object, fieldId);
      case 1 :
        return onChangeMemberLiveData((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
      case 2 :
        return onChangeExpandedLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMembersLiveData(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Member>> MembersLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMemberLiveData(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> MemberLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExpandedLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ExpandedLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // for a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeacherDirectoryViewModel viewModel = mViewModel;
    MutableLiveData<List<Member>> viewModelMembers = null;
    List<Member> viewModelMembersGetValue = null;
    int viewModelMembersGetValueSize = 0;
    boolean viewModelMembersGetValueSizeInt1 = false;
    boolean viewModelMembersGetValueSizeInt1Greater = false;
    boolean viewModelMembersGetValueNotNull = false;
    boolean contactLayoutShown = true;
    int contactLayoutVisibility = 0;
    MutableLiveData<Member> viewModelSelectedMember = null;
    Member member = null;
    String memberMemberName = null;
    String memberLastTwoName = null;
    String memberIsK12 = null;
    boolean memberNotK12 = false;
    String memberSmallProgramAvatar = null;
    boolean memberSmallProgramAvatarEmpty = false;
    MutableLiveData<Boolean> viewModelLoading = null;
    boolean viewModelLoadingGetValue = false;
    int memberNameDrawableRight = 0;
    String avatarUrl = null;

    // Everything in this block reads the view model's LiveData, so it is skipped unless one of the
    // five input bits is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x1d covers list changes, loading changes, a new view model and full invalidation;
        // loading is included because the right-hand icon also depends on whether the list has
        // exactly one entry.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.members
                    viewModelMembers = viewModel.memberList;
                }
                // Observing slot 0 makes later list changes arrive through
                // onChangeMembersLiveData.
                updateLiveDataRegistration(0, viewModelMembers);


                if (viewModelMembers != null) {
                    // read viewModel.members.getValue()
                    viewModelMembersGetValue = viewModelMembers.getValue();
                }


                // A null list leaves size at 0, so the size tests below treat it like an empty
                // list.
                if (viewModelMembersGetValue != null) {
                    // read viewModel.members.getValue().size()
                    viewModelMembersGetValueSize = viewModelMembersGetValue.size();
                }


                // read viewModel.members.getValue().size() == 1
                viewModelMembersGetValueSizeInt1 = (viewModelMembersGetValueSize) == (1);
            if((dirtyFlags & 0x1dL) != 0) {
                // The derived bits record which branch applies later: 0x4000 for exactly one
                // member, 0x2000 otherwise, and only 0x2000 leads to reading the loading LiveData.
                if(viewModelMembersGetValueSizeInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        // More than one member makes contactLayout clickable; the result is kept as bit 0x100 or
        // 0x80.
        if((dirtyFlags & 0x19L) != 0) {
                // read viewModel.members.getValue().size() > 1
                viewModelMembersGetValueSizeInt1Greater = (viewModelMembersGetValueSize) > (1);
            if(viewModelMembersGetValueSizeInt1Greater) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
                // read viewModel.members.getValue() != null
                viewModelMembersGetValueNotNull = viewModelMembersGetValue != null;
            if(viewModelMembersGetValueNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        }
        // 0x1a covers selected-member changes, a new view model and full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedMember
                    viewModelSelectedMember = viewModel.selectedMember;
                }
                updateLiveDataRegistration(1, viewModelSelectedMember);


                if (viewModelSelectedMember != null) {
                    // read viewModel.selectedMember.getValue()
                    member = viewModelSelectedMember.getValue();
                }

                // With no selected member, the name, lastTwoName and isK12 values all stay null.
                if (member != null) {
                    // read member.memberName
                    memberMemberName = member.getMemberName();
                    // read member.lastTwoName
                    memberLastTwoName = member.getLastTwoName();
                    // read member.isK12
                    memberIsK12 = member.getIsK12();
                }


                // read !"1".equals(member.isK12)
                memberNotK12 = !"1".equals(memberIsK12);
            // memberNotK12 is true for any isK12 other than "1", including null; bit 0x40 marks
            // that case and causes the small-program avatar to be read below.
            if((dirtyFlags & 0x1aL) != 0) {
                if(memberNotK12) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
    }

    // the contact layout is shown only for a loaded, non-empty member list
    if ((dirtyFlags & 0x1000L) == 0 || viewModelMembersGetValueSize <= 0) {
        contactLayoutShown = false;
    }
    // For non-K12 members the small-program avatar is read and tested with TextUtils.isEmpty,
    // which treats null and an empty string alike.
    if ((dirtyFlags & 0x40L) != 0) {
            if (member != null) {
                // read member.smallProgramAvatar
                memberSmallProgramAvatar = member.getSmallProgramAvatar();
            }

            // read TextUtils.isEmpty(member.smallProgramAvatar)
            memberSmallProgramAvatarEmpty = TextUtils.isEmpty(memberSmallProgramAvatar);
    }
    // Loading is read and observed only when the list size is not exactly one; safeUnbox turns a
    // null value into false, which gives select_down.
    if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateLiveDataRegistration(2, viewModelLoading);


            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        if((dirtyFlags & 0x2000L) != 0) {
            if(viewModelLoadingGetValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? R.mipmap.select_up : R.mipmap.select_down
            memberNameDrawableRight = ((viewModelLoadingGetValue) ? (R.mipmap.select_up) : (R.mipmap.select_down));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
            // A K12 member always uses the small-program avatar, so its emptiness is forced to
            // false; for other members the earlier isEmpty result stands, and bit 0x40000 or
            // 0x20000 records the choice.
            if (!memberNotK12) {
                memberSmallProgramAvatarEmpty = false;
            }
        if((dirtyFlags & 0x1aL) != 0) {
            if(memberSmallProgramAvatarEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
    }
    else {
        memberSmallProgramAvatarEmpty = false;
    }
    if ((dirtyFlags & 0x19L) != 0) {
            // A null list overrides the earlier check and hides the layout; the flag then becomes
            // VISIBLE or GONE.
            if (!viewModelMembersGetValueNotNull) {
                contactLayoutShown = false;
            }
        if((dirtyFlags & 0x19L) != 0) {
            if(contactLayoutShown) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


            // read contactLayoutShown ? View.VISIBLE : View.GONE
            contactLayoutVisibility = ((contactLayoutShown) ? (View.VISIBLE) : (View.GONE));
    }
    // With exactly one member the right-hand icon is cleared; for example, one member gives
    // drawable 0 even while loading is true.
    if ((dirtyFlags & 0x1dL) == 0 || viewModelMembersGetValueSizeInt1) {
        memberNameDrawableRight = 0;
    }

    // read member.smallProgramAvatar
    String avatarSmallProgram = ((dirtyFlags & 0x20000L) != 0 && member != null) ? member.getSmallProgramAvatar() : memberSmallProgramAvatar;
    // read member.memberAvatar
    String avatarMember = ((dirtyFlags & 0x40000L) != 0 && member != null) ? member.getMemberAvatar() : null;
    // Example: isK12 "0" with an empty smallProgramAvatar gives memberNotK12 true, emptiness true
    // and bit 0x40000, so memberAvatar is used; isK12 "1" always uses smallProgramAvatar, even
    // when it is empty.
    if ((dirtyFlags & 0x1aL) != 0) {
            // read memberSmallProgramAvatarEmpty ? member.memberAvatar : member.smallProgramAvatar
            avatarUrl = ((memberSmallProgramAvatarEmpty) ? (avatarMember) : (avatarSmallProgram));
    }
    // Name text and image are written in the same pass, so both reflect the same Member value.
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.memberName, memberMemberName);
        ImageViewBindings.bindImage(this.avatar, avatarUrl, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, memberLastTwoName, 16f, (String) null, 0, 0);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // Only the right-hand slot receives a resource; the other three slots are passed 0.
        TextViewBindingAdapters.setDrawables(this.memberName, 0, 0, memberNameDrawableRight, 0);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Clickable only with more than one member; for example, a single member gives a visible
        // but non-clickable layout.
        this.contactLayout.setClickable(viewModelMembersGetValueSizeInt1Greater);
        this.contactLayout.setVisibility(contactLayoutVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // These list settings depend on no data, so they run only on full invalidation.
        this.mRefreshLayout.setLoadingIconRes(R.mipmap.icon_teacher_directory_empty);
        this.mRefreshLayout.setErrorText("暂无教师联系方式");
        this.mRefreshLayout.setEmptyIconRes(R.layout.layout_net_error);
        this.mRefreshLayout.setLayoutManager(LayoutManagerFactory.createLinear());
        this.mRefreshLayout.setPageSize(R.layout.layout_orderlist_loading);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Bit 0x18 passes the view model to the included binding on every setViewModel as well as
        // on full invalidation.
        this.mRefreshLayout.setViewModel(viewModel);
    }
    // The included binding is executed last, after this binding's own views are updated.
    executeBindingsOn(mRefreshLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.members
        flag 1 (0x2L): viewModel.selectedMember
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !"1".equals(member.isK12)
        flag 6 (0x40L): !"1".equals(member.isK12)
        flag 7 (0x80L): viewModel.members.getValue().size() > 1
        flag 8 (0x100L): viewModel.members.getValue().size() > 1
        flag 9 (0x200L): ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? R.mipmap.select_up : R.mipmap.select_down
        flag 10 (0x400L): ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? R.mipmap.select_up : R.mipmap.select_down
        flag 11 (0x800L): viewModel.members.getValue() != null
        flag 12 (0x1000L): viewModel.members.getValue() != null
        flag 13 (0x2000L): viewModel.members.getValue().size() == 1
        flag 14 (0x4000L): viewModel.members.getValue().size() == 1
        flag 15 (0x8000L): contactLayoutShown ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): contactLayoutShown ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): memberSmallProgramAvatarEmpty ? member.memberAvatar : member.smallProgramAvatar
        flag 18 (0x40000L): memberSmallProgramAvatarEmpty ? member.memberAvatar : member.smallProgramAvatar
    flag mapping end*/
}
