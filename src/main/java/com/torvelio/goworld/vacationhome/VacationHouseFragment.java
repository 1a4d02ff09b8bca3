/*
 * Shows one category of lodging items as a list, along with a bottom-sheet grid for choosing a
 * type. newInstance stores the category id, title and type name as arguments. initData reads them,
 * builds the list adapter and the sheet, wires the click handlers, and asks the presenter for
 * data. The presenter answers through showHotel, which refills the two shared lists in place so
 * both adapters show the new rows. Tapping a row opens the detail screen for that item.
 */
package com.torvelio.goworld.vacationhome;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.HotelDetailActivity;
import com.torvelio.goworld.hotel.SearchHotelActivity;
import com.torvelio.goworld.hotel.bean.HotelBean;
import com.torvelio.goworld.hotel.bean.HotelItemBean;
import com.torvelio.goworld.hotel.bean.HotelTypeBean;
import com.torvelio.goworld.hotel.HotelModel;
import com.torvelio.goworld.hotel.HotelPresenter;
import com.torvelio.goworld.hotel.HotelView;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.vacationhome.adapter.VacationBottomAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VacationHouseFragment extends BaseFragment<HotelPresenter, HotelModel> implements HotelView {

    /**
     * The scrolling list of items, filled by itemAdapter; the view binder assigns it.
     */
    @Bind(R.id.vation_house_listview)
    ScrollListView vation_house_listview;
    /**
     * Created in initAdapter over hotelItems; showHotel hands the refilled list back through
     * setData.
     */
    private BaseListAdapter<HotelItemBean> itemAdapter = null;
    /**
     * The same list object is shared by itemAdapter and the row click listener, and showHotel
     * clears and refills it instead of replacing it, so a clicked position indexes the rows on
     * screen.
     */
    private List<HotelItemBean> hotelItems;
    private VacationBottomAdapter typeAdapter = null;
    /**
     * These three start empty and are overwritten from the arguments in initData; Bundle.getString
     * returns null for a missing key, so they can end up null.
     */
    private String categoryId = "";
    private String title = "";
    private String typeName = "";
    /**
     * Shared with typeAdapter and filled by showHotel; the select button checks its size before
     * opening the sheet.
     */
    private List<HotelTypeBean> hotelTypes;
    @Bind(R.id.vacation_house_lr_select)
    LinearLayout vacation_house_lr_select;
    @Bind(R.id.vacation_house_lr_select_timer)
    LinearLayout vacation_house_lr_select_timer;
    @Bind(R.id.vacation_house_lr_chazhao)
    LinearLayout vacation_house_lr_chazhao;
    @Bind(R.id.hotel_tv_remen)
    TextView hotel_tv_remen;
    @Bind(R.id.vacation_house_tv_select_type)
    TextView vacation_house_tv_select_type;
    /**
     * Built once in initData and reused each time the type selector opens.
     */
    private BottomSheetDialog typeDialog;
    private GridView gridView;
    private TextView cancelView;

    /**
     * Marks the tapped grid cell as the selection in typeAdapter, then closes the sheet if it is
     * showing.
     */
    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            typeAdapter.setSelectedPosition(position);
            if (typeDialog != null && typeDialog.isShowing()) {
                typeDialog.dismiss();
            }
        }
    };

    /**
     * The keys "id", "titles" and "name" must match the ones read in initData; for example,
     * newInstance("7", t, n) makes the later load request carry cid 7.
     */
    public static VacationHouseFragment newInstance(String categoryId, String title, String typeName) {
        VacationHouseFragment vacationHouseFragment = new VacationHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        bundle.putString("titles", title);
        bundle.putString("name", typeName);
        vacationHouseFragment.setArguments(bundle);
        return vacationHouseFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vacation_house;
    }

    @Override
    public void initPresenter() {
        presenter = new HotelPresenter(this);
    }

    @Override
    protected void initData() {
        // Depends on the arguments set by newInstance; a fragment created any other way has null
        // arguments and fails here.
        categoryId = getArguments().getString("id");
        title = getArguments().getString("titles");
        typeName = getArguments().getString("name");
        hotel_tv_remen.setText(title);
        vacation_house_tv_select_type.setText(typeName);
        // Must exist before initAdapter runs, because the adapter and the click listener capture
        // this reference.
        hotelItems = new ArrayList<>();
        initAdapter();
        // Must exist before typeAdapter is built below and before the select button's size check
        // can run.
        hotelTypes = new ArrayList<>();
        typeDialog = new BottomSheetDialog(getActivity());
        // Inflated with no parent; the sheet becomes the dialog's content just below.
        View sheet = LayoutInflater.from(getActivity()).inflate(R.layout.view_vacation_bottom_sheet_dialog, null, false);
        gridView = (GridView) sheet.findViewById(R.id.vaction_dialog_gridview);
        cancelView = (TextView) sheet.findViewById(R.id.vacation_dialog_tv_accpt);
        typeDialog.setContentView(sheet);
        // Starts with an empty selection map; picks are recorded through setSelectedPosition.
        typeAdapter = new VacationBottomAdapter(getActivity(), hotelTypes, new HashMap<Integer, Boolean>());
        gridView.setAdapter(typeAdapter);
        gridView.setOnItemClickListener(typeItemClickListener);
        vacation_house_lr_select.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the sheet only after showHotel has supplied at least one type; until then
                // it shows a toast that includes typeName.
                if (hotelTypes.size() > 0) {
                    // A sheet that is already visible is dismissed first and then shown again.
                    if (typeDialog != null && typeDialog.isShowing()) {
                        typeDialog.dismiss();
                    }
                    if (typeDialog != null) {
                        typeDialog.show();
                    }
                } else {
                    ToastUtils.show(getActivity(), "暂无" + typeName + "类别");
                }
            }
        });

        // Guarded because findViewById returns null when the sheet layout has no such id.
        if (cancelView != null) {
            cancelView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (typeDialog != null && typeDialog.isShowing()) {
                        typeDialog.dismiss();
                    }
                }
            });
        }

        vacation_house_lr_select_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), SelectCalenderActivity.class);
            }
        });

        vacation_house_lr_chazhao.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openActivity(getActivity(), SearchHotelActivity.class);
            }
        });
        // Only cid goes into the map; RequestSigner.buildParams receives it along with the context
        // and the code "10012", and its result is sent to presenter.loadHotel.
        Map<String, String> map = new HashMap<>();
        map.put("cid", categoryId);
        presenter.loadHotel(RequestSigner.buildParams(getActivity(), "10012", map));
    }

    private void initAdapter() {
        itemAdapter = new BaseListAdapter<HotelItemBean>(getActivity(), hotelItems, R.layout.item_home_list_in) {
            @Override
            public void convert(CommonViewHolder holder, HotelItemBean item) {
                ImageView img = (ImageView) holder.getView(R.id.item_home_in_img);
                TextView lytv = (TextView) holder.getView(R.id.item_home_in_lytv);
                TextView priceTv = (TextView) holder.getView(R.id.item_home_in_price_tv);
                TextView fhTv = (TextView) holder.getView(R.id.item_home_tv_fh);
                TextView qiTv = (TextView) holder.getView(R.id.item_home_tv_qi);
                // Applied on every bind, so recycled rows always show the price and the two other
                // labels in colorPrimary.
                priceTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                fhTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                qiTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                // The image address is a fixed prefix followed by item.getImg(); ic_topimg is
                // passed for both of the last two image arguments.
                ImageLoader.load(getActivity(), "http://images.example/data/attachment/item/" + item.getImg(), img,
                        null, R.mipmap.ic_topimg, R.mipmap.ic_topimg);
                lytv.setText(item.getTitle());
                priceTv.setText(item.getPrice());
            }
        };
        vation_house_listview.setAdapter(itemAdapter);
        vation_house_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into hotelItems, the list that itemAdapter
                // displays.
                Bundle bundle = new Bundle();
                bundle.putString("hoteldetail_catid", hotelItems.get(position).getId());
                bundle.putString("hoteldetail_title", hotelItems.get(position).getTitle());
                openActivity(getActivity(), HotelDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void showLoading(String msg) {
        // Loading feedback is passed to the base class dialog, and stopLoading dismisses it.
        showLoadingDialog(msg);
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }


    @Override
    public void showHotel(HotelBean hotelBean) {
        // A null or empty item list leaves the current rows unchanged; for example, a reply with 0
        // items and 3 types updates only the type sheet.
        if (hotelBean.getItem() != null && hotelBean.getItem().size() > 0) {
            hotelItems.clear();
            hotelItems.addAll(hotelBean.getItem());
            itemAdapter.setData(hotelItems);
        }
        // notifyDataSetChanged is enough here because typeAdapter holds this same hotelTypes list.
        if (hotelBean.getType() != null && hotelBean.getType().size() > 0) {
            hotelTypes.clear();
            hotelTypes.addAll(hotelBean.getType());
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHotelError(String errMsg) {

    }
}
