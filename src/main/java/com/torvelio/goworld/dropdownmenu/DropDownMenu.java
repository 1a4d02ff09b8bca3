/*
 * Builds a horizontal row of equal-width title TextViews, one per menu, and shows at most one
 * PopupWindow at a time holding a ListView of that menu's items. titleViews, selectedRows,
 * popupWindow and openColumn are the shared state. openColumn names the column whose popup shows,
 * or -1, and the popup's dismiss listener restores that title's closed colours and arrow. buildBar
 * and openMenu read the styling fields when they run, so a later setter call does not restyle
 * titles that are already built.
 */
package com.torvelio.goworld.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A bar of filter menus: one title per menu (setDefaultMenuTitle), each with an arrow. Tapping a
 * title drops its list of items (setmMenuItems, one String[] per menu) below the bar; choosing an
 * item makes it the menu's title and tells the OnItemSelectedListener the item's row and the
 * menu's column. The setters style the bar and lists and take effect when setmMenuItems builds the
 * bar, so it is called last.
 */
public class DropDownMenu extends LinearLayout {

    private static final String TAG = "DropDownMenu";

    /**
     * Zero or less means one menu per item array; a larger value is capped at the array count in
     * buildBar.
     */
    private int mMenuCount;
    private int mShowCount = 5;
    private boolean showCheck;
    private boolean showDivider = true;
    private int mMenuTitleTextSize = 16;
    private int mMenuTitleTextColor = Color.BLACK;
    private int mMenuListTextSize = 16;
    private int mMenuListTextColor = Color.BLACK;
    private int mMenuBackColor = Color.WHITE;
    private int mMenuPressedBackColor = Color.WHITE;
    private int mMenuPressedTitleTextColor = Color.BLACK;
    private int mMenuListBackColor = Color.WHITE;
    /**
     * Zero keeps the ListView's own selector, because openMenu applies this only when it is
     * non-zero.
     */
    private int mMenuListSelectorRes;
    /**
     * Drawable resource ids. Passing 0 to setCompoundDrawablesWithIntrinsicBounds shows no
     * drawable, so an unset arrow leaves the title bare.
     */
    private int mCheckIcon;
    private int mUpArrow;
    private int mDownArrow;
    private int mArrowMarginTitle;
    /**
     * Zero, the default, turns off the cap on list height in openMenu.
     */
    private int viewHeight;
    private boolean isDebug;
    private String[] defaultMenuTitle;
    private List<String[]> mMenuItems;
    private OnItemSelectedListener menuSelectedListener;

    /**
     * Indexed by column and rebuilt by every buildBar, so a later setmMenuItems drops the old
     * titles.
     */
    private TextView[] titleViews;
    /**
     * Row last chosen in each column; a fresh array starts every column at row 0.
     */
    private int[] selectedRows;
    private PopupWindow popupWindow;
    /**
     * The title click handler compares this with its own column to tell a re-tap on the open menu
     * apart from a tap on another title.
     */
    private int openColumn = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Read only by buildBar, so it must be set before setmMenuItems.
     */
    public void setmMenuCount(int mMenuCount) {
        this.mMenuCount = mMenuCount;
    }

    /** The number of list rows visible at once; longer lists scroll. */
    public void setmShowCount(int mShowCount) {
        this.mShowCount = mShowCount;
    }

    /** Whether the chosen row of a list is marked (highlighted, with the check icon). */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setmMenuTitleTextSize(int mMenuTitleTextSize) {
        this.mMenuTitleTextSize = mMenuTitleTextSize;
    }

    public void setmMenuTitleTextColor(int mMenuTitleTextColor) {
        this.mMenuTitleTextColor = mMenuTitleTextColor;
    }

    public void setmMenuListTextSize(int mMenuListTextSize) {
        this.mMenuListTextSize = mMenuListTextSize;
    }

    public void setmMenuListTextColor(int mMenuListTextColor) {
        this.mMenuListTextColor = mMenuListTextColor;
    }

    public void setmMenuBackColor(int mMenuBackColor) {
        this.mMenuBackColor = mMenuBackColor;
    }

    public void setmMenuPressedBackColor(int mMenuPressedBackColor) {
        this.mMenuPressedBackColor = mMenuPressedBackColor;
    }

    public void setmMenuPressedTitleTextColor(int mMenuPressedTitleTextColor) {
        this.mMenuPressedTitleTextColor = mMenuPressedTitleTextColor;
    }

    public void setmMenuListBackColor(int mMenuListBackColor) {
        this.mMenuListBackColor = mMenuListBackColor;
    }

    public void setmMenuListSelectorRes(int mMenuListSelectorRes) {
        this.mMenuListSelectorRes = mMenuListSelectorRes;
    }

    public void setmCheckIcon(int mCheckIcon) {
        this.mCheckIcon = mCheckIcon;
    }

    public void setmUpArrow(int mUpArrow) {
        this.mUpArrow = mUpArrow;
    }

    public void setmDownArrow(int mDownArrow) {
        this.mDownArrow = mDownArrow;
    }

    /** Space in px between a title and its arrow. */
    public void setmArrowMarginTitle(int mArrowMarginTitle) {
        this.mArrowMarginTitle = mArrowMarginTitle;
    }

    /** Height in px of what lies above the lists (header and bar): the lists take the rest. */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setDefaultMenuTitle(String[] defaultMenuTitle) {
        this.defaultMenuTitle = defaultMenuTitle;
    }

