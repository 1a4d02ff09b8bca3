/*
 * Feeds an ExpandableListView: each group is an AttractionDetaileAttrs, and its children are the
 * entries of that group's attr list. Group rows show a title and an arrow that reflects whether
 * the group is expanded. Child rows show up to three feature labels taken from the comma-separated
 * tp_rel, a "[门票]"-prefixed title and a price. Tapping the booking controls of a child row opens
 * either the booking screen, carrying that entry and the category set through setData, or the
 * login screen when no user is logged in. View holders cache row widgets for recycled views.
 */
package com.torvelio.goworld.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.base.bases.OnSingleClickListener;
import com.torvelio.base.utils.DensityUtil;
import com.torvelio.base.utils.StringUtils;
import com.torvelio.goworld.R;
import com.torvelio.goworld.bean.UserLoginBiz;
import com.torvelio.goworld.home.MemberLoginActivity;
import com.torvelio.goworld.main.bean.AttractionDetaileAttrs;
import com.torvelio.goworld.order.BookingInformationActivity;

import java.util.List;

public class AttractionDetailAdapter extends BaseExpandableListAdapter {
    /**
     * setData copies new data into this same list with clear and addAll, so the list passed to the
     * constructor is modified in place.
     */
    private List<AttractionDetaileAttrs> groups;

    private Context context;

    /**
     * Sent to the booking screen under "attractiondetail_ryxz". It stays null until setData is
     * called.
     */
    private String category;

    public AttractionDetailAdapter(Context context, List<AttractionDetaileAttrs> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size() == 0 ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose attr list is null reports 0 children, so it shows only its header row.
        return groups.get(groupPosition).getAttr() == null ? 0 : groups.get(groupPosition).getAttr().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getAttr();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflates and looks up widgets only when there is no recycled view. The holder is kept in
        // the view's tag so later binds skip findViewById. The arrow image is chosen from
        // isExpanded on every bind.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_attraction_detail_expand_group, parent, false);
            groupViewHolder.groupImage = (ImageView) convertView.findViewById(R.id.item_attraction_detail_group_img);
            groupViewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.item_attraction_detail_group_ocimg);
            groupViewHolder.titleView = (TextView) convertView.findViewById(R.id.item_attraction_detail_group_tv);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        //设置内容
        groupViewHolder.titleView.setText(groups.get(groupPosition).getTitle());

