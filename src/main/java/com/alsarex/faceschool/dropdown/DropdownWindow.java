/*
 * Builds a full-width popup window whose content is a data-bound layout fed by a Builder. Callers
 * chain setters on DropdownWindow.Builder for the items, click listener, item layout id and
 * dismiss listener, then call build(), which passes the Builder itself into the constructor. The
 * constructor reads the activity and dismiss listener from it and hands the whole Builder to the
 * inflated layout as a binding variable, so the layout pulls items, listener and layout id through
 * the Builder's getters. The Builder keeps the window it built so its dismiss() can close it.
 */
package com.alsarex.faceschool.dropdown;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;
import org.galdara.item.Item.ItemClickListener;

public class DropdownWindow extends PopupWindow {

    /**
     * The builder's activity serves as both the window context and the source of system services,
     * so a builder with a null activity fails here.
     */
    public DropdownWindow(Builder builder) {
        super(builder.activity);
        Context mContext = builder.activity;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setOnDismissListener(builder.dismissListener);

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_pop_dropdown, null, false);
        // data binding variable id of the builder in the layout
        binding.setVariable(13, builder);
        setContentView(binding.getRoot());
        // The width is the display's full width in pixels, and the height follows the content.
        setWidth(((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationWin);
        setBackgroundDrawable(new ColorDrawable(0x0));
        // With outside touches and focus both enabled, a tap outside the window or a back press
        // closes it, and the builder's dismiss listener then runs.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public static class Builder<T extends Item> {

        private List<T> items;
        private ItemClickListener<T> listener;
        @LayoutRes
        private int layoutRes;
        /**
         * Holds only the most recent window from build(), so earlier windows can no longer be
         * closed through dismiss().
         */
        private DropdownWindow popup;
        private Activity activity;
        private OnDismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        public Builder setItems(List<T> ts) {
            this.items = ts;
            return this;
        }

        public Builder setListener(ItemClickListener<T> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new window and replaces the one kept in popup.
         */
        public DropdownWindow build() {
            popup = new DropdownWindow(this);
            return popup;
        }

        public List<T> getItems() {
            return items;
        }

        public ItemClickListener<T> getListener() {
            return listener;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        /**
         * Does nothing if build() has not been called yet.
         */
        public void dismiss() {
            if (popup != null) {
                popup.dismiss();
            }
        }
    }
}
