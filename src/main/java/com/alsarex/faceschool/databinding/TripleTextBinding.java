/*
 * Abstract holder for three text views stored once as public final fields; the constructor
 * forwards the binding component, root and observable slot count to ViewDataBinding before
 * assigning them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TripleTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected TripleTextBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
