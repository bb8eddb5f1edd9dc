/*
 * Declares what a result-detail binding exposes: the root ScrollView as a final field, and an
 * ExaminationResultDetailViewModel in a @Bindable field that the implementation fills through
 * setViewModel.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ScrollView;

import com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel;

public abstract class ExaminationResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ExaminationResultDetailViewModel mViewModel;

  protected ExaminationResultDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }
}
