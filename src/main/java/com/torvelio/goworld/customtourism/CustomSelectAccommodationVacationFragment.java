/*
 * Shows a vacation-home choice screen with a list and a grid, both filled from the same four
 * room-type labels in roomTypes. initView hides one layout, builds the list, builds the grid, and
 * then makes a text view finish the host activity. Tapping a list row records that row as selected
 * in AccommodationSelectAdapter. Tapping a grid title opens VacationHouseDetailActivity. initView
 * uses the @Bind fields, so they must already be bound when it runs.
 */
package com.torvelio.goworld.customtourism;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.adapter.AccommodationSelectAdapter;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.vacationhome.VacationHouseDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomSelectAccommodationVacationFragment extends BaseFragment {
    @Bind(R.id.custom_select_accommodation_list)
    ScrollListView custom_select_accommodation_list;
    @Bind(R.id.custom_select_accommodation_gride)
    ScrollGridView custom_select_accommodation_gride;
    @Bind(R.id.custom_select_accommodation_lr_zs)
    LinearLayout custom_select_accommodation_lr_zs;
    @Bind(R.id.custom_select_accommodation_xhl)
    TextView custom_select_accommodation_xhl;

    //房型
    private List<VpGrBean> beans=new ArrayList<>();
    private BaseListAdapter<VpGrBean> gridAdapter=null;
    /**
     * This is the single source for both widgets: initListView copies it into roomTypeList, and
     * initGridView wraps each entry in a VpGrBean. Adding a label here adds one list row and one
     * grid cell.
     */
    private String[] roomTypes={"一室一厅","两室一厅", "三室一厅","三室两厅",};
    private List<String> roomTypeList=new ArrayList<>();
    private AccommodationSelectAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_select_accommodation_hotel;
    }

    @Override
    protected void initView() {
        // Hidden with no condition, and nothing in this class makes it visible again.
        custom_select_accommodation_lr_zs.setVisibility(View.GONE);

        initListView();
        initGridView();
        custom_select_accommodation_xhl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ends the whole host activity rather than removing only this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void initGridView(){
        // beans is only appended to, never cleared, so the grid's cell count is four times the
        // number of calls to this method.
        for (int i = 0; i < roomTypes.length; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setTitle(roomTypes[i]);
            beans.add(vpGrBean);
        }

        // convert runs for each cell the grid draws. It sets the title from that cell's bean.
        // Every title opens the same detail activity without passing which bean was tapped.
        gridAdapter = new BaseListAdapter<VpGrBean>(getActivity(),
                beans, R.layout.item_custom_select_gride) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean bean) {
                CheckBox item_custom_select_gride_checkbox = (CheckBox) holder.getView(R.id.item_custom_select_gride_checkbox);
                TextView item_custom_select_gride_tv_title = (TextView) holder.getView(R.id.item_custom_select_gride_tv_title);
                item_custom_select_gride_tv_title.setText(bean.getTitle());

                item_custom_select_gride_tv_title.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        openActivity(getActivity(), VacationHouseDetailActivity.class);
                    }
                });
            }
        };
        custom_select_accommodation_gride.setAdapter(gridAdapter);
    }

    private void initListView(){
        // Copies the labels into a List because AccommodationSelectAdapter takes a List rather
        // than the array.
        for (int i = 0; i < roomTypes.length; i++) {
            roomTypeList.add(roomTypes[i]);
        }

        listAdapter = new AccommodationSelectAdapter(getActivity(),roomTypeList);
        custom_select_accommodation_list.setAdapter(listAdapter);
        listAdapter.updateItems(roomTypeList);
        custom_select_accommodation_list.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Only records the position in the adapter. How the row shows the selection is up
                // to AccommodationSelectAdapter.
                listAdapter.setSelectedPosition(position);
            }
        });
    }
}
