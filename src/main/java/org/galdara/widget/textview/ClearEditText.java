/*
 * EditText whose right compound drawable acts as a clear button. The icon shows only while the
 * view is focused and holds text, and a tap released on it empties the field. The view registers
 * itself through super as its own focus listener, and also as its own text watcher. It keeps any
 * externally set focus listener in focusListener and forwards to it. It mirrors focus in hasFocus
 * so text changes and setEnabled can decide visibility. Showing and hiding swaps the right
 * drawable, which onTouchEvent also checks before clearing.
 */
package org.galdara.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.android.galdara.base.ResourceIds;

/**
 * 带清除图标的文本编辑框，获得焦点且有文字时显示清除图标
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher,
        View.OnFocusChangeListener {
    private Drawable clearIcon;
    /**
     * Receives each focus change after this view has updated its icon.
     */
    View.OnFocusChangeListener focusListener;
    OnClearListener clearListener;

    /**
     * Set only by onFocusChange; gates icon updates from text changes and setEnabled.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Index 2 is the right drawable; one set in XML takes precedence over the default
        // resource.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(ResourceIds.Drawable2.icon_edt_del);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so without this the icon
        // would have no size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Goes through super because this class's override only stores the listener; otherwise the
        // icon would never react to focus.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Enter key events are consumed here. Calls without a KeyEvent return false and get
        // default handling.
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null) {
                    return false;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText().length() > 0);
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a visible icon can be tapped.
            if (getCompoundDrawables()[2] != null) {
                // The hit area lies between the text area's right edge and the right padding,
                // covering the icon and its drawable padding. Example: width 600, total right
                // padding 80 and padding 16 accept x between 520 and 584.
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    this.setText("");
                }
            }
        }
        // The event still reaches super, so normal touch handling runs after clearing.
        return super.onTouchEvent(event);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setDoWhenTextClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) { // 有焦点且enable为true
            // Enabling while unfocused leaves the icon as it is.
            if (!hasFocus) {
                return;
            }
            boolean hasText = getText().length() > 0;
            setClearIconVisible(hasText);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 保存外部的焦点监听，自身的焦点监听保持不变
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.focusListener = l;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (hasFocus) {
            setClearIconVisible(charSequence.length() > 0);
        }
        // Fires on every text change, not only when the text becomes empty.
        if (clearListener != null) {
            clearListener.onClear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 文本变化时的回调
     */
    public interface OnClearListener {
        void onClear();
    }
}
