/*
 * Holds the display data for one menu entry: text, normal and selected icons, a badge count, left
 * and top margins and an int kind. Setters can also resolve the text and icons from resource ids
 * through the stored Context.
 */
package com.torvelio.goworld.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MenuItem {
    private Context context;
    private String text;
    private Drawable icon;
    private Drawable selectedIcon;
    private int badgeCount;
    private int marginLeft;
    private int marginTop;
    private int kind;

    /**
     * The Context is needed only by the resource-id setters; the plain setters and getters work
     * without it.
     */
    public MenuItem(Context context) {
        this.context = context;
    }


    public int getKind() {
        return kind;
    }

    public void setKind(int kinds) {
        this.kind = kinds;
    }


    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }


    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextResource(int textResId) {
        setText(context.getString(textResId));
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIconResource(int iconResId) {
        // Looks the id up through the Context's Resources; an id that does not exist throws
        // Resources.NotFoundException before the assignment, so the previous icon stays in place.
        this.icon = context.getResources().getDrawable(iconResId);
    }

    public Drawable getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setSelectedIconResource(int iconResId) {
        this.selectedIcon = context.getResources().getDrawable(iconResId);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
