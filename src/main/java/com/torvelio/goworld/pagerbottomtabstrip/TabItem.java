/*
 * Builds one bottom tab in code, with no layout file: a vertical column holding a 24 dp icon over
 * a 12 sp title, plus a round red badge laid over the icon's top right. setChecked switches the
 * icon and title colour between the normal and selected look. setMessageNumber and setHasDot share
 * the one badge view, so whichever is called last decides what it shows. Sizes are turned from dp
 * to pixels with the screen density and truncated to int.
 */
package com.torvelio.goworld.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One bottom tab: an icon over a text, both in the selected look (selected icon and colour) or the
 * normal one, with an optional unread number or dot at the icon's corner. Its tag is its text.
 */
class TabItem extends FrameLayout {

    /**
     * ARGB title colour for the normal look; the icon's normal look comes from normalIcon instead.
     */
    private static final int NORMAL_COLOR = 0xFF999999;

    private final int normalIcon;
    private final int selectedIcon;
    private final int selectedColor;
    private final ImageView icon;
    private final TextView title;
    private final TextView badge;

    TabItem(Context context, int normalIcon, int selectedIcon, String text, int selectedColor) {
        super(context);
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.selectedColor = selectedColor;
        // The text doubles as the tag, so two tabs with the same text share a tag and cannot be
        // told apart by it.
        setTag(text);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // 24 dp at density 2 gives 48 px; the cast truncates, so 24 dp at density 1.33 gives 31
        // px.
        column.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        title.setText(text);
        // Single-argument setTextSize uses sp, so the title follows the user's font scale.
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        // Added after the column, so FrameLayout draws it on top of the icon.
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        badge.setBackground(red);
        badge.setVisibility(GONE);
        // Centred, then pushed right: leftMargin 16 dp puts the badge's centre 16 dp right of the
        // tab's centre, 4 dp past the 24 dp icon's right edge.
        LayoutParams badgeParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = (int) (16 * density);
        badgeParams.topMargin = (int) (2 * density);
        addView(badge, badgeParams);
        // Starts in the normal look; the strip then checks the selected tab itself.
        setChecked(false);
    }

    void setChecked(boolean checked) {
        icon.setImageResource(checked ? selectedIcon : normalIcon);
        title.setTextColor(checked ? selectedColor : NORMAL_COLOR);
    }

    int getSelectedColor() {
        return selectedColor;
    }

    /** An unread count on the icon; 0 or less hides it, above 99 shows 99+. */
    void setMessageNumber(int number) {
        float density = getResources().getDisplayMetrics().density;
        // Zero or a negative number hides the badge and leaves its old text in place.
        if (number <= 0) {
            badge.setVisibility(GONE);
            return;
        }
        // 5 shows "5", and 120 shows "99+".
        badge.setText(number > 99 ? "99+" : String.valueOf(number));
        // The 16 dp minimum keeps a one-digit badge round; longer text such as "99+" widens the
        // oval.
        int size = (int) (16 * density);
        badge.setMinWidth(size);
        badge.setMinHeight(size);
        badge.setVisibility(VISIBLE);
    }

    /** A plain dot on the icon, without a number. */
    void setHasDot(boolean hasDot) {
        // Clears any number, so a dot replaces it; setHasDot(false) hides the badge whatever it
        // showed.
        badge.setText("");
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        badge.setMinWidth(size);
        badge.setMinHeight(size);
        // setWidth and setHeight fix the size at 8 dp, for example 16 px at density 2.
        badge.setWidth(size);
        badge.setHeight(size);
        badge.setVisibility(hasDot ? VISIBLE : GONE);
    }
}
