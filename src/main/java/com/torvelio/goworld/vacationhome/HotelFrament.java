/*
 * Shows a category's list of stays, offers filters for area, check-in and check-out dates and
 * property types, and hands the chosen filters to a search screen. initView reads the arguments,
 * seeds the dates, builds the list adapter, the type bottom sheet and the address picker, wires
 * the click handlers, and then asks the presenter to load data. The presenter answers through
 * showHotel, which refills the shared lists that the adapters, the picker and the click handlers
 * all read: items, types with their checked states, and areas with sub-areas. The date range comes
 * back through onActivityResult under request code 201.
 */
package com.torvelio.goworld.vacationhome;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.base.views.PullableScrollView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.ColorFilterImageView;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.ScrollListView;
import com.torvelio.goworld.R;
import com.torvelio.goworld.hotel.HotelDetailActivity;
import com.torvelio.goworld.hotel.HotelModel;
import com.torvelio.goworld.hotel.HotelPresenter;
import com.torvelio.goworld.hotel.HotelView;
import com.torvelio.goworld.hotel.SearchHotelActivity;
import com.torvelio.goworld.hotel.bean.HotelAddressBean;
import com.torvelio.goworld.hotel.bean.HotelAddressXxBean;
import com.torvelio.goworld.hotel.bean.HotelBean;
import com.torvelio.goworld.hotel.bean.HotelItemBean;
import com.torvelio.goworld.hotel.bean.HotelTypeBean;
import com.torvelio.goworld.main.SelectCalenderActivity;
import com.torvelio.goworld.pickerview.AddressPickerView;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.vacationhome.adapter.VacationBottomAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description： 度假业  全部
 */

public class HotelFrament extends BaseFragment<HotelPresenter,HotelModel> implements HotelView{
    //    ***************控件*******************
    @Bind(R.id.vation_house_listview)
    ScrollListView vation_house_listview;
    @Bind(R.id.vacation_house_lr_select)
    LinearLayout vacation_house_lr_select;
    @Bind(R.id.vacation_house_lr_select_timer)
    LinearLayout vacation_house_lr_select_timer;
    @Bind(R.id.vacation_house_lr_address)
    LinearLayout vacation_house_lr_address;
    @Bind(R.id.vacation_house_tv_address)
    TextView vacation_house_tv_address;
    @Bind(R.id.vacation_house_tv_starttimer)
    TextView vacation_house_tv_starttimer;
    @Bind(R.id.vacation_house_tv_endtimer)
    TextView vacation_house_tv_endtimer;
    @Bind(R.id.vacation_hotel_tv_dsw)
    TextView vacation_hotel_tv_dsw;
    @Bind(R.id.vacation_house_lr_chazhao)
    LinearLayout vacation_house_lr_chazhao;
    @Bind(R.id.hotel_tv_remen)
    TextView hotel_tv_remen;
    @Bind(R.id.vacation_house_tv_select_type)
    TextView vacation_house_tv_select_type;
    @Bind(R.id.vacation_house_img_top)
    ColorFilterImageView vacation_house_img_top;
    @Bind(R.id. id_stickynavlayout_innerscrollview)
    PullableScrollView id_stickynavlayout_innerscrollview;
//    **************底部弹出框*************
    private BottomSheetDialog bottomSheet;
    /**
     * typeGrid and acceptView belong to the bottom sheet's layout, not the fragment's, so
     * initTypeDialog assigns them instead of the binder.
     */
    private GridView typeGrid;
    private TextView acceptView;

