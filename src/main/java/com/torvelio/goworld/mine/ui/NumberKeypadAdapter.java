/*
 * Supplies the twelve cells of a numeric keypad grid: digits 1–9, a "C" cell, 0 and a delete cell.
 * getView inflates the cell layout only when no recycled view is given, caches its children in a
 * holder, and restyles the cell by key. PasswordKeypadPopup uses this adapter and depends on these
 * fixed key positions.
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

public class NumberKeypadAdapter extends BaseAdapter {

    /**
     * The position is the character index: positions 0–8 are the digits 1–9, 9 is "C", 10 is "0"
     * and 11 is "#". PasswordKeypadPopup's KEY_CLEAR, KEY_ZERO and KEY_DELETE constants rely on
     * this order.
     */
    private String keys = "123456789C0#";
    private Context context;

    public NumberKeypadAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return keys.length();
    }

    public Object getItem(int position) {
        return keyAt(position);
    }

    public String keyAt(int position) {
        // charAt throws StringIndexOutOfBoundsException for any position outside 0–11.
        return String.valueOf(keys.charAt(position));
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        NumberKeypadViewHolder holder;
        if (convertView == null) {
            holder = new NumberKeypadViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_view_input_group_code, null);
            holder.root = (RelativeLayout) convertView.findViewById(R.id.number_root_view);
            holder.numberText = (TextView) convertView.findViewById(R.id.number_textView);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.number_delete_imageView);
            convertView.setTag(holder);
        } else {
            holder = (NumberKeypadViewHolder) convertView.getTag();

        }

        // Each branch resets the background and both visibilities, because a recycled cell may
        // have shown a different kind of key before.
        String key = keyAt(position);
        // "C" is drawn as text on a gray background, which sets it apart from the digit keys.
        if ("C".equals(key)) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.numberText.setVisibility(View.VISIBLE);
            holder.numberText.setText(key);
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else if ("#".equals(key)) {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            holder.numberText.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            // Digit keys use the selector drawable rather than a flat color, and they show their
            // character.
            holder.root.setBackgroundResource(R.drawable.list_selector);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.numberText.setVisibility(View.VISIBLE);
            holder.numberText.setText(key);

        }
        return convertView;
    }

    private static class NumberKeypadViewHolder {
        RelativeLayout root;
        ImageView deleteIcon;
        TextView numberText;
    }
}
