/*
 * Base type for a leave-type list row. It keeps the row's type-name text view and a bindable
 * LeaveType field that a subclass reads when binding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.model.LeaveType;

public abstract class LeaveTypeItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView typeNameView;
  @Bindable
  protected LeaveType mLeaveType;

  /**
   * typeNameView arrives already resolved from the inflated layout.
   */
  protected LeaveTypeItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView typeNameView) {
    super(bindingComponent, root, localFieldCount);
    this.typeNameView = typeNameView;
  }

}