    /** Logs the menu's actions when on. */
    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public void setMenuSelectedListener(OnItemSelectedListener menuSelectedListener) {
        this.menuSelectedListener = menuSelectedListener;
    }

    /** The items of each menu, in menu order; builds the bar. */
    public void setmMenuItems(List<String[]> mMenuItems) {
        this.mMenuItems = mMenuItems;
        buildBar();
    }

    private void buildBar() {
        // Clears the previous titles so that a second setmMenuItems call replaces the bar instead
        // of appending to it.
        removeAllViews();
        // With 3 item arrays, mMenuCount 0 gives 3 menus, 5 gives 3 and 2 gives 2. A null list
        // throws NullPointerException here.
        int count = Math.min(mMenuCount > 0 ? mMenuCount : mMenuItems.size(), mMenuItems.size());
        titleViews = new TextView[count];
        selectedRows = new int[count];
        setBackgroundColor(mMenuBackColor);
        for (int i = 0; i < count; i++) {
            final int column = i;
            TextView title = new TextView(getContext());
            // The title is the default title at that index if there is one, else the menu's first
            // item, else an empty string. With defaultMenuTitle {"Area"} and two menus, column 1
            // shows its own first item.
            String text = defaultMenuTitle != null && i < defaultMenuTitle.length ? defaultMenuTitle[i]
                    : (mMenuItems.get(i).length > 0 ? mMenuItems.get(i)[0] : "");
            title.setText(text);
            title.setTextSize(mMenuTitleTextSize);
            title.setTextColor(mMenuTitleTextColor);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setCompoundDrawablePadding(mArrowMarginTitle);
            // The arrow sits on the right; markOpen swaps it for mUpArrow while the list is open.
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, mDownArrow, 0);
            // 10dp of padding on each side, for example 20px at density 2.
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the open menu's title closes it. A tap on any other title goes to
                    // openMenu, which first closes whatever is open.
                    if (popupWindow != null && popupWindow.isShowing() && openColumn == column) {
                        popupWindow.dismiss();
                    } else {
                        openMenu(column);
                    }
                }
            });
            // Width 0 with weight 1 gives every title an equal share of the bar.
            addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            titleViews[i] = title;
        }
        if (isDebug) {
            Log.d(TAG, "menus built: " + count);
        }
    }

    private void openMenu(final int column) {
        // Dismissing the old popup runs its listener, which restores that column's title.
        // openColumn is set to the new column only afterwards, so that reset cannot clear it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        final String[] items = mMenuItems.get(column);
        final MenuAdapter adapter = new MenuAdapter(getContext(), items);
        adapter.setTextSize(mMenuListTextSize);
        adapter.setTextColor(mMenuListTextColor);
        adapter.setHighlightSelected(showCheck);
        adapter.setSelectIconRes(mCheckIcon);
        // Passes the row chosen last time, or row 0 if none was chosen, for the adapter to mark.
        adapter.setSelectedPosition(selectedRows[column]);

        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(mMenuListBackColor);
        listView.setAdapter(adapter);
        if (mMenuListSelectorRes != 0) {
            listView.setSelector(mMenuListSelectorRes);
        }
        if (!showDivider) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                // Stores the row first so the next openMenu marks it, then renames the title to
                // the item and closes the list. The listener is told last, after the bar already
                // shows the choice.
                selectedRows[column] = row;
                titleViews[column].setText(items[row]);
                popupWindow.dismiss();
                if (isDebug) {
                    Log.d(TAG, "selected column " + column + " row " + row);
                }
                if (menuSelectedListener != null) {
                    // The arguments are the clicked row view, its index in this menu's items, and
                    // then the menu's index.
                    menuSelectedListener.onItemSelected(view, row, column);
                }
            }
        });

        // At most mShowCount rows show at once, and never more than the room under the bar.
        int rowHeight = (int) (45 * getResources().getDisplayMetrics().density);
        // At density 3 rowHeight is 135px. Eight items with mShowCount 5 give 675px, and a 1920px
        // screen with viewHeight 1400 leaves room 520, so the list gets 520px. Three items stay
        // WRAP_CONTENT, since 405px fits.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (items.length > mShowCount) {
            height = rowHeight * mShowCount;
        }
        // With viewHeight 0, or with room 0 or less, the cap is skipped and the list keeps its own
        // height.
        int room = getResources().getDisplayMetrics().heightPixels - viewHeight;
        if (viewHeight > 0 && room > 0 && (height == ViewGroup.LayoutParams.WRAP_CONTENT
                ? items.length * rowHeight > room : height > room)) {
            height = room;
        }
        // The popup spans the full width. The final true makes it focusable, so it takes focus
        // while it is open.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(mMenuListBackColor));
        // With the background drawable set, a touch outside the list dismisses it, which runs the
        // listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                markOpen(column, false);
                openColumn = -1;
            }
        });
        openColumn = column;
        markOpen(column, true);
        popupWindow.showAsDropDown(this);
    }

    /**
     * Open uses the pressed colours and the up arrow; closed goes back to the normal colours and
     * the down arrow, and the title background returns to mMenuBackColor.
     */
    private void markOpen(int column, boolean open) {
        TextView title = titleViews[column];
        title.setTextColor(open ? mMenuPressedTitleTextColor : mMenuTitleTextColor);
        title.setBackgroundColor(open ? mMenuPressedBackColor : mMenuBackColor);
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? mUpArrow : mDownArrow, 0);
    }
}
