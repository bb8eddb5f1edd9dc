/*
 * Fills a leave-request detail layout from one LeaveMessage: applicant title, leave type, start,
 * end and apply times, approval status text and color, an avatar with a name fallback, and a
 * divider hidden for position 0. setLeaveMessage stores the item and marks dirty bit 0x1, and
 * invalidateAll marks 0x2. executeBindings reads and clears those bits under the object's lock
 * before pushing values into the views. The two date labels are only looked up, never bound.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.LeaveMessage;

import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class LeaveMessageDetailBindingImpl2 extends LeaveMessageDetailBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.beginDateLabel, 9);
    sViewsWithIds.put(R.id.endDateLabel, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView approvalStatusView;
  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2, so the layout
   * counts as pending from the start.
   */
  private long mDirtyFlags = -1L;

  public LeaveMessageDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, eight tagged views and the two id-only labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LeaveMessageDetailBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[9],
        (View) bindings[1], (TextView) bindings[6], (TextView) bindings[10],
        (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[3],
        (TextView) bindings[4]);
    // Only tagged views have their markers cleared; beginDateLabel and endDateLabel, found by id,
    // are left as they are.
    this.startTimeView.setTag(null);
    this.divider.setTag(null);
    this.endTimeView.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.approvalStatusView = (TextView) bindings[7];
    this.approvalStatusView.setTag(null);
    this.applyTimeView.setTag(null);
    this.nameView.setTag(null);
    this.leaveTypeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 requests a full rebind, and executeBindings treats it like the setter's 0x1 through
      // mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 12 is the only variable this layout accepts; any other id returns false.
    if (12 == variableId) {
      setLeaveMessage((LeaveMessage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted. The texts then become null and the divider is hidden, because position falls
   * back to 0.
   */
  public void setLeaveMessage(@Nullable LeaveMessage LeaveMessage) {
    this.mLeaveMessage = LeaveMessage;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing in one locked step keeps a concurrent setter's bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LeaveMessage leaveMessage = mLeaveMessage;
    String leaveMessageStartTime = null;
    String leaveMessageApplyTime = null;
    String leaveMessageColor = null;
    String leaveMessageMemberName = null;
    String leaveMessageEndTime = null;
    String leaveMessageApprovalStatusDesc = null;
    String leaveMessageLastTwoName = null;
    String leaveMessagePersonalizedAvatar = null;
    String leaveMessageLeaveTypeDesc = null;
    int leaveMessagePosition = 0;
    String leaveTitle = null;
    boolean leaveMessagePositionIsZero = false;
    int dividerVisibility = 0;

    // Either the setter or invalidateAll leads here, since every bound view depends on the
    // message.
    if ((dirtyFlags & 0x3L) != 0) {

      if (leaveMessage != null) {
        // read leaveMessage.startTime
        leaveMessageStartTime = leaveMessage.getStartTime();
        // read leaveMessage.applyTime
        leaveMessageApplyTime = leaveMessage.getApplyTime();
        // read leaveMessage.color
        leaveMessageColor = leaveMessage.getColor();
        // read leaveMessage.memberName
        leaveMessageMemberName = leaveMessage.getMemberName();
        // read leaveMessage.endTime
        leaveMessageEndTime = leaveMessage.getEndTime();
        // read leaveMessage.approvalStatusDesc
        leaveMessageApprovalStatusDesc = leaveMessage.getApprovalStatusDesc();
        // read leaveMessage.lastTwoName
        leaveMessageLastTwoName = leaveMessage.getLastTwoName();
        // read leaveMessage.personalizedAvatar
        leaveMessagePersonalizedAvatar = leaveMessage.getPersonalizedAvatar();
        // read leaveMessage.leaveTypeDesc
        leaveMessageLeaveTypeDesc = leaveMessage.getLeaveTypeDesc();
        // read leaveMessage.position
        leaveMessagePosition = leaveMessage.getPosition();
      }
      // read leaveMessage.memberName + "的请假"
      leaveTitle = (leaveMessageMemberName) + ("的请假");
      // read leaveMessage.position == 0
      leaveMessagePositionIsZero = (leaveMessagePosition) == (0);
      // record which branch of the visibility condition applies
      if ((dirtyFlags & 0x3L) != 0) {
        if (leaveMessagePositionIsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      // read leaveMessage.position == 0 ? View.GONE : View.VISIBLE
      dividerVisibility = (leaveMessagePositionIsZero) ? (View.GONE) : (View.VISIBLE);
    }
    // Nothing here depends on 0x2 alone, so invalidateAll and the setter lead to the same work.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.startTimeView, leaveMessageStartTime);
      // Example: position 0 hides the divider (GONE); any other value, such as 2, shows it.
      this.divider.setVisibility(dividerVisibility);
      TextViewBindingAdapter.setText(this.endTimeView, leaveMessageEndTime);
      // The avatar URL and lastTwoName are passed together, with
      // R.drawable.shape_bg_oval_orange_gradient as the fallback. safeUnbox turns Boolean.TRUE
      // into a plain true.
      ImageViewBindings.bindImage(this.avatarImage, leaveMessagePersonalizedAvatar,
          R.drawable.shape_bg_oval_orange_gradient, ViewDataBinding.safeUnbox(Boolean.TRUE), 0,
          false, leaveMessageLastTwoName, 16f, (String) null, 0, 0);
      TextViewBindingAdapter
          .setText(this.approvalStatusView, leaveMessageApprovalStatusDesc);
      // The color arrives as a String from the message and is applied to the same view whose text
      // was set just above.
      TextViewBindingAdapters
          .setTextColor(this.approvalStatusView, leaveMessageColor);
      TextViewBindingAdapter
          .setText(this.applyTimeView, leaveMessageApplyTime);
      // nameView gets the member name followed by a fixed suffix. A null name or null message
      // yields the word null before the suffix, from Java string concatenation.
      TextViewBindingAdapter.setText(this.nameView, leaveTitle);
      TextViewBindingAdapter.setText(this.leaveTypeView, leaveMessageLeaveTypeDesc);
    }
  }
}
