/*
 * Keeps three text views handed in by a subclass constructor, such as the album, camera and cancel
 * views of CameraPickerBinding, as public final fields after passing the root and slot count to
 * ViewDataBinding.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TripleTextBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected TripleTextBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
