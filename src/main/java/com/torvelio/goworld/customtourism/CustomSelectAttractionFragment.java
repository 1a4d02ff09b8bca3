/*
 * Shows a grid of eight attraction names, each with a checkbox, and at most one box can be checked
 * at a time. AttractionAdapter keeps the checked state per position in checkedStates. Clicking a
 * box reads its old state, clears every entry, stores the flipped value for that position and
 * redraws the grid. A text view finishes the host activity.
 */
package com.torvelio.goworld.customtourism;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;

import java.util.ArrayList;
import java.util.List;

public class CustomSelectAttractionFragment extends BaseFragment {
    @Bind(R.id.custom_select_attraction_grideview)
    GridView custom_select_attraction_grideview;
    @Bind(R.id.view_jian)
    TextView view_jian;
    @Bind(R.id.view_add)
    TextView view_add;
    @Bind(R.id.view_num)
    TextView view_num;
    @Bind(R.id.custom_select_attraction_xhl)
    TextView custom_select_attraction_xhl;

    private List<String> items = new ArrayList<>();
    private AttractionAdapter adapter;
    public static CustomSelectAttractionFragment newInstance() {
        CustomSelectAttractionFragment fragment = new CustomSelectAttractionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_select_attraction;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        // items is filled before the adapter is built, because the adapter's constructor sizes
        // checkedStates from items.size().
        items.add("景德镇陶瓷馆");
        items.add("赛年率秒");
        items.add("玉田湖风景区");
        items.add("\u6d6e\u374b\u53e4\u57ce");
        items.add("谣理景区");
        items.add("洪岩仙境");
        items.add("明清园");
        items.add("龙珠阁");

        adapter = new AttractionAdapter();
        custom_select_attraction_grideview.setAdapter(adapter);

        custom_select_attraction_xhl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Maps a grid position to whether its box is checked. resetCheckedStates replaces the whole
     * object, so a reference kept from before a reset no longer reflects the grid.
     */
    public SparseBooleanArray checkedStates;
    private class AttractionAdapter extends BaseListAdapter<String>{
        /**
         * Chains to the three-argument constructor first and then resets, so items must already be
         * filled when this runs.
         */
        public AttractionAdapter(){
            this(getActivity(), items, R.layout.item_custom_select_gride);
            resetCheckedStates();
        }

        public AttractionAdapter(Context context, List<String> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        public void resetCheckedStates(){
            checkedStates = new SparseBooleanArray();
            for (int i = 0; i < items.size(); i++) {
                checkedStates.put(i,false);
            }
        }

        @Override
        public void convert(final CommonViewHolder holder, String bean) {
            CheckBox item_custom_select_gride_checkbox = (CheckBox) holder.getView(R.id.item_custom_select_gride_checkbox);
            TextView item_custom_select_gride_tv_title = (TextView) holder.getView(R.id.item_custom_select_gride_tv_title);
            item_custom_select_gride_tv_title.setText(bean);

            // SparseBooleanArray.get returns false for a key that was never put, so positions
            // outside the reset range show unchecked.
            item_custom_select_gride_checkbox.setChecked(checkedStates.get(holder.getPosition()));
            item_custom_select_gride_checkbox.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Example: box 2 is checked and the user taps box 5, so isChecked is true, the
                    // reset clears 2, and only 5 stays checked. Tapping 5 again gives false, the
                    // reset clears all, and no box is checked.
                    boolean isChecked=!checkedStates.get(holder.getPosition());
                    resetCheckedStates();

                    checkedStates.put(holder.getPosition(),isChecked);
                    // Redraws every cell, so the boxes cleared by the reset show as unchecked too.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
