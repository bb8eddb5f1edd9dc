/*
 * Abstract binding base for a leave-message publishing layout that combines a title, two wheel
 * pickers in a container, confirm and cancel texts, a mask view and overlay, and a view pager in
 * its own container. The subclass constructor supplies all eleven views, which are stored in
 * public final fields. The view model is held in a protected bindable field that the subclass
 * assigns.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.youngkaaa.yviewpager.YViewPager;

import com.contrarywind.view.WheelView;
import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

public abstract class PublishLeaveMessageBinding2 extends ViewDataBinding {

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected PublishLeaveMessageBinding2(DataBindingComponent bindingComponent, View root,
            int localFieldCount, TextView title, View divider, View overlay, WheelView wheelFirst,
            WheelView wheelSecond, LinearLayout wheelContainer, TextView confirmText,
            TextView cancelText, View maskView, YViewPager pager, LinearLayout pagerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.divider = divider;
        this.overlay = overlay;
        this.wheelFirst = wheelFirst;
        this.wheelSecond = wheelSecond;
        this.wheelContainer = wheelContainer;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.maskView = maskView;
        this.pager = pager;
        this.pagerContainer = pagerContainer;
    }

    @Bindable
    protected PublishLeaveMessageViewModel viewModel;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    @NonNull
    public final View overlay;

    @NonNull
    public final WheelView wheelFirst;

    @NonNull
    public final WheelView wheelSecond;

    @NonNull
    public final LinearLayout wheelContainer;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View maskView;

    @NonNull
    public final YViewPager pager;

    @NonNull
    public final LinearLayout pagerContainer;

}