    //*****************属性****************
    private List<HotelItemBean> hotelItems;
    /**
     * The adapter wraps hotelItems itself, and showHotel refills that same list.
     */
    private BaseListAdapter<HotelItemBean> hotelAdapter=null;
    //弹框类别
    private List<HotelTypeBean> hotelTypes;
    /**
     * The adapter shares typeCheckedStates, so a change to the map shows on its next refresh.
     */
    private VacationBottomAdapter typeAdapter = null;
    //  热门类别
    private String categoryId = "";
    private String categoryTitle = "";
    private String typeName = "";
    //    类别ID
    private String selectedTypeIds;
    //类别选中状态
    private Map<Integer,Boolean> typeCheckedStates;
//    入住和离开时间
    private String startDate;
    private String endDate;
    //地址控件
    private AddressPickerView addressPicker;
    //地址数据源
    private ArrayList<String> addressNames;
    //区域和镇数据源
    private ArrayList<ArrayList<String>> subAddressNames;
    //区域和镇ID
    private ArrayList<ArrayList<String>> subAddressIds;
    //一级地址数据源
    private List<String> addressIds;
    //一级地址点击后ID
    private String selectedAddressId;
    //二级区域或者镇点击后ID
    private String selectedSubAddressId;
    //判断地址是否加载成功
    private boolean addressLoaded;
    /**
     * The three strings are stored under "id", "titles" and "name", which initView reads back.
     * getArguments returns null for a fragment built without this method, and initView would then
     * fail.
     */
    public static HotelFrament newInstance(String catid,String title,String name){
        HotelFrament hotelFrament = new HotelFrament();
        Bundle bundle = new Bundle();
        bundle.putString("id",catid);
        bundle.putString("titles",title);
        bundle.putString("name",name);
        hotelFrament.setArguments(bundle);
        return hotelFrament;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the date screen returns result 200 for request 201, and reads its
        // "begDate" and "endDate" extras.
        if(resultCode == 200&&requestCode==201){
            startDate = data.getStringExtra("begDate");
            endDate = data.getStringExtra("endDate");
            vacation_house_tv_starttimer.setText(startDate);
            vacation_house_tv_endtimer.setText(endDate);
            // The night count parses the displayed texts back to timestamps and passes them end
            // first. The label becomes 共N晚, where N is what daysBetween returns.
            long start = StringUtils.dateToTimestamp(vacation_house_tv_starttimer.getText().toString()+"");
            long end = StringUtils.dateToTimestamp(vacation_house_tv_endtimer.getText().toString()+"");
            vacation_hotel_tv_dsw.setText("共"+StringUtils.daysBetween(end,start)+"晚");

        }
    }
    /*从上一级传递过来的参数定义*/
    @Override
    protected void initView() {
        categoryId = getArguments().getString("id");
        categoryTitle = getArguments().getString("titles");
        typeName = getArguments().getString("name");
        // Before any pick, the range is seeded with getDateAfterDays(0) as start and
        // getDateAfterDays(1) as end.
        startDate = StringUtils.getDateAfterDays(0);
        endDate = StringUtils.getDateAfterDays(1);
        vacation_house_tv_starttimer.setText(startDate);
        vacation_house_tv_endtimer.setText(endDate);
        long start = StringUtils.dateToTimestamp(vacation_house_tv_starttimer.getText().toString()+"");
        long end = StringUtils.dateToTimestamp(vacation_house_tv_endtimer.getText().toString()+"");
        vacation_hotel_tv_dsw.setText("共"+StringUtils.daysBetween(end,start)+"晚");
        hotel_tv_remen.setText(categoryTitle);
        vacation_house_tv_select_type.setText("选择"+typeName+"类别");
        // The item list must exist before initHotelList, because the adapter is built around it.
        hotelItems = new ArrayList<>();
        initHotelList();  //列表
       hotelTypes = new ArrayList<>();
        // The map must exist before initTypeDialog, which hands it to the type adapter. Both the
        // map and the type list start empty and are filled in showHotel.
        typeCheckedStates = new HashMap<>();
        // initTypeDialog also assigns acceptView, which the confirm listener below uses, so this
        // call has to come first.
        initTypeDialog(hotelTypes);
//        点击选择
        vacation_house_lr_select.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An open sheet is dismissed and shown again. bottomSheet is already set by
                // initTypeDialog when this runs.
                if(bottomSheet!=null&&bottomSheet.isShowing()){
                    bottomSheet.dismiss();
                }
                bottomSheet.show();
            }
        });
        addressIds = new ArrayList<>();
        addressNames = new ArrayList<>();
        subAddressNames = new ArrayList<>();
        subAddressIds = new ArrayList<>();
        // The picker starts without data and gets its lists in showHotel. Taps on the address row
        // are ignored until addressLoaded is true.
        addressPicker = new AddressPickerView<>(getActivity());
        addressPicker.setOnCitySelectListener(new AddressPickerView.OnCitySelectListener() {
            @Override
            public void onCitySelect(int provincePosition, int cityPosition, int districtPosition) {
                // cityPosition indexes the sub-list of the chosen province. An empty name is the
                // placeholder for a province without sub-areas, so only the province name is shown
                // and no sub-area id is kept.
                String cityName = addressNames.get(provincePosition);
                // Clearing the sub-area id first keeps an earlier choice from surviving when the
                // new province has only the empty placeholder.
                selectedAddressId = addressIds.get(provincePosition);
                selectedSubAddressId = null;
                if(!StringUtils.isEmpty(subAddressNames.get(provincePosition).get(cityPosition))){
                    cityName+=subAddressNames.get(provincePosition).get(cityPosition);
                    selectedSubAddressId = subAddressIds.get(provincePosition).get(cityPosition);
                }
                vacation_house_tv_address.setText(cityName);

            }
        });
