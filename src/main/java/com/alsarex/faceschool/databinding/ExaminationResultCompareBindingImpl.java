/*
 * Binds a result-comparison screen to an ExaminationResultCompareViewModel. Eight LiveData fields
 * of the view model each get an observer slot: subjectFilterText, member, compareResults, header,
 * compareRows, examSelected, ratio and selectedExamText. A change in any of them sets one bit in
 * dirtyFlags and schedules a rebind. executeBindings takes and clears the bits, re-reads only the
 * fields whose section is dirty, derives texts, visibilities, drawables and an avatar URL, and
 * pushes them into the views. Four click listeners call back into onItemClick, which forwards each
 * click to a view-model method.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.CompareHeader;
import com.alsarex.faceschool.model.ExaminationResult;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel;

import java.util.List;

/**
 * Implementing ClickCallback lets each ClickListener built with this binding and a source id call
 * back into onItemClick.
 */
public class ExaminationResultCompareBindingImpl extends ExaminationResultCompareBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to resolve views of this layout itself.
        sIncludes = null;
        // These views are found by id and placed at indexes 16 to 25 of the bindings array; the
        // binding never writes to them in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.comparedSection, 19);
        sViewsWithIds.put(R.id.compareTitle, 20);
        sViewsWithIds.put(R.id.trendSection, 21);
        sViewsWithIds.put(R.id.trendTitle, 22);
        sViewsWithIds.put(R.id.xLabel, 23);
        sViewsWithIds.put(R.id.personal, 24);
        sViewsWithIds.put(R.id.topbar, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final TextView firstColumnView;
    @NonNull
    private final TextView secondColumnView;
    @NonNull
    private final TextView thirdColumnView;
    @NonNull
    private final View overlayView;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView memberNameView;
    @NonNull
    private final TextView actionButton;
    @NonNull
    private final ConstraintLayout recyclerContainer;
    /**
     * The four listeners are built once in the constructor with source ids 1 to 4, and onItemClick
     * switches on that id to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bits 0x1 to 0x80 mark LiveData slots 0 to 7, 0x100 marks a new view model and 0x200 a full
     * invalidate. Higher bits are only ever set on the local copy inside executeBindings. The
     * field starts at -1 until the constructor's invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1L;

    public ExaminationResultCompareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 26-slot array: tagged views at indexes 0
        // to 15 and the id-mapped views at 16 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ExaminationResultCompareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of LiveData observer slots, matching the eight cases
        // handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[13]
            , (android.support.v7.widget.CardView) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, which leaves
        // the tag free for other use.
        this.avatarImage.setTag(null);
        this.lineChart.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        // Bound views that the base class does not hold are kept here as private fields.
        this.rootLayout2 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.secondColumnView = (android.widget.TextView) bindings[10];
        this.secondColumnView.setTag(null);
        this.thirdColumnView = (android.widget.TextView) bindings[11];
        this.thirdColumnView.setTag(null);
        this.overlayView = (android.view.View) bindings[12];
        this.overlayView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[15];
        this.avatarView.setTag(null);
        this.memberNameView = (android.widget.TextView) bindings[2];
        this.memberNameView.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[5];
        this.actionButton.setTag(null);
        this.recyclerContainer = (android.support.constraint.ConstraintLayout) bindings[6];
        this.recyclerContainer.setTag(null);
        this.firstColumnView = (android.widget.TextView) bindings[9];
        this.firstColumnView.setTag(null);
        this.recyclerView.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        mCallback2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        mCallback3 = new com.alsarex.faceschool.listener.ClickListener(this, 3);
        mCallback4 = new com.alsarex.faceschool.listener.ClickListener(this, 4);
        // Called last, after the callbacks exist, because the first pass installs mCallback1,
        // mCallback2 and mCallback4 under the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x200 is part of every section
                // mask in executeBindings.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived while a pass was running, counts as a
            // pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of viewModel, and the same id is passed to notifyPropertyChanged.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every section mask (0x301 through 0x380), so the next pass re-reads all
            // eight LiveData fields and moves every observer to the new model's fields. With a
            // null model, each registration gets null and the views fall back to the null, 0 and
            // false defaults.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateLiveDataRegistration in executeBindings: 0
        // subjectFilterText, 1 member, 2 compareResults, 3 header, 4 compareRows, 5 examSelected,
        // 6 ratio, 7 selectedExamText. Returning true makes the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNameLiveData((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMemberLiveData((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 2 :
                return onChangeResultsLiveData((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.ExaminationResult>>) object, fieldId);
            case 3 :
                return onChangeHeaderLiveData((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.CompareHeader>) object, fieldId);
            case 4 :
                return onChangeRowsLiveData((android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>>) object, fieldId);
            case 5 :
                return onChangeLoadingLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeProgressLiveData((android.arch.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeSummaryLiveData((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a whole-value change, which marks slot 0's bit. Any other id returns
     * false and leaves dirtyFlags untouched. Each handler below follows the same pattern with its
     * own bit.
     */
    private boolean onChangeNameLiveData(android.arch.lifecycle.MutableLiveData<java.lang.String> NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the member LiveData, uses bit 0x2.
     */
    private boolean onChangeMemberLiveData(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> MemberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, compareResults, uses bit 0x4.
     */
    private boolean onChangeResultsLiveData(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.ExaminationResult>> ResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, header, uses bit 0x8.
     */
    private boolean onChangeHeaderLiveData(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.CompareHeader> HeaderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, compareRows, uses bit 0x10.
     */
    private boolean onChangeRowsLiveData(android.arch.lifecycle.MutableLiveData<java.util.List<org.galdara.item.Item>> RowsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 receives the examSelected LiveData, bit 0x20.
     */
    private boolean onChangeLoadingLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 receives the ratio LiveData, bit 0x40.
     */
    private boolean onChangeProgressLiveData(android.arch.lifecycle.MutableLiveData<java.lang.Float> ProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 receives the selectedExamText LiveData, bit 0x80.
     */
    private boolean onChangeSummaryLiveData(android.arch.lifecycle.MutableLiveData<java.lang.String> SummaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field. Copying and zeroing the field under the lock means a
        // change arriving mid-pass sets a bit for the next pass instead of being lost. The extra
        // bits OR-ed in below only affect this copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExaminationResultCompareViewModel viewModel = mViewModel;
        // When a section does not run, its locals keep these defaults. They are never pushed into
        // the views, because each apply block below uses the same mask as its section.
        Member viewModelMemberValue = null;
        boolean viewModelMemberIsK12NotEmpty = false;
        List<ExaminationResult> viewModelCompareResultsValue = null;
        String viewModelHeaderSecondColumn = null;
        float viewModelRatioValue = 0;
        int avatarImageSrc = 0;
        String viewModelSubjectFilterTextValue = null;
        int recyclerContainerVisibility = 0;
        int firstColumnViewVisibility = 0;
        int noteTextVisibility = 0;
        String noteTextValue = null;
        Drawable actionButtonBackground = null;
        boolean viewModelExamSelectedValue = false;
        String viewModelSelectedExamTextValue = null;
        int avatarViewVisibility = 0;
        String viewModelMemberName = null;
        java.util.List<org.galdara.item.Item> viewModelCompareRowsValue = null;
        String viewModelHeaderThirdColumn = null;
        int secondColumnViewVisibility = 0;
        String viewModelHeaderFirstColumn = null;
        int thirdColumnViewVisibility = 0;
        String viewModelMemberLastTwoName = null;

        // 0x3ff covers all ten input bits; if none is set there is nothing to derive.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each section mask is its own bit plus 0x100 and 0x200. For example, 0x301 runs this
            // block for a subjectFilterText change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<String> viewModelSubjectFilterText = null;
                if (viewModel != null) {
                    viewModelSubjectFilterText = viewModel.subjectFilterText;
                }
                // Registration comes before the read so later changes reach slot 0. Passing null,
                // when there is no view model, drops the old observer.
                updateLiveDataRegistration(0, viewModelSubjectFilterText);
                if (viewModelSubjectFilterText != null) {
                    viewModelSubjectFilterTextValue = viewModelSubjectFilterText.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Member> viewModelMember = null;
                if (viewModel != null) {
                    viewModelMember = viewModel.member;
                }
                updateLiveDataRegistration(1, viewModelMember);
                if (viewModelMember != null) {
                    viewModelMemberValue = viewModelMember.getValue();
                }
                // Stays null when the member value is null, so the three member strings below also
                // stay null.
                String viewModelMemberIsK12 = null;
                if (viewModelMemberValue != null) {
                    viewModelMemberLastTwoName = viewModelMemberValue.getLastTwoName();
                    viewModelMemberIsK12 = viewModelMemberValue.getIsK12();
                    viewModelMemberName = viewModelMemberValue.getMemberName();
                }
                // A null member, or a null getIsK12 result, yields true here, because equals on
                // null is false. That outcome leads into the small-program-avatar check after this
                // section.
                viewModelMemberIsK12NotEmpty = !"".equals(viewModelMemberIsK12);
                // 0x800 or 0x400 records this outcome on the local copy; the avatar step after the
                // sections reads 0x800.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelMemberIsK12NotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<List<ExaminationResult>> viewModelCompareResults = null;
                if (viewModel != null) {
                    viewModelCompareResults = viewModel.compareResults;
                }
                // The chart adapter receives whatever value is read here, including null.
                updateLiveDataRegistration(2, viewModelCompareResults);
                if (viewModelCompareResults != null) {
                    viewModelCompareResultsValue = viewModelCompareResults.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<CompareHeader> viewModelHeader = null;
                if (viewModel != null) {
                    viewModelHeader = viewModel.header;
                }
                updateLiveDataRegistration(3, viewModelHeader);
                CompareHeader viewModelHeaderValue = null;
                if (viewModelHeader != null) {
                    viewModelHeaderValue = viewModelHeader.getValue();
                }
                // A null header leaves all three column texts null, which hides every column
                // below.
                if (viewModelHeaderValue != null) {
                    viewModelHeaderThirdColumn = viewModelHeaderValue.getThirdColumn();
                    viewModelHeaderFirstColumn = viewModelHeaderValue.getFirstColumn();
                    viewModelHeaderSecondColumn = viewModelHeaderValue.getSecondColumn();
                }
                // TextUtils.isEmpty is true for both null and zero-length text.
                boolean viewModelHeaderThirdColumnEmpty = TextUtils.isEmpty(viewModelHeaderThirdColumn);
                boolean viewModelHeaderFirstColumnEmpty = TextUtils.isEmpty(viewModelHeaderFirstColumn);
                boolean viewModelHeaderSecondColumnEmpty = TextUtils.isEmpty(viewModelHeaderSecondColumn);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelHeaderThirdColumnEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelHeaderFirstColumnEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelHeaderSecondColumnEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Each column is GONE when its text is empty. For example, first column "Math"
                // with the second and third null shows only the first column view.
                thirdColumnViewVisibility = ((viewModelHeaderThirdColumnEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                firstColumnViewVisibility = ((viewModelHeaderFirstColumnEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                secondColumnViewVisibility = ((viewModelHeaderSecondColumnEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<java.util.List<org.galdara.item.Item>> viewModelCompareRows = null;
                if (viewModel != null) {
                    viewModelCompareRows = viewModel.compareRows;
                }
                updateLiveDataRegistration(4, viewModelCompareRows);
                if (viewModelCompareRows != null) {
                    viewModelCompareRowsValue = viewModelCompareRows.getValue();
                }
                // Only a null list hides the container. An empty but non-null list still counts as
                // data.
                boolean viewModelCompareRowsNull = (viewModelCompareRowsValue) == (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelCompareRowsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 4 is INVISIBLE, which keeps the container's space in the layout, and 0 is
                // VISIBLE.
                recyclerContainerVisibility = ((viewModelCompareRowsNull) ? (4) : (0));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> viewModelExamSelected = null;
                if (viewModel != null) {
                    viewModelExamSelected = viewModel.examSelected;
                }
                updateLiveDataRegistration(5, viewModelExamSelected);
                Boolean viewModelExamSelectedBoxed = null;
                if (viewModelExamSelected != null) {
                    viewModelExamSelectedBoxed = viewModelExamSelected.getValue();
                }
                // A null LiveData value or a false value both give false.
                viewModelExamSelectedValue = viewModelExamSelectedBoxed == Boolean.TRUE;
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelExamSelectedValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // A true value picks the solid orange shape and false the light one; both
                // drawables are resolved through the actionButton view.
                actionButtonBackground = viewModelExamSelectedValue ? getDrawableFromResource(actionButton, R.drawable.shape_bg_round_orange) : getDrawableFromResource(actionButton, R.drawable.shape_bg_round_orange_light);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Float> viewModelRatio = null;
                if (viewModel != null) {
                    viewModelRatio = viewModel.ratio;
                }
                updateLiveDataRegistration(6, viewModelRatio);
                Float viewModelRatioBoxed = null;
                if (viewModelRatio != null) {
                    viewModelRatioBoxed = viewModelRatio.getValue();
                }
                // safeUnbox turns a missing ratio into 0f, so a null value behaves like 0.
                viewModelRatioValue = ViewDataBinding.safeUnbox(viewModelRatioBoxed);
                // For ratio 0.4: above 0.3 but not 0.5, so noteText is visible, avatarImage shows
                // icon_back and avatarView is GONE. For 0.6, avatarView is visible as well. For
                // 0.2, noteText is GONE and the white icon is used.
                boolean viewModelRatioGreaterThan03 = viewModelRatioValue > 0.3f;
                boolean viewModelRatioGreaterThan05 = viewModelRatioValue > 0.5f;
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelRatioGreaterThan03) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelRatioGreaterThan05) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0 is VISIBLE and 8 is GONE.
                noteTextVisibility = ((viewModelRatioGreaterThan03) ? (0) : (8));
                avatarImageSrc = ((viewModelRatioGreaterThan03) ? (R.mipmap.icon_back) : (R.mipmap.icon_back_white));
                noteTextValue = viewModelRatioGreaterThan05 ? "" : "";
                avatarViewVisibility = ((viewModelRatioGreaterThan05) ? (0) : (8));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<String> viewModelSelectedExamText = null;
                if (viewModel != null) {
                    viewModelSelectedExamText = viewModel.selectedExamText;
                }
                // Slot 7 is registered here, so text changes arrive at onFieldChange case 7.
                updateLiveDataRegistration(7, viewModelSelectedExamText);
                if (viewModelSelectedExamText != null) {
                    viewModelSelectedExamTextValue = viewModelSelectedExamText.getValue();
                }
            }
        }

        // a K12 member without a small program avatar falls back to the member avatar
        String viewModelMemberSmallProgramAvatar = null;
        // 0x800 is set only when the member section ran with a true K12 test. A false test forces
        // the empty flag to false, so the small program avatar is used. An empty small program
        // avatar sets 0x80000000 and selects getMemberAvatar; a non-empty one sets 0x40000000 and
        // selects getSmallProgramAvatar.
        boolean viewModelMemberSmallProgramAvatarEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModelMemberValue != null) {
                viewModelMemberSmallProgramAvatar = viewModelMemberValue.getSmallProgramAvatar();
            }
            viewModelMemberSmallProgramAvatarEmpty = TextUtils.isEmpty(viewModelMemberSmallProgramAvatar);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (!viewModelMemberIsK12NotEmpty) {
                viewModelMemberSmallProgramAvatarEmpty = false;
            }
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelMemberSmallProgramAvatarEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
            viewModelMemberSmallProgramAvatarEmpty = false;
        }
        // The small program avatar is read again here because the 0x800 block above does not run
        // when the K12 test is false.
        if ((dirtyFlags & 0x40000000L) != 0 && viewModelMemberValue != null) {
            viewModelMemberSmallProgramAvatar = viewModelMemberValue.getSmallProgramAvatar();
        }
        // The member avatar is only read when the 0x80000000 branch was taken; otherwise the small
        // program avatar replaces it just below.
        String viewModelMemberAvatarUrl = (dirtyFlags & 0x80000000L) != 0 && viewModelMemberValue != null ? viewModelMemberValue.getMemberAvatar() : null;
        if ((dirtyFlags & 0x302L) != 0) {
            if (!viewModelMemberSmallProgramAvatarEmpty) {
                viewModelMemberAvatarUrl = viewModelMemberSmallProgramAvatar;
            }
        }
        else {
            viewModelMemberAvatarUrl = null;
        }

        // Only a full invalidate installs these listeners and the overlay background, since none
        // of them depends on view-model data. mCallback4 goes on avatarImage, mCallback1 on
        // subtitleText and mCallback2 on labelText. mCallback3 is attached with the action button
        // further down.
        if ((dirtyFlags & 0x200L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.avatarImage, mCallback4);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.subtitleText, mCallback1);
            org.galdara.widget.binding.ViewBindingAdapters.setBackgroundColor(this.overlayView, "");
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.labelText, mCallback2);
        }
        // All five ratio-driven outputs are applied together under the same mask that computed
        // them.
        if ((dirtyFlags & 0x340L) != 0) {
            org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.avatarImage, avatarImageSrc);
            this.avatarView.setVisibility(avatarViewVisibility);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.noteText, noteTextValue);
            this.noteText.setVisibility(noteTextVisibility);
            // View.setAlpha exists from API 11. The overlay's alpha equals the ratio directly, so
            // 0.4 makes it 40 percent opaque.
            if(getBuildSdkInt() >= 11) {
                this.overlayView.setAlpha(viewModelRatioValue);
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.alsarex.faceschool.bindingadapter.ChartBindingAdapters.setCompareData(this.lineChart, viewModelCompareResultsValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The selected exam text is passed with an aspect-ratio argument of 0.0f.
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.subtitleText, viewModelSelectedExamTextValue, 0.0f);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Both images get the same URL, the same placeholder drawable and the same
            // getLastTwoName value. Only the float argument differs: 16 for iconImage and 14 for
            // avatarView.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.iconImage, viewModelMemberAvatarUrl, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, viewModelMemberLastTwoName, 16.0f, (java.lang.String) null, 0, 0);
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.avatarView, viewModelMemberAvatarUrl, R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, viewModelMemberLastTwoName, 14.0f, (java.lang.String) null, 0, 0);
            TextViewBindingAdapter.setText(this.memberNameView, viewModelMemberName);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.secondColumnView, viewModelHeaderSecondColumn);
            this.secondColumnView.setVisibility(secondColumnViewVisibility);
            TextViewBindingAdapter.setText(this.thirdColumnView, viewModelHeaderThirdColumn);
            this.thirdColumnView.setVisibility(thirdColumnViewVisibility);
            TextViewBindingAdapter.setText(this.firstColumnView, viewModelHeaderFirstColumn);
            this.firstColumnView.setVisibility(firstColumnViewVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // ViewBindingAdapter.setOnClick installs mCallback3 and sets the button's clickable
            // state to examSelected, so the button only reacts while an exam is selected.
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            ViewBindingAdapter.setOnClick(this.actionButton, mCallback3, viewModelExamSelectedValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.recyclerContainer.setVisibility(recyclerContainerVisibility);
            // Each compareRows change creates a new linear layout manager and passes no item click
            // listener.
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, viewModelCompareRowsValue, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), (org.galdara.item.Item.ItemClickListener) null, 0, 10, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The subject filter text from slot 0 is written into labelText.
            TextViewBindingAdapter.setText(this.labelText, viewModelSubjectFilterTextValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel viewModelJavaLangObjectNull = null;
        boolean viewModelJavaLangObjectNull1 = false;
        viewModelJavaLangObjectNull = mViewModel;
        // The null check uses the single read of mViewModel above, so a concurrent setViewModel
        // cannot turn it null between the check and the call.
        viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.showExamChoiceDialog();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.showSubjectChoiceDialog();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.requestCompare();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.showLoading();
                }
                break;
            }
        }
    }
}
