/*
 * Shows a list of evaluation-style rows built from local data. initAdapter fills items with one
 * VpGrBean per image and title pair, then attaches a row adapter that shows each image and title
 * plus the shared rulesText in an expandable text view. initData then asks
 * CommodityDetailsPresenter to load commodity details, passing a "status" of "3" in the map that
 * RequestSigner signs under code "10048". Results come back through the CommodityDetailsView
 * callbacks, and only the loading and toast ones act, via the base fragment's dialog and
 * ToastUtils.
 */
package com.torvelio.goworld.greenmall;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.utils.ToastUtils;
import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.CircleImageView;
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
import java.util.Map;

public class BadFragment extends BaseFragment<CommodityDetailsPresenter, CommodityModel> implements CommodityDetailsView {
    /**
     * Bound by BadFragment$$ViewBinder from R.id.view_list_ty, so the view_listview layout must
     * contain a ListView with that id.
     */
    @Bind(R.id.view_list_ty)
    ListView evaluation_list;

    private BaseListAdapter<VpGrBean> adapter = null;
    /**
     * The same text is shown in every row's expandable view, and its newlines split it into
     * numbered lines.
     */
    String rulesText = "1、联票门票有效为三日，各乐园单次有效。\n2、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n3、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n4、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。";

    /**
     * initAdapter reads images and titles index by index, so titles needs at least as many entries
     * as images. Both hold four here, which gives four rows.
     */
    private int[] images = {R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] titles = new String[]{"古冶民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村"
    };
    /**
     * Backing list for the row adapter; initAdapter appends to it without clearing, so each extra
     * call adds another four rows.
     */
    private List<VpGrBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.view_listview;
    }


    @Override
    public void initPresenter() {
        presenter=new CommodityDetailsPresenter(this);
    }

    /**
     * The status parameter travels in its own map, which RequestSigner combines with code "10048"
     * before the presenter sends it.
     */
    @Override
    protected void initData() {
        initAdapter();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "3");
        presenter.loadDetails(RequestSigner.buildParams(getActivity(), "10048", params));
    }
    private void initAdapter() {

        // placeholder entries built from the local images and titles
        for (int i = 0; i < images.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(images[i]);
            bean.setTitle(titles[i]);
            items.add(bean);
        }

        // The row fields are reassigned on each convert call, so they only ever hold the views of
        // the row bound last. The rating, timer, collapse button and like area are looked up but
        // left unchanged.
        adapter = new BaseListAdapter<VpGrBean>(getActivity(),items, R.layout.item_tourist_evaluation_list) {
            private CircleImageView item_evaluation_img;
            private TextView item_evaluation_title;
            private RatingBar viewRatingbars;
            private TextView item_evaluation_timer;
            private ExpandableTextView expandTextView;
            private ImageButton expandCollapse;
            private LinearLayout item_evaluation_lr_dz;
            private TextView item_evaluation_dztv;
            private TextView expandableText;

            @Override
            public void convert(CommonViewHolder holder, VpGrBean evaluationBean) {
                item_evaluation_img = (CircleImageView) holder.getView(R.id.item_evaluation_img);
                item_evaluation_title = (TextView) holder.getView(R.id.item_evaluation_title);
                viewRatingbars = (RatingBar) holder.getView(R.id.view_ratingbars);
                item_evaluation_timer = (TextView) holder.getView(R.id.item_evaluation_timer);
                expandTextView = (ExpandableTextView) holder.getView(R.id.attraction_detail_expand_text_view);
                expandableText = (TextView) holder.getView(R.id.attraction_detail_expandable_text);
                expandCollapse = (ImageButton) holder.getView(R.id.attraction_detail_expand_collapse);
                item_evaluation_lr_dz = (LinearLayout) holder.getView(R.id.item_evaluation_lr_dz);
                item_evaluation_dztv = (TextView) holder.getView(R.id.item_evaluation_dztv);

                // The image comes from a drawable resource id taken from images, not from a loaded
                // URL.
                item_evaluation_img.setImageResource(evaluationBean.getImg());
                item_evaluation_title.setText(evaluationBean.getTitle());
                expandTextView.setText(rulesText);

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
    public void showAddToCart(CommdityAddCardBean addBean) {

    }

    @Override
    public void showAddError(String msg) {

    }

    /**
     * Loading state from the presenter maps straight onto the base fragment's dialog helpers.
     */
    @Override
    public void showLoading(String title) {
        showLoadingDialog(title);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Uses the host activity as the toast context, so the fragment must be attached when this is
     * called.
     */
    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(),msg);
    }

}
