/*
 * Abstract holder for a close image, the member RecyclerView, a title text and a
 * PublishLeaveMessageViewModel reference. The views are fixed at construction, while this class
 * has no setter for viewModel, which MemberListBinding.setViewModel assigns.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel;

public abstract class MemberListBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PublishLeaveMessageViewModel viewModel;

  /**
   * localFieldCount sets how many observable slots ViewDataBinding keeps; MemberListBinding passes
   * 1.
   */
  protected MemberListBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView closeButton, RecyclerView memberList, TextView titleText) {
    super(bindingComponent, root_, localFieldCount);
    this.closeButton = closeButton;
    this.memberList = memberList;
    this.titleText = titleText;
  }
}