//        返回到顶部
        vacation_house_img_top.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button hides at once. The scroll listener below also sets its visibility
                // from each new offset.
                id_stickynavlayout_innerscrollview.smoothScrollTo(0,0);
                vacation_house_img_top.setVisibility(View.GONE);
            }
        });
        //       选择地址
        vacation_house_lr_address.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // addressLoaded turns true on any showHotel call and false on showHotelError.
                if(addressLoaded){
                    // The soft keyboard is hidden before the picker opens.
                    ScreenUtils.hideSoftInput(getActivity(),v);
                    addressPicker.show();
                }
            }
        });
        //确定
        acceptView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Walks indices 0 to size-1 of the checked map and joins the id and name of each
                // checked type with commas, then cuts the trailing comma. For example, states
                // {0:true, 1:false, 2:true} with ids 3, 7 and 9 build "3,9," and store "3,9".
                String typeIds = "";
                String typesName = "";
                for (int i = 0,j = typeCheckedStates.size();i < j;i++){
                    // The value is unboxed. showHotel fills a key for every type index, and before
                    // types load the map is empty, so the loop does not run.
                    if(typeCheckedStates.get(i)){
                        typeIds += hotelTypes.get(i).getId() + ",";
                        typesName += hotelTypes.get(i).getName() + ",";
                    }

                }
                // When nothing is checked, the sheet stays open and the previous selection and
                // label are kept.
                if(!StringUtils.isEmpty(typeIds)){
                    selectedTypeIds = typeIds.substring(0,typeIds.length() - 1);
                    vacation_house_tv_select_type.setText(typesName.substring(0,typesName.length()-1));
                    if(bottomSheet!=null&&bottomSheet.isShowing()){
                        bottomSheet.dismiss();
                    }
                }
            }
        });
