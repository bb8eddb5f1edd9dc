/*
 * A data-binding adapter for a "fragment" attribute on a FrameLayout that switches which fragment
 * the container shows. The tag of the last fragment placed is kept as the view's tag, so each
 * binding hides that fragment and then shows or adds the new one in a single transaction.
 */
package org.galdara.widget.fragment;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class FragmentBindingAdapter {

    @BindingAdapter("fragment")
    public static void bindFragment(FrameLayout view, Fragment fragment) {
        if (fragment == null) {
            return;
        }

        Context context = view.getContext();
        // Nothing happens unless the view's context is an AppCompatActivity. The view's tag must
        // be a String or null for the cast below.
        if (context instanceof AppCompatActivity) {
            FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            String tagPrev = (String) view.getTag();
            if (!TextUtils.isEmpty(tagPrev)) {
                Fragment prev = manager.findFragmentByTag(tagPrev);
                if (null != prev) {
                    transaction.hide(prev);
                }
            }
            // The simple class name is used as the tag, so two instances of one fragment class
            // share a tag and a lookup by tag cannot tell them apart.
            String tag = fragment.getClass().getSimpleName();
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(view.getId(), fragment, tag);
            }
            view.setTag(tag);
            transaction.commit();
        }
    }
}
