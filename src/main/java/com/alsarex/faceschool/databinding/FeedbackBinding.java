/*
 * Holds public references to the thirteen views of a feedback form, plus a bindable
 * FeedbackViewModel variable. The views are a back image, three text inputs, five TextViews and
 * four ConstraintLayout containers. The class only stores what its constructor receives. Being
 * abstract, it is built through a subclass constructor that must supply every view already found.
 * Each field is final, so the references stay fixed once construction ends.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel;

import org.galdara.widget.textview.ClearEditText;

public abstract class FeedbackBinding extends android.databinding.ViewDataBinding {

    // fields
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final org.galdara.widget.textview.ClearEditText feedbackEdit;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText contactEdit;
    @NonNull
    public final android.support.constraint.ConstraintLayout submitLayout;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final org.galdara.widget.textview.ClearEditText nameEdit;
    @NonNull
    public final android.support.constraint.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.TextView submitText;
    // variables
    @android.databinding.Bindable
    protected com.alsarex.faceschool.viewmodel.settings.FeedbackViewModel viewModel;


    protected FeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout, android.widget.ImageView backImage, org.galdara.widget.textview.ClearEditText feedbackEdit, android.support.constraint.ConstraintLayout contentLayout, android.widget.TextView titleText, android.widget.EditText contactEdit, android.support.constraint.ConstraintLayout submitLayout, android.widget.TextView hintText, android.widget.TextView countText, android.widget.TextView counterText, org.galdara.widget.textview.ClearEditText nameEdit, android.support.constraint.ConstraintLayout footerLayout, android.widget.TextView submitText) {
        // localFieldCount goes to ViewDataBinding unchanged. The views are then stored as given,
        // with no checks of their own; @NonNull states that the caller must pass real views.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.feedbackEdit = feedbackEdit;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.contactEdit = contactEdit;
        this.submitLayout = submitLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.counterText = counterText;
        this.nameEdit = nameEdit;
        this.footerLayout = footerLayout;
        this.submitText = submitText;
    }
}
