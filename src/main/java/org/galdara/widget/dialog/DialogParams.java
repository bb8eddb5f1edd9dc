/*
 * Holds every setting of a CommonDialog: sizing, gravity, cancel flags, layout and binding
 * variable, and per-view-id texts and click listeners. ParamsBuilder mirrors the same fields for
 * the Builder to fill, and applyTo copies them across in one step when the dialog is created.
 */
package org.galdara.widget.dialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class DialogParams {

    FragmentActivity activity;

    boolean cancelable;

    boolean canceledOnTouchOutside;

    /**
     * Width and height are in dp. A positive value takes precedence over the matching ratio, which
     * is a fraction of the screen size.
     */
    int width;

    float widthRatio;

    int height;

    float heightRatio;

    int gravity;

    Object variableValue;
    int variableId;

    int layoutRes;

    Map<Integer, CommonDialog.ButtonClickListener> clickListeners;

    Map<Integer, CharSequence> texts;

    DialogInterface.OnDismissListener dismissListener;

    BackPressListener backPressListener;


    public interface BackPressListener {
        public void onBackPressed();
    }


    public static class ParamsBuilder {

        FragmentActivity activity;

        boolean cancelable;
        boolean canceledOnTouchOutside;

        int width;
        float widthRatio;
        int height;
        float heightRatio;

        int gravity;

        Object variableValue;
        int variableId;

        int layoutRes;

        Map<Integer, CommonDialog.ButtonClickListener> clickListeners;

        Map<Integer, CharSequence> texts;

        DialogInterface.OnDismissListener dismissListener;

        BackPressListener backPressListener;

        /**
         * The maps are created here so the Builder can put entries into them directly. A plain
         * DialogParams keeps null maps until applyTo runs.
         */
        public ParamsBuilder() {
            clickListeners = new HashMap<>();
            texts = new HashMap<>();
        }

        public void applyTo(DialogParams params) {
            params.activity = activity;
            params.cancelable = cancelable;
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            params.width = width;
            params.widthRatio = widthRatio;
            params.height = height;
            params.heightRatio = heightRatio;
            params.layoutRes = layoutRes;
            params.variableValue = variableValue;
            params.variableId = variableId;
            // The maps are assigned, not copied, so the builder and the dialog share the same map
            // objects from here on.
            params.clickListeners = clickListeners;
            params.texts = texts;
            params.dismissListener = dismissListener;
            params.gravity = gravity;
            params.backPressListener = backPressListener;
        }
    }


}
