/*
 * Hotel page of the accommodation picker. It shows a fixed list of four hotel names, where tapping
 * a row marks it selected in AccommodationSelectAdapter, and a grid filled from a server request.
 * initView builds the list and the empty grid first, then asks the presenter for information. The
 * answer arrives in showInformation, which copies the hotel entries into ticketList and refreshes
 * the grid. Tapping a grid title opens HotelDetailActivity with that entry's id and title.
 */
package com.torvelio.goworld.customtourism;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollGridView;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.customtourism.adapter.AccommodationSelectAdapter;
import com.torvelio.goworld.customtourism.bean.CusTouTicketsBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;
import com.torvelio.goworld.hotel.HotelDetailActivity;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description (住宿---酒店）
 */
public class CustomSelectAccommodationHotelFragment extends BaseFragment<CustomTourismPresenter, CustomTourismModel> implements CustomTourismView{
    @Bind(R.id.view_jian)
    TextView view_jian;
    @Bind(R.id.view_add)
    TextView view_add;
    @Bind(R.id.view_num)
    TextView view_num;
    @Bind(R.id.custom_select_accommodation_xhl)
    TextView custom_select_accommodation_xhl;
    @Bind(R.id.custom_select_accommodation_list)
    ScrollListView custom_select_accommodation_list; //酒店列表
    @Bind(R.id.custom_select_accommodation_gride)
    ScrollGridView custom_select_accommodation_gride;

    private AccommodationSelectAdapter hotelAdapter;
    /**
     * Backing data for the grid. Only showInformation fills it, with the hotel entries from the
     * response.
     */
    private List<CusTouTicketsBean> ticketList = new ArrayList<>();
    private BaseListAdapter<CusTouTicketsBean> ticketAdapter = null;

    private String[] hotelNames = {"酒店一", "酒店二", "酒店三", "酒店四"};
    /**
     * A List copy of hotelNames, which is the form AccommodationSelectAdapter takes.
     */
    private List<String> hotelNameList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_select_accommodation_hotel;
    }

    @Override
    public void initPresenter() {
        presenter = new CustomTourismPresenter(this);
    }

    @Override
    protected void initView() {

        initHotelList();

        // The grid is built before the request below is sent, because showInformation calls
        // ticketAdapter.setData, which needs the adapter to exist.
        initTicketGrid();

        // This control finishes the host activity, which closes both tabs at once.
        custom_select_accommodation_xhl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getActivity().finish();
            }
        });
        // Only the request code is passed, with no extra parameters. The reply comes back through
        // showInformation or showInformationError.
        presenter.loadInformation(RequestSigner.buildParams(getActivity(),"10025", null));
    }

    /**
     * 酒店网格，点击进入酒店详情
     */
    private void initTicketGrid() {
        ticketAdapter = new BaseListAdapter<CusTouTicketsBean>(getActivity(), ticketList, R.layout.item_custom_select_gride) {
            @Override
            public void convert(CommonViewHolder holder, CusTouTicketsBean item) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.item_custom_select_gride_checkbox);
                TextView textView = (TextView) holder.getView(R.id.item_custom_select_gride_tv_title);
                textView.setText(item.getTitle());
                // Each bind sets a new listener that captures this row's item, so a reused row
                // opens the entry it currently shows.
                textView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("hoteldetail_catid", item.getId());
                        bundle.putString("hoteldetail_title", item.getTitle());
                        CustomSelectAccommodationHotelFragment.this.openActivity(getActivity(), HotelDetailActivity.class, bundle);

                    }
                });

            }
        };
        custom_select_accommodation_gride.setAdapter(ticketAdapter);
    }
    /**
     * 酒店列表
     */
    private void initHotelList() {
        for (int i = 0; i < hotelNames.length; i++) {
            hotelNameList.add(hotelNames[i]);
        }
        hotelAdapter=new AccommodationSelectAdapter(getActivity(),hotelNameList);
        custom_select_accommodation_list.setAdapter(hotelAdapter);
        hotelAdapter.updateItems(hotelNameList);
        custom_select_accommodation_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the tapped position in the adapter. No other code in this fragment
                // reads the selection.
                hotelAdapter.setSelectedPosition(position);
            }
        });
    }

    /************************************** 网络请求******************************************/
    @Override
    public void showTourism(CustomTourismBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSubmitResult(SubmitCustomizedBean submitCustomizedBean) {

    }

    @Override
    public void showSubmitError(String msg) {

    }

    @Override
    public void showInformation(CustomTourismInformationBean customTourismInformationBean) {
        // A missing or empty hotel list leaves the grid as it was instead of clearing it.
        if(customTourismInformationBean.getHotel()!=null&&customTourismInformationBean.getHotel().size()>0){
            // clear then addAll keep the same list object the adapter was built with, and setData
            // hands that list back to the adapter to refresh the grid.
            ticketList.clear();
            ticketList.addAll(customTourismInformationBean.getHotel());
            ticketAdapter.setData(ticketList);
        }
    }

    @Override
    public void showInformationError(String msg) {
        ToastUtils.show(getActivity(),msg);
    }
    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(getActivity(),msg);
    }
}
