/*
 * Shows a list of strings as rows in a single-choice list: the row at selectedPosition gets the
 * primary background and white text, and every other row is gray. Rows are reused through a
 * ViewHolder kept in each view's tag, so getView only inflates when no old view is passed in. How
 * a name is laid out depends on its length: four characters are split two per line, and longer
 * names are held to two lines and cut off with an ellipsis. updateItems swaps in new contents and
 * resets the selection through setSelectedPosition, which also redraws the list.
 */
package com.torvelio.goworld.customtourism.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvelio.goworld.R;

import java.util.List;

public class AccommodationSelectAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made; an index outside
     * the list highlights no row.
     */
    private int selectedPosition = 0;

    public AccommodationSelectAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never calls getView in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_select_accommodation_list, null,
                false);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_custom_select_accommodation_tvname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A four-character name such as "ABCD" is shown as "AB" above "CD".
        if (items.get(position).length() == 4) {//四个字显示
            String text1_2 = items.get(position).substring(0, 2);
            String text3_4 = items.get(position).substring(2);
            holder.nameText.setText(text1_2 + "\n" + text3_4);
        } else if (items.get(position).length() > 4) {//超过4个字，
            holder.nameText.setLines(2);
            holder.nameText.setEllipsize(TextUtils.TruncateAt.END);
            holder.nameText.setText(items.get(position));
        } else {
            holder.nameText.setText(items.get(position));
        }
        // Both branches set every state and color, so a reused row never keeps the highlight of
        // the row it showed before.
        if (selectedPosition == position) {
            holder.nameText.setSelected(true);
            holder.nameText.setPressed(true);
            holder.nameText.setBackgroundResource(R.color.colorPrimary);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.nameText.setSelected(false);
            holder.nameText.setPressed(false);
            holder.nameText.setBackgroundResource(R.color.main_interval_color);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.main_gray_color));
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Needed because changing the field alone would not redraw the rows already on screen.
        notifyDataSetChanged();
    }

    public void updateItems(List<String> list) {
        if (list != null) {
            // Skips the copy when the same list is passed back, because clearing it first would
            // also empty the source. The stored list must be non-null and allow clear and addAll.
            if (items != list) {
                items.clear();
                items.addAll(list);
            }
            // The selection goes back to the first row even when the contents did not change.
            setSelectedPosition(0);
        }
    }

    class ViewHolder {
        TextView nameText;
    }
}
