/*
 * Abstract data-binding holder for an examination result comparison layout. It keeps final
 * references to seventeen of the layout's views, including a LineChart, a RecyclerView, a
 * NestedScrollView and two plain View dividers, plus a bindable ExaminationResultCompareViewModel.
 * The views reach it only through the constructor.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel;

public abstract class ExaminationResultCompareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final LineChart lineChart;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView scoreText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final View footerDivider;
  @NonNull
  public final TextView footerText;
  @Bindable
  protected ExaminationResultCompareViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations (for example lineChart is
   * third, divider fifth and footerText last), so a subclass must match this order. Each argument
   * is stored once in its final field, and the local field count goes straight to ViewDataBinding.
   */
  protected ExaminationResultCompareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, CardView cardView, LineChart lineChart,
      TextView labelText, View divider, TextView noteText, ImageView iconImage, TextView scoreText,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView subtitleText, TextView summaryText,
      TextView titleText, ConstraintLayout rootLayout, View footerDivider, TextView valueText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.lineChart = lineChart;
    this.labelText = labelText;
    this.noteText = noteText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
  }
}
