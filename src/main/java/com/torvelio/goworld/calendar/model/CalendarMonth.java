/*
 * Plain data for the calendar: a month is a title plus its list of days. Each CalendarDay carries
 * the texts, colors and flags that the grid adapters draw and that the select and reset helpers
 * change. Nothing is copied: getDays returns the stored list, which DayGridAdapter then binds
 * directly. CalendarDay is a static nested class so it can be created without a month, as
 * DateUtils.parseDay does.
 */
package com.torvelio.goworld.calendar.model;

import java.util.List;

public class CalendarMonth {
    private String title;
    private List<CalendarDay> days;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CalendarDay> getDays() {
        return days;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }

    public static class CalendarDay {
        /**
         * An empty string marks a padding cell, which DayGridAdapter clears and CalendarAdapter
         * ignores on tap. It must be set before binding, because getView calls equals on it.
         */
        private String dateText;
        /**
         * The text drawn in the cell; when it is empty, getView grays the day text.
         */
        private String dayLabel;
        private String subtitle;
        /**
         * A color int. A day left at the default 0 draws transparent text, and resetDay restores
         * this color.
         */
        private int dayTextColor;
        private int labelTextColor;
        /**
         * The color for the label line, applied on bind and restored by resetDay.
         */
        private int subTextColor;
        private float ratio;
        private boolean enabled;
        /**
         * checkIn and checkOut are set by selectDay and cleared by resetDay. getView reads them to
         * redraw a recycled cell the same way.
         */
        private boolean checkIn;
        private boolean checkOut;
        private String remark;// 备注
        private String extraNote;
        /**
         * Passed to selectDay for check-in cells, where only the value "出游" is shown as it is.
         */
        private String checkInNote;// 入住天提示文字
        private String checkOutNote;// 离店天提示文字
        /**
         * Set by highlightDay; on bind it takes precedence over the check-in and check-out flags.
         */
        private boolean selected;

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDateText() {
            return dateText;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public String getDayLabel() {
            return dayLabel;
        }

        public void setDayLabel(String dayLabel) {
            this.dayLabel = dayLabel;
        }

        public int getDayTextColor() {
            return dayTextColor;
        }

        public void setDayTextColor(int dayTextColor) {
            this.dayTextColor = dayTextColor;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getLabelTextColor() {
            return labelTextColor;
        }

        public void setLabelTextColor(int labelTextColor) {
            this.labelTextColor = labelTextColor;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public boolean isCheckIn() {
            return checkIn;
        }

        public void setCheckIn(boolean checkIn) {
            this.checkIn = checkIn;
        }

        public boolean isCheckOut() {
            return checkOut;
        }

        public void setCheckOut(boolean checkOut) {
            this.checkOut = checkOut;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSubTextColor() {
            return subTextColor;
        }

        public void setSubTextColor(int subTextColor) {
            this.subTextColor = subTextColor;
        }

        public String getExtraNote() {
            return extraNote;
        }

        public void setExtraNote(String extraNote) {
            this.extraNote = extraNote;
        }

        public String getCheckInNote() {
            return checkInNote;
        }

        public void setCheckInNote(String checkInNote) {
            this.checkInNote = checkInNote;
        }

        public String getCheckOutNote() {
            return checkOutNote;
        }

        public void setCheckOutNote(String checkOutNote) {
            this.checkOutNote = checkOutNote;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
