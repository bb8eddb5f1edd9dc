/*
 * Shows a configurable dialog fragment whose content, texts, click handlers, size and cancel
 * behaviour come from a DialogParams filled by the nested Builder. The Builder records settings,
 * and create copies them into the dialog's params and binds the host activity. showDialog then
 * commits the fragment through that activity. Once the fragment is displayed, onCreateView picks
 * the layout, onViewCreated fills TextViews and wires clicks by view id, and onStart applies
 * cancel rules, key and dismiss handling, and window size and position.
 */
package org.galdara.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Map;

import org.android.galdara.base.ResourceIds;
import org.galdara.util.ContextUtils;
import org.galdara.util.Logger;

public class CommonDialog extends DialogFragment {

    /**
     * Filled only by Builder.create through applyTo. Until then its maps are null and its activity
     * is unset, so create must run before showDialog.
     */
    private DialogParams params;

    public CommonDialog() {
        params = new DialogParams();
    }

    /**
     * A view id that finds no view is skipped. A null listener is still bound, and the click then
     * just dismisses, so setPositiveButton("OK", null) gives a button that closes the dialog.
     */
    private void bindClickListener(View view, ButtonClickListener clickListener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick3(view, CommonDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Commits the fragment under the tag "commonDialog" using the activity given to create. Any
     * exception from show is logged and swallowed, so the caller gets no signal that the dialog
     * did not appear.
     */
    public void showDialog() {
        FragmentManager manager=params.activity.getSupportFragmentManager();
        FragmentTransaction transaction= manager.beginTransaction();
        try{
            show(transaction,"commonDialog");
        }catch(Exception e){
            Logger.log(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features have to be requested before the dialog's content view is set, which
        // happens after this method returns, so the title is dropped here rather than in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (params.layoutRes > 0) {
            ViewDataBinding binding= DataBindingUtil.inflate(inflater,params.layoutRes,container,false);
            binding.setLifecycleOwner(this);
            // The variable is bound only when both an id above zero and a non-null value were
            // given. Otherwise the layout's variables keep their defaults.
            if (params.variableId > 0 && params.variableValue != null) {
                binding.setVariable(params.variableId, params.variableValue);
            }
            return binding.getRoot();
        }
        return inflater.inflate(ResourceIds.LayoutIds.layout_common_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        setCancelable(params.cancelable);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled here only when cancelable is true, and only on key-down, so the
                // listener and dismiss run once per press; returning true consumes the event. When
                // cancelable is false the event is passed on, and setCancelable(false) keeps the
                // dialog open.
                if (params.cancelable && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//监听返回键
                    if (params.backPressListener != null) {
                        params.backPressListener.onBackPressed();
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // Forwards the dismissal to the caller's listener, then calls dismiss so the fragment is
        // removed as well. Any exception from that second dismiss is ignored.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (params.dismissListener != null) {
                    params.dismissListener.onDismiss(dialog);
                }
                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        });

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only Gravity.BOTTOM is special: it stretches the window to full width with the bottom
        // animation and leaves the height at the window default. Any other gravity value,
        // including the default 0, centers the dialog.
        if (params.gravity == Gravity.BOTTOM) {
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.windowAnimations = ResourceIds.Style.BottomDialogAnimation;
        } else {
            lp.gravity = Gravity.CENTER;
            // A positive width in dp wins; otherwise the width is the screen width times
            // widthRatio, where 0 means 0.75. On a 1080 px wide screen a ratio of 0 gives 810 px,
            // and 0.9 gives 972 px.
            lp.width = (params.width > 0) ? (ContextUtils.dp2px(params.activity, params.width)) : (int) (ContextUtils.getScreenWidth(params.activity) * (0 == params.widthRatio ? 0.75f : (params.widthRatio)));
            // A positive height in dp wins. Otherwise a heightRatio of 0 wraps the content, and a
            // ratio of 0.5 on a 1920 px tall screen gives 960 px.
            lp.height = (params.height > 0) ? (ContextUtils.dp2px(params.activity, params.height)) : (0 == params.heightRatio ? (WindowManager.LayoutParams.WRAP_CONTENT) : (int) (ContextUtils.getScreenHeight(params.activity) * (params.heightRatio)));
        }
        window.setAttributes(lp);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each text entry whose id resolves to a TextView is hidden when its text is null or
        // empty, and is otherwise shown with the text parsed as HTML. Ids that are not in the map
        // keep their layout visibility.
        if (params.texts != null) {
            // The center divider appears whenever both button ids are keys in the map, even if one
            // of their texts is null and that button ends up hidden.
            if (params.texts.containsKey(ResourceIds.Id.negative) && params.texts.containsKey(ResourceIds.Id.positive)) {
                View dividerView = view.findViewById(ResourceIds.Id.center_divider);
                if (dividerView != null) {
                    dividerView.setVisibility(View.VISIBLE);
                }
            }
            for (Map.Entry<Integer, CharSequence> entry : params.texts.entrySet()) {
                int rid = entry.getKey();
                View v2 = view.findViewById(rid);
                if (v2 instanceof TextView) {
                    if (entry.getValue() == null || TextUtils.isEmpty(entry.getValue())) {
                        v2.setVisibility(View.GONE);
                    } else {
                        String s = entry.getValue().toString();
                        ((TextView) v2).setText(Html.fromHtml(s));
                        v2.setVisibility(View.VISIBLE);
                    }
                }
                // bound here, so the loop below skips it; the map keeps it for the next show
                if (params.clickListeners != null && params.clickListeners.containsKey(rid)) {
                    bindClickListener(v2, params.clickListeners.get(rid));
                }
            }
        }
        if (params.clickListeners != null) {
            for (Map.Entry<Integer, ButtonClickListener> entry : params.clickListeners.entrySet()) {
                int rid = entry.getKey();
                if (params.texts != null && params.texts.containsKey(rid)) {
                    continue;
                }
                View v2 = view.findViewById(rid);
                bindClickListener(v2, entry.getValue());
            }
        }
    }

    public interface ButtonClickListener {
        public void onClick3(View view, CommonDialog dialog);
    }


    public static class Builder {

        private Context context;
        private CommonDialog dialog;
        private DialogParams.ParamsBuilder params;

        public Builder(Context context) {
            this.context = context;
            params = new DialogParams.ParamsBuilder();
            // Dialogs built this way are cancelable unless setCancelable2(false) is called. All
            // other flags start false and all sizes start at 0.
            params.cancelable = true;
        }

        public Builder setWidthRatio(float ratio) {
            params.widthRatio = ratio;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            params.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable2(boolean cancel) {
            params.cancelable = cancel;
            return this;
        }

        public Builder setVariableId(int viewModelVariableId) {
            params.variableId = viewModelVariableId;
            return this;
        }

        public Builder setVariableValue(Object value) {
            params.variableValue = value;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            params.layoutRes = layoutRes;
            return this;
        }

        /**
         * Keys are view ids. A later call with the same id replaces the earlier text, and a null
         * or empty text hides that view.
         */
        public Builder setText2(@IdRes int id, CharSequence text) {
            params.texts.put(id, text);
            return this;
        }

        public Builder setClickListener(@IdRes int id, ButtonClickListener clickListener) {
            params.clickListeners.put(id, clickListener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            params.dismissListener = dismissListener;
            return this;
        }

        public Builder setBackPressListener(DialogParams.BackPressListener backPressListener) {
            params.backPressListener = backPressListener;
            return this;
        }

        public Builder setTitle(@Nullable CharSequence title) {
            return setText2(ResourceIds.Id.title, title);
        }

        public Builder setPositiveButton(CharSequence text, ButtonClickListener positiveClickListener) {
            setText2(ResourceIds.Id.positive, text);
            setClickListener(ResourceIds.Id.positive, positiveClickListener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, ButtonClickListener negativeClickListener) {
            setText2(ResourceIds.Id.negative, text);
            setClickListener(ResourceIds.Id.negative, negativeClickListener);
            return this;
        }

        public Builder setMessage(@Nullable CharSequence message) {
            return setText2(ResourceIds.Id.message, message);
        }

        public Builder setSecondMessage(@Nullable CharSequence message) {
            return setText2(ResourceIds.Id.second_message, message);
        }

        /**
         * Later calls return the same dialog. Because the maps are passed by reference, texts or
         * listeners added to this Builder after create still reach the dialog on its next
         * onViewCreated.
         */
        public CommonDialog create(FragmentActivity activity) {
            if (dialog == null) {
                dialog = new CommonDialog();
            }
            params.activity = activity;
            params.applyTo(dialog.params);
            return dialog;
        }
    }


}
