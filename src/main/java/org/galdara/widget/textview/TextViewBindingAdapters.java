/*
 * Static data binding adapters for TextView attributes. They cover text, size, colour, drawables,
 * fonts, password masking, marquee, bold, debounced search watching, currency display and an
 * animated count-up. The money adapters share one path: setMoney formats the amount, setMoneyInt
 * only prefixes it, and both hand the string to setMoneyText. setMoneyText adds the sign, shrinks
 * the currency symbol and applies the DIN font through setSelfFont. That typeface is cached in a
 * static field after its first load, so every caller shares one instance.
 */
package org.galdara.widget.textview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Lifecycle;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.galdara.util.ContextUtils;
import org.galdara.util.FormatUtils;

/**
 * TextView 的 DataBinding 绑定适配器
 */
public class TextViewBindingAdapters {
    /**
     * Loaded on first use by setSelfFont and reused afterwards.
     */
    private static Typeface dinTypeface;

    @BindingAdapter(value = {"textSize"}, requireAll = false)
    public static void setTextSize(TextView textView, float textSize) {
        // The single-argument setTextSize reads the value as sp.
        textView.setTextSize(textSize);
    }

    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColorRes(final TextView textView, @ColorRes int color) {
        // Two adapters answer to textColor; this one takes an int, resolved as a colour resource
        // id.
        textView.setTextColor(textView.getResources().getColor(color));
    }

