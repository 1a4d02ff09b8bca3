/*
 * Shows a list of evaluation rows in a fragment that works with a presenter and model through its
 * base class. initData first fills an adapter from four fixed image and title pairs and attaches
 * it to the list bound through the @Bind annotation. It then asks the presenter to load details
 * using a signed parameter map. Every row shows the same fixed notice text in its expandable text
 * view. The list field must already be bound when initData runs, because initAdapter sets the
 * adapter on it.
 */
package com.torvelio.goworld.greenmall;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.util.RequestSigner;
import com.torvelio.goworld.widgets.ExpandableTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InCommentsFragment extends BaseFragment<CommodityDetailsPresenter, CommodityModel> implements CommodityDetailsView {
    /**
     * Set by the binder's bind and set back to null by its unbind.
     */
    @Bind(R.id.view_list_ty)
    ListView evaluation_list;
    private BaseListAdapter<VpGrBean> adapter = null;
    /**
     * imageIds and titles are paired by index, so titles needs at least as many entries as
     * imageIds.
     */
    private int[] imageIds = new int[]{R.mipmap.jdmp_img1, R.mipmap.jdmp_img2,
          R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] titles = new String[]{"古\u5610民俗博览区", "景德镇陶瓷馆",
          "得雨生态园", "三宝国际陶艺村"};
    /**
     * Rows behind the adapter; initAdapter appends to this list without clearing it, so each call
     * adds another four rows.
     */
    private List<VpGrBean> beans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.view_listview;
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the view the presenter reports to through the show callbacks
        // below.
        this.presenter = new CommodityDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // The adapter is attached before the request is sent, so the list already holds the fixed
        // rows.
        initAdapter();
        // Holds a single entry, status set to "2", which RequestSigner.buildParams combines with
        // the request code to produce what loadDetails receives.
        HashMap parms = new HashMap<>();
        parms.put("status", "2");
        presenter.loadDetails(RequestSigner.buildParams(getActivity(), "10048", parms));
    }

    private void initAdapter() {
        // The loop is bounded by imageIds.length; with four images it builds four beans for
        // indexes 0 to 3, each taking the title at the same index.
        for (int i = 0; i < imageIds.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(imageIds[i]);
            bean.setTitle(titles[i]);
            beans.add(bean);
        }
        // Each row is inflated from item_tourist_evaluation_list and then filled by convert.
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_tourist_evaluation_list) {
            @Override
            public void convert(CommonViewHolder helper, VpGrBean item) {
                CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.item_evaluation_img);
                TextView textView = (TextView) helper.getView(R.id.item_evaluation_title);
                RatingBar ratingBar = (RatingBar) helper.getView(R.id.view_ratingbars);
                TextView timer = (TextView) helper.getView(R.id.item_evaluation_timer);
                ExpandableTextView expandableTextView = (ExpandableTextView) helper.getView(R.id.attraction_detail_expand_text_view);
                TextView textView1 = (TextView) helper.getView(R.id.attraction_detail_expandable_text);
                ImageButton imageButton = (ImageButton) helper.getView(R.id.attraction_detail_expand_collapse);
                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.item_evaluation_lr_dz);
                TextView textView2 = (TextView) helper.getView(R.id.item_evaluation_dztv);
                // The avatar and title come from the row's bean, while the expandable text is the
                // same noticeText for every row.
                circleImageView.setImageResource(item.getImg());
                textView.setText(item.getTitle());
                expandableTextView.setText(noticeText);

            }
        };
        evaluation_list.setAdapter(adapter);
    }

    @Override
    public void showCollectSuccess(String msg) {

    }

    @Override
    public void showCollectError(String msg) {

    }

    @Override
    public void showCommodityDetails(CommodityDetailsBean commodityDetailsBean) {

    }

    @Override
    public void showDetailsError(String msg) {

    }

    @Override
    public void showAddToCart(CommdityAddCardBean commdityAddCardBean) {

    }

    @Override
    public void showAddError(String msg) {

    }

    /**
     * As an instance field, this is assigned when the fragment is constructed, before convert
     * reads it while rows are drawn.
     */
    String noticeText = "1、联票门票有效为三日，各乐园单次有效。\n" +
          "2、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
          "3、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
          "4、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。";

    @Override
    public void showToast(String msg) {
        // Shows the message against the hosting activity through ToastUtils.
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void showError(String msg) {
        // Leaves error display entirely to BaseFragment.
        super.showError(msg);
    }

    @Override
    public void hideLoading() {
        // Ends the loading state by dismissing the loading dialog.
        dismissLoadingDialog();
    }
}
