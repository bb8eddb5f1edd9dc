/*
 * Abstract binding base that holds the memberName text view and the bindable member variable for
 * subclasses to fill and observe.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class MemberBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final TextView memberName;

  // variables
  @Bindable
  protected com.alsarex.faceschool.model.Member member;

  /**
   * localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected MemberBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView memberName) {
    super(bindingComponent, root, localFieldCount);
    this.memberName = memberName;
  }
}
