/*
 * Binds ClassNoticeListViewModel to a header showing the selected member's name and avatar, plus
 * an included refresh-list layout. Three LiveData values are observed: memberList in slot 0 (bit
 * 1), selectedMember in slot 1 (bit 2) and loading in slot 2 (bit 4). Bit 8 marks a new view model
 * and bit 16 a full invalidate. executeBindings snapshots these bits and sets higher bits for each
 * derived true/false result so later steps can test them. It then updates only the views whose
 * inputs changed. The included RefreshBinding is invalidated, given the lifecycle owner and
 * executed together with this binding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.ClassNoticeListViewModel;
import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class ClassNoticeListBindingImpl extends ClassNoticeListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at index 4 (contentLayout) includes layout_refresh_recyclerview, whose binding
        // is placed at index 5.
        sIncludes.setIncludes(4, new String[]{"layout_refresh_recyclerview"}, new int[]{5},
                new int[]{R.layout.layout_refresh_recyclerview});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final RefreshBinding mBinding;
    private long mDirtyFlags = -1;

    public ClassNoticeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 3, (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        this.nameView.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag((Object) null);
        this.mBinding = (RefreshBinding) bindings[5];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every base mask tested in executeBindings contains 16, so this rebinds all views,
            // including the one-time setup guarded by 16 alone.
            this.mDirtyFlags = 16;
        }

        // The included binding is invalidated too, so a full refresh reaches the list layout.
        this.mBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end.
        if (this.mBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setViewModel((ClassNoticeListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the included layout is observed with the same owner.
        this.mBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable ClassNoticeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every base mask except 16 alone, so a new model rereads all three
            // LiveData values.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeMemberList((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeMember((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeFlag((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberList(MutableLiveData<List<Member>> MemberList, int fieldId) {
        // Only field id 0 counts as a change; true asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeMember(MutableLiveData<Member> Member, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlag(MutableLiveData<Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so changes during this pass set
            // new bits and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClassNoticeListViewModel viewModel = this.mViewModel;
        int memberListSize = 0;
        List<Member> memberList = null;
        boolean singleMember = false;
        boolean memberListNotNull = false;
        MutableLiveData<Member> selectedMember = null;
        Member member = null;
        boolean notK12 = false;
        int avatarVisibility = 0;
        boolean multipleMembers = false;
        String memberName = null;
        String lastTwoName = null;
        // The masks group the base bits by input. 29 is list, loading, model or invalidate; 25 is
        // list, model or invalidate; 27 adds selectedMember to 25; 26 is selectedMember, model or
        // invalidate.
        if ((dirtyFlags & 31L) != 0L) {
            MutableLiveData<List<Member>> viewModelMemberList = null;
            if (viewModel != null) {
                viewModelMemberList = viewModel.memberList;
            }

            // The slot 0 observer is refreshed whenever any bit is set. A null model passes null
            // and leaves memberList null.
            this.updateLiveDataRegistration(0, viewModelMemberList);
            if (viewModelMemberList != null) {
                memberList = viewModelMemberList.getValue();
            }

            if ((dirtyFlags & 29L) != 0L) {
                if (memberList != null) {
                    memberListSize = memberList.size();
                }

                // A null list counts as size 0. That makes singleMember false and sets bit 524288,
                // which later enables the loading arrow.
                singleMember = memberListSize == 1;
                if ((dirtyFlags & 29L) != 0L) {
                    if (singleMember) {
                        // Bits 1048576 and 524288 record singleMember true and false; 524288 alone
                        // decides whether the loading LiveData is read below.
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                if ((dirtyFlags & 25L) != 0L) {
                    multipleMembers = memberListSize > 1;
                    if ((dirtyFlags & 25L) != 0L) {
                        if (multipleMembers) {
                            dirtyFlags |= 256L;
                        } else {
                            dirtyFlags |= 128L;
                        }
                    }
                }
            }

            // Bits 262144 and 131072 record whether the list object is non-null, separately from
            // its size.
            if ((dirtyFlags & 27L) != 0L) {
                memberListNotNull = memberList != null;
                if ((dirtyFlags & 27L) != 0L) {
                    if (memberListNotNull) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    selectedMember = viewModel.selectedMember;
                }

                this.updateLiveDataRegistration(1, selectedMember);
                if (selectedMember != null) {
                    member = selectedMember.getValue();
                }

                String isK12 = null;
                if (member != null) {
                    memberName = member.getMemberName();
                    lastTwoName = member.getLastTwoName();
                    isK12 = member.getIsK12();
                }

                // With no selected member the name stays null and the avatar view is hidden
                // (View.GONE is 8).
                boolean memberNull = member == null;
                if ((dirtyFlags & 26L) != 0L) {
                    if (memberNull) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Only the exact string "1" marks a member as K12. Null or any other value gives
                // notK12 true, which sets bit 64 and causes getSmallProgramAvatar to be checked
                // below.
                boolean k12 = "1".equals(isK12);
                avatarVisibility = memberNull ? 8 : 0;
                notK12 = !k12;
                if ((dirtyFlags & 26L) != 0L) {
                    if (notK12) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
        }

        String smallProgramAvatar = null;
        boolean avatarEmpty = false;
        // Runs only for non-K12 members. avatarEmpty becomes true when getSmallProgramAvatar
        // returns null or an empty string.
        if ((dirtyFlags & 64L) != 0L) {
            if (viewModel != null) {
                selectedMember = viewModel.selectedMember;
            }

            this.updateLiveDataRegistration(1, selectedMember);
            if (selectedMember != null) {
                member = selectedMember.getValue();
            }

            if (member != null) {
                smallProgramAvatar = member.getSmallProgramAvatar();
            }

            avatarEmpty = TextUtils.isEmpty(smallProgramAvatar);
        }

        int arrowIcon = 0;
        // The loading LiveData is read, and its slot registered, only on passes where the list
        // does not hold exactly one member.
        if ((dirtyFlags & 524288L) != 0L) {
            MutableLiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }

            this.updateLiveDataRegistration(2, viewModelLoading);
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 524288L) != 0L) {
                if (loading) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            // Example: loading true gives select_up, while false or null gives select_down,
            // because safeUnbox turns null into false.
            arrowIcon = loading ? R.mipmap.select_up : R.mipmap.select_down;
        }

        // Members are counted only when the list was found non-null. For example, an empty list
        // gives 0 and hasMembers false.
        boolean hasMembers = (dirtyFlags & 262144L) != 0L && (memberList != null ? memberList.size() : memberListSize) > 0;

        if ((dirtyFlags & 26L) != 0L) {
            // K12 members never count as having an empty avatar, so their URL is taken from
            // getSmallProgramAvatar.
            if (!notK12) {
                avatarEmpty = false;
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (avatarEmpty) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
        } else {
            avatarEmpty = false;
        }

        if ((dirtyFlags & 27L) != 0L) {
            if (!memberListNotNull) {
                hasMembers = false;
            }

            if ((dirtyFlags & 27L) != 0L) {
                if (hasMembers) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        } else {
            hasMembers = false;
        }

        // the dropdown arrow is only shown when there is more than one member to choose from
        int arrowDrawable = (dirtyFlags & 29L) != 0L && !singleMember ? arrowIcon : 0;

        boolean showContainer = false;
        String memberAvatar = null;
        // 6295552 is 4096 + 2097152 + 4194304. This block runs when the list has members or the
        // avatar source has been decided, and it rereads the selected member for those cases.
        if ((dirtyFlags & 6295552L) != 0L) {
            if (viewModel != null) {
                selectedMember = viewModel.selectedMember;
            }

            showContainer = true;
            this.updateLiveDataRegistration(1, selectedMember);
            if (selectedMember != null) {
                member = selectedMember.getValue();
            }

            // The avatar bits pick the getter: 2097152 (not empty) reads getSmallProgramAvatar,
            // and 4194304 (empty) reads getMemberAvatar.
            if ((dirtyFlags & 2097152L) != 0L && member != null) {
                smallProgramAvatar = member.getSmallProgramAvatar();
            }

            memberAvatar = (dirtyFlags & 4194304L) != 0L && member != null ? member.getMemberAvatar() : null;
            // The container is shown only when the list has members and a member is selected.
            if ((dirtyFlags & 4096L) == 0L || member == null) {
                showContainer = false;
            }
        }

        int containerVisibility = 0;
        if ((dirtyFlags & 27L) != 0L) {
            if (!hasMembers) {
                showContainer = false;
            }

            if ((dirtyFlags & 27L) != 0L) {
                if (showContainer) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            // Example: two members with one selected give showContainer true and visibility 0. An
            // empty or null list gives 8 (View.GONE).
            containerVisibility = showContainer ? 0 : 8;
        }

        // falls back to the member avatar when the small program avatar is empty
        String avatarUrl = (dirtyFlags & 26L) != 0L ? (!avatarEmpty ? smallProgramAvatar : memberAvatar) : null;

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, memberName);
            this.avatarView.setVisibility(avatarVisibility);
            // Besides the URL, bindImage receives the shape_bg_oval_orange_gradient drawable,
            // true, lastTwoName and 16.0F on every pass that touches the selected member.
            ImageViewBindings.bindImage(this.avatarView, avatarUrl, R.drawable.shape_bg_oval_orange_gradient,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, lastTwoName, 16.0F, (String) null, 0, 0);
        }

        if ((dirtyFlags & 29L) != 0L) {
            // Only the third drawable argument varies. An arrowDrawable of 0 clears it, as when
            // the list holds exactly one member.
            TextViewBindingAdapters.setDrawables(this.nameView, 0, 0, arrowDrawable, 0);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // The container accepts clicks only when the list holds more than one member.
            this.containerLayout.setClickable(multipleMembers);
        }

        if ((dirtyFlags & 27L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Bit 16 comes only from invalidateAll, so the refresh layout's icons, fixed empty
            // text, layout manager and page size are set once per full refresh, not on data
            // changes.
            this.mBinding.setLoadingIconRes(R.mipmap.icon_notice_empty);
            this.mBinding.setEmptyText("暂无通知");
            this.mBinding.setEmptyIconRes(R.layout.layout_net_error);
            this.mBinding.setLayoutManager(LayoutManagerFactory.createLinear());
            this.mBinding.setPageSize(R.layout.layout_orderlist_loading);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // The view model is handed to the included binding whenever it changes and on a full
            // refresh.
            this.mBinding.setViewModel(viewModel);
        }

        // Runs the included binding's pending work now, in the same pass, after its inputs were
        // set above.
        executeBindingsOn(this.mBinding);
    }
}
