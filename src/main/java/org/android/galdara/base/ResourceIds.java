/*
 * Gathers the module's layout, view id, drawable, string, color and style ids into nested holder
 * classes. Each field takes its value from R when its holder class is first loaded, so callers can
 * reach these ids through one class.
 */
package org.android.galdara.base;

/**
 * The base module's resource ids as its code reads them, each pointing at the resource aapt
 * generates in this module's R.
 */
public final class ResourceIds {

    /**
     * Screen, state and dialog layouts: the base and router activities, the common and loading
     * dialogs, the empty, error and loading states, the top bar and the refresh list.
     */
    public static final class LayoutIds {
        public static final int activity_base = R.layout.activity_base;
        public static final int activity_router = R.layout.activity_router;
        public static final int layout_common_dialog = R.layout.layout_common_dialog;
        public static final int layout_empty = R.layout.layout_empty;
        public static final int layout_error = R.layout.layout_error;
        public static final int layout_loading = R.layout.layout_loading;
        public static final int layout_normal_topbar = R.layout.layout_normal_topbar;
        public static final int layout_refresh_recyclerview = R.layout.layout_refresh_recyclerview;
        public static final int loading_dialog = R.layout.loading_dialog;
    }

    /**
     * View ids that code finds inside the base layouts, such as the title, the messages, the
     * positive and negative buttons and the dividers.
     */
    public static final class Id {
        public static final int center_divider = R.id.center_divider;
        public static final int contentId = R.id.contentId;
        public static final int message = R.id.message;
        public static final int negative = R.id.negative;
        public static final int positive = R.id.positive;
        public static final int second_message = R.id.second_message;
        public static final int title = R.id.title;
        public static final int top_divider = R.id.top_divider;
    }

    /**
     * Holds one drawable id.
     */
    public static final class Drawable2 {
        public static final int icon_edt_del = R.drawable.icon_edt_del;
    }

    /**
     * Only app_name is exposed from the module's strings.
     */
    public static final class StringIds {
        public static final int app_name = R.string.app_name;
    }

    /**
     * Only white is exposed from the module's colors.
     */
    public static final class ColorIds {
        public static final int white = R.color.white;
    }

    /**
     * Only BottomDialogAnimation is exposed from the module's styles.
     */
    public static final class Style {
        public static final int BottomDialogAnimation = R.style.BottomDialogAnimation;
    }
}
