/*
 * Builds a dialog that sits at the bottom of the screen, entirely in code: a bar with cancel,
 * title and confirm text, then a row of three NumberPicker wheels with optional label text after
 * the first two. setPicker stores the nested option lists and fills the wheels through fill and
 * wheelChanged, which keep the selected array in step with what each wheel shows. Moving a wheel
 * cascades downward: a province change refills the city wheel and then falls through to refill the
 * district wheel. The confirm tap reads the selected array, so setPicker is what gives the wheels
 * content and positions before show.
 */
package com.torvelio.goworld.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom picker of two or three linked wheels (province, city, district): the city wheel lists
 * the cities of the chosen province and the district wheel the districts of the chosen city, each
 * starting again at its first entry when the wheel before it moves. 确定 closes it and reports the
 * three chosen positions; 取消 only closes it.
 */
public class AddressPickerView<T> {

    private final Dialog dialog;
    private final TextView titleView;
    /**
     * Index 0 is province, 1 city, 2 district; labels[i] sits right after wheels[i] in the row, so
     * only the first two wheels can carry a label.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final TextView[] labels = new TextView[2];
    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    /**
     * When false, every city and district list is taken from index 0 instead of from the chosen
     * parent, so the lower wheels stop following the ones above.
     */
    private boolean linkage = true;
    /**
     * Positions reported on confirm; wheelChanged resets the entries below a moved wheel to 0,
     * matching the setValue(0) in fill.
     */
    private final int[] selected = new int[3];
    private OnCitySelectListener onCitySelectListener;

    public AddressPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 14 dp converted to pixels, used as the padding on every side of each bar text.
        int pad = (int) (14 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        TextView cancel = barText(context, "取消", Color.GRAY, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView confirm = barText(context, "确定", Color.rgb(0x1E, 0x90, 0xFF), pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onCitySelectListener != null) {
                    // Reports the positions recorded in selected, not values read back from the
                    // wheels.
                    onCitySelectListener.onCitySelect(selected[0], selected[1], selected[2]);
                }
            }
        });
        titleView = barText(context, "", Color.BLACK, pad);
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar.addView(confirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            NumberPicker wheel = new NumberPicker(context);
            // Blocks focus on the wheel's inner text field, so the value cannot be typed in and no
            // keyboard appears.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Routes every user move through wheelChanged so the wheels below are
                    // refilled.
                    wheelChanged(level, newVal);
                }
            });
            wheels[i] = wheel;
            // Zero width with weight 1 gives the visible wheels equal shares of the row; a GONE
            // district wheel gives up its share to the other two.
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (i < 2) {
                labels[i] = new TextView(context);
                labels[i].setVisibility(View.GONE);
                row.addView(labels[i]);
            }
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Three linked levels. */
    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
        // Hides the district wheel for the two-level form.
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        selected[0] = 0;
        fill(0, options1);
        // Fills the city and district wheels for province 0, so all three wheels start at their
        // first entry.
        wheelChanged(0, 0);
    }

    /** Two linked levels. */
    public void setPicker(List<T> options1, List<? extends List<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    /** Words shown after the first and second wheel (empty: none). */
    public void setLabels(String label1, String label2) {
        String[] texts = {label1, label2};
        for (int i = 0; i < 2; i++) {
            labels[i].setText(texts[i]);
            labels[i].setVisibility(texts[i] == null || texts[i].isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Whether the wheels wrap round from their last entry to their first. */
    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnCitySelectListener(OnCitySelectListener onCitySelectListener) {
        this.onCitySelectListener = onCitySelectListener;
    }

    /**
     * A wheel moved to position: the wheels after it are refilled with what belongs to the new
     * choice and go back to their first entry.
     */
    void wheelChanged(int level, int position) {
        selected[level] = position;
        // This matters when called from setPicker; after a user move the wheel already shows this
        // value.
        wheels[level].setValue(position);
        if (level == 0 && options2 != null) {
            // With linkage, the province position is clamped to the last city list, e.g. position
            // 5 with 3 lists uses list 2; an empty options2 leaves the city wheel with one blank
            // entry.
            List<T> cities = options2.isEmpty() ? null
                    : options2.get(linkage ? Math.min(position, options2.size() - 1) : 0);
            selected[1] = 0;
            fill(1, cities);
            // Falls through so that a province change also refills the district wheel for city 0.
            level = 1;
        }
        if (level == 1 && options3 != null) {
            List<? extends List<T>> cityDistricts = options3.isEmpty() ? null
                    : options3.get(linkage ? Math.min(selected[0], options3.size() - 1) : 0);
            List<T> districts = cityDistricts == null || cityDistricts.isEmpty() ? null
                    : cityDistricts.get(linkage ? Math.min(selected[1], cityDistricts.size() - 1) : 0);
            selected[2] = 0;
            fill(2, districts);
        }
    }

    private void fill(int level, List<T> items) {
        NumberPicker wheel = wheels[level];
        String[] names;
        // A null or empty list still gets one blank entry, so the range 0..0 always has a name to
        // show.
        if (items == null || items.isEmpty()) {
            names = new String[]{""};
        } else {
            names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                // Each entry is shown through its toString, so the type T decides the label.
                names[i] = String.valueOf(items.get(i));
            }
        }
        // The old names go first, or a shorter list would index past them.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // e.g. 3 names give the range 0..2.
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    public interface OnCitySelectListener {
        void onCitySelect(int option1, int option2, int option3);
    }
}
