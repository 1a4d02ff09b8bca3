/*
 * Lists review-style rows in a ListView. initData first fills evaluationList with six rows built
 * from the imageResIds and titles arrays and sets the adapter. It then sends request 10048 through
 * the commodity detail presenter with no extra parameters. Each row shows its entry's image and
 * title, plus the same ticketRulesText in its expandable text view.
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
import java.util.List;

/**
 * @功能: 所有评价
 */

public class GreenAllEvaFragment extends BaseFragment<CommodityDetailsPresenter, CommodityModel> implements CommodityDetailsView {

    @Bind(R.id.view_list_ty)
    ListView evaluation_list;          //评论列表
    private BaseListAdapter<VpGrBean> evaluationAdapter = null;
    /**
     * Read in step with titles by index: entry i of both arrays makes row i, so both must hold as
     * many entries as the loop in initEvaluationList runs.
     */
    private int[] imageResIds = new int[]{
            R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4
    };

    private String[] titles = new String[]{
            "古\u5610民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村", "得雨生态园", "三宝国际陶艺村"
    };

    /**
     * Backing list of the adapter; rows are appended once, in initEvaluationList.
     */
    private List<VpGrBean> evaluationList = new ArrayList<>();
    /**
     * Shown unchanged in the expandable text of every row.
     */
    String ticketRulesText = "1、联票门票有效为三日，各乐园单次有效。\n" +
            "2、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
            "3、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
            "4、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。";

    @Override
    protected int getLayoutId() {
        return R.layout.view_listview;
    }

    @Override
    public void initPresenter() {
        presenter = new CommodityDetailsPresenter(this);
    }

    @Override
    protected void initData() {
        // The rows do not come from the request, so the list is built first.
        initEvaluationList();

        // A null parameter map sends nothing beyond what RequestSigner adds for code 10048.
        presenter.loadDetails(RequestSigner.buildParams(getActivity(), "10048", null));

    }

    private void initEvaluationList() {

        // The bound of 6 matches the length of both arrays; for example, i = 2 pairs jdmp_img3
        // with the third title.
        for (int i = 0; i < 6; i++) {
            VpGrBean vpGrBean = new VpGrBean();
            vpGrBean.setImg(imageResIds[i]);
            vpGrBean.setTitle(titles[i]);
            evaluationList.add(vpGrBean);
        }

        // convert fills the avatar from getImg, the name from getTitle, and the review text with
        // ticketRulesText, for every row.
        evaluationAdapter = new BaseListAdapter<VpGrBean>(getActivity(), evaluationList, R.layout.item_tourist_evaluation_list) {

            @Override
            public void convert(CommonViewHolder holder, VpGrBean vpGrBean) {

                CircleImageView item_evaluation_img = (CircleImageView) holder.getView(R.id.item_evaluation_img);//头像
                TextView item_evaluation_title = (TextView) holder.getView(R.id.item_evaluation_title);//用户名
                RatingBar view_ratingbars = (RatingBar) holder.getView(R.id.view_ratingbars);
                TextView item_evaluation_timer = (TextView) holder.getView(R.id.item_evaluation_timer);
                ExpandableTextView attraction_detail_expand_text_view = (ExpandableTextView) holder.getView(R.id.attraction_detail_expand_text_view);
                TextView attraction_detail_expandable_text = (TextView) holder.getView(R.id.attraction_detail_expandable_text);//评论内容
                ImageButton attraction_detail_expand_collapse = (ImageButton) holder.getView(R.id.attraction_detail_expand_collapse);
                LinearLayout item_evaluation_lr_dz = (LinearLayout) holder.getView(R.id.item_evaluation_lr_dz);//点赞内容
                TextView item_evaluation_dztv = (TextView) holder.getView(R.id.item_evaluation_dztv);//点赞数
                item_evaluation_img.setImageResource(vpGrBean.getImg());
                item_evaluation_title.setText(vpGrBean.getTitle());
                // Every row gets the same text, so all rows expand to the same content.
                attraction_detail_expand_text_view.setText(ticketRulesText);
            }

        };
        evaluation_list.setAdapter(evaluationAdapter);
    }

    @Override
    public void showCollectSuccess(String msg) {

    }

    @Override
    public void showCollectError(String error) {

    }

    @Override
    public void showCommodityDetails(CommodityDetailsBean bean) {

    }

    @Override
    public void showDetailsError(String error) {

    }

    @Override
    public void showAddToCart(CommdityAddCardBean bean) {

    }

    @Override
    public void showAddError(String error) {

    }

    @Override
    public void showMessage(String message) {
        // Messages go through the base class toast, while showErrorTip uses ToastUtils directly.
        showToast(message);

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.show(getActivity(), msg);
    }
}
