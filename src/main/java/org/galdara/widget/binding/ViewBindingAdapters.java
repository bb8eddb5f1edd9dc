/*
 * Data binding adapters for plain views: size, padding, margin and background setters, a click
 * handler limited to one call per second, and a TextView countdown. The click and countdown
 * adapters subscribe RxJava streams bound to the view's activity, so each subscription is disposed
 * when that activity reaches ON_DESTROY. The countdown ticks on an io scheduler and moves to the
 * main thread before it touches the view.
 */
package org.galdara.widget.binding;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.arch.lifecycle.Lifecycle;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import org.galdara.util.ContextUtils;
import org.galdara.util.StatusBarUtils;

public class ViewBindingAdapters {

    /**
     * The float is cast to int and truncated, so 48.9 gives a minimum height of 48 pixels.
     */
    @BindingAdapter(value = {"minHeight"}, requireAll = false)
    public static void setMinHeight(View view, float minHeight) {
        view.setMinimumHeight((int) minHeight);
    }

    @BindingAdapter("background")
    public static void setBackgroundResource(View view, int background) {
        view.setBackgroundResource(background);
    }

    @BindingAdapter(value = {"android:onClick"}, requireAll = false)
    public static void setThrottledOnClick(final View view, final View.OnClickListener listener) {
        final AppCompatActivity activity = ContextUtils.getActivity(view);
        if (listener != null) {
            final LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(activity);
            // throttleFirst passes the first click of each one-second window and drops the rest;
            // taps at 0, 0.4 and 1.2 seconds reach the listener at 0 and 1.2 seconds.
            RxView.clicks(view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Clickability is checked when each click arrives, so a view made
                            // unclickable after binding still swallows its clicks.
                            if (view.isClickable()) {
                                listener.onClick(view);
                            }
                        }
                    });
        }
    }

    @BindingAdapter("background")
    public static void setBackgroundColor(View view, String color) {
        // Color.parseColor throws on text it cannot parse; the catch then leaves the current
        // background in place.
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
    }

    @BindingAdapter("fitsSystemWindows")
    public static void setFitsSystemWindowsPadding(View view, boolean fitsSystemWindows) {
        // Only the top padding changes, to the status bar height; left, right and bottom keep
        // their current values.
        view.setPadding(view.getPaddingLeft(), StatusBarUtils.getStatusBarHeight(view.getContext()), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    @BindingAdapter(value = {"timing", "take", "complete", "startCountDown"}, requireAll = false)
    public static void startCountDown(final TextView view, String timing, int take, String complete, boolean startCountDown) {

        // Nothing runs until startCountDown is true, so the texts can be bound first and the timer
        // started later.
        if (startCountDown) {
            // An unset take arrives as 0 and means 60 ticks; the default format renders 60 as
            // "60s".
            final int total = take == 0 ? 60 : take;
            final String format = TextUtils.isEmpty(timing) ? "%1$ss" : timing;
            final int currentTextColor = view.getCurrentTextColor();

            view.setTextColor(Color.parseColor("#999999"));

            final AppCompatActivity activity = ContextUtils.getActivity(view);
            final String originalText = view.getText().toString();
            final LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(activity);

            // Wrapping the setup in just(...).flatMap defers disabling the view and showing the
            // first number until subscription.
            Observable.just("").flatMap(new Function<Object, ObservableSource<Long>>() {
                @Override
                public ObservableSource<Long> apply(Object o) throws Exception {
                    view.setEnabled(false);
                    view.setText(TextUtils.isEmpty(format) ? "" + total : String.format(format, total));
                    return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(total);
                }
            }).map(new Function<Long, Long>() {
                @Override
                public Long apply(Long aLong) throws Exception {
                    // Turns the tick index into seconds left: with total 3, ticks 0, 1, 2 become
                    // 2, 1, 0, so the text reads 3s, 2s, 1s and then resets.
                    return total - (1 + aLong);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleProvider.<Long>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long val) throws Exception {
                            // Zero is the last value, so it ends the countdown and restores the
                            // enabled state and the color saved before graying.
                            if (val == 0) {
                                view.setEnabled(true);
                                view.setTextColor(currentTextColor);
                                view.setText(TextUtils.isEmpty(complete) ? originalText : complete);
                            } else {
                                view.setText(TextUtils.isEmpty(format) ? "" + val : String.format(format, val));
                            }
                        }
                    });
        }
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, float topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Plain LayoutParams carry no margins, so for such views the value is ignored.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(marginParams.leftMargin, (int) topMargin,
                    marginParams.rightMargin, marginParams.bottomMargin);
            // Editing the params object alone does not re-lay out the view.
            view.requestLayout();
        }
    }
}
