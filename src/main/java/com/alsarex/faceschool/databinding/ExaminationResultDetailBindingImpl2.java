/*
 * Binds the five LiveData fields of ExaminationResultDetailViewModel to an exam result screen:
 * member name and avatar, exam title and scores, an analysis list, a score grid with an arrow, and
 * a line chart. A change in any LiveData reaches onFieldChange and sets one bit in mDirtyFlags;
 * setViewModel and invalidateAll set bits that fall inside every group mask. executeBindings
 * snapshots and clears the bits, then re-registers and reads only the dirty groups. It records its
 * branch choices in higher local bits and finally pushes the values to the views. A click on the
 * arrow reaches onItemClick, which asks the view model to refresh the displayed scores; the lock
 * on this guards mDirtyFlags across threads.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.bindingadapter.ChartBindingAdapters;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.ExaminationResult;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

import java.util.List;

public class ExaminationResultDetailBindingImpl2 extends ExaminationResultDetailBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expressions to slots 12 to 24 in the array that
     * mapBindings fills; slots 0 to 11 are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountInfo, 12);
        sViewsWithIds.put(R.id.totalTitle, 13);
        sViewsWithIds.put(R.id.totalScoreLayout, 14);
        sViewsWithIds.put(R.id.classAvg, 15);
        sViewsWithIds.put(R.id.classRanking, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.cardSection, 18);
        sViewsWithIds.put(R.id.cardTitle, 19);
        sViewsWithIds.put(R.id.analysisSection, 20);
        sViewsWithIds.put(R.id.analysisTitle, 21);
        sViewsWithIds.put(R.id.xLabel, 22);
        sViewsWithIds.put(R.id.personal, 23);
        sViewsWithIds.put(R.id.analysis, 24);
    }

    /**
     * Bits 0x1 to 0x10 mark a change in LiveData slots 0 to 4, 0x20 a new view model and 0x40 a
     * full invalidation; starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LineChart lineChart;
    @NonNull
    private final TextView nameText;

    @NonNull
    private final RecyclerView analysisList;

    @NonNull
    private final TextView avgText;

    @NonNull
    private final TextView rankingText;

    @NonNull
    private final ImageView arrowImage;

    @Nullable
    private final View.OnClickListener clickListener;

    public ExaminationResultDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the slot array, one past the highest index, 24, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }


    private ExaminationResultDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each LiveData field that executeBindings registers
        // under ids 0 to 4.
        super(bindingComponent, root, 5
                , (android.support.constraint.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.support.v7.widget.CardView) bindings[17]
                , (android.support.constraint.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.support.constraint.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
        );
        // mapBindings found these views by their binding tags; once the views are resolved into
        // fields, the tags are cleared.
        this.child.setTag(null);
        this.examinationName.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineChart = (com.github.mikephil.charting.charts.LineChart) bindings[10];
        this.lineChart.setTag(null);
        this.analysisList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.analysisList.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.avgText = (android.widget.TextView) bindings[5];
        this.avgText.setTag(null);
        this.rankingText = (android.widget.TextView) bindings[6];
        this.rankingText.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[8];
        this.arrowImage.setTag(null);
        this.recyclerView.setTag(null);
        this.score.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, yet 0x40 falls inside every group mask (0x61, 0x62,
                // 0x64, 0x68, 0x70), so the next pass recomputes every group and also re-attaches
                // the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the field id is 0, sets bit 0x1 and returns true, which makes ViewDataBinding request a
     * rebind; any other field id is ignored and returns false. The four handlers below follow the
     * same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeModelLiveMember(MutableLiveData<Member> ModelLiveMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeModelLiveResult(MutableLiveData<ExaminationResult> ModelLiveResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeModelLiveAnalysis(MutableLiveData<List<ExaminationResult.ScoreAnalysisItem>> ModelLiveAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeModelLiveDisplay(MutableLiveData<List<ExaminationResult.ScoreInfo>> ModelLiveDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with scoreInfos in executeBindings, so bit 0x10 drives the score chart,
     * the visibility of child and the visibility of the arrow.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeModelLiveRanking(MutableLiveData<List<ExaminationResult.ScoreInfo>> ModelLiveRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveMember((MutableLiveData<Member>) object, fieldId);
            case 1 :
                return onChangeModelLiveResult((MutableLiveData<ExaminationResult>) object, fieldId);
            case 2 :
                return onChangeModelLiveAnalysis((MutableLiveData<List<ExaminationResult.ScoreAnalysisItem>>) object, fieldId);
            case 3 :
                return onChangeModelLiveDisplay((MutableLiveData<List<ExaminationResult.ScoreInfo>>) object, fieldId);
            case 4 :
                return onChangeModelLiveRanking((MutableLiveData<List<ExaminationResult.ScoreInfo>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id setViewModel notifies; any other id returns false,
        // telling the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((ExaminationResultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExaminationResultDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside every group mask, so the next pass re-registers all five
            // LiveData slots against the new model; unlike invalidateAll it leaves out 0x40, so
            // the click listener is not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        ExaminationResultDetailViewModel ViewModel = viewModel;

        // With a null model the click does nothing.
        boolean viewModelNotNull = (ViewModel) != (null);
        if (viewModelNotNull) {
            ViewModel.refreshScoreDisplay();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationResultDetailViewModel ViewModel = viewModel;
        Member modelLiveMemberGetValue = null;
        boolean modelLiveMemberGetValueNotK12 = false;
        String modelLiveMemberGetValueMemberName = null;
        String modelLiveMemberGetValueLastTwoName = null;
        String modelLiveResultGetValueExamTitle = null;
        String modelLiveResultGetValueTotalScore = null;
        String modelLiveResultGetValueAvgScore = null;
        String modelLiveResultGetValueRanking = null;
        List<ExaminationResult.ScoreAnalysisItem> modelLiveAnalysisGetValue = null;
        List<ExaminationResult.ScoreInfo> modelLiveDisplayGetValue = null;
        List<ExaminationResult.ScoreInfo> modelLiveScoresGetValue = null;
        int displaysSizeGreaterIconArrowYellowUpIconArrowYellowDown = 0;
        int scoresIsEmptyScoresGone = 0;
        int scoresSizeGreaterArrowVisibleArrowGone = 0;

        // Each block below runs when its own bit, 0x20 or 0x40 is set; updateLiveDataRegistration
        // points that slot's observer at the current model's field, so a null model leaves the
        // slot observing nothing and every value null.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    MutableLiveData<Member> liveMember = ViewModel != null ? ViewModel.member : null;
                    updateLiveDataRegistration(0, liveMember);
                    if (liveMember != null) {
                        modelLiveMemberGetValue = liveMember.getValue();
                    }

                    String modelLiveMemberGetValueIsK12 = null;
                    if (modelLiveMemberGetValue != null) {
                        modelLiveMemberGetValueMemberName = modelLiveMemberGetValue.getMemberName();
                        modelLiveMemberGetValueLastTwoName = modelLiveMemberGetValue.getLastTwoName();
                        modelLiveMemberGetValueIsK12 = modelLiveMemberGetValue.getIsK12();
                    }

                    // Only the exact string "1" counts as K12; a null member or a null flag counts
                    // as not K12, and bit 0x100 then asks for the small program avatar to be read
                    // below.
                    modelLiveMemberGetValueNotK12 = !"1".equals(modelLiveMemberGetValueIsK12);
                    if(modelLiveMemberGetValueNotK12) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    MutableLiveData<ExaminationResult> liveResult = ViewModel != null ? ViewModel.multipleResult : null;
                    updateLiveDataRegistration(1, liveResult);
                    ExaminationResult modelLiveResultGetValue = null;
                    if (liveResult != null) {
                        modelLiveResultGetValue = liveResult.getValue();
                    }

                    if (modelLiveResultGetValue != null) {
                        modelLiveResultGetValueTotalScore = modelLiveResultGetValue.getTotalScore();
                        modelLiveResultGetValueExamTitle = modelLiveResultGetValue.getExamTitle();
                        modelLiveResultGetValueAvgScore = modelLiveResultGetValue.getAvgScore();
                        modelLiveResultGetValueRanking = modelLiveResultGetValue.getRanking();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    MutableLiveData<List<ExaminationResult.ScoreAnalysisItem>> liveAnalysis = ViewModel != null ? ViewModel.analysisItems : null;
                    updateLiveDataRegistration(2, liveAnalysis);
                    if (liveAnalysis != null) {
                        modelLiveAnalysisGetValue = liveAnalysis.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    MutableLiveData<List<ExaminationResult.ScoreInfo>> liveDisplay = ViewModel != null ? ViewModel.displayScoreInfos : null;
                    updateLiveDataRegistration(3, liveDisplay);
                    if (liveDisplay != null) {
                        modelLiveDisplayGetValue = liveDisplay.getValue();
                    }

                    // A null list counts as size 0. For example, 5 items select the up arrow icon,
                    // while 4 or fewer select the down icon.
                    boolean displaysSizeGreater = (modelLiveDisplayGetValue != null ? modelLiveDisplayGetValue.size() : 0) > 4;
                    if(displaysSizeGreater) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    displaysSizeGreaterIconArrowYellowUpIconArrowYellowDown = ((displaysSizeGreater) ? (R.mipmap.icon_arrow_yellow_up) : (R.mipmap.icon_arrow_yellow_down));
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    MutableLiveData<List<ExaminationResult.ScoreInfo>> liveScores = ViewModel != null ? ViewModel.scoreInfos : null;
                    updateLiveDataRegistration(4, liveScores);
                    if (liveScores != null) {
                        modelLiveScoresGetValue = liveScores.getValue();
                    }

                    // Only a null list hides child; an empty but non-null list keeps it visible
                    // with size 0.
                    boolean scoresIsEmptyScores = modelLiveScoresGetValue == null;
                    if(scoresIsEmptyScores) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    int scoresSize = modelLiveScoresGetValue != null ? modelLiveScoresGetValue.size() : 0;
                    scoresIsEmptyScoresGone = ((scoresIsEmptyScores) ? (View.GONE) : (View.VISIBLE));

                    // The arrow shows only when there are more than 4 scores: 5 scores make it
                    // VISIBLE and 4 make it GONE.
                    boolean scoresSizeGreater = scoresSize > 4;
                    if(scoresSizeGreater) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    scoresSizeGreaterArrowVisibleArrowGone = (scoresSizeGreater) ? (View.VISIBLE) : (View.GONE);
                }
        }

        String modelLiveMemberGetValueSmallProgramAvatar = null;
        boolean smallProgramAvatarIsEmpty = false;
        // Set only for non-K12 members, so K12 members skip this read; a null avatar counts as
        // empty.
        if ((dirtyFlags & 0x100L) != 0) {

            if (modelLiveMemberGetValue != null) {
                modelLiveMemberGetValueSmallProgramAvatar = modelLiveMemberGetValue.getSmallProgramAvatar();
            }
            smallProgramAvatarIsEmpty = TextUtils.isEmpty(modelLiveMemberGetValueSmallProgramAvatar);
        }
        // a non-K12 member without a mini program avatar falls back to the member avatar
        if ((dirtyFlags & 0x61L) != 0) {

            // K12 members never fall back: forcing false sends them to the small program avatar
            // even when it is empty. For example, isK12 "1" with an avatar of "" sets 0x8000 and
            // binds "".
            if (!modelLiveMemberGetValueNotK12) {
                smallProgramAvatarIsEmpty = false;
            }
            if(smallProgramAvatarIsEmpty) {
                        dirtyFlags |= 0x10000L;
            }
            else {
                        dirtyFlags |= 0x8000L;
            }
        }
        else {
            smallProgramAvatarIsEmpty = false;
        }

        String modelLiveMemberGetValueSmallProgramAvatar1 = modelLiveMemberGetValueSmallProgramAvatar;
        // Starts from the value read under 0x100 and re-reads it under 0x8000, which also covers
        // K12 members whose avatar was not read above. A non-K12 member with a non-empty avatar
        // takes this path, while one with a null avatar sets 0x10000 and reads getMemberAvatar
        // instead.
        if ((dirtyFlags & 0x8000L) != 0 && modelLiveMemberGetValue != null) {
            modelLiveMemberGetValueSmallProgramAvatar1 = modelLiveMemberGetValue.getSmallProgramAvatar();
        }
        String modelLiveMemberGetValueMemberAvatar = null;
        if ((dirtyFlags & 0x10000L) != 0 && modelLiveMemberGetValue != null) {
            modelLiveMemberGetValueMemberAvatar = modelLiveMemberGetValue.getMemberAvatar();
        }
        String modelLiveMemberGetValueNameToImage = null;
        if ((dirtyFlags & 0x61L) != 0) {
            if(!smallProgramAvatarIsEmpty) {
                modelLiveMemberGetValueNameToImage = modelLiveMemberGetValueSmallProgramAvatar1;
            }
            else {
                modelLiveMemberGetValueNameToImage = modelLiveMemberGetValueMemberAvatar;
            }
        }

        // The visibility of child, the visibility of arrowImage and the chart data all follow
        // scoreInfos; a null list hides child and still passes null to setScoreData.
        if ((dirtyFlags & 0x70L) != 0) {
            child.setVisibility(scoresIsEmptyScoresGone);
            ChartBindingAdapters.setScoreData(lineChart, modelLiveScoresGetValue);
            arrowImage.setVisibility(scoresSizeGreaterArrowVisibleArrowGone);
        }
        // Null result values are passed straight to the TextViews.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(examinationName, modelLiveResultGetValueExamTitle);
            TextViewBindingAdapter.setText(avgText, modelLiveResultGetValueAvgScore);
            TextViewBindingAdapter.setText(rankingText, modelLiveResultGetValueRanking);
            TextViewBindingAdapter.setText(score, modelLiveResultGetValueTotalScore);
        }
        // The image receives the chosen avatar string and the member's last-two-name string; both
        // are null when member holds no value.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindings.bindImage(image, modelLiveMemberGetValueNameToImage, R.drawable.shape_bg_oval_orange_gradient, true, 0, false, modelLiveMemberGetValueLastTwoName, 16.0f, (String) null, 0, 0);
            TextViewBindingAdapter.setText(nameText, modelLiveMemberGetValueMemberName);
        }
        // analysisList receives a linear layout manager from the factory on every pass, no item
        // click listener, and 0 where the display list passes an item layout.
        if ((dirtyFlags & 0x64L) != 0) {
            RecyclerBindingAdapters.bindRecyclerData(analysisList, modelLiveAnalysisGetValue, LayoutManagerFactory.createLinear(), (Item.ItemClickListener) null, 0, 0, (String) null);
        }
        // Runs only on a full invalidation, so the throttled click listener is attached at
        // construction and after invalidateAll, but not on setViewModel or on LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setThrottledOnClick(arrowImage, clickListener);
        }
        // The arrow icon follows the size of displayScoreInfos, while the arrow's visibility
        // follows scoreInfos; recyclerView shows the display list through a layout manager from
        // createGrid(2), using item_examination_result_detail for its items.
        if ((dirtyFlags & 0x68L) != 0) {
            ImageViewBindings.bindSrc(arrowImage, displaysSizeGreaterIconArrowYellowUpIconArrowYellowDown);
            RecyclerBindingAdapters.bindRecyclerData(recyclerView, modelLiveDisplayGetValue, LayoutManagerFactory.createGrid(2), (Item.ItemClickListener) null, R.layout.item_examination_result_detail, 20, (String) null);
        }
    }
}
