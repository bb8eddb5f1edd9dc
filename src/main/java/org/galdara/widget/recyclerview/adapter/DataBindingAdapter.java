package org.galdara.widget.recyclerview.adapter;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.section.SectionMetrics;

/**
 * A general adapter for RecyclerView.Adapter.
 */

public class DataBindingAdapter<T extends Item> extends RecyclerView.Adapter {

    /**
     * Filled by copying the constructor argument, so later changes to the caller's list do not
     * reach the adapter. getItems returns this same list.
     */
    private List<T> items = new ArrayList<>();

    private Item.ItemClickListener<T> itemClickListener;

    /**
     * 0 means each item picks its own layout through getResourceId. Any other value forces that
     * one layout for every position.
     */
    private int viewType;

    /**
     * Stays 0 until the first holder is created. After that it is the grid's span count, or -1
     * when the layout manager is neither kind of grid.
     */
    private int spanCount;

    /**
     * Create a new instance.
     *
     * @param items a list of items
     */
    public DataBindingAdapter(List<T> items) {
        // A null list gives an empty adapter.
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Resolve span count.
     *
     * @param recyclerView a instance of RecyclerView
     * @return a int value
     */
    private int resolveSpanCount(RecyclerView recyclerView) {
        int spanCount = -1;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    /**
     * Get all items in DataBindingAdapter.
     *
     * @return a List
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Create the ViewHolder with the parameters.
     *
     * @param parent   a parent ViewGroup
     * @param viewType the viewType
     * @return a BindingViewHolder
     */
    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // Resolved once, on first holder creation, so a later change of layout manager is not
        // picked up. The cast relies on RecyclerView passing itself as the parent.
        if (spanCount == 0) {
            spanCount = resolveSpanCount((RecyclerView) parent);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is used directly as the layout resource id. attachToRoot is false because
        // RecyclerView attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        View view = binding.getRoot();
        BindingViewHolder holder = new BindingViewHolder(view);
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Set up the viewType.
     *
     * @param viewType the viewType
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Set up the ItemClickListener.
     *
     * @param itemClickListener a instance of ItemClickListener
     */
    public void setItemClickListener(Item.ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Bind the item for the view holder.
     *
     * @param holder   a ViewHolder
     * @param position the position of the item
     */
    public void bindItem(final BindingViewHolder holder, final int position) {
        final T item = items.get(position);
        item.setPosition(position);
        // Only the final position marks its item as last. Every other position clears the flag.
        item.setLast(position == items.size() - 1);

        if (item instanceof SectionMetrics) {

            SectionMetrics sectionItem = (SectionMetrics) item;
            // The height is the screen width share of the section times a ratio. For example, 1080
            // px wide with section width 2, span count 4 and section height 1 gives 1080 * 2 / 4 *
            // 1 = 540 px.
            if (sectionItem.getSectionHeight() > 0 && spanCount > 0) {
                holder.itemView.getLayoutParams().height = (int)
                        ((float) Resources.getSystem().getDisplayMetrics().widthPixels * sectionItem.getSectionWidth()
                                / spanCount * sectionItem.getSectionHeight());
            }

            // Only staggered grids get full span here. For a GridLayoutManager the span size comes
            // from its SpanSizeLookup.
            if (spanCount == sectionItem.getSectionWidth()) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
            }

        }

        holder.getBinding().setVariable(item.getVariableId(), item);
        // Runs the binding now so the view holds the new data before RecyclerView measures it.
        holder.getBinding().executePendingBindings();

        if (itemClickListener != null) {
            item.setOnClickListener(itemClickListener);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick2(holder.itemView.getId(), item);
                    // Rebinds every item so changes made by the listener show up, including on
                    // other rows.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is a layout resource id, which createBindingViewHolder inflates.
        int viewType = this.viewType;
        if (viewType == 0) {
            viewType = items.get(position).getResourceId();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    /**
     * A custom ViewHolder for the DataBindingAdapter.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        /**
         * Create a new instance.
         *
         * @param itemView a itemView
         */
        public BindingViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }

}
