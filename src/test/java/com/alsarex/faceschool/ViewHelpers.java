package com.alsarex.faceschool;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Lookups the screen tests of several groups share: a binding the activity shows, a private field. */
public abstract class ViewHelpers {

    /** The binding of the given class among the views the activity shows. */
    protected static <B> B binding(Activity a, Class<B> type) throws Exception {
        Method get = ViewDataBinding.class.getDeclaredMethod("getBinding", View.class);
        get.setAccessible(true);
        List<View> views = new ArrayList<>();
        views.add(a.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            Object b = get.invoke(null, views.get(i));
            if (type.isInstance(b)) {
                return type.cast(b);
            }
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A field of the object, private or not, e.g. a binding's view. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
