/*
 * A PagerAdapter that inflates a data-binding layout for each page and binds the matching item to
 * it. In looping mode it reports two extra pages, a copy of the last item before the first and a
 * copy of the first after the last, and toRealPosition maps pages back to items. Bindings are
 * cached by page position and reused when a page is shown again.
 */
package org.galdara.widget.pager.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galdara.item.Item;

public class BindingPagerAdapter<T extends Item> extends PagerAdapter {

    private List<T> items = new ArrayList<>();
    /**
     * Keyed by adapter position, not by item index, and never cleared, so each position inflates
     * its layout once.
     */
    private Map<Integer, ViewDataBinding> bindings = new HashMap<>();
    private Item.ItemClickListener<T> itemClickListener;
    private int layoutResId;
    private boolean looping;

    public BindingPagerAdapter(List<T> items, boolean looping) {
        if (items != null) {
            this.items.addAll(items);
        }
        // Looping needs at least two items.
        this.looping = looping && this.items.size() > 1;
    }

    public List<T> getItems() {
        return items;
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setItemClickListener(Item.ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * With 3 items and looping, page 0 maps to item 2, page 4 to item 0, and pages 1 to 3 to items
     * 0 to 2.
     */
    public int toRealPosition(int position) {
        if (looping) {
            if (position == 0) {
                return items.size() - 1;
            } else if (position == (getCount() - 1)){
                return 0;
            }
            return position - 1;
        }
        return position;
    }

    @Override
    public int getCount() {
        return looping && items.size() > 1 ? items.size() + 2 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed; its binding stays cached for that position.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int index = toRealPosition(position);
        Context context = container.getContext();
        final T item = this.items.get(index);
        ViewDataBinding binding = bindings.get(position);

        if (binding == null) {
            // A layoutResId of 0 falls back to the item's own layout.
            int resId = layoutResId == 0 ? item.getResourceId() : layoutResId;
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), resId, container, false);
            bindings.put(position, binding);
        }
        binding.setVariable(item.getVariableId(), item);
        binding.executePendingBindings();

        final View root = binding.getRoot();
        // A root click passes the root view's id and the item to onClick2; the listener is also
        // handed to the item.
        if (itemClickListener != null) {
            item.setOnClickListener(itemClickListener);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClick2(root.getId(), item);
                }
            });
        }
        container.addView(root);
        return root;
    }
}
