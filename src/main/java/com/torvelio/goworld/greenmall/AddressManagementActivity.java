/*
 * Lists the user's saved delivery addresses and lets them add, edit, delete, or choose a default
 * one. The address list is requested from AddressPresenter on start and after each change, and
 * showAddressList copies the response into the addresses list that AddressAdapter renders. Adding
 * and editing open AddAddressActivity for a result, and a returned code 9 triggers a reload.
 * Deleting and setting a default call the presenter directly and reload in their success
 * callbacks. These changes set addressChanged, which is reported back to the calling screen as an
 * intent extra when the user leaves.
 */
package com.torvelio.goworld.greenmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.GridMallBean;
import com.torvelio.goworld.mine.AddressModel;
import com.torvelio.goworld.mine.AddressPresenter;
import com.torvelio.goworld.mine.AddressView;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.ListOfBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址管理
 */
public class AddressManagementActivity extends BaseActivity<AddressPresenter,AddressModel>
		implements AddressView{

	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.iv_left)
	LinearLayout iv_left;
	@Bind(R.id.lr_right)
	LinearLayout lr_right;
	@Bind(R.id.iv_right)
	ImageView  iv_right;
	@Bind(R.id.address_management_rl)
	RelativeLayout address_management_rl;
	@Bind(R.id.address_management_tv_button)
	TextView address_management_tv_button;
	@Bind(R.id.address_management_list)
	PullableListView address_management_list;
	/**
	 * Set by an add, edit, delete or default change in this session; read when leaving, to tell
	 * the caller whether anything changed.
	 */
	private boolean addressChanged;
	/**
	 * Shared with AddressAdapter, which is constructed over this same list instance, so clearing
	 * or refilling it changes what the adapter holds.
	 */
	private List<AddressManageBean> addresses = new ArrayList<>();
	private AddressAdapter adapter = null;
	private int selectedPosition;
	GridMallBean gridMall;

	@Override
	public int getLayoutId() {
		return R.layout.activity_address_management;
	}

	@Override
	public void initPresenter() {
		presenter = new AddressPresenter(this);
	}

	@Override
	public void onBackPressed() {
		// With changes, the result is RESULT_OK plus the flag; otherwise the default back handling
		// applies.
		if(addressChanged){
			Intent intent = new Intent();
			intent.putExtra("editor_address_statuschange", addressChanged);
			setResult(Activity.RESULT_OK, intent);
			finish();
			finishAnimation();
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void initView() {
		com.torvelio.base.status.StatusBarHelper.with(this).init();
		tv_title.setText(getString(R.string.address_management_title));

		iv_left.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Unlike the back key, the title-bar back button always returns RESULT_OK, with
				// the extra carrying true or false.
				Intent intent = new Intent();
				intent.putExtra("editor_address_statuschange", addressChanged);
				setResult(Activity.RESULT_OK, intent);
				finish();
				finishAnimation();
			}
		});
		iv_right.setVisibility(View.VISIBLE);
		iv_right.setImageResource(R.mipmap.cydz_add);
		lr_right.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Request code 8 marks an add; onActivityResult reloads the list when
				// AddAddressActivity answers with 9.
				openActivityForResult(AddAddressActivity.class, null, 8);
			}
		});
		address_management_tv_button.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				openActivityForResult(AddAddressActivity.class, null,  8);
			}
		});
		initAdapter();
		// The adapter is attached before the first load, so showAddressList can hand it data.
		presenter.loadAddressList(RequestSigner.buildParams(this, "10004", null));
	}

	private void initAdapter(){
		adapter = new AddressAdapter();
		address_management_list.setAdapter(adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 6: 编辑地址, 8: 新增地址; 结果码 9 表示地址已变更
		switch (requestCode){
			case 6:
				// Both request codes handle a 9 the same way: mark the change, clear the cached
				// rows and request the list again. Any other result code leaves the list as it is.
				if(resultCode == 9){
					addressChanged = true;
					addresses.clear();
					presenter.loadAddressList(RequestSigner.buildParams(AddressManagementActivity.this, "10004", null));
				}
				break;
			case 8:
				if(resultCode == 9){
					addressChanged = true;
					addresses.clear();
					presenter.loadAddressList(RequestSigner.buildParams(AddressManagementActivity.this, "10004", null));
				}
				break;
		}
	}

	private class AddressAdapter extends  BaseListAdapter<AddressManageBean>{
		public AddressAdapter(){
			// Binds the adapter to the activity's own addresses list and the row layout.
			this(AddressManagementActivity.this, AddressManagementActivity.this.addresses, R.layout.item_address_management);
		}

		public AddressAdapter(Context ctx, List<AddressManageBean> datas, int layoutId) {
			super(ctx, datas, layoutId);
		}

		@Override
		public void convert(final CommonViewHolder holder, final AddressManageBean item) {
			TextView address_management_item_tv_title = (TextView) holder.getView(R.id.address_management_item_tv_title);
			TextView address_management_item_tv_number = (TextView) holder.getView(R.id.address_management_item_tv_number);
			TextView address_management_item_address = (TextView) holder.getView(R.id.address_management_item_address);
			TextView item_address_management_tv_bj = (TextView) holder.getView(R.id.item_address_management_tv_bj);
			TextView item_address_management_tv_sc = (TextView) holder.getView(R.id.item_address_management_tv_sc);
			final CheckBox item_address_management_cb_checkbox = (CheckBox) holder.getView(R.id.item_address_management_cb_checkbox);
			address_management_item_tv_title.setText(item.getShperson());
			address_management_item_tv_number.setText(item.getMobile());
			address_management_item_address.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
			// Status "1" shows a checked, disabled checkbox labelled as the default, so the
			// current default cannot be unset from the list. Any other non-empty status shows an
			// enabled, unchecked box that offers to make the row the default.
			if(!StringUtils.isEmpty(item.getStatus())){
				if(item.getStatus().equals("1")){
					item_address_management_cb_checkbox.setText("默认地址");
					item_address_management_cb_checkbox.setChecked(true);
					item_address_management_cb_checkbox.setClickable(false);
					item_address_management_cb_checkbox.setEnabled(false);
				}
				else{
					item_address_management_cb_checkbox.setEnabled(true);
					item_address_management_cb_checkbox.setClickable(true);
					item_address_management_cb_checkbox.setText("设为默认");
					item_address_management_cb_checkbox.setChecked(false);
				}
			}

			item_address_management_tv_bj.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("editor_address", item);
					// Request code 6 marks an edit; the row's bean travels under "editor_address",
					// which AddAddressActivity reads to prefill its form.
					openActivityForResult(AddAddressActivity.class, bundle, 6);
				}
			});
			item_address_management_tv_sc.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					selectedPosition = holder.getPosition();
					Log.e("datas", "===" +item.getStatus());
					// Deletion waits for confirmation in showDeleteDialog, and only the item id is
					// passed to it.
					showDeleteDialog(item.getId());
				}
			});
			item_address_management_cb_checkbox.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					addressChanged = true;
					Map<String,String> form = new HashMap<String,String>();
					form.put("id", item.getId());
					// A CheckBox toggles its checked state before click listeners run, so this
					// reads the new state. Because default rows are disabled, clicks come from
					// unchecked rows and normally send status "1".
					if(item_address_management_cb_checkbox.isChecked()){
						form.put("status","1");
					}else{
						form.put("status","0");
					}
					presenter.setDefaultAddress(RequestSigner.buildParams(AddressManagementActivity.this, "10008", form));
				}
			});
		}
	}

	@Override
	public void showAddResult(AddAddressBean response) {

	}

	@Override
	public void showError(String msg) {

	}

	@Override
	public void showAddressList(ListOfBean response) {
		// An empty response hides the list and shows address_management_rl. Otherwise the rows are
		// replaced wholesale and passed to the adapter.
		if(response.getList().size() == 0){
			address_management_list.setVisibility(View.GONE);
			address_management_rl.setVisibility(View.VISIBLE);
		}else{
			address_management_list.setVisibility(View.VISIBLE);
			address_management_rl.setVisibility(View.GONE);
			addresses.clear();
			addresses.addAll(response.getList());
			adapter.setData(addresses);
		}
	}

	@Override
	public void showLoadError(String msg) {
		ToastUtils.show(this, msg);
	}

	@Override
	public void showUpdateResult(AddAddressBean response) {

	}

	@Override
	public void showUpdateError(String msg) {
		ToastUtils.show(this, msg);
	}

	@Override
	public void showDeleteResult(AddressManageBean response) {
		// After a delete or a default change succeeds, the whole list is fetched again rather than
		// edited locally, so row states come from the server.
		presenter.loadAddressList(RequestSigner.buildParams(AddressManagementActivity.this, "10004", null));
		ToastUtils.show(this, "删除成功");
	}

	@Override
	public void showDeleteError(String msg) {
		ToastUtils.show(this, msg);
	}

	@Override
	public void showDefaultResult(AddressManageBean response) {
		presenter.loadAddressList(RequestSigner.buildParams(AddressManagementActivity.this, "10004", null));
		ToastUtils.show(this, "设置默认地址成功");
	}

	@Override
	public void showDefaultError(String msg) {
		ToastUtils.show(this, msg);
	}

	@Override
	public void showLoading(String title) {
		showLoadingDialog(title);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showMessage(String msg) {
		ToastUtils.show(this, msg);
	}

	private void showDeleteDialog(final String id) {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitle("删除地址");
		dialog.setMessage("确定是否删除该地址？");
		dialog.show();
		dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
			@Override
			public void onConfirm() {
				// The flag is set on confirmation, before the request's outcome is known, so a
				// failed delete still reports a change when leaving.
				addressChanged = true;
				Map<String,String> form = new HashMap<String,String>();
				form.put("id", id);
				presenter.deleteAddress(RequestSigner.buildParams(AddressManagementActivity.this, "10005", form));
			}
		});
	}
}
