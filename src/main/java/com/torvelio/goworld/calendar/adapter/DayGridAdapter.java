/*
 * Binds each CalendarDay to a grid cell and restyles cells for selection, check-in and check-out.
 * Each cell's tag holds its DayViewHolder, and the day text view's tag holds the bound
 * CalendarDay. The static resetDay, selectDay and highlightDay read both tags to restyle a cell
 * and update the day's flags. getView must first have bound the cell with a non-empty dateText, or
 * those methods get a null day. The last cells marked are kept in static fields shared by every
 * instance.
 */
package com.torvelio.goworld.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.calendar.model.CalendarMonth.CalendarDay;

import java.util.List;

public class DayGridAdapter extends BaseAdapter {
    private Context context;

    private List<CalendarDay> days;

    public DayGridAdapter(Context context, List<CalendarDay> days) {
        super();
        this.context = context;
        this.days = days;

    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new DayViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_calender_gridview, null);
            viewHolder.labelText = (TextView) convertView
                    .findViewById(R.id.tv_calendar);
            viewHolder.dayText = (TextView) convertView
                    .findViewById(R.id.tv_calendar_day);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DayViewHolder) convertView.getTag();
        }
        CalendarDay day = days.get(position);
        // dateText must not be null. An empty value marks a padding cell, whose text and tag are
        // cleared because a recycled cell may still hold the previous day.
        if (!day.getDateText().equals("")) {
            viewHolder.dayText.setText(day.getDayLabel());

            viewHolder.dayText.setTextColor(day.getDayTextColor());
            viewHolder.dayText.setTag(day);
        } else {
            viewHolder.dayText.setText("");
            viewHolder.dayText.setTag(null);
        }

        if (day.isEnabled()) {
        }
        if (!StringUtils.isEmpty(day.getRemark())) {
            viewHolder.labelText.setText("");
            viewHolder.labelText.setTextColor(day.getSubTextColor());
        } else {
            viewHolder.labelText.setText("");
            viewHolder.labelText.setTextColor(day.getSubTextColor());
        }
        // Reset to white first, since a recycled cell can still carry the selection drawable.
        convertView.setBackgroundColor(Color.WHITE);
        // Selected takes precedence over check-in and check-out. A day flagged as both check-in
        // and check-out is drawn twice and ends with the check-out label "离开".
        if (day.isSelected()) {
            highlightDay(convertView, 1, "出游");
        } else {

            if (day.isCheckIn()) {
                selectDay(convertView, 1,
                        day.getCheckInNote(), day.getCheckOutNote());
            }
            if (day.isCheckOut()) {
                selectDay(convertView, 2,
                        day.getCheckInNote(), day.getCheckOutNote());
            }
        }

        try {
            // An empty label, as on padding cells, turns the day text light gray and overrides the
            // color set above. A null label throws inside the try and is only logged.
            if (day.getDayLabel().equals("") || day.getDayLabel().length() < 1) {
                viewHolder.dayText.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * checkType 1 clears selected and checkIn, and any other value clears selected and checkOut.
     * The static view fields keep pointing at this view.
     */
    public static void resetDay(View view, int checkType) {
        DayViewHolder holder = (DayViewHolder) view.getTag();
        CalendarDay day = (CalendarDay) holder.dayText.getTag();
        view.setBackgroundColor(Color.WHITE);
        holder.dayText.setTextColor(day.getDayTextColor());
        holder.labelText.setTextColor(day.getSubTextColor());
        holder.labelText.setText("");
        if (checkType == 1) {
            day.setSelected(false);
            day.setCheckIn(false);
        } else {
            day.setSelected(false);
            day.setCheckOut(false);
        }
    }

    /**
     * For checkType 1 the label is "出游" only when inNote equals it, and "入住" otherwise, including
     * when inNote is empty. Any other type shows "离开". The view is recorded in the matching static
     * field.
     */
    public static void selectDay(View view, int checkType, String inNote,
                                 String outNote) {
        DayViewHolder holder = (DayViewHolder) view.getTag();
        CalendarDay day = (CalendarDay) holder.dayText.getTag();
        view.setBackgroundResource(R.drawable.shape_riliselectbg);
        holder.dayText.setTextColor(Color.WHITE);
        holder.dayText.setText(day.getDayLabel());
        holder.labelText.setTextColor(Color.WHITE);
        if (checkType == 1) {
            if (!StringUtils.isEmpty(inNote)) {
                if (inNote.equals("出游")) {

                    holder.labelText.setText("出游");
                } else {

                    holder.labelText.setText("入住");
                }
            } else {
                holder.labelText.setText("入住");
            }
            checkInView = view;
            day.setCheckIn(true);
        } else {
            holder.labelText.setText("离开");
            checkOutView = view;
            day.setCheckOut(true);
        }
    }

    /**
     * Unlike selectDay, checkType 1 shows inNote unchanged and sets selected rather than checkIn.
     * Other types clear the label and set checkOut.
     */
    public static void highlightDay(View view, int checkType, String inNote) {
        DayViewHolder holder = (DayViewHolder) view.getTag();
        CalendarDay day = (CalendarDay) holder.dayText.getTag();
        view.setBackgroundResource(R.drawable.shape_riliselectbg);
        holder.dayText.setTextColor(Color.WHITE);
        holder.dayText.setText(day.getDayLabel());
        holder.labelText.setTextColor(Color.WHITE);
        if (checkType == 1) {
            holder.labelText.setText(inNote);
            checkInView = view;
            day.setSelected(true);
        } else {
            holder.labelText.setText("");
            checkOutView = view;
            day.setCheckOut(true);
        }
    }

    /**
     * Each selectDay or highlightDay call overwrites these. They are shared by all instances, and
     * resetDay does not clear them.
     */
    public static View checkInView;
    public static View checkOutView;

    static class DayViewHolder {
        TextView dayText;
        TextView labelText;

    }
}
