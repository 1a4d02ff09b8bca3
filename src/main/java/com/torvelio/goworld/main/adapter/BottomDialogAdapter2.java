/*
 * Shows a list of strings as rows in a bottom dialog and marks exactly one position as selected,
 * with the row's image visible and primary-colour text, while every other row hides the image and
 * uses black text. Rows are recycled through a ViewHolder kept in each view's tag.
 * setSelectedPosition moves the mark and triggers a redraw, and replaceItems copies new strings
 * into the list the adapter already holds.
 */
package com.torvelio.goworld.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.goworld.R;

import java.util.List;

public class BottomDialogAdapter2 extends BaseAdapter {
    private List<String> items;
    /**
     * Starts at 0, so the first row is marked until setSelectedPosition runs; a value outside
     * 0..count-1 marks no row at all.
     */
    private int selectedPosition = 0;
    private Context context;

    public BottomDialogAdapter2(Context context, List<String> items)
    {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, but getItem and getView still index items directly.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a string once replaceItems reorders
        // the contents.
        return position;
    }


    /**
     * Holds the three child views found once per inflated row, so rebinding a recycled row needs
     * no findViewById.
     */
    class ViewHolder
    {
        public LinearLayout layout;
        public TextView text;
        public ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;


        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, null, false);
            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.item_bottom_dialog_lr_all);
            viewHolder.text = (TextView) convertView.findViewById(R.id.item_bottom_dialog_tv);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.item_bottom_dialog_img);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.text.setText(items.get(position));

        // Both branches set the image, selected, pressed and colour state, because a recycled view
        // still carries whatever the previous row left on it.
        if (selectedPosition == position)
        {
            viewHolder.layout.setSelected(true);
            viewHolder.layout.setPressed(true);
            viewHolder.image.setVisibility(View.VISIBLE);
            viewHolder.text.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        else
        {
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.layout.setSelected(false);
            viewHolder.layout.setPressed(false);
            viewHolder.text.setTextColor(ContextCompat.getColor(context, R.color.black));
        }


        return convertView;
    }

    /**
     * 用来设置选中 项的
     */
    public void setSelectedPosition(int position)
    {
        selectedPosition = position;
        // 会继续调用getView方法，就会出√
        notifyDataSetChanged();
    }



    /**
     * 替换适配器数据，传入新的List
     */
    public void replaceItems(List<String> list) {
        // The same-instance check matters because clearing items would also empty the argument,
        // leaving nothing to add; items must be non-null, the list passed to the constructor is
        // changed in place, and no notify happens here, so rows refresh only on a later
        // notifyDataSetChanged or setSelectedPosition.
        if (list != null && items != list) {
            items.clear();
            items.addAll(list);
        }
    }

}
