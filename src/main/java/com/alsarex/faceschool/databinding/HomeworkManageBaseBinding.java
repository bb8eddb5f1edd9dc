/*
 * Declares the views of a homework management screen for a concrete subclass: close and commit
 * text views, titles, a week row, a content area, a YViewPager and a tab strip. It also declares
 * the view model reference that the subclass binds. The protected constructor takes the resolved
 * views in a fixed order and stores each one in a public final field, so screen code reaches them
 * through the binding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.youngkaaa.yviewpager.YViewPager;

import com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel;

public abstract class HomeworkManageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final ConstraintLayout weekLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView pageTitleText;
    @NonNull
    public final YViewPager viewPager;
    @NonNull
    public final LinearLayout tabLayout;
    @Bindable
    protected HomeworkManageViewModel viewModel;
    /**
     * Arguments are matched by position. For example, the sixth view, weeklayout, becomes
     * weekLayout, so a subclass that reorders its array entries would attach the wrong views to
     * fields.
     */
    protected HomeworkManageBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView close, TextView commit, TextView title, View divider, TextView week
        , ConstraintLayout weeklayout, ConstraintLayout content, TextView pagetitle, YViewPager viewPager, LinearLayout tablayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = close;
        this.commitButton = commit;
        this.titleText = title;
        this.divider = divider;
        this.weekText = week;
        this.weekLayout = weeklayout;
        this.contentLayout = content;
        this.pageTitleText = pagetitle;
        this.viewPager = viewPager;
        this.tabLayout = tablayout;
    }
}
