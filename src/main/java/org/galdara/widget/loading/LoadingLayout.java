/*
 * FrameLayout that shows one of several views at a time: its content child, or a loading, empty or
 * error layout. State layouts are inflated through data binding the first time they are shown and
 * kept in viewCache, keyed by layout id, beside the content view, which is keyed by its own view
 * id. showView hides every cached view and then reveals one. After XML inflation the first child
 * becomes the content and loading is shown. bindViewModel ties the LiveData flags of a
 * LoadingViewModel2 to the show methods, observed on the activity found for this view.
 */
package org.galdara.widget.loading;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.android.galdara.base.BindingVariables;
import org.android.galdara.base.ResourceIds;
import org.galdara.util.ContextUtils;

/**
 * 通用加载布局
 */
public class LoadingLayout extends FrameLayout {
    private int emptyResId = ResourceIds.LayoutIds.layout_empty;
    private int loadingResId = ResourceIds.LayoutIds.layout_loading;
    private int errorResId = ResourceIds.LayoutIds.layout_error;
    /**
     * Stays -1 until onFinishInflate finds a child.
     */
    private int contentId = -1;
    private LayoutInflater inflater;
    private LoadingViewModel2 viewModel;
    private Map<Integer, View> viewCache = new HashMap<>();
    private LifecycleOwner lifecycleOwner;

    public LoadingLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // If this yields null, bindViewModel later stores the model but registers no observers.
        lifecycleOwner = ContextUtils.getActivity(this);

        inflater = LayoutInflater.from(context);
    }

    /**
     * 显示指定的View
     */
    private void showView(int key) {
        // Hides every cached view, the content included, before showing the requested one.
        for (View view : viewCache.values()) {
            view.setVisibility(View.GONE);
        }

        View view = getOrInflateView(key);

        view.setVisibility(View.VISIBLE);
    }

    /**
     * 移除指定id的view
     */
    private void removeViewById(int viewId) {
        if (viewCache.containsKey(viewId)) {
            View view = viewCache.remove(viewId);
            removeView(view);
        }
    }

    /**
     * 获取或者创建View
     */
    private View getOrInflateView(int viewId) {
        if (viewCache.containsKey(viewId)) {
            return viewCache.get(viewId);
        }

        // Inflated without attaching; the root is added explicitly below, so it joins the layout
        // and the cache at the same point.
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, viewId, this, false);

        // Only views inflated after bindViewModel get the viewModel variable; views inflated
        // earlier keep whatever they had.
        if (viewModel != null) {
            binding.setVariable(BindingVariables.viewModel, viewModel);
        }

        View rootView = binding.getRoot();
        // Added hidden so it does not overlap the current state until showView makes it visible.
        rootView.setVisibility(View.GONE);
        addView(rootView);

        viewCache.put(viewId, rootView);

        return rootView;
    }

    private void setContentView(View contentView) {
        contentId = contentView.getId();
        viewCache.put(contentId, contentView);
    }

    /**
     * 显示加载状态布局
     */
    public void showLoading() {
        showView(loadingResId);
    }

    /**
     * 绑定ViewModel
     */
    public void bindViewModel(LoadingViewModel2 viewModel) {
        this.viewModel = viewModel;

        if ((this.lifecycleOwner) == null || this.viewModel == null) {
            return;
        }

        this.viewModel.loadingLiveData.observe(this.lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any emitted value, false included, switches to loading.
                showLoading();
            }
        });

        this.viewModel.emptyLiveData.observe(this.lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Only true switches to the empty layout; false is ignored here.
                if (aBoolean) {
                    showEmpty();
                }
            }
        });

        this.viewModel.errorLiveData.observe(this.lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showError();
            }
        });

        this.viewModel.contentLiveData.observe(this.lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                // Skips content while the empty flag is set: LoadingViewModel2.showEmpty sets
                // empty to true and then content to true, so the empty view stays on screen.
                if (!LoadingLayout.this.viewModel.emptyLiveData.getValue()) {
                    showContent();
                }
            }
        });

    }

    /**
     * 状态更改，显示空回调布局
     */
    public void showEmpty() {
        showView(emptyResId);
    }

    /**
     * 显示错误布局
     */
    public void showError() {
        showView(errorResId);
    }

    /**
     * 显示内容布局，隐藏其他的布局
     */
    public void showContent() {
        showView(contentId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int count = getChildCount();

        if (count == 0) {
            return;
        }

        if (count > 1) {
            // Every child after the first is removed, and only the first becomes the content view.
            removeViews(1, count - 1);
        }

        setContentView(getChildAt(0));

        // The layout starts in the loading state.
        showLoading();
    }

    public void setEmpty(@LayoutRes int emptyResId) {
        if (this.emptyResId != emptyResId) {
            // Drops the inflated view of the old layout so the new one is inflated next time;
            // unlike setLoading, nothing is shown again here.
            removeViewById(this.emptyResId);
            this.emptyResId = emptyResId;
        }
    }

    public void setError(@LayoutRes int errorResId) {
        if (this.errorResId != errorResId) {
            removeViewById(this.errorResId);
            this.errorResId = errorResId;
        }
    }

    public void setLoading(@LayoutRes int loadingResId) {
        if (this.loadingResId != loadingResId) {
            // Captured before removal to learn whether loading was on screen. If it was, the new
            // loading layout is shown at once; otherwise it waits for the next showLoading.
            View oldView = viewCache.get(this.loadingResId);
            removeViewById(this.loadingResId);
            this.loadingResId = loadingResId;
            if (oldView != null && oldView.getVisibility() == View.VISIBLE) {
                showLoading();
            }
        }
    }
}
