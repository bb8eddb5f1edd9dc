/*
 * Abstract binding base for the main screen that holds thirteen views as public final fields plus
 * a bindable MainViewModel. A concrete subclass passes the views it has located into the
 * constructor, which stores them once. The view model field is left for subclasses to set and
 * read.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.viewmodel.MainViewModel;

/**
 * Being abstract, it is used only through a subclass that supplies the layout's views and binding
 * logic.
 */
public abstract class MainBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.support.constraint.Guideline guidelineFirst;
    @NonNull
    public final android.widget.TextView textViewThird;
    @NonNull
    public final android.widget.ImageView imageViewSecond;
    @NonNull
    public final android.widget.ImageView imageViewFirst;
    @NonNull
    public final android.widget.ImageView imageViewFourth;
    @NonNull
    public final android.widget.TextView textViewFirst;
    @NonNull
    public final android.widget.TextView textViewFourth;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView textViewSecond;
    @NonNull
    public final android.widget.ImageView imageViewThird;
    @NonNull
    public final android.support.constraint.Guideline guidelineSecond;
    @NonNull
    public final android.support.constraint.Guideline guidelineThird;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    // variables
    @Bindable
    protected MainViewModel mainViewModel;


    protected MainBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout, android.support.constraint.Guideline guidelineFirst, android.support.constraint.Guideline guidelineSecond, android.support.constraint.Guideline guidelineThird
        , android.widget.ImageView imageViewFirst, android.widget.ImageView imageViewSecond, android.widget.ImageView imageViewThird, android.widget.ImageView imageViewFourth, android.support.constraint.ConstraintLayout constraintLayout
        , android.widget.TextView textViewFirst, android.widget.TextView textViewSecond, android.widget.TextView textViewThird, android.widget.TextView textViewFourth
    ) {
        // The local field count tells the base class how many observable slots the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored exactly as passed, with no null check.
        this.guidelineFirst = guidelineFirst;
        this.textViewThird = textViewThird;
        this.imageViewSecond = imageViewSecond;
        this.imageViewFirst = imageViewFirst;
        this.imageViewFourth = imageViewFourth;
        this.textViewFirst = textViewFirst;
        this.textViewFourth = textViewFourth;
        this.frameLayout = frameLayout;
        this.textViewSecond = textViewSecond;
        this.imageViewThird = imageViewThird;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.constraintLayout = constraintLayout;
    }

}
