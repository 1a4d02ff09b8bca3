/*
 * Shows the screen reached after a tourism payment succeeds and routes the user onward. initView
 * reads three order values from the extras, sets the title and wires three buttons. The back icon
 * and the home button both close this screen and open MainActivity. The order button passes the
 * same three values on to TourismOrderDetailsActivity.
 */
package com.torvelio.goworld.tourism;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

/**
 * 功    能：订单生成完成
 */
public class TourismPaytoCompleteActivity extends BaseActivity {

	@Bind(R.id.tv_title)
	TextView tv_title;
	@Bind(R.id.iv_left)
	LinearLayout iv_left;
	@Bind(R.id.paytocomplete_bt_seedd)
	Button paytocomplete_bt_seedd;
	@Bind(R.id.paytocomplete_bt_gohome)
	Button paytocomplete_bt_gohome;
	//订单id和商品详情id
	private String orderCatId,productDetailCatId;
	private String orderType;//订单类型

	@Override
	public int getLayoutId() {
		return R.layout.activity_paytocomplete;
	}

	/**
	 * No presenter is created, and this screen makes no requests of its own.
	 */
	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {
		// The extra keys match those the payment screen writes. Without extras, all three values
		// stay null and are forwarded as null to the details screen.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			orderCatId = bundle.getString("tourism_order_catid");
			productDetailCatId = bundle.getString("tourism_productdetail_catid");
			orderType = bundle.getString("order_type");
		}
		//设置标题
		tv_title.setText(getString(R.string.paytocomplete_zfwc));
		iv_left.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				finish();
				openActivity(com.torvelio.goworld.home.MainActivity.class);
			}
		});
		// Forwards the values under the same keys they arrived with, so the details screen reads
		// them the same way.
		paytocomplete_bt_seedd.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("tourism_order_catid",orderCatId);
				bundle.putString("tourism_productdetail_catid",productDetailCatId);
				bundle.putString("order_type",orderType);
				openActivity(TourismOrderDetailsActivity.class,bundle);
				finish();
			}
		});
		paytocomplete_bt_gohome.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				finish();
				openActivity(com.torvelio.goworld.home.MainActivity.class);
			}
		});
	}
}
