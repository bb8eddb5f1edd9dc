/*
 * Base type for a leave-request detail layout. It holds final references to nine views, including
 * two date labels, a divider and an avatar image, plus a bindable LeaveMessage field that a
 * concrete subclass reads when it fills the views.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.LeaveMessage;

public abstract class LeaveMessageDetailBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView beginDateLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView applyTimeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView leaveTypeView;
  /**
   * Assigned through the subclass setter and read once per binding pass.
   */
  @Bindable
  protected LeaveMessage mLeaveMessage;

  /**
   * The parameter order must match the casts in the subclass constructor, which takes each view
   * from a fixed slot of the mapped bindings array.
   */
  protected LeaveMessageDetailBinding2(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView startTimeView, TextView beginDateLabel, View divider,
      TextView endTimeView, TextView endDateLabel, ImageView avatarImage, TextView applyTimeView,
      TextView nameView, TextView leaveTypeView) {
    super(bindingComponent, root, localFieldCount);
    this.startTimeView = startTimeView;
    this.beginDateLabel = beginDateLabel;
    this.divider = divider;
    this.endTimeView = endTimeView;
    this.endDateLabel = endDateLabel;
    this.avatarImage = avatarImage;
    this.applyTimeView = applyTimeView;
    this.nameView = nameView;
    this.leaveTypeView = leaveTypeView;
  }

}
