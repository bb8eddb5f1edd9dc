// Stand-in for the data binding runtime's DataBindingUtil: inflates or finds a layout's views and
// builds their binding through the app's mapper and the mappers it depends on.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final String[] MAPPERS = {
            "com.alsarex.faceschool.DataBinderMapperImpl", "org.android.galdara.base.DataBinderMapperImpl"};
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    /**
     * Only the first listed class that loads is used, together with the mappers its
     * collectDependencies returns; if none loads, every bind gives null, whereas the library
     * refers to its generated mapper directly.
     */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            sMappers = new ArrayList<>();
            for (String name : MAPPERS) {
                try {
                    addMapper(sMappers, (DataBinderMapper) Class.forName(name).newInstance());
                    break;
                } catch (ReflectiveOperationException | LinkageError e) {
                    // not built into this app: try the next one
                }
            }
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> list, DataBinderMapper mapper) {
        for (DataBinderMapper known : list) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(list, dependency);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        int start = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // A null component is passed here, whereas the library passes its default component.
        return attachToParent && parent != null ? bindToAddedViews(parent, start, layoutId) : bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(content, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int start, int layoutId) {
        int count = parent.getChildCount() - start;
        if (count == 1) {
            return bind(null, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return bind(null, views, layoutId);
    }
}
