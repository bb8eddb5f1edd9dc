/*
 * Binds a recommendation list to a layout with eight fixed item rows and an empty-state image; the
 * list is a LiveData of strings held inside a SchoolConsumeRecommend. Setting the model, or a
 * change in its LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads the list once, and shows row i only when the list has more
 * than i entries. Rows past the list size become INVISIBLE with null text. The empty image and
 * mboundView24 show only when the list is null or empty. The list's LiveData is registered again
 * on every full bind, so a new value comes back through onFieldChange.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.SchoolConsumeRecommend;

import java.util.List;

public class SchoolConsumeRecommendBinding extends RecommendBindingBase {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the views found by id; it is filled in the
     * static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 means the list value changed, 0x2
     * means the model was replaced and 0x4 means full invalidation. The field starts at -1 (all
     * bits set), and the constructor's invalidateAll replaces that with 0x4, so the first bind
     * runs in full.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views reached by slot number in the bindings array; the number in each field name is its
     * slot, e.g. mboundView12 is bindings[12].
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    static {
        // These three views are found by id and take slots 25 to 27, the top of the 28-slot array
        // that the public constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendDivider, 25);
        sViewsWithIds.put(R.id.recommendColor, 26);
        sViewsWithIds.put(R.id.recommend, 27);
    }

    /**
     * Walks root once to fill a 28-entry array in which index n holds the view for slot n, then
     * hands that array to the private constructor.
     */
    public SchoolConsumeRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SchoolConsumeRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used as slot 0 for the recommend
        // list's LiveData in updateLiveDataRegistration and onFieldChange. The remaining arguments
        // hand the superclass its views by slot, so a layout change must keep these indexes in
        // step.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so no binding
        // marker stays on it.
        this.emptyImage.setTag(null);
        this.itemLayout0.setTag(null);
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.itemLayout4.setTag(null);
        this.itemLayout5.setTag(null);
        this.itemLayout6.setTag(null);
        this.itemLayout7.setTag(null);
        // Links this binding to root so it can be found again from the view.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first executeBindings, so until setRecommend is called
        // the views show the empty state of a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setRecommend((SchoolConsumeRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecommendListChanged((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1 and returns true, which makes the caller
     * request a rebind.
     */
    private boolean onRecommendListChanged(MutableLiveData<List<String>> recommendListSchoolConsumeRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model in the inherited recommendData field, sets bit 0x2 and schedules a rebind.
     * The LiveData registration is not changed here; it moves to the new model's list in
     * executeBindings. A null model is allowed and produces the empty state.
     */
    public void setRecommend(@Nullable SchoolConsumeRecommend Recommend) {
        this.recommendData = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Does work only when one of the three input bits (mask 0x7) is set. Every higher bit is local
     * to this call: it records which list indexes may be read and is never written back to
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolConsumeRecommend recommend = this.recommendData;
        List<String> recommendListValue = null;
        int recommendListSize = 0;
        boolean sizeAbove0 = false;
        boolean sizeAbove1 = false;
        boolean sizeAbove2 = false;
        boolean sizeAbove3 = false;
        boolean sizeAbove4 = false;
        boolean sizeAbove5 = false;
        boolean sizeAbove6 = false;
        boolean sizeAbove7 = false;
        int emptyVisibility = 0;
        int item0Visibility = 0;
        int item1Visibility = 0;
        int item2Visibility = 0;
        int item3Visibility = 0;
        int item4Visibility = 0;
        int item5Visibility = 0;
        int item6Visibility = 0;
        int item7Visibility = 0;
        String item0Text = null;
        String item1Text = null;
        String item2Text = null;
        String item3Text = null;
        String item4Text = null;
        String item5Text = null;
        String item6Text = null;
        String item7Text = null;

        // A null model, null LiveData or null value each leave recommendListSize at 0, which hides
        // every row and shows the empty state.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<List<String>> recommendList = null;

            if (recommend != null) {
                // read recommend.recommendList
                recommendList = recommend.getRecommendList();
            }
            // Points observable slot 0 at the current LiveData, or clears it when that is null, so
            // later value changes reach onRecommendListChanged. This runs on every full bind
            // because a new model may hold a different LiveData.
            updateLiveDataRegistration(0, recommendList);

            if (recommendList != null) {
                // read recommend.recommendList.value
                recommendListValue = recommendList.getValue();
            }
            if (recommendListValue != null) {
                // read recommend.recommendList.value.size()
                recommendListSize = recommendListValue.size();
            }

            // Each sizeAboveN means index N exists; a 3-item list gives sizeAbove0 to sizeAbove2
            // true and sizeAbove3 to sizeAbove7 false.
            sizeAbove4 = recommendListSize > 4;
            sizeAbove7 = recommendListSize > 7;
            sizeAbove1 = recommendListSize > 1;
            sizeAbove0 = recommendListSize > 0;
            sizeAbove3 = recommendListSize > 3;
            sizeAbove6 = recommendListSize > 6;
            sizeAbove2 = recommendListSize > 2;
            sizeAbove5 = recommendListSize > 5;

            // the flags set here decide below which list items are read
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove4) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove7) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove1) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove6) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (sizeAbove5) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
            }

            // Rows past the list use INVISIBLE rather than GONE; the empty flag works the other
            // way round and is GONE once there is at least one entry.
            item4Visibility = sizeAbove4 ? View.VISIBLE : View.INVISIBLE;
            item7Visibility = sizeAbove7 ? View.VISIBLE : View.INVISIBLE;
            item1Visibility = sizeAbove1 ? View.VISIBLE : View.INVISIBLE;
            item0Visibility = sizeAbove0 ? View.VISIBLE : View.INVISIBLE;
            emptyVisibility = sizeAbove0 ? View.GONE : View.VISIBLE;
            item3Visibility = sizeAbove3 ? View.VISIBLE : View.INVISIBLE;
            item6Visibility = sizeAbove6 ? View.VISIBLE : View.INVISIBLE;
            item2Visibility = sizeAbove2 ? View.VISIBLE : View.INVISIBLE;
            item5Visibility = sizeAbove5 ? View.VISIBLE : View.INVISIBLE;
        }

        // Each read needs its index bit, and that bit is set only when size > index, so get(i)
        // stays in bounds. The null check covers binds where no list was read.
        if ((dirtyFlags & 0x4000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(3)
            item3Text = recommendListValue.get(3);
        }
        if ((dirtyFlags & 0x100000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(5)
            item5Text = recommendListValue.get(5);
        }
        if ((dirtyFlags & 0x10000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(6)
            item6Text = recommendListValue.get(6);
        }
        if ((dirtyFlags & 0x4000000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(1)
            item1Text = recommendListValue.get(1);
        }
        if ((dirtyFlags & 0x40000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(2)
            item2Text = recommendListValue.get(2);
        }
        if ((dirtyFlags & 0x400000000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(4)
            item4Text = recommendListValue.get(4);
        }
        if ((dirtyFlags & 0x100000000L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(7)
            item7Text = recommendListValue.get(7);
        }
        if ((dirtyFlags & 0x40L) != 0 && recommendListValue != null) {
            // read recommend.recommendList.value.get(0)
            item0Text = recommendListValue.get(0);
        }
        // Forces null text for every index at or past the size, so setText clears rows that an
        // earlier, longer list had filled.
        if ((dirtyFlags & 0x7L) != 0) {
                item0Text = sizeAbove0 ? item0Text : null;
                item3Text = sizeAbove3 ? item3Text : null;
                item6Text = sizeAbove6 ? item6Text : null;
                item2Text = sizeAbove2 ? item2Text : null;
                item5Text = sizeAbove5 ? item5Text : null;
                item1Text = sizeAbove1 ? item1Text : null;
                item7Text = sizeAbove7 ? item7Text : null;
                item4Text = sizeAbove4 ? item4Text : null;
        }
        // Views change only on a full bind. Several views share one row's visibility: mboundView16
        // and mboundView18 follow row 3, and mboundView24 follows the empty image.
        if ((dirtyFlags & 0x7L) != 0) {
                this.emptyImage.setVisibility(emptyVisibility);
                this.itemLayout0.setVisibility(item0Visibility);
                this.itemLayout1.setVisibility(item1Visibility);
                this.itemLayout2.setVisibility(item2Visibility);
                this.itemLayout3.setVisibility(item3Visibility);
                this.mboundView10.setVisibility(item2Visibility);
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // so rebinding the same list does not reset the text.
                TextViewBindingAdapter.setText(this.mboundView12, item2Text);
                this.mboundView14.setVisibility(item6Visibility);
                TextViewBindingAdapter.setText(this.mboundView15, item6Text);
                this.mboundView16.setVisibility(item3Visibility);
                this.mboundView18.setVisibility(item3Visibility);
                TextViewBindingAdapter.setText(this.mboundView19, item3Text);
                TextViewBindingAdapter.setText(this.mboundView2, item0Text);
                this.mboundView21.setVisibility(item7Visibility);
                TextViewBindingAdapter.setText(this.mboundView22, item7Text);
                this.mboundView24.setVisibility(emptyVisibility);
                TextViewBindingAdapter.setText(this.mboundView4, item4Text);
                this.mboundView5.setVisibility(item1Visibility);
                TextViewBindingAdapter.setText(this.mboundView7, item1Text);
                TextViewBindingAdapter.setText(this.mboundView9, item5Text);
                // Rows 4 to 7 take their visibility last, from the same size tests as their text
                // views mboundView4, mboundView9, mboundView15 and mboundView22.
                this.itemLayout4.setVisibility(item4Visibility);
                this.itemLayout5.setVisibility(item5Visibility);
                this.itemLayout6.setVisibility(item6Visibility);
                this.itemLayout7.setVisibility(item7Visibility);
        }
    }
}
