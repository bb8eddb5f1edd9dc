/*
 * Abstract holder for four text views that subclasses pass in from their mapped slots; each is
 * stored once as a public final field, and localFieldCount is forwarded unchanged to
 * ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class QuadTextBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * MemberAvatarBinding passes 0 here, since it has no observables.
   */
  protected QuadTextBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