    @BindingAdapter(value = {"drawableLeft", "drawableTop", "drawableRight", "drawableBottom"}, requireAll = false)
    public static void setDrawables(TextView view, int drawableLeft, int drawableTop, int drawableRight,
                                    int drawableBottom) {
        // Relative variant: left and right are applied as start and end, and an id of 0 leaves
        // that side empty.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @BindingAdapter(value = {"textWatcherForSearch"}, requireAll = false)
    public static void setSearchWatcher(final TextView view, final TextWatcher watcher) {
        if (watcher == null) {
            return;
        }
        //afterTextChanged 经过防抖后在下面回调
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                watcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                watcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tied to the hosting activity so the subscription below is disposed at ON_DESTROY.
        LifecycleProvider<Lifecycle.Event> event = AndroidLifecycle.createLifecycleProvider(ContextUtils.getActivity(view));
        // debounce emits only after 500 ms without a new change, so typing "abc" quickly yields
        // one afterTextChanged call. Its timer does not run on the main thread, hence observeOn
        // before calling the watcher.
        RxTextView.textChanges(view).skip(1) // ignore defaut text.
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(event.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // The cast expects the view to hold Editable text, as an EditText does.
                        watcher.afterTextChanged((Editable) charSequence);
                    }
                });
    }

    @BindingAdapter(value = {"onFocus"}, requireAll = false)
    public static void setOnFocus(final TextView view, View.OnFocusChangeListener focusChangeListener) {
        // A null listener leaves any existing one in place.
        if (focusChangeListener != null) {
            view.setOnFocusChangeListener(focusChangeListener);
        }
    }

    @BindingAdapter(value = {"scaleEnd"}, requireAll = false)
    public static void setScaleEnd(final TextView tvProvice, String number) {
        // The last character is drawn at 70% size, e.g. the "%" in "12.5%"; the DIN font is
        // applied too.
        SpannableString spanString = new SpannableString(number);
        spanString.setSpan(new RelativeSizeSpan(0.7f), spanString.length() - 1, spanString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelfFont(tvProvice, true);
        tvProvice.setText(spanString);
    }

    @BindingAdapter(value = {"text", "aspectRatio"}, requireAll = false)
    public static void setTextWithAspectRatio(final TextView view, String text, final float aspectRatio) {
        if (text == null) {
            view.setText("");
            return;
        }
        // The string is parsed as HTML; null clears the view instead.
        view.setText(Html.fromHtml(text));
        if (aspectRatio > 0) {
            // Posted so the measured width is known. The height then becomes width times ratio,
            // e.g. 300 × 0.5 = 150. An unset aspectRatio binds as 0 and skips this.
            view.post(new Runnable() {
                @Override
                public void run() {
                    int width = view.getMeasuredWidth();
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = (int) (width * aspectRatio);
                    view.requestLayout();
                }
            });
        }
    }

    @BindingAdapter(value = {"money", "isNegative"}, requireAll = false)
    public static void setMoney(TextView tvMoney, String money, boolean isNegative) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        try {
            // Parsed only as a numeric check: a value such as "12a" throws and is shown as is,
            // without symbol or font.
            Double.parseDouble(money);
            setMoneyText(tvMoney, "¥ " + FormatUtils.formatMoney(money), isNegative);
        } catch (Exception e) {
            tvMoney.setText(money);
        }
    }

    @BindingAdapter(value = {"selfFont"}, requireAll = false)
    public static void setSelfFont(TextView tvMoney, boolean selfFont) {
        // false leaves the current typeface untouched.
        if (selfFont) {
            if (dinTypeface == null) {
                // The application context keeps the cached typeface from holding an activity.
                dinTypeface = Typeface.createFromAsset(tvMoney.getContext().getApplicationContext().getAssets(), "fonts/DIN.ttf");
            }
            tvMoney.setTypeface(dinTypeface);
        }
    }

    @BindingAdapter(value = {"textWatcher"}, requireAll = false)
    public static void setTextWatcher(final TextView view, TextWatcher watcher) {
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void setTextColor(final TextView view, String color) {
        try {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a value it rejects leaves
            // the current colour.
            view.setTextColor(Color.parseColor(color));
        } catch (Exception e) {

        }
    }

    @BindingAdapter(value = {"moneyInt", "isNegative"}, requireAll = false)
    public static void setMoneyInt(TextView tvMoney, String money, boolean isNegative) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        // Unlike setMoney, the value is shown without number formatting.
        money = "¥ " + money;
        setMoneyText(tvMoney, money, isNegative);
    }

    @BindingAdapter(value = {"clear"}, requireAll = false)
    public static void clearText(TextView view, boolean clear) {
        if (clear) {
            // Focus is dropped after emptying the text.
            view.setText("");
            view.clearFocus();
        }
    }

    @BindingAdapter(value = {"increaseTo"}, requireAll = false)
    public static void animateIncrease(final TextView textView, final String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            // Groups thousands and keeps two decimals, e.g. 1234.5 shows as "1,234.50".
            final DecimalFormat df = new DecimalFormat("#,##0.00");
            // Counts from 0 to the value over 1.2 s. A value parseFloat rejects throws into the
            // catch and leaves the text unchanged.
            ValueAnimator animator = ValueAnimator.ofFloat(0, Float.parseFloat(value));
            animator.setDuration(1200);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end text comes from the original string rather than the last float
                    // frame, so the final figure is the given value.
                    BigDecimal data = new BigDecimal(value);
                    textView.setText("" + df.format(data.doubleValue()));
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float data = (float) animation.getAnimatedValue();
                    textView.setText("" + df.format(data));
                }
            });
            animator.start();
        } catch (Exception e) {
        }
    }

    /**
     * 按需加上负号，并缩小货币符号的字号
     */
    private static void setMoneyText(TextView tvMoney, String money, boolean isNegative) {
        // Both callers prefix "¥ ", so the span hits that symbol. It sits at index 1 after a minus
        // sign, as in "-¥ 12.00", and at index 0 otherwise.
        money = (isNegative ? "-" : "") + money;
        SpannableString spanString = new SpannableString(money);
        if (isNegative) {
            spanString.setSpan(new RelativeSizeSpan(0.7f), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setSelfFont(tvMoney, true);
        tvMoney.setText(spanString);
    }

    @BindingAdapter(value = {"password"}, requireAll = false)
    public static void setPassword(TextView tvMoney, boolean passwordVisible) {
        // true shows the text plainly, false masks it.
        tvMoney.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
    }

    @BindingAdapter(value = {"marquee"}, requireAll = false)
    public static void setMarquee(TextView tvMoney, String marqueeValue) {
        // A marquee scrolls only on a single line while the view holds focus, hence the focus
        // calls after setting the text.
        tvMoney.setSingleLine(true);
        tvMoney.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvMoney.setFocusable(true);
        tvMoney.setFocusableInTouchMode(true);
        tvMoney.setText(marqueeValue);
        tvMoney.requestFocus();
    }

    @BindingAdapter(value = {"bold"}, requireAll = false)
    public static void setBold(TextView tvMoney, boolean isBold) {
        // Fake bold is synthesized by the paint, whatever typeface is set.
        tvMoney.getPaint().setFakeBoldText(isBold);
    }
}