//        选择时间
        vacation_house_lr_select_timer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The current range is passed so the calendar can start from it. Request code 201
                // is the one onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putString("startTimer",startDate);
                bundle.putString("endTimer",endDate);
                bundle.putString("startType","入住");
                bundle.putString("endType","离开");
                openActivityForResult(getActivity(),SelectCalenderActivity.class,bundle,201);
            }
        });
        //       查找
        vacation_house_lr_chazhao.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chosen sub-area's id is passed when there is one, else the area's id.
                // Address and type ids stay null until an address is picked or a type selection
                // is confirmed, and are passed on as null.
                Bundle bundle = new Bundle();
                bundle.putString("title",typeName);
                bundle.putString("catid",categoryId);
                bundle.putString("town_address_id",selectedSubAddressId != null ? selectedSubAddressId : selectedAddressId);
                // The dates are read from the text views, which are always set together with
                // startDate and endDate.
                bundle.putString("startTimer",vacation_house_tv_starttimer.getText().toString());
                bundle.putString("endTimer",vacation_house_tv_endtimer.getText().toString());
                bundle.putString("hotel_vacation_typeid",selectedTypeIds);
                openActivity(getActivity(),SearchHotelActivity.class,bundle);
            }
        });

        //        监听滑动事件
        id_stickynavlayout_innerscrollview.setOnScrollViewChange(new PullableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // t is the vertical scroll offset, so any position below the top shows the
                // back-to-top button.
                if(t > 0){
                    vacation_house_img_top.setVisibility(View.VISIBLE);
                }else{
                    vacation_house_img_top.setVisibility(View.GONE);
                }
            }
        });
        // The only parameter is cid. RequestSigner builds the final parameters with "10012", and
        // the reply reaches showHotel or showHotelError.
        Map<String,String> params=new HashMap<>();
        params.put("cid",categoryId);
        presenter.loadHotel(RequestSigner.buildParams(getActivity(),"10012", params));

    }

    /**
     * description 列表
     */
    private void initHotelList() {
        // Each row colours the price and its two neighbouring labels with the primary colour. The
        // image path is a fixed remote attachment path plus the item's img value, with ic_topimg
        // passed for both drawable arguments.
        hotelAdapter = new BaseListAdapter<HotelItemBean>(getActivity(),hotelItems,R.layout.item_home_list_in) {
            @Override
            public void convert(CommonViewHolder holder, HotelItemBean item) {
                ImageView img_logo = (ImageView) holder.getView(R.id.item_home_in_img);
                TextView tv_title = (TextView)  holder.getView(R.id.item_home_in_lytv);
                TextView tv_price = (TextView) holder.getView(R.id.item_home_in_price_tv);
                TextView tv_fh = (TextView) holder.getView(R.id.item_home_tv_fh);
                TextView tv_qi  = (TextView) holder.getView(R.id.item_home_tv_qi);
                tv_price.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
                tv_fh.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
                tv_qi.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
                ImageLoader.load(getActivity(),"http://images.example/data/attachment/item/"+item.getImg(),img_logo,null,R.mipmap.ic_topimg,R.mipmap.ic_topimg);
                tv_title.setText(item.getTitle());
                tv_price.setText(item.getPrice());
            }
        };
        vation_house_listview.setAdapter(hotelAdapter);
        vation_house_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes hotelItems directly, because the adapter shows that same list.
                bundle.putString("hoteldetail_catid", hotelItems.get(position).getId());
                bundle.putString("hoteldetail_title",hotelItems.get(position).getTitle());
                // typeName picks the detail screen, and the vacation-house screen also receives
                // the price. Any other name opens nothing.
                if(typeName.equals("酒店")){
                    openActivity(getActivity(),HotelDetailActivity.class,bundle);
                }else if(typeName.equals("度假屋")){
                    bundle.putString("hoteldetail_price",hotelItems.get(position).getPrice());
                    openActivity(getActivity(),VacationHouseDetailActivity.class,bundle);
                }
            }
        });
    }

    /*    bottomSheet*/
    private void initTypeDialog(List<HotelTypeBean> categories) {
        // The sheet is built once, and later loads only refresh its adapter. The content is
        // inflated without a parent and attached through setContentView.
        bottomSheet = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_vacation_bottom_sheet_dialog, null, false);
        TextView tv_title = (TextView) view.findViewById(R.id.vacation_dialog_tv_title);
        typeGrid = (GridView) view.findViewById(R.id.vaction_dialog_gridview);
        tv_title.setText("选择"+typeName+"类别");
        acceptView = (TextView) view.findViewById(R.id.vacation_dialog_tv_accpt);
        bottomSheet.setContentView(view);
        bottomSheet.setCanceledOnTouchOutside(true);
