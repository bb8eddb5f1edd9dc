/*
 * Binds the exam result detail screen to an ExaminationResultDetailViewModel: exam title, score,
 * class average, ranking, member name and avatar, a line chart of scores and a list of analysis
 * entries. The view model's three MutableLiveData fields (singleScoreInfos, examData, member) are
 * observed as local fields 0, 1 and 2. A change to any of them sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose source changed. Until setViewModel (or setVariable with id 8) supplies a view model,
 * the views are bound from null values.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.bindingadapter.ChartBindingAdapters;
import com.alsarex.faceschool.model.ExaminationResult;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.ExaminationResultDetailResponse;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

import java.util.List;

public class ExaminationResultDetailBinding3 extends ExaminationResultDetailBinding2  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 10 to 19 of the bindings
     * array, so mapBindings can find them by id; slots 0 to 9 hold the views it finds by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.accountInfo, 10);
        sViewsWithIds.put(R.id.totalScoreLayout, 11);
        sViewsWithIds.put(R.id.classAvg, 12);
        sViewsWithIds.put(R.id.classRanking, 13);
        sViewsWithIds.put(R.id.chartLayout, 14);
        sViewsWithIds.put(R.id.analysisSection, 15);
        sViewsWithIds.put(R.id.analysisTitle, 16);
        sViewsWithIds.put(R.id.xLabel, 17);
        sViewsWithIds.put(R.id.personal, 18);
        sViewsWithIds.put(R.id.analysis, 19);
    }
    /**
     * Bits 0x1 score list, 0x2 exam data, 0x4 member, 0x8 view model and 0x10 full invalidate.
     * Bits 0x20 to 0x400 are only set on the local copy in executeBindings, to mark which branch
     * was taken. The initial -1 is replaced by invalidateAll in the constructor. All access goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.github.mikephil.charting.charts.LineChart mboundView8;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;

    public ExaminationResultDetailBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array, 10 tagged slots plus
        // 10 id slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ExaminationResultDetailBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData registrations (slots 0, 1 and 2)
        // made in executeBindings.
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate each bound view, so the tags do
        // not linger on the views.
        this.examinationName.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.github.mikephil.charting.charts.LineChart) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.score.setTag(null);
        this.totalTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone falls inside every mask that executeBindings
                // tests (0x19, 0x1a, 0x1c, 0x1f), so the next pass re-reads and rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (8 == variableId) {
            setViewModel((ExaminationResultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExaminationResultDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies inside all three source masks, so a new view model makes the next pass
            // re-read all three LiveData fields and re-register the observers on the new
            // instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreInfoList((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.ExaminationResult.ScoreInfo>>) object, fieldId);
            case 1 :
                return onChangeExamData((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.ExaminationResultDetailResponse.ExaminationData>) object, fieldId);
            case 2 :
                return onChangeMember((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreInfoList(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.ExaminationResult.ScoreInfo>> ViewModelScoreInfoList, int fieldId) {
        // LiveData value changes arrive with field id 0. Any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamData(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.response.ExaminationResultDetailResponse.ExaminationData> ViewModelExamData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMember(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> ViewModelMember, int fieldId) {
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
        // Snapshot and clear under the lock. A change that arrives while binding is in progress
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationResultDetailViewModel viewModel = mViewModel;
        int chartVisibility;
        Member viewModelMemberGetValue;
        boolean memberNotK12;
        List<ExaminationResult.ScoreInfo> viewModelScoreInfoListGetValue;
        String subjectScoreTitle;
        String mViewModelMemberMemberName;
        String mViewModelExamDataRanking;
        String mViewModelExamDataThisScore;
        String mViewModelExamDataExamTitle;
        String mViewModelExamDataThisAvgScore;
        List examAnalysis;
        String memberLastTwoName;

        // 0x1f covers every source bit; when none is set, all locals get defaults and no view is
        // touched below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means the score list, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.scoreInfoList
                MutableLiveData<List<ExaminationResult.ScoreInfo>> viewModelScoreInfoList = viewModel != null ? viewModel.singleScoreInfos : null;
                // Points observer slot 0 at the current LiveData, or drops it when null, so later
                // list changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelScoreInfoList);
                viewModelScoreInfoListGetValue = viewModelScoreInfoList != null ? viewModelScoreInfoList.getValue() : null;
            } else {
                viewModelScoreInfoListGetValue = null;
            }
            // 0x1a means the exam data, the view model or a full invalidate changed.
            long examDataDirtyFlags = dirtyFlags & 0x1aL;
            if (examDataDirtyFlags != 0) {
                // read viewModel.examData
                MutableLiveData<ExaminationResultDetailResponse.ExaminationData> viewModelExamData = viewModel != null ? viewModel.examData : null;
                updateLiveDataRegistration(1, viewModelExamData);
                ExaminationResultDetailResponse.ExaminationData viewModelExamDataGetValue = viewModelExamData != null ? viewModelExamData.getValue() : null;
                String mViewModelExamDataSubjectName;
                if (viewModelExamDataGetValue != null) {
                    mViewModelExamDataRanking = viewModelExamDataGetValue.getRanking();
                    mViewModelExamDataThisScore = viewModelExamDataGetValue.getThisScore();
                    mViewModelExamDataSubjectName = viewModelExamDataGetValue.getSubjectName();
                    mViewModelExamDataExamTitle = viewModelExamDataGetValue.getExamTitle();
                    mViewModelExamDataThisAvgScore = viewModelExamDataGetValue.getThisAvgScore();
                    examAnalysis = viewModelExamDataGetValue.getAnalysisContent();
                } else {
                    mViewModelExamDataSubjectName = null;
                    mViewModelExamDataRanking = null;
                    mViewModelExamDataThisScore = null;
                    mViewModelExamDataExamTitle = null;
                    mViewModelExamDataThisAvgScore = null;
                    examAnalysis = null;
                }
                boolean examDataMissing = viewModelExamDataGetValue == null;
                if (examDataDirtyFlags != 0) {
                    dirtyFlags |= examDataMissing ? 0x100L : 0x80L;
                }
                // Builds the total-score title by appending a fixed suffix to the subject name.
                subjectScoreTitle = mViewModelExamDataSubjectName + "成绩";
                // the chart stays hidden until the exam data is there
                chartVisibility = examDataMissing ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied: the exam-data views below are only updated
                // under the same 0x1a mask.
                subjectScoreTitle = null;
                mViewModelExamDataRanking = null;
                mViewModelExamDataThisScore = null;
                mViewModelExamDataExamTitle = null;
                mViewModelExamDataThisAvgScore = null;
                examAnalysis = null;
                chartVisibility = 0;
            }
            // 0x1c means the member, the view model or a full invalidate changed.
            long memberDirtyFlags = dirtyFlags & 0x1cL;
            if (memberDirtyFlags != 0) {
                // read viewModel.member
                MutableLiveData<Member> viewModelMember = viewModel != null ? viewModel.member : null;
                updateLiveDataRegistration(2, viewModelMember);
                viewModelMemberGetValue = viewModelMember != null ? viewModelMember.getValue() : null;
                String mViewModelMemberIsK12;
                if (viewModelMemberGetValue != null) {
                    mViewModelMemberMemberName = viewModelMemberGetValue.getMemberName();
                    memberLastTwoName = viewModelMemberGetValue.getLastTwoName();
                    mViewModelMemberIsK12 = viewModelMemberGetValue.getIsK12();
                } else {
                    mViewModelMemberIsK12 = null;
                    mViewModelMemberMemberName = null;
                    memberLastTwoName = null;
                }
                // Only the exact string "1" counts as K12. Any other value, including the null
                // seen when there is no member, counts as not K12.
                memberNotK12 = !"1".equals(mViewModelMemberIsK12);
                if (memberDirtyFlags != 0) {
                    // 0x40 (not K12) makes the next step read the small-program avatar; 0x20 marks
                    // a K12 member.
                    if (memberNotK12) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelMemberGetValue = null;
                mViewModelMemberMemberName = null;
                memberLastTwoName = null;
                memberNotK12 = false;
            }
        } else {
            viewModelMemberGetValue = null;
            mViewModelExamDataThisAvgScore = null;
            mViewModelExamDataRanking = null;
            mViewModelExamDataThisScore = null;
            mViewModelExamDataExamTitle = null;
            subjectScoreTitle = null;
            mViewModelMemberMemberName = null;
            examAnalysis = null;
            memberLastTwoName = null;
            viewModelScoreInfoListGetValue = null;
            chartVisibility = 0;
            memberNotK12 = false;
        }

        String smallProgramAvatar;
        boolean useMemberAvatar;
        // Only reached for non-K12 members: an empty or null small-program avatar makes the member
        // avatar the candidate.
        if ((dirtyFlags & 0x40L) != 0) {
            smallProgramAvatar = viewModelMemberGetValue != null ? viewModelMemberGetValue.getSmallProgramAvatar() : null;
            useMemberAvatar = TextUtils.isEmpty(smallProgramAvatar);
        } else {
            smallProgramAvatar = null;
            useMemberAvatar = false;
        }
        long avatarDirtyFlags = dirtyFlags & 0x1cL;
        if (avatarDirtyFlags != 0) {
            // only non-K12 members without a small-program avatar fall back to the member avatar
            if (!memberNotK12) {
                useMemberAvatar = false;
            }
            if (avatarDirtyFlags != 0) {
                if (useMemberAvatar) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            useMemberAvatar = false;
        }
        // The 0x200 branch re-reads the small-program avatar. This covers K12 members, for whom it
        // was not read above.
        if ((dirtyFlags & 0x200L) != 0 && viewModelMemberGetValue != null) {
            smallProgramAvatar = viewModelMemberGetValue.getSmallProgramAvatar();
        }
        String avatarUrl = (dirtyFlags & 0x400L) != 0 && viewModelMemberGetValue != null ? viewModelMemberGetValue.getMemberAvatar() : null;
        long memberBindingDirtyFlags = dirtyFlags & 0x1cL;
        // Final choice. Example: isK12 "0" with small-program avatar "" gives useMemberAvatar
        // true, sets 0x400, and uses getMemberAvatar(). Example: isK12 "1" forces useMemberAvatar
        // false, sets 0x200, and uses the small-program avatar even when it is empty.
        if (memberBindingDirtyFlags != 0) {
            if (!useMemberAvatar) {
                avatarUrl = smallProgramAvatar;
            }
        } else {
            avatarUrl = null;
        }

        // Exam-data views are updated together, so a missing examData clears all the texts and
        // hides the chart in the same pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.examinationName, mViewModelExamDataExamTitle);
            TextViewBindingAdapter.setText(this.mboundView6, mViewModelExamDataThisAvgScore);
            TextViewBindingAdapter.setText(this.mboundView7, mViewModelExamDataRanking);
            this.mboundView8.setVisibility(chartVisibility);
            // The analysis list is shown with a linear layout manager and no item click listener.
            RecyclerBindingAdapters.bindRecyclerData(this.mboundView9, examAnalysis,
                    LayoutManagerFactory.createLinear(), (org.galdara.item.Item.ItemClickListener) null, 0, 0,
                    (String) null);
            TextViewBindingAdapter.setText(this.score, mViewModelExamDataThisScore);
            TextViewBindingAdapter.setText(this.totalTitle, subjectScoreTitle);
        }
        if (memberBindingDirtyFlags != 0) {
            // Passes the chosen URL together with the drawable shape_bg_oval_orange_gradient, the
            // member's last-two-name text and 16f to bindImage.
            ImageViewBindings.bindImage(this.image, avatarUrl, R.drawable.shape_bg_oval_orange_gradient,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, false, memberLastTwoName, 16.0F, (String) null, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, mViewModelMemberMemberName);
        }
        // Chart data is pushed under its own 0x19 mask, separately from the visibility set under
        // 0x1a.
        if ((dirtyFlags & 0x19L) != 0) {
            ChartBindingAdapters.setScoreData(this.mboundView8, viewModelScoreInfoListGetValue);
        }
    }

}
