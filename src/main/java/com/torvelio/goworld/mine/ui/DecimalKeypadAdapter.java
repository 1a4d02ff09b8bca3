/*
 * Supplies the cells of a grid keypad, one cell per character of a key string. By default that
 * string gives digits 1–9, a decimal point, 0 and a delete cell. getView inflates the shared cell
 * layout only when no recycled view is given and caches its children in a holder. It then restyles
 * the cell according to its key.
 */
package com.torvelio.goworld.mine.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvelio.goworld.R;

public class DecimalKeypadAdapter extends BaseAdapter {

    /**
     * The grid position is the character index. With the default string, positions 0–8 are the
     * digits 1–9, 9 is ".", 10 is "0" and 11 is "#". The second constructor can replace this
     * string.
     */
    private String keys = "123456789.0#";
    private Context context;

    public DecimalKeypadAdapter(Context context) {
        this.context = context;
    }

    public DecimalKeypadAdapter(Context context, String keys) {
        this.context = context;
        this.keys = keys;
    }

    public int getCount() {
        return keys.length();
    }

    public Object getItem(int position) {
        return keyAt(position);
    }

    /**
     * charAt throws StringIndexOutOfBoundsException for any position outside 0 to keys.length() -
     * 1.
     */
    public String keyAt(int position) {
        return String.valueOf(keys.charAt(position));
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DecimalKeypadViewHolder holder;
        if (convertView == null) {
            holder = new DecimalKeypadViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_view_input_group_code, null);
            holder.root = (RelativeLayout) convertView.findViewById(R.id.number_root_view);
            holder.numberText = (TextView) convertView.findViewById(R.id.number_textView);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.number_delete_imageView);
            convertView.setTag(holder);
        } else {
            holder = (DecimalKeypadViewHolder) convertView.getTag();

        }

        // Each branch sets the background and the visibility of both the text and the icon,
        // because a recycled cell still carries the styling of the key it showed before.
        String key = keyAt(position);
        if (".".equals(key)) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.numberText.setVisibility(View.VISIBLE);
            holder.numberText.setText(key);
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else if ("#".equals(key)) {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            holder.numberText.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.root.setBackgroundResource(R.drawable.list_selector);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.numberText.setVisibility(View.VISIBLE);
            holder.numberText.setText(key);

        }
        return convertView;
    }

    private static class DecimalKeypadViewHolder {
        RelativeLayout root;
        ImageView deleteIcon;
        TextView numberText;
    }
}
