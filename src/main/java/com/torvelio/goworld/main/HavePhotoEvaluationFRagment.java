/*
 * Displays a pull-to-refresh list of four fixed review rows, each built from the same position in
 * the image and title arrays, all showing the same long comment text. initView registers the
 * fragment as the refresh listener and then builds the list, so the bound views must already be
 * set when it runs. Refresh and load-more report success at once without changing the rows.
 */
package com.torvelio.goworld.main;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvelio.base.bases.BaseFragment;
import com.torvelio.base.glide.CircleImageView;
import com.torvelio.base.refresh.PullToRefreshLayout;
import com.torvelio.base.views.PullableListView;
import com.torvelio.base.widgets.BaseListAdapter;
import com.torvelio.base.widgets.CommonViewHolder;
import com.torvelio.base.widgets.RatingBar;
import com.torvelio.goworld.R;
import com.torvelio.goworld.main.bean.VpGrBean;
import com.torvelio.goworld.widgets.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class HavePhotoEvaluationFRagment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.evaluation_refresh)
    PullToRefreshLayout evaluation_refresh;
    @Bind(R.id.evaluation_list)
    PullableListView evaluation_list;
    private BaseListAdapter<VpGrBean> adapter = null;

    /**
     * imageResIds and titles are parallel: index i of each forms row i. The loop bound comes from
     * imageResIds, so titles needs at least as many entries.
     */
    private int[] imageResIds = {R.mipmap.jdmp_img1, R.mipmap.jdmp_img2, R.mipmap.jdmp_img3, R.mipmap.jdmp_img4};
    private String[] titles = {"古嘐民俗博览区", "景德镇陶瓷馆", "得雨生态园", "三宝国际陶艺村"};
    /**
     * initList clears this list and then appends the four rows.
     */
    private List<VpGrBean> beans=new ArrayList<>();
    /**
     * Shown as the expandable intro text of every row.
     */
    String commentText="1、联票门票有效为三日，各乐园单次有效。\n" +
            "2、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
            "3、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。\n" +
            "4、订单付款为使用在游玩日当天17：00钱申请，需扣除每张门票20%的手续费，与其不可退。";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_evaluation;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        evaluation_refresh.setOnRefreshListener(this);
        initList();
    }

    private void initList() {
        beans.clear();
        for (int i = 0; i < imageResIds.length; i++) {
            VpGrBean bean = new VpGrBean();
            bean.setImg(imageResIds[i]);
            bean.setTitle(titles[i]);
            beans.add(bean);
        }

        // A new adapter is built each time initList runs, over the shared beans list; convert
        // fills one row view from one bean.
        adapter = new BaseListAdapter<VpGrBean>(getActivity(), beans, R.layout.item_tourist_evaluation_list2) {
            @Override
            public void convert(CommonViewHolder holder, VpGrBean bean) {
                CircleImageView contentImg = (CircleImageView) holder.getView(R.id.item_evaluation2_img);
                TextView contentTitle = (TextView) holder.getView(R.id.item_evaluation2_title);
                RatingBar contentRatingBar = (RatingBar) holder.getView(R.id.view_ratingbars);
                TextView contentTimer = (TextView) holder.getView(R.id.item_evaluation2_timer);
                ExpandableTextView contentIntro = (ExpandableTextView) holder.getView(R.id.attraction_detail_expand_text_view);
                TextView contentIntroTv = (TextView) holder.getView(R.id.attraction_detail_expandable_text);
                ImageButton contentIntroBtn = (ImageButton) holder.getView(R.id.attraction_detail_expand_collapse);
                LinearLayout contentPother = (LinearLayout) holder.getView(R.id.item_evaluation2_lr_dz);
                TextView contentOther = (TextView) holder.getView(R.id.item_evaluation2_dztv);
                // Only the image, the title and the intro text are set, from the bean and
                // commentText; the rating, timer and other looked-up views keep what the layout
                // gives them.
                contentImg.setImageResource(bean.getImg());
                contentTitle.setText(bean.getTitle());
                contentIntro.setText(commentText);
            }
        };
        evaluation_list.setAdapter(adapter);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Both callbacks end the gesture at once with SUCCEED; neither reloads nor appends rows,
        // so the list stays at four.
        evaluation_refresh.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        evaluation_refresh.loadMoreFinish(PullToRefreshLayout.SUCCEED);
    }
}
