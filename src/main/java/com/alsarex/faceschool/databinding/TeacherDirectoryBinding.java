/*
 * Abstract base holding the bindable TeacherDirectoryViewModel and the three views that the
 * concrete binding passes in from its mapped array; it adds no binding logic of its own.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class TeacherDirectoryBinding extends android.databinding.ViewDataBinding {
    
  // variables
  @Bindable protected com.alsarex.faceschool.viewmodel.school.TeacherDirectoryViewModel mViewModel;

    @NonNull public final android.widget.TextView memberName;
    @NonNull public final android.support.constraint.ConstraintLayout contactLayout;
    @NonNull public final android.widget.ImageView avatar;

  /**
   * The subclass supplies the views and the local field count that sizes its LiveData observer
   * slots.
   */
  protected TeacherDirectoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView memberName
    , android.support.constraint.ConstraintLayout contactLayout
    , android.widget.ImageView avatar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberName = memberName;
    this.contactLayout = contactLayout;
    this.avatar = avatar;
  }

}
