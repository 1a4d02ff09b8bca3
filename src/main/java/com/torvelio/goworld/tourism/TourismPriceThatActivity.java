/*
 * Shows a price explanation passed in by the caller under price_explain, and closes when the close
 * image is tapped. finish is overridden so every close, from the button or elsewhere, plays the
 * close animation.
 */
package com.torvelio.goworld.tourism;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.goworld.R;

/**
 * 功    能：旅游活动-价格说明
 */
public class TourismPriceThatActivity extends BaseActivity {

	@Bind(R.id.tourism_price_tht_img_close)
	ImageView tourism_price_tht_img_close;
	@Bind(R.id.tourism_price_tht_tv_xz)
	TextView tourism_price_tht_tv_xz;

	//接收的内容
	private String priceExplain;

	@Override
	public int getLayoutId() {
		return R.layout.activity_tourism_price_that;
	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void initView() {
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra gives null, which leaves the text view empty.
			priceExplain = intent.getStringExtra("price_explain");
			tourism_price_tht_tv_xz.setText(priceExplain);
		}
		tourism_price_tht_img_close.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		//关闭动画
		overridePendingTransition(0, R.anim.activity_close);
	}
}