        //设置箭头
        if (isExpanded)
            groupViewHolder.arrowImage.setImageResource(R.mipmap.jdmp_up_jt);
        else
            groupViewHolder.arrowImage.setImageResource(R.mipmap.jdmp_jt_down);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Same holder pattern for child rows. The tag of a recycled child view must hold a
        // ChildViewHolder, which is true as long as child and group views are not interchanged.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_attraction_detail_expand_child, parent, false);
            childViewHolder.titleView = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvqu);
            childViewHolder.timerView1 = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvtimer1);
            childViewHolder.timerView2 = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvtimer2);
            childViewHolder.timerView3 = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvtimer3);
            childViewHolder.typeLayout = (LinearLayout) convertView.findViewById(R.id.item_attraction_detail_child_lr_type);
            childViewHolder.dpView = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvdp);
            childViewHolder.priceView = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvprice);
            childViewHolder.ydView = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvyd);
            childViewHolder.zxView = (TextView) convertView.findViewById(R.id.item_attraction_detail_child_tvzx);
            childViewHolder.bookLayout = (LinearLayout) convertView.findViewById(R.id.item_attraction_detail_lr_dd);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        //设置控件值
        if (groups.get(groupPosition).getAttr() == null || groups.get(groupPosition).getAttr().size() <= 0)
            return convertView;

        // Recycled rows may still show labels from an earlier item, so all three are hidden before
        // parsing. The early return just above leaves a recycled view untouched when the attr list
        // is empty.
        childViewHolder.timerView1.setVisibility(View.GONE);
        childViewHolder.timerView2.setVisibility(View.GONE);
        childViewHolder.timerView3.setVisibility(View.GONE);
        //判断类型
        if (!StringUtils.isEmpty(groups.get(groupPosition).getAttr().get(childPosition).getTp_rel()) &&
                groups.get(groupPosition).getAttr().get(childPosition).getTp_rel().contains(",")) {
            // Parsed only when tp_rel contains a comma. Each of the first three parts goes to
            // timerView1, timerView2 or timerView3, and further parts are ignored. For example,
            // "A,B,C,D" shows A, B and C; "A" alone shows nothing. Because split drops trailing
            // empty strings, "A," shows only A.
            String[] str = groups.get(groupPosition).getAttr().get(childPosition).getTp_rel().split(",");
            for (int i = 0; i < str.length; i++) {
                if (i == 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.green_gou);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    childViewHolder.timerView1.setVisibility(View.VISIBLE);
                    // Puts a 5dp gap between the check icon and the label text.
                    childViewHolder.timerView1.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5f));
                    childViewHolder.timerView1.setCompoundDrawables(drawable, null, null, null);
                    childViewHolder.timerView1.setText(str[i]);
                } else if (i == 1) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.green_gou);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    childViewHolder.timerView2.setVisibility(View.VISIBLE);
                    childViewHolder.timerView2.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5f));
                    childViewHolder.timerView2.setCompoundDrawables(drawable, null, null, null);
                    childViewHolder.timerView2.setText(str[i]);
                } else if (i == 2) {
                    childViewHolder.timerView3.setVisibility(View.VISIBLE);
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.green_gou);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    childViewHolder.timerView3.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5f));
                    childViewHolder.timerView3.setCompoundDrawables(drawable, null, null, null);
                    childViewHolder.timerView3.setText(str[i]);
                }

            }
        }

        // The title is written only when non-empty. An empty title leaves whatever text the
        // recycled view already had.
        if (!StringUtils.isEmpty(groups.get(groupPosition).getAttr().get(childPosition).getTitle()))
            childViewHolder.titleView.setText("[门票]" + groups.get(groupPosition).getAttr().get(childPosition).getTitle());

        // A missing or empty price is shown as "0.00".
        if (!StringUtils.isEmpty(groups.get(groupPosition).getAttr().get(childPosition).getPrice())) {
            childViewHolder.priceView.setText(groups.get(groupPosition).getAttr().get(childPosition).getPrice());
        } else {
            childViewHolder.priceView.setText("0.00");
        }

        //设置对应的事件
        childViewHolder.dpView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openBooking(groupPosition, childPosition);
            }
        });
        // The booking layout and dpView both lead to openBooking. The listeners are replaced on
        // every bind so they capture this row's positions rather than those of a row the view
        // showed before.
        childViewHolder.bookLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openBooking(groupPosition, childPosition);
            }
        });

        return convertView;
    }

    private void openBooking(int groupPosition, int childPosition) {
        // Both branches cast context to Activity for the transition animation, so the adapter must
        // be created with an Activity; any other Context throws ClassCastException after
        // startActivity.
        if (UserLoginBiz.getInstance(context).detectUserLoginStatus()) {
            //已经登录过
            //填写订单
            Intent intent = new Intent(context, BookingInformationActivity.class);
            Bundle bundle = new Bundle();
            // Passes the tapped attr entry itself as a Serializable extra, together with the
            // category from setData.
            bundle.putSerializable("attractiondetail_catid", groups.get(groupPosition).getAttr().get(childPosition));
            bundle.putString("attractiondetail_ryxz", category);
            intent.putExtras(bundle);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(
                    R.anim.bga_sbl_activity_forward_enter,
                    R.anim.bga_sbl_activity_forward_exit);
        } else {
            Intent intent = new Intent(context, MemberLoginActivity.class);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(
                    R.anim.bga_sbl_activity_forward_enter,
                    R.anim.bga_sbl_activity_forward_exit);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * category is updated even when groups is null. A null list changes nothing else and triggers
     * no refresh. Passing the adapter's own list only refreshes. Any other list has its contents
     * copied into the existing list before the refresh.
     */
    public void setData(List<AttractionDetaileAttrs> groups, String category) {
        this.category = category;
        if (groups != null) {
            if (this.groups != groups) {
                this.groups.clear();
                this.groups.addAll(groups);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Cached widgets of a group row, stored in the row view's tag.
     */
    class GroupViewHolder {
        ImageView groupImage;
        TextView titleView;
        ImageView arrowImage;
    }

    /**
     * Cached widgets of a child row, stored in the row view's tag.
     */
    class ChildViewHolder {
        TextView titleView;
        TextView timerView1;
        TextView timerView2;
        TextView timerView3;
        LinearLayout typeLayout;
        TextView dpView;
        TextView priceView;
        TextView ydView;
        TextView zxView;
        LinearLayout bookLayout;
    }
}
