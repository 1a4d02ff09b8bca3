/*
 * Lets the user pick a carrier for a refund return and enter its tracking number. A single request
 * code, 10095, does both jobs: initData sends it with only the refund id to fetch the carriers,
 * and the commit button sends it again with the tracking number and carrier name. The submitting
 * flag tells showReturnLogistics which of the two answers arrived, so it must be set before each
 * call to submitLogistics. logisticsList is shared by the popup adapter and the commit handler,
 * and selectedIndex links a popup pick back to that list.
 */
package com.torvelio.goworld.greenmall;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseActivity;
import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.ScreenUtils;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsBean;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsListBean;
import com.torvelio.goworld.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写物流
 */

public class FillReturnLogisticsActivity extends BaseActivity<ReturnLogisticsPresenter, ReturnLogisticsModel> implements
        ReturnLogisticsView {
    /**
     * 返回按钮
     */
    @Bind(R.id.iv_left)
    LinearLayout mIvLeft;
    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 物流名称
     */
    @Bind(R.id.fill_return_logistics_tv_title)
    TextView mFillReturnLogisticsTvTitle;
    /**
     * 物流名称ll
     */
    @Bind(R.id.fill_return_logistics_lr_title)
    LinearLayout mFillReturnLogisticsLrTitle;
    /**
     * 物流名称img
     */
    @Bind(R.id.fill_return_logistics_img_title)
    ImageView fill_return_logistics_img_title;
    /**
     * 填写物流单号
     */
    @Bind(R.id.fill_return_logistics_ed_name)
    EditText mFillReturnLogisticsEdName;
    /**
     * 物流提交
     */
    @Bind(R.id.fill_return_logistics_tv_commit)
    TextView mFillReturnLogisticsTvCommit;
    /**
     * Read from the intent extra refund_application_id; stays null when the activity starts
     * without extras.
     */
    private String refundApplicationId;
    /**
     * Carrier list shown in the popup; it is cleared and refilled in place on each list response.
     */
    private List<FillReturnLogisticsListBean> logisticsList;
    private ListPopupWindow logisticsPopup;
    private Handler handler = new Handler();
    private BaseListAdapter<FillReturnLogisticsListBean> logisticsAdapter;
    private ArrayAdapter<FillReturnLogisticsListBean> arrayAdapter;
    /**
     * False while the next response is expected to be the carrier list, true while it is a submit
     * result; showReturnLogistics sets it true after handling a list.
     */
    private boolean submitting;
    /**
     * Position picked in the popup; starts at 0 and changes only in onItemClick.
     */
    private int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_return_logistics;
    }

    @Override
    public void initPresenter() {
        presenter = new ReturnLogisticsPresenter(this);
    }

    @Override
    public void initData() {
        logisticsList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            refundApplicationId = bundle.getString("refund_application_id");

        mIvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
                finishAnimation();
            }
        });
        mTvTitle.setText("填写退货物流");
        //===================================================================>物流名称点击
        mFillReturnLogisticsLrTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
                // With carriers loaded, the popup is shown. With none loaded, the flag is reset
                // and the list is requested again, so the next response refills it instead of
                // counting as a submit.
                if (logisticsList.size() != 0) {
                    // The popup is shown from a task run 100 ms after the click; onDestroy removes
                    // the task if the activity ends first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //隐藏键盘
                            ScreenUtils.hideSoftInput(FillReturnLogisticsActivity.this, v);

                            logisticsPopup.setAnchorView(mFillReturnLogisticsLrTitle);
                            // The arrow points up while the popup is open; the dismiss listener
                            // turns it back down.
                            fill_return_logistics_img_title.setImageResource(R.mipmap.jdmp_up_jt);
                            logisticsPopup.show();

                            handler.removeCallbacks(this);
                        }
                    }, 100);
                } else {
                    submitting = false;
                    submitLogistics("", "");
                }
            }
        });

        //===================================================================>提交
        mFillReturnLogisticsTvCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String logisticsName = mFillReturnLogisticsTvTitle.getText().toString();
                String logisticsEd = mFillReturnLogisticsEdName.getText().toString();
                // The label leaves the prompt text only in onItemClick, so passing this check
                // means a carrier was picked and selectedIndex points at it.
                if (logisticsName.equals("请选择物流名称")) {
                    ToastUtils.show(FillReturnLogisticsActivity.this, "请选择物流名称");
                } else if (StringUtils.isEmpty(logisticsEd)) {
                    ToastUtils.show(FillReturnLogisticsActivity.this, "请输入物流单号");
                } else {
                    submitting = true;
                    // The popup shows getFall_name, but the request sends getName of the same
                    // entry.
                    submitLogistics(logisticsEd, logisticsList.get(selectedIndex).getName());
                }
            }
        });
        // The popup and its adapter must exist before the first response, since
        // showReturnLogistics hands data to that adapter.
        setupLogisticsPopup();
        // First call: with an empty number and name only the id is sent, and the answer is the
        // carrier list.
        submitLogistics("", "");
    }

    private void setupLogisticsPopup() {
        logisticsAdapter = new BaseListAdapter<FillReturnLogisticsListBean>(this, logisticsList, R.layout.item_logistics_list) {
            @Override
            public void convert(CommonViewHolder holder, FillReturnLogisticsListBean bean) {
                TextView item_logistics_tv_title = (TextView) holder.getView(R.id.item_logistics_tv_title);
                item_logistics_tv_title.setText(bean.getFall_name());
            }
        };
        logisticsPopup = new ListPopupWindow(this);
        logisticsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        logisticsPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        logisticsPopup.setAdapter(logisticsAdapter);

        logisticsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fill_return_logistics_img_title.setImageResource(R.mipmap.jdmp_jt_down);
            }
        });
        logisticsPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before the label changes, so commit reads the matching
                // entry.
                selectedIndex = position;
                logisticsPopup.dismiss();
                mFillReturnLogisticsTvTitle.setText(logisticsList.get(position).getFall_name());
                mFillReturnLogisticsTvTitle.setTextColor(ContextCompat.getColor(FillReturnLogisticsActivity.this, R.color.black));
            }
        });
    }

    private void submitLogistics(String log_sn, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", refundApplicationId);
        // Empty values are left out of the map: submitLogistics("", "") sends only id, while
        // ("123456", "X") sends id, log_sn and name.
        if (!StringUtils.isEmpty(log_sn)) map.put("log_sn", log_sn);
        if (!StringUtils.isEmpty(name)) map.put("name", name);
        // RequestSigner builds the final parameters from the map under code 10095; the answers
        // reach this view through the ReturnLogisticsView methods below.
        presenter.loadReturnLogistics(RequestSigner.buildParams(this,
                "10095", map));
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String error) {

    }

    @Override
    public void showReturnLogistics(FillReturnLogisticsBean bean) {
        // List response: the shared list is replaced in place so the adapter and the commit
        // handler keep the same object; with no entries only a notice is shown.
        if (!submitting) {
            if (bean.getRe() != null && bean.getRe().size() > 0) {
                logisticsList.clear();
                logisticsList.addAll(bean.getRe());
                logisticsAdapter.setData(logisticsList);
            } else {
                ToastUtils.show(FillReturnLogisticsActivity.this, "暂无物流");
            }
            // From here on, the next response is handled as the submit result.
            submitting = true;
        } else {
            // Submit response: success is reported to the caller with RESULT_OK and the screen
            // closes.
            ToastUtils.show(FillReturnLogisticsActivity.this, "已提交");
            setResult(RESULT_OK);
            finish();
            finishAnimation();
        }
    }

    @Override
    public void showLoadError(String error) {
        ToastUtils.show(FillReturnLogisticsActivity.this, error);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending popup task so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
