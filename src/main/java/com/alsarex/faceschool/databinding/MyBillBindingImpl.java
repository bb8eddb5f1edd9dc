/*
 * Binds a MyBillViewModel to the bill screen's views. It observes eight LiveData values of the
 * view model, turns them into text, arrow drawables and visibilities, and sends clicks back to the
 * view model. All state lives in one long of dirty bits guarded by the object's lock: the values 1
 * to 128 each mark one LiveData, 256 marks a new view model and 512 a full rebind. Observers and
 * setters only set bits and request a rebind. executeBindings takes and clears the bits in one
 * step, updates only the views whose masks overlap them, and finishes with the included
 * refresh-list binding.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.order.MyBillViewModel;
import org.android.galdara.base.binding.RefreshBinding;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

/**
 * Implements ClickCallback so that the five ClickListener instances made in the constructor all
 * lead into onItemClick, where their ids tell them apart.
 */
public class MyBillBindingImpl extends MyBillBinding implements ClickListener.ClickCallback {

    @NonNull
    private final ConstraintLayout summaryLayout;
    @NonNull
    private final ConstraintLayout tipLayout;
    @Nullable
    private final View.OnClickListener memberItemClickListener;
    @Nullable
    private final View.OnClickListener filterClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;
    @Nullable
    private final View.OnClickListener dateClickListener;
    @Nullable
    private final View.OnClickListener statusClickListener;
    /**
     * Comes from bindings slot 12. Every invalidation, pending-binding check, lifecycle owner and
     * view model is forwarded to it.
     */
    @Nullable
    private final RefreshBinding includedRefreshLayout;
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final ConstraintLayout bottomLayout;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 512. Bits
     * above 512 never appear in this field; they are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        // The table has 14 slots, matching the count given to mapBindings; the view in slot 9
        // hosts the included layout, whose binding is stored in slot 12.
        INCLUDES = new IncludedLayouts(14);
        INCLUDES.setIncludes(9, new String[]{"layout_refresh_recyclerview"}, new int[]{12}, new int[]{R.layout.layout_refresh_recyclerview});
        VIEW_IDS = new SparseIntArray();
        // member_empty is found by its view id rather than by a tag, and it lands in slot 13,
        // which the constructor passes as iconImage.
        VIEW_IDS.put(R.id.member_empty, 13);
    }

    public MyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 14-slot array holding the found views and
        // the included binding, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private MyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots (0 to 7) used with updateLiveDataRegistration. The
        // slot order differs from the parameter order: for example, slot 3 becomes memberNameText
        // and slot 13 becomes iconImage.
        super(bindingComponent, root, 8, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ConstraintLayout) bindings[2], (View) bindings[6], (ConstraintLayout) bindings[7], (ImageView) bindings[13],
                (TextView) bindings[11], (TextView) bindings[8]);
        // Once a view is held in a field, the tag that mapBindings used to find it is reset to
        // null.
        this.memberNameText.setTag(null);
        this.filterTimeText.setTag(null);
        this.filterMemberText.setTag(null);
        this.listContainer.setTag(null);
        this.loadingMask.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.tipLayout = (ConstraintLayout) bindings[1];
        this.tipLayout.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[10];
        this.summaryLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.includedRefreshLayout = (RefreshBinding) bindings[12];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.includedRefreshLayout);
        this.emptyMemberText.setTag(null);
        this.actionText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The id given to each ClickListener selects the matching case in
        // onItemClick.
        this.memberItemClickListener = new ClickListener(this, 5);
        this.filterClickListener = new ClickListener(this, 3);
        this.actionClickListener = new ClickListener(this, 4);
        this.dateClickListener = new ClickListener(this, 1);
        this.statusClickListener = new ClickListener(this, 2);
        // This must come after the listeners are created, because the first pass with bit 512
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock that the setters and observers use;
        // the include is asked afterwards, outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedRefreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The value 512 alone is enough because every mask
            // that reads the view model includes it, so the next pass refreshes all views and
            // re-registers every LiveData.
            this.dirtyFlags = 512;
        }
        this.includedRefreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable. Any other id returns false, so the caller can
        // tell the variable was not taken.
        if (8 == variableId) {
            setViewModel((MyBillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyBillViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Each LiveData section's mask includes 256, so a new model makes every section
            // re-read its values and re-register to the new model's LiveData.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include's LiveData observations follow the same owner as this
        // binding's.
        this.includedRefreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // for example, slot 0 is registered to monthLabel and slot 7 to getItems(). Returning true
        // reports a change, and the framework then schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeFlagLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeSelectedLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeMembersLiveData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeExpandedLiveData((MutableLiveData) object, fieldId);
            case 5:
                return onChangeMemberLiveData((MutableLiveData) object, fieldId);
            case 6:
                return onChangeLoadingLiveData((MutableLiveData) object, fieldId);
            case 7:
                return onChangeOrdersLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the value-change notification from the observed LiveData, and any other id is
     * ignored. Sets bit 1, which only the monthLabel section (mask 769) reads.
     */
    private boolean onChangeTitleLiveData(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 feeds the sectionPickerVisible section (mask 770).
     */
    private boolean onChangeFlagLiveData(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 feeds the billTypePopupShowing section (mask 772).
     */
    private boolean onChangeSelectedLiveData(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 feeds masks 776 and 904, so the member list drives both the tip, summary and empty
     * visibilities and listContainer.
     */
    private boolean onChangeMembersLiveData(MutableLiveData<List<Member>> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 feeds the memberPopupShowing section (mask 784).
     */
    private boolean onChangeExpandedLiveData(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 feeds the selectedMember section (mask 800).
     */
    private boolean onChangeMemberLiveData(MutableLiveData<Member> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 feeds the statusPopupShowing section (mask 832).
     */
    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 feeds masks 896 and 904, so a new orders list updates both the footer and
     * listContainer.
     */
    private boolean onChangeOrdersLiveData(MutableLiveData<List<Item>> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (MyBillBindingImpl.this) {
            dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyBillViewModel viewModel = this.viewModel;
        // Here 8 equals View.GONE and 0 equals View.VISIBLE, wherever visibilities are chosen
        // below.
        int goneVisibility = 8;
        String titleLiveDataGetValue;
        int loaderVisibility;
        int filterTimeBillTypeIcon;
        boolean isMembersNull;
        List<Member> membersLiveDataGetValue;
        boolean isMembersNotNull;
        int memberNameIcon;
        Member memberLiveDataGetValue;
        boolean isMemberNull;
        int filterMemberStatusIcon;
        List<Item> ordersLiveDataGetValue;
        MutableLiveData<List<Item>> ordersLiveData;
        boolean isOrdersNull;
        // 1023 covers the eight LiveData bits plus 256 and 512. When none of them is set, every
        // derived value keeps its default and no view of this binding is touched.
        if ((dirtyFlags & 1023) != 0) {
            // Each section tests its own bit together with 256 and 512; for example, 769 = 512 +
            // 256 + 1. Calling updateLiveDataRegistration again moves the observer in that slot to
            // the current model's LiveData.
            if ((dirtyFlags & 769) != 0) {
                MutableLiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.monthLabel;
                }
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleLiveDataGetValue = titleLiveData.getValue();
                } else {
                    titleLiveDataGetValue = null;
                }
            } else {
                titleLiveDataGetValue = null;
            }
            if ((dirtyFlags & 770) != 0) {
                MutableLiveData<Boolean> flagLiveData = null;
                if (viewModel != null) {
                    flagLiveData = viewModel.sectionPickerVisible;
                }
                updateLiveDataRegistration(1, flagLiveData);
                boolean flagLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(flagLiveData != null ? flagLiveData.getValue() : null);
                // Values above 1023 written here and below are branch markers on the local copy
                // only. They record which side of a condition was taken so later steps can test
                // it, and they are gone when the method returns.
                if ((dirtyFlags & 770) != 0) {
                    if (flagLiveDataGetValueSafeUnbox) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // A true sectionPickerVisible hides loadingMask. False or null, which safeUnbox
                // turns into false, shows it.
                if (flagLiveDataGetValueSafeUnbox) {
                    loaderVisibility = 8;
                } else {
                    loaderVisibility = 0;
                }
            } else {
                loaderVisibility = 0;
            }
            // The default for the status filter icon. It becomes select_up only when
            // statusPopupShowing is true, and 0 when that section is not dirty.
            filterMemberStatusIcon = R.mipmap.select_down;
            if ((dirtyFlags & 772) != 0) {
                MutableLiveData<Boolean> selectedLiveData = null;
                if (viewModel != null) {
                    selectedLiveData = viewModel.billTypePopupShowing;
                }
                updateLiveDataRegistration(2, selectedLiveData);
                boolean selectedLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(selectedLiveData != null ? selectedLiveData.getValue() : null);
                if ((dirtyFlags & 772) != 0) {
                    if (selectedLiveDataGetValueSafeUnbox) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824;
                    }
                }
                // The arrow points up while billTypePopupShowing is true, and down for false or
                // null.
                if (!selectedLiveDataGetValueSafeUnbox) {
                    filterTimeBillTypeIcon = R.mipmap.select_down;
                } else {
                    filterTimeBillTypeIcon = R.mipmap.select_up;
                }
            } else {
                filterTimeBillTypeIcon = 0;
            }
            // Mask 904 adds orders bit 128 to the members bit, because listContainer's visibility
            // depends on both lists.
            if ((dirtyFlags & 904) != 0) {
                MutableLiveData<List<Member>> membersLiveData = null;
                if (viewModel != null) {
                    membersLiveData = viewModel.memberList;
                }
                updateLiveDataRegistration(3, membersLiveData);
                if (membersLiveData != null) {
                    membersLiveDataGetValue = membersLiveData.getValue();
                } else {
                    membersLiveDataGetValue = null;
                }
                // Marker 16384 (non-null member list) later triggers a fresh read of the orders
                // list.
                isMembersNull = membersLiveDataGetValue == null;
                if ((dirtyFlags & 904) != 0) {
                    if (isMembersNull) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // The null and non-null markers for the tip and summary logic are recorded only
                // under mask 776. Bit 1048576 later gates hasMembers, and bits 8192 and
                // 34359738368 gate the empty and several-member checks.
                if ((dirtyFlags & 776) != 0) {
                    if (isMembersNull) {
                        dirtyFlags |= 2097152;
                    } else {
                        dirtyFlags |= 1048576;
                    }
                }
                if ((dirtyFlags & 776) != 0) {
                    isMembersNotNull = membersLiveDataGetValue != null;
                    if ((dirtyFlags & 776) != 0) {
                        if (isMembersNotNull) {
                            dirtyFlags |= 8192;
                            dirtyFlags |= 34359738368L;
                        } else {
                            dirtyFlags |= 4096;
                            dirtyFlags |= 17179869184L;
                        }
                    }
                } else {
                    isMembersNotNull = false;
                }
            } else {
                membersLiveDataGetValue = null;
                isMembersNull = false;
                isMembersNotNull = false;
            }
            if ((dirtyFlags & 784) != 0) {
                MutableLiveData<Boolean> expandedLiveData = null;
                if (viewModel != null) {
                    expandedLiveData = viewModel.memberPopupShowing;
                }
                updateLiveDataRegistration(4, expandedLiveData);
                boolean expandedLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(expandedLiveData != null ? expandedLiveData.getValue() : null);
                if ((dirtyFlags & 784) != 0) {
                    if (expandedLiveDataGetValueSafeUnbox) {
                        dirtyFlags |= 549755813888L;
                    } else {
                        dirtyFlags |= 274877906944L;
                    }
                }
                // Same up and down rule as the bill-type icon, driven by memberPopupShowing.
                if (!expandedLiveDataGetValueSafeUnbox) {
                    memberNameIcon = R.mipmap.select_down;
                } else {
                    memberNameIcon = R.mipmap.select_up;
                }
            } else {
                memberNameIcon = 0;
            }
            if ((dirtyFlags & 800) != 0) {
                MutableLiveData<Member> memberLiveData = null;
                if (viewModel != null) {
                    memberLiveData = viewModel.selectedMember;
                }
                updateLiveDataRegistration(5, memberLiveData);
                if (memberLiveData != null) {
                    memberLiveDataGetValue = memberLiveData.getValue();
                } else {
                    memberLiveDataGetValue = null;
                }
                // Marker 268435456 means a non-null selected member; only then is getMemberName
                // called below.
                isMemberNull = memberLiveDataGetValue == null;
                if ((dirtyFlags & 800) != 0) {
                    if (isMemberNull) {
                        dirtyFlags |= 536870912;
                    } else {
                        dirtyFlags |= 268435456;
                    }
                }
            } else {
                memberLiveDataGetValue = null;
                isMemberNull = false;
            }
            if ((dirtyFlags & 832) != 0) {
                MutableLiveData<Boolean> loadingLiveData = null;
                if (viewModel != null) {
                    loadingLiveData = viewModel.statusPopupShowing;
                }
                updateLiveDataRegistration(6, loadingLiveData);
                boolean loadingLiveDataGetValueSafeUnbox = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if ((dirtyFlags & 832) != 0) {
                    if (loadingLiveDataGetValueSafeUnbox) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                if (loadingLiveDataGetValueSafeUnbox) {
                    filterMemberStatusIcon = R.mipmap.select_up;
                }
            } else {
                filterMemberStatusIcon = 0;
            }
            // Orders come from the getItems() method rather than a field, and slot 7 is
            // re-registered to whatever it returns.
            if ((dirtyFlags & 896) != 0) {
                if (viewModel != null) {
                    ordersLiveData = viewModel.getItems();
                } else {
                    ordersLiveData = null;
                }
                updateLiveDataRegistration(7, ordersLiveData);
                if (ordersLiveData != null) {
                    ordersLiveDataGetValue = ordersLiveData.getValue();
                } else {
                    ordersLiveDataGetValue = null;
                }
                isOrdersNull = ordersLiveDataGetValue == null;
                if ((dirtyFlags & 896) != 0) {
                    if (isOrdersNull) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
            } else {
                ordersLiveData = null;
                ordersLiveDataGetValue = null;
                isOrdersNull = false;
            }
        } else {
            filterMemberStatusIcon = 0;
            ordersLiveData = null;
            titleLiveDataGetValue = null;
            memberNameIcon = 0;
            ordersLiveDataGetValue = null;
            filterTimeBillTypeIcon = 0;
            membersLiveDataGetValue = null;
            loaderVisibility = 0;
            isMembersNull = false;
            memberLiveDataGetValue = null;
            isMembersNotNull = false;
            isMemberNull = false;
            isOrdersNull = false;
        }
        boolean hasSeveralMembers;
        boolean isMembersEmpty;
        boolean hasMembers;
        // The mask is 8192 + 16384 + 1048576 + 34359738368, and each of these marks a non-null
        // member list, so size() is never called on null. Example: two members give
        // hasSeveralMembers true, isMembersEmpty false and hasMembers true.
        if ((34360811520L & dirtyFlags) != 0) {
            int membersSize = 0;
            if (membersLiveDataGetValue != null) {
                membersSize = membersLiveDataGetValue.size();
            }
            hasSeveralMembers = (dirtyFlags & 34359738368L) != 0 && membersSize > 1;
            isMembersEmpty = (dirtyFlags & 8192) != 0 && membersSize == 0;
            hasMembers = (dirtyFlags & 1048576) != 0 && membersSize > 0;
        } else {
            hasMembers = false;
            hasSeveralMembers = false;
            isMembersEmpty = false;
        }
        String memberName = null;
        if ((dirtyFlags & 268435456) != 0) {
            if (memberLiveDataGetValue != null) {
                memberName = memberLiveDataGetValue.getMemberName();
            }
        }
        // When only the members bit is dirty, the orders section above was skipped and
        // isOrdersNull still holds its default. This step re-reads the orders LiveData so the
        // listContainer decision below sees the real value. The inner 896 test records a marker
        // only when the orders section also ran.
        if ((dirtyFlags & 16384) != 0) {
            if (viewModel != null) {
                ordersLiveData = viewModel.getItems();
            }
            updateLiveDataRegistration(7, ordersLiveData);
            if (ordersLiveData != null) {
                ordersLiveDataGetValue = ordersLiveData.getValue();
            }
            isOrdersNull = ordersLiveDataGetValue == null;
            if ((dirtyFlags & 896) != 0) {
                if (isOrdersNull) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
        }
        int emptyVisibility;
        int tipVisibility;
        int summaryVisibility;
        // A null member list clears isMembersEmpty and hasSeveralMembers but forces hasMembers to
        // true, so tipLayout shows while no list is present. Example: an empty, non-null list
        // gives isMembersEmpty true, hasMembers false and hasSeveralMembers false.
        if ((dirtyFlags & 776) != 0) {
            if (!isMembersNotNull) {
                isMembersEmpty = false;
            }
            if (isMembersNull) {
                hasMembers = true;
            }
            if (!isMembersNotNull) {
                hasSeveralMembers = false;
            }
            if ((dirtyFlags & 776) != 0) {
                if (isMembersEmpty) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            if ((dirtyFlags & 776) != 0) {
                if (hasMembers) {
                    dirtyFlags |= 134217728;
                } else {
                    dirtyFlags |= 67108864;
                }
            }
            if ((dirtyFlags & 776) != 0) {
                if (hasSeveralMembers) {
                    dirtyFlags |= 137438953472L;
                } else {
                    dirtyFlags |= 68719476736L;
                }
            }
            if (isMembersEmpty) {
                emptyVisibility = 0;
            } else {
                emptyVisibility = 8;
            }
            if (hasMembers) {
                tipVisibility = 0;
            } else {
                tipVisibility = 8;
            }
            if (hasSeveralMembers) {
                summaryVisibility = 0;
            } else {
                summaryVisibility = 8;
            }
        } else {
            // These values are never applied, because the views they feed are updated only under
            // mask 776.
            summaryVisibility = 0;
            emptyVisibility = 0;
            tipVisibility = 0;
        }
        int listVisibility;
        if ((dirtyFlags & 904) != 0) {
            // The list is hidden when either list is null, and it is shown otherwise, even if both
            // lists are empty.
            boolean hideList = isMembersNull ? true : isOrdersNull;
            if ((dirtyFlags & 904) != 0) {
                if (hideList) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            if (hideList) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        // Without a selected member a generic label is shown.
        String memberText = (dirtyFlags & 800) != 0 ? (isMemberNull ? "\u7528\u6237" : memberName) : null;
        // Counts as empty only for a non-null orders list (marker 16777216) of size 0, and a null
        // list is treated as empty just below. So footerLayout shows for a null or empty orders
        // list and is gone for a list with items.
        boolean isOrdersEmpty = (dirtyFlags & 16777216) != 0
                && (ordersLiveDataGetValue != null ? ordersLiveDataGetValue.size() : 0) == 0;
        int footerVisibility;
        if ((dirtyFlags & 896) != 0) {
            if (isOrdersNull) {
                isOrdersEmpty = true;
            }
            if ((dirtyFlags & 896) != 0) {
                if (isOrdersEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            footerVisibility = isOrdersEmpty ? 0 : goneVisibility;
        } else {
            footerVisibility = 0;
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.memberNameText, memberText);
        }
        // The three visibilities computed from the member list are applied together whenever the
        // members or the model change.
        if ((dirtyFlags & 776) != 0) {
            this.memberNameText.setVisibility(summaryVisibility);
            this.tipLayout.setVisibility(tipVisibility);
            this.summaryLayout.setVisibility(emptyVisibility);
        }
        // In the shown code only invalidateAll sets bit 512, so the click handlers and the
        // include's fixed configuration are attached on the first pass and again only after
        // another full invalidation. Each throttled click goes to a ClickListener whose id selects
        // the view-model call in onItemClick.
        if ((dirtyFlags & 512) != 0) {
            ViewBindingAdapters.setThrottledOnClick(this.memberNameText, this.dateClickListener);
            ViewBindingAdapters.setThrottledOnClick(this.filterTimeText, this.statusClickListener);
            ViewBindingAdapters.setThrottledOnClick(this.filterMemberText, this.filterClickListener);
            this.includedRefreshLayout.setStartPage(Integer.valueOf(R.layout.layout_billlist_empty));
            this.includedRefreshLayout.setEmptyIconRes(R.layout.layout_net_error);
            this.includedRefreshLayout.setLayoutManager(LayoutManagerFactory.createLinear());
            this.includedRefreshLayout.setPageSize(R.layout.layout_orderlist_loading);
            ViewBindingAdapters.setThrottledOnClick(this.emptyMemberText, this.memberItemClickListener);
            TextViewBindingAdapters.setTextWithAspectRatio(this.emptyMemberText, this.emptyMemberText.getResources().getString(R.string.alert_member_empty), 0.0f);
            ViewBindingAdapters.setThrottledOnClick(this.actionText, this.actionClickListener);
        }
        if ((dirtyFlags & 784) != 0) {
            // The arrow icon goes in the third drawable argument. The icon is 0 only when its
            // section was not dirty, and this call is skipped in that case.
            TextViewBindingAdapters.setDrawables(this.memberNameText, 0, 0, memberNameIcon, 0);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapters.setDrawables(this.filterTimeText, 0, 0, filterTimeBillTypeIcon, 0);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapters.setDrawables(this.filterMemberText, 0, 0, filterMemberStatusIcon, 0);
        }
        if ((dirtyFlags & 904) != 0) {
            this.listContainer.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            this.loadingMask.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 896) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        // The included list gets the same view model whenever the model is replaced or everything
        // is invalidated (mask 768 = 256 + 512).
        if ((dirtyFlags & 768) != 0) {
            this.includedRefreshLayout.setViewModel(viewModel);
        }
        // actionText shows the monthLabel value, and a null value is passed to setText as it is.
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.actionText, titleLiveDataGetValue);
        }
        // Runs the include's own pending bindings last, after it has received the view model
        // above.
        executeBindingsOn(this.includedRefreshLayout);
    }

    /**
     * Each case matches a ClickListener id from the constructor: 1 (memberNameText) calls
     * showMemberFilter, 2 (filterTimeText) calls showBillTypeFilter, 3 (filterMemberText) calls
     * showStatusFilter, 4 (actionText) calls showSectionPicker, and 5 (emptyMemberText) calls
     * openSignCheckIdCard. Clicks are dropped while no view model is set.
     */
    @Override
    public final void onItemClick(int sourceId, View source) {
        MyBillViewModel viewModel;
        switch (sourceId) {
            case 1:
                // The field is read into a local once per click, so the null check and the call
                // use the same reference.
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showMemberFilter(source);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showBillTypeFilter(source);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showStatusFilter(source);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showSectionPicker();
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSignCheckIdCard();
                }
                break;
            default:
                break;
        }
    }
}
