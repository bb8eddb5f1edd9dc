/*
 * Keeps final references to the recommend layout's views: an ImageView, a TextView, two plain
 * views and eight LinearLayout rows, with recommendData as the bindable model slot. A subclass's
 * call to the protected constructor forwards the component, root and observed-field count to
 * ViewDataBinding. It then stores each view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsarex.faceschool.model.SchoolConsumeRecommend;

/**
 * Base of the layout_school_consume_recommend binding: the views it finds by id or binds, and the
 * bound recommendData.
 */
public abstract class RecommendBindingBase extends ViewDataBinding {
    @NonNull public final ImageView emptyImage;
    @NonNull public final LinearLayout itemLayout0;
    @NonNull public final LinearLayout itemLayout1;
    @NonNull public final LinearLayout itemLayout2;
    @NonNull public final LinearLayout itemLayout3;
    @NonNull public final TextView recommend;
    @NonNull public final View recommendColor;
    @NonNull public final View recommendDivider;
    /**
     * itemLayout4 to itemLayout7 come after recommendColor and recommendDivider in the constructor
     * rather than after itemLayout3, so the row arguments are split in two runs.
     */
    @NonNull public final LinearLayout itemLayout4;
    @NonNull public final LinearLayout itemLayout5;
    @NonNull public final LinearLayout itemLayout6;
    @NonNull public final LinearLayout itemLayout7;
    @Bindable protected SchoolConsumeRecommend recommendData;

    /**
     * Eight LinearLayout parameters share one type, so a misordered argument compiles but wires
     * the wrong row.
     */
    protected RecommendBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView emptyImage, LinearLayout itemLayout0, LinearLayout itemLayout1,
            LinearLayout itemLayout2, LinearLayout itemLayout3, TextView recommend,
            View recommendColor, View recommendDivider, LinearLayout itemLayout4,
            LinearLayout itemLayout5, LinearLayout itemLayout6, LinearLayout itemLayout7) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.itemLayout0 = itemLayout0;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.recommend = recommend;
        this.recommendColor = recommendColor;
        this.recommendDivider = recommendDivider;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemLayout7 = itemLayout7;
    }
}
