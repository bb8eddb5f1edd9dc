/*
 * Full-width popup listing strings, with the row at selectedIndex shown in orange with its image
 * visible. Tapping a row dismisses the popup first and then passes the click to the caller's
 * listener. Tapping the view with id "view" only dismisses it. The selection is fixed at
 * construction, so a changed selection needs a new popup.
 */
package com.alsarex.faceschool.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.R;

import java.util.List;

public class SelectPopupWindow extends PopupWindow {

    private List<String> items;
    private int selectedIndex;
    private ListView listView;

    public SelectPopupWindow(Context context, List<String> items, AdapterView.OnItemClickListener listener, int selectedIndex) {
        super(context);
        this.items = items;
        this.selectedIndex = selectedIndex;

        LayoutInflater mLayoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, because the popup window itself becomes the container through
        // setContentView.
        View localView = mLayoutInflater.inflate(R.layout.layout_pop_lv, null);
        listView = (ListView) localView.findViewById(R.id.lv);
        localView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView.setAdapter(new ItemAdapter(context, items, selectedIndex));
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                dismiss();
                listener.onItemClick(adapterView, view, position, id);
            }
        });

        setContentView(localView);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width is the display width in pixels; the height wraps the list.
        setWidth(manager.getDefaultDisplay().getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationWin);
        // With a background set, setOutsideTouchable lets a touch outside the popup dismiss it.
        // setFocusable lets the back key dismiss it and gives the popup focus.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * The super constructor receives no objects, so getCount and getItem are overridden to read
     * this adapter's own items list instead of ArrayAdapter's backing store, which is empty.
     */
    public class ItemAdapter extends ArrayAdapter {

        private Context context;
        private List<String> items;
        private int selectedIndex;

        public ItemAdapter(@NonNull Context context, List<String> items, int selectedIndex) {
            super(context, R.layout.layout_pop_lv_item);
            this.context = context;
            this.items = items;
            this.selectedIndex = selectedIndex;
        }

        public String getItemText(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemText(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so the id passed to onItemClick is the row index.
            return position;
        }

        /**
         * Recycles rows through a ViewHolder kept in the view's tag. Text colour and image
         * visibility are set on every call, so a recycled row never keeps the highlight from
         * another position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String text = items.get(position);

            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.layout_pop_lv_item, null);
                holder.imageView = convertView.findViewById(R.id.img);
                holder.textView = convertView.findViewById(R.id.tv);
                holder.textView.setText(text);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(text);

            // A selectedIndex outside 0 to size-1, such as -1, highlights no row.
            if (position == selectedIndex) {
                holder.textView.setTextColor(Color.parseColor("#F86E21"));
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.textView.setTextColor(Color.parseColor("#666666"));
                holder.imageView.setVisibility(View.GONE);
            }

            return convertView;
        }

        private class ViewHolder {
            private ImageView imageView;
            private TextView textView;
        }
    }
}
