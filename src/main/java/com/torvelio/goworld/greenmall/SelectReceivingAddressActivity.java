/*
 * Lists the user's saved addresses so one can be picked and returned to the calling screen.
 * AddressPresenter loads the list into addressList, which the inner AddressAdapter renders.
 * Ticking a row's checkbox asks the presenter to change that row's default status, and the list
 * then reloads. The result leaves through setResult: a status "1" row goes under
 * "managen_address", and "managen_address_kong" tells whether one was found. A Handler closes the
 * pull-to-refresh gesture after each load or failure.
 */
package com.torvelio.goworld.greenmall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.ItemClickListener;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.AddressModel;
import com.torvelio.goworld.mine.AddressPresenter;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;
import com.torvelio.goworld.statelayout.LoadingLayout;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectReceivingAddressActivity extends BaseActivity<AddressPresenter, AddressModel> implements PullToRefreshLayout.OnRefreshListener, com.torvelio.goworld.mine.AddressView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_left)
    LinearLayout iv_left;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.selectreceivingaddress_loading)
    LoadingLayout selectreceivingaddress_loading;
    @Bind(R.id.selectreceivingaddress_list)
    PullableListView selectreceivingaddress_list;
    @Bind(R.id.selectreceivingaddress_refresh)
    PullToRefreshLayout selectreceivingaddress_refresh;

    private List<AddressManageBean> addressList;    //地址集
    private AddressAdapter addressAdapter = null;    //适配器对象

    /**
     * These flags record which gesture is pending, so the handler knows whether to finish a
     * refresh or a load-more; the handler clears both after every message.
     */
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectreceivingaddress;
    }

    @Override
    public void initPresenter() {
        presenter = new AddressPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the management screen opened from the right header button with request code 300 is
        // handled, and the list reloads only when that screen reports a change through
        // "editor_address_statuschange".
        if (resultCode == RESULT_OK && requestCode == 300) {
            if (data.getBooleanExtra("editor_address_statuschange", false)) {
                presenter.loadAddressList(RequestSigner.buildParams(this, "10004", null));
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("managen_address_kong", true);
        int defaultIndex = -1;
        // Finds the first row with status "1". Example: statuses ["0", "1", "1"] give defaultIndex
        // 1; an empty list leaves it at -1, and the flag is then sent as false.
        for (int o = 0; o < addressList.size(); o++) {
            if ("1".equals(addressList.get(o).getStatus())) {
                defaultIndex = o;
                break;
            }
        }
        if (defaultIndex != -1) {
            intent.putExtra("managen_address", addressList.get(defaultIndex));
            intent.putExtra("managen_address_kong", true);
        } else {
            intent.putExtra("managen_address_kong", false);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initView() {
        com.torvelio.base.status.StatusBarHelper.with(this).init();
        // The list is created before initAdapter because the adapter's no-argument constructor
        // hands this same list object to the base adapter.
        addressList = new ArrayList<>();
        selectreceivingaddress_refresh.setOnRefreshListener(this);
        selectreceivingaddress_refresh.setCustomLoadmoreView(getLayoutInflater().inflate(R.layout.view_load_empty, null, false));
        tv_title.setText(getString(R.string.selectreceivingaddress_title));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.selectreceivingaddress_title_gls));
        iv_left.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent();
                // Same default-address scan as onBackPressed: the first status "1" row is returned
                // with the flag true, and if there is none only the flag false is sent.
                int defaultIndex = -1;
                for (int o = 0; o < addressList.size(); o++) {
                    if ("1".equals(addressList.get(o).getStatus())) {
                        defaultIndex = o;
                        break;
                    }
                }
                if (defaultIndex != -1) {
                    intent.putExtra("managen_address", addressList.get(defaultIndex));
                    intent.putExtra("managen_address_kong", true);
                } else {
                    intent.putExtra("managen_address_kong", false);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Uses request code 300, the one onActivityResult checks before it reloads.
                openActivityForResult(AddressManagementActivity.class, 300);
            }
        });
        initAdapter();
        // First load of the list; showAddressList or showLoadError reports the outcome.
        presenter.loadAddressList(RequestSigner.buildParams(this, "10004", null));
    }

    private void initAdapter() {
        addressAdapter = new AddressAdapter();
        selectreceivingaddress_list.setAdapter(addressAdapter);
        selectreceivingaddress_list.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void showMessage(String message) {
        // Here showMessage opens the blocking loading dialog with the given text rather than
        // showing a toast.
        showLoadingDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String notice) {

    }

    @Override
    public void showAddResult(AddAddressBean bean) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showAddressList(ListOfBean bean) {
        // Clearing first means each response replaces the rows instead of appending to them, so a
        // null or empty list leaves an empty adapter.
        addressList.clear();
        if (bean.getList() != null && bean.getList().size() > 0) {
            // The loading layout switches to content only when rows arrived. For an empty result,
            // the handler's success branch shows the empty state, but only if a pull-to-refresh
            // was pending.
            if (selectreceivingaddress_loading != null) {
                selectreceivingaddress_loading.showContent();
            }
            addressList.addAll(bean.getList());
            addressAdapter.setData(addressList);
        } else {
            addressAdapter.setData(addressList);
        }
        // Message 1 ends any pending refresh or load-more as succeeded.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoadError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
        // Message 2 ends any pending gesture as failed. The empty state appears only when no rows
        // are already held, so a failed reload keeps the old list on screen.
        handler.sendEmptyMessage(2);
        if (addressList.size() == 0 && selectreceivingaddress_loading != null) {
            selectreceivingaddress_loading.showEmpty();
        }
    }

    @Override
    public void showUpdateResult(AddAddressBean bean) {

    }

    @Override
    public void showUpdateError(String errorMsg) {

    }

    @Override
    public void showDeleteResult(AddressManageBean bean) {

    }

    @Override
    public void showDeleteError(String errorMsg) {

    }

    @Override
    public void showDefaultResult(AddressManageBean bean) {
        // After the server accepts a default change, the whole list reloads so every checkbox
        // reflects the server's status values.
        presenter.loadAddressList(RequestSigner.buildParams(this, "10004", null));
        ToastUtils.show(this, "设置默认地址成功");
    }

    @Override
    public void showDefaultError(String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // page is reset, but the request is built with the same null parameter map as the first
        // load, so a refresh fetches the whole list again.
        page = 1;
        isRefreshing = true;
        presenter.loadAddressList(RequestSigner.buildParams(this, "10004", null));
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // No request is made for more rows; the handler is told straight away to finish the
        // load-more gesture as succeeded.
        isLoadingMore = true;
        handler.sendEmptyMessage(1);
    }

    /**
     * A tap returns the row only when its status is neither empty nor "0". Any other row gets a
     * toast instead, so the user has to tick the row's checkbox before picking it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
            if (StringUtils.isEmpty(addressList.get(position).getStatus()) || addressList.get(position).getStatus().equals("0")) {
                ToastUtils.show(SelectReceivingAddressActivity.this, "请勾选地址");
            } else {
                Intent intent = new Intent();
                intent.putExtra("managen_address", addressList.get(position));
                intent.putExtra("managen_address_kong", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * Message 1 means success and 2 means failure. Both gesture flags are cleared at the end of
     * every message, so a second message with no new gesture leaves the layout alone.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (selectreceivingaddress_refresh != null) {
                        // Refresh takes priority: if both flags are set, a success calls only
                        // refreshFinish and leaves the load-more gesture unfinished.
                        if (isRefreshing) {
                            selectreceivingaddress_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                            if (addressList.size() == 0) {
                                if (selectreceivingaddress_loading != null) selectreceivingaddress_loading.showEmpty();
                            }
                        } else if (isLoadingMore) {
                            selectreceivingaddress_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }
                    break;
                case 2:
                    // On failure, both finish calls can run when both flags are set. The case then
                    // falls into default, which only breaks.
                    if (selectreceivingaddress_refresh != null) {
                        if (isRefreshing) selectreceivingaddress_refresh.refreshFinish(PullToRefreshLayout.FAIL);
                        if (isLoadingMore) selectreceivingaddress_refresh.loadMoreFinish(PullToRefreshLayout.FAIL);
                    }
                default:
                    break;
            }
            isRefreshing = false;
            isLoadingMore = false;
        }
    };

    /**
     * Shares the activity's addressList through the no-argument constructor; showAddressList
     * passes that same list back through setData after each load.
     */
    private class AddressAdapter extends BaseListAdapter<AddressManageBean> {

        public AddressAdapter() {
            this(SelectReceivingAddressActivity.this, addressList, R.layout.item_list_selectreceivingaddress);
        }

        public AddressAdapter(Context context, List<AddressManageBean> mList, int mLayoutId) {
            super(context, mList, mLayoutId);
        }

        @Override
        public void convert(CommonViewHolder holder, final AddressManageBean bean) {
            TextView selectreceive_item_title = (TextView) holder.getView(R.id.select_receiving_address_item_title);
            TextView selectreceive_item_num = (TextView) holder.getView(R.id.select_receiving_address_item_number);
            TextView selectreceive_item_address = (TextView) holder.getView(R.id.select_receiving_address_item_address);
            final CheckBox checkBox = (CheckBox) holder.getView(R.id.select_receiving_address_item_checkbox);
            // The listener is set again on every bind, so it always captures the bean this
            // recycled row currently shows. It reads the checkbox state after the click toggles
            // it: ticked asks for status "1", unticked for "0". The row only changes again when
            // showDefaultResult reloads the list.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", bean.getId());
                    if (checkBox.isChecked()) {
                        map.put("status", "1");
                    } else {
                        map.put("status", "0");
                    }
                    presenter.setDefaultAddress(RequestSigner.buildParams(SelectReceivingAddressActivity.this, "10008", map));
                }
            });
            selectreceive_item_title.setText(bean.getShperson());
            selectreceive_item_num.setText(bean.getMobile());
            // Province, city, county and street are joined with no separators.
            selectreceive_item_address.setText(bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getAddress());
            // The default row is checked and disabled, so it cannot be unticked directly. Other
            // rows stay clickable. An empty status is treated as a non-default row.
            if (!StringUtils.isEmpty(bean.getStatus()) && bean.getStatus().equals("1")) {
                    checkBox.setChecked(true);
                    checkBox.setClickable(false);
                    checkBox.setEnabled(false);
            } else {
                    checkBox.setEnabled(true);
                    checkBox.setClickable(true);
                    checkBox.setChecked(false);
            }
        }
    }
}