//      透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = bottomSheet.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The adapter receives the live list and map. showHotel refreshes it through setData after
        // filling both.
        typeAdapter = new VacationBottomAdapter(getActivity(), categories, typeCheckedStates);
        typeGrid.setAdapter(typeAdapter);
        typeGrid.setOnItemClickListener(typeItemClickListener);
    }
    //    Item的点击事件
    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Flips the checked flag for the tapped position. The map has a value for every type
            // index once showHotel has run.
            typeCheckedStates.put(position, !typeCheckedStates.get(position));
            typeAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void showErrorTip(String text) {
        showToast(text);
    }

    @Override
    public void showLoading(String uid) {

    }

    @Override
    public void stopLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showHotel(HotelBean bean) {
        // Set before any content check, so the address row opens even when the reply holds no
        // addresses.
        addressLoaded = true;
        // A null or empty item list leaves the current rows as they are rather than clearing them.
        if(bean.getItem()!=null&&bean.getItem().size()>0){
            hotelItems.clear();
            hotelItems.addAll(bean.getItem());
            hotelAdapter.setData(hotelItems);
        }
        if(bean.getType()!=null&&bean.getType().size()>0){
            hotelTypes.clear();
            hotelTypes.addAll(bean.getType());
            // Sizes the grid to lay every type out in one horizontal row. Its width is (8dp +
            // 70dp) × count with one column per type and no stretching. If dip2px gives 16 and 140
            // px, four types need (16 + 140) × 4 = 624 px.
            int horizontalSpacing = DensityUtil.dip2px(getContext(),8);
            typeGrid.setHorizontalSpacing(horizontalSpacing);
            typeGrid.setStretchMode(GridView.NO_STRETCH);
            int count = hotelTypes.size();
            int columnWidth = DensityUtil.dip2px(getContext(),70);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((horizontalSpacing+columnWidth)*count,ViewGroup.LayoutParams.MATCH_PARENT);
            typeGrid.setLayoutParams(params);
            typeGrid.setColumnWidth(columnWidth);
            typeGrid.setNumColumns(count);
            // Each load checks the first type and unchecks the rest, replacing any earlier
            // choices.
            for (int i = 0;i < hotelTypes.size();i++){
                if(i==0){
                    typeCheckedStates.put(i,true);
                }else{
                    typeCheckedStates.put(i,false);
                }
            }
            typeAdapter.setData(hotelTypes,typeCheckedStates);

        }
    if (bean.getAddress()!=null&&bean.getAddress().size()>0) {
        addressNames.clear();
        subAddressNames.clear();
        subAddressIds.clear();
        addressIds.clear();
        HotelAddressBean provinceBean;
        // Builds parallel lists by province index: names and ids per province, and per province a
        // list of sub-area names and ids. These are the same indices the picker passes to
        // onCitySelect.
        for (int i = 0,j = bean.getAddress().size(); i < j; i++) {
            provinceBean = bean.getAddress().get(i);
            addressNames.add(provinceBean.getName());
            addressIds.add(provinceBean.getId());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<String> cityIds = new ArrayList<>();
            if (provinceBean.getXx() != null && provinceBean.getXx().size() > 0) {
                for (int m = 0, n = provinceBean.getXx().size(); m < n; m++) {
                    HotelAddressXxBean cityBean = provinceBean.getXx().get(m);
                    cities.add(cityBean.getName());
                    cityIds.add(cityBean.getId());
                }
            } else {
                // A province without sub-areas gets one empty entry, so index 0 in the second
                // column stays valid. onCitySelect treats the empty name as "province only".
                cities.add("");
                cityIds.add("");
            }
            subAddressIds.add(cityIds);
            subAddressNames.add(cities);
        }
        // 添加地址联动数据
        addressPicker.setPicker(addressNames, subAddressNames, true);
        addressPicker.setLabels("", "");
        addressPicker.setTitle("选择城市");
        addressPicker.setCyclic(false);
    }
}
    @Override
    public void showHotelError(String e) {
        // A failed load only blocks the address picker. The lists and labels from any earlier load
        // are kept.
        addressLoaded = false;
    }
}
