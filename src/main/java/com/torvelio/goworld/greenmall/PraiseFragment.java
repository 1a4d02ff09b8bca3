/*
 * Shows a list of visitor reviews and also asks a presenter for commodity details. initView
 * creates the CommodityDetailsPresenter with this fragment as its view; initData then fills the
 * list from the local images and titles arrays and calls presenter.loadDetails with parameters
 * built by RequestSigner. Each review row shows a bean's image and title beside the fixed
 * ticketNotice text. Among the CommodityDetailsView callbacks, only the error tip, loading and
 * toast ones do anything, passing to showError, stopLoading and ToastUtils.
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

public class PraiseFragment extends BaseFragment<CommodityDetailsPresenter, CommodityModel> implements CommodityDetailsView {


    /**
     * The companion ViewBinder looks this up by view_list_ty, so that id must exist in
     * view_listview.
     */
    @Bind(R.id.view_list_ty)
    ListView evaluation_list;

    private BaseListAdapter<VpGrBean> adapter = null;

    /**
     * Four drawable ids, one per review row; titles must be at least as long, because setupList
     * reads both with the same index i.
     */
    private int[] images = {
            R.mipmap.jdmp_img1, R.mipmap.jdmp_img2,
            R.mipmap.jdmp_img3, R.mipmap.jdmp_img4
    };
    private String[] titles = {
            "古\u5610民俗博览区", "景德镇陶瓷馆",
            "得雨生态园", "三宝国际陶艺村"
    };
    /**
     * Rows backing adapter; setupList only appends to it.
     */
    private List<VpGrBean> beans = new ArrayList<>();

    /**
     * Fixed text with four newline-separated numbered lines, set as the body of every review row,
     * so all rows show the same content.
     */
    String ticketNotice = "1、联票门票有效为三日，各乐园单次有效。\n" +
            "2、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
            "3、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
            "4、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。";

    @Override
    protected int getLayoutId() {
        return R.layout.view_listview;
    }

    @Override
    public void initView() {
        // Must run before initData, which calls presenter.loadDetails; the presenter field comes
        // from BaseFragment.
        presenter = new CommodityDetailsPresenter(this);


    }

    @Override
    protected void initData() {
        // The list is filled from local data before the request is sent, and no callback here
        // touches it, so the rows do not depend on the response.
        setupList();

        // The single entry status=1 goes to RequestSigner.buildParams together with the activity
        // and the code string, and the result is passed to loadDetails.
        HashMap map = new HashMap<>();
        map.put("status", "1");
        presenter.loadDetails(RequestSigner.buildParams(getActivity(), "10048", map));


    }


    private void setupList() {


        // Example: four images give four beans, so the list shows four review rows.
        for (int i = 0; i < images.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(images[i]);
            bean.setTitle(titles[i]);
            beans.add(bean);
        }
        // Each row uses item_tourist_evaluation_list; convert sets the avatar from item.getImg(),
        // the name from item.getTitle() and the body to ticketNotice.
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_tourist_evaluation_list) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean item) {
                //评论者的头像
                CircleImageView itemEvaluationImg = holder.getView(R.id.item_evaluation_img);
//评论者的名字
                TextView itemEvaluationTitle = holder.getView(R.id.item_evaluation_title);

//展示星级

                RatingBar view_ratingbars = holder.getView(R.id.view_ratingbars);

//                评论时间
                TextView itemEvaluationTimer = holder.getView(R.id.item_evaluation_timer);

//评论内容

                ExpandableTextView attractionDetailExpandTextView = holder.getView(R.id.attraction_detail_expand_text_view);
                //这是用来处理字数多时的展开和收起
                TextView attractionDetailExpandableText = holder.getView(R.id.attraction_detail_expandable_text);
                ImageButton attractionDetailExpandCollapse = holder.getView(R.id.attraction_detail_expand_collapse);
//点赞
                LinearLayout itemEvaluationLrDz = holder.getView(R.id.item_evaluation_lr_dz);
                TextView itemEvaluationDztv = holder.getView(R.id.item_evaluation_dztv);
                // getImg returns the drawable id taken from images, so setImageResource can use it
                // directly.
                itemEvaluationImg.setImageResource(item.getImg());
                itemEvaluationTitle.setText(item.getTitle());
//                            评论内容

                attractionDetailExpandTextView.setText(ticketNotice);

            }
        };
        // evaluation_list must be bound by now; otherwise this throws a NullPointerException.
        evaluation_list.setAdapter(adapter);

    }


    @Override
    public void showCollectSuccess(String object) {
    }

    @Override
    public void showCollectError(String message) {
    }

    @Override
    public void showCommodityDetails(CommodityDetailsBean body) {

    }

    @Override
    public void showDetailsError(String message) {

    }

    @Override
    public void showAddToCart(CommdityAddCardBean body) {

    }

    @Override
    public void showAddError(String message) {

    }

    /**
     * Error, loading and toast callbacks pass straight to BaseFragment helpers and ToastUtils; the
     * commodity and cart callbacks above are empty.
     */
    @Override
    public void showErrorTip(String message) {
        showError(message);
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }
}
