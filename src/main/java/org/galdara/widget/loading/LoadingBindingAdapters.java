/*
 * Data-binding adapter that configures a LoadingLayout from layout attributes. It copies
 * empty-state image and text onto the controller, swaps in custom state layouts, and then hands
 * the controller to the layout so the layout follows the controller's state.
 */
package org.galdara.widget.loading;

import android.databinding.BindingAdapter;

/**
 * BindingAdapters for LoadingLayout
 *
 */

public class LoadingBindingAdapters {

    /**
     * With requireAll = false, missing int attributes arrive as 0 and strings as null, so the > 0
     * and null checks keep the default layouts and the controller's own values.
     */
    @BindingAdapter(value = {
            "controller",
            "emptyResId",
            "loadingResId",
            "errorResId",
            "emptyImg",
            "emptyMsg",
            "emptyDesc"
    }, requireAll = false)
    public static void bindLoadingLayout(LoadingLayout loadingLayout,
                                         LoadingViewModel2 controller,
                                         int emptyResId,
                                         int loadingResId,
                                         int errorResId,
                                         int emptyImg,
                                         String emptyMsg,
                                         String emptyDesc) {
        if (controller != null) {
            if (emptyImg > 0) controller.setEmptyImg(emptyImg);
            if (emptyDesc != null) controller.setEmptyDesc(emptyDesc);
            if (emptyMsg != null) controller.setEmptyMsg(emptyMsg);
        }

        // Each setter drops any inflated view of the old layout, so the new layout is inflated the
        // next time that state is shown.
        if (emptyResId > 0) {
            loadingLayout.setEmpty(emptyResId);
        }

        if (loadingResId > 0) {
            loadingLayout.setLoading(loadingResId);
        }

        if (errorResId > 0) {
            loadingLayout.setError(errorResId);
        }

        // Runs even when controller is null; the layout then stores null and registers no
        // observers.
        loadingLayout.bindViewModel(controller);
    }
}
