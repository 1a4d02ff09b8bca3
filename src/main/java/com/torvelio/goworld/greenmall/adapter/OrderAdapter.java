/*
 * Renders a ListView of order rows and picks one of two row layouts from the adapter-wide type
 * string, not from each order. getItemViewType parses that string on each call, and getView acts
 * on the result. Tourism, hotel, ticket, local-fun and custom orders share a trip layout whose
 * name, date and title fields vary by type. Mall orders use a goods layout whose price and refund
 * fields depend on the adapter-wide status and on each item's status_sku. Holders are created with
 * the inflated view and read back from its tag on recycle, so each field that varies by row is set
 * on every bind.
 */
package com.torvelio.goworld.greenmall.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.base.utils.StringUtils;
import com.torvelio.base.glide.ImageLoader;
import com.torvelio.goworld.R;
import com.torvelio.goworld.mine.bean.MineOrderListList;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<MineOrderListList> orders;
    /**
     * Numeric string that fixes the row kind for all rows, for example "4" for mall orders.
     */
    private String type;
    /**
     * Order status string, read only by the mall layout to choose between showing the price and
     * showing the refund amount.
     */
    private String status;
    /**
     * Reported to the ListView as the number of view types.
     */
    private final int typeCount=7;
    private final int TYPE_TOURISM=1;
    private final int TYPE_HOTEL=2;
    private final int TYPE_TICKET=3;
    private final int TYPE_MALL=4;
    private final int TYPE_LOCAL_FUN=5;
    private final int TYPE_CUSTOM=6;
    private final int typeSeven=7;

    public OrderAdapter(Context context, List<MineOrderListList> orders, String type,String status) {
        this.context = context;
        this.orders = orders;
        this.type = type;
        this.status=status;
    }

    public void updateOrders(List<MineOrderListList> orders) {
        // A null list is ignored and no refresh happens. The identity check keeps a call with the
        // adapter's own list from clearing that list before copying it.
        if (orders != null) {
            if (this.orders != orders) {
                this.orders.clear();
                this.orders.addAll(orders);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return typeCount;
    }

    // Every row shares the view type given by the adapter's order type
    @Override
    public int getItemViewType(int position) {
        // viewType stays -1 when type is empty or outside 1 to 7.
        int viewType = -1;
        if (!StringUtils.isEmpty(this.type)) {
            // A non-numeric type makes parseInt throw NumberFormatException. For example, type "3"
            // parses to 3 and yields TYPE_TICKET.
            switch (Integer.parseInt(this.type)) {
                case 1:
                    viewType = TYPE_TOURISM;
                    break;
                case 2:
                    viewType = TYPE_HOTEL;
                    break;
                case 3:
                    viewType = TYPE_TICKET;
                    break;
                case 4:
                    viewType = TYPE_MALL;
                    break;
                case 5:
                    viewType = TYPE_LOCAL_FUN;
                    break;
                case 6:
                    viewType = TYPE_CUSTOM;
                    break;
                case 7:
                    viewType = typeSeven;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        // Types 1, 2, 3, 5 and 6 take the trip layout; type 4 is handled in the branch below.
        if(itemViewType==TYPE_TOURISM||itemViewType==TYPE_TICKET||itemViewType==TYPE_HOTEL||itemViewType==TYPE_LOCAL_FUN||itemViewType==TYPE_CUSTOM){
            TripViewHolder holder = null;
            if (convertView == null) {
                holder = new TripViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tourism_order, null, false);
                holder.container = (LinearLayout) convertView.findViewById(R.id.item_order_mp_ll_dd);
                holder.title = (TextView) convertView.findViewById(R.id.item_order_mp_tv_title);
                holder.time = (TextView) convertView.findViewById(R.id.item_order_mp_tv_ywtime);
                holder.total = (TextView) convertView.findViewById(R.id.item_order_mp_tv_zeprice);
                holder.image = (ImageView) convertView.findViewById(R.id.item_order_mp_img_header);
                holder.name = (TextView) convertView.findViewById(R.id.item_order_mp_tv_name);
                convertView.setTag(holder);
            } else {
                holder = (TripViewHolder) convertView.getTag();
            }
            // Local-fun images come from the advert attachment folder and the other trip kinds
            // from the item folder. ic_bigimg shows while loading and on failure.
            if (itemViewType==TYPE_LOCAL_FUN){
                ImageLoader.load(context,"http://shop.example/data/attachment/advert/"+orders.get(position).getImg(),holder.image,null,R.mipmap.ic_bigimg,R.mipmap.ic_bigimg);
            }else {
                ImageLoader.load(context,"http://shop.example/data/attachment/item/"+orders.get(position).getImg(),holder.image,null,R.mipmap.ic_bigimg,R.mipmap.ic_bigimg);
            }
            if(itemViewType==TYPE_CUSTOM){
                // Custom orders show no date line.
                holder.time.setVisibility(View.GONE);
            }else {
                holder.time.setVisibility(View.VISIBLE);
                // Puts a play-time label before the formatted start time, or shows a no-date
                // message when start_time is empty.
                holder.time.setText(StringUtils.isEmpty(orders.get(position).getStart_time())? "游玩时间: 暂无出玩日期":"游玩时间: "+ StringUtils.formatDate(orders.get(position).getStart_time()));
            }
            if(itemViewType==TYPE_TOURISM){
                holder.name.setText(orders.get(position).getName());
            }else if(itemViewType==TYPE_TICKET){
                holder.name.setText("景点门票");
            }else if(itemViewType==TYPE_HOTEL){
                holder.name.setText("酒店");
                // Hotel rows overwrite the play-time text set above with a check-in label built
                // the same way.
                holder.time.setText(StringUtils.isEmpty(orders.get(position).getStart_time())?"入住日期: 暂无入住日期": "入住日期: "+StringUtils.formatDate(orders.get(position).getStart_time()));
            }else if(itemViewType==TYPE_LOCAL_FUN){
                // Label "0" names the order a voucher and "1" a group-buy coupon; an empty label
                // falls back to the generic local-fun name.
                if(!StringUtils.isEmpty(orders.get(position).getLabel())){
                    if(orders.get(position).getLabel().equals("0")) {
                        holder.name.setText("代金券");
                    }else if(orders.get(position).getLabel().equals("1")){
                        holder.name.setText("团购券");
                    }
                }else {
                    holder.name.setText("当地玩乐");
                }
            }
            // Custom orders read title and amount; the other trip kinds read trv_title and total.
            if (itemViewType==TYPE_CUSTOM){
                if (!StringUtils.isEmpty(orders.get(position).getTitle())){
                    Spanned  spanned;
                    // fromHtml(String, int) exists only from API 24 (N), so older devices use the
                    // single-argument form. Titles are rendered as HTML, so markup in the text
                    // becomes styling.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        spanned= Html.fromHtml(orders.get(position).getTitle(),Html.FROM_HTML_MODE_LEGACY);
                    }else {
                        spanned=Html.fromHtml(orders.get(position).getTitle());
                    }
                    holder.title.setText(spanned);
                }else {
                    // Set to empty so a recycled row does not keep the previous order's title.
                    holder.title.setText("");
                }
                // An empty amount shows as ¥0.00; otherwise the raw string is appended
                // unformatted, so "128" gives "总额: ¥128".
                holder.total.setText(StringUtils.isEmpty(orders.get(position).getAmount())?"总额: ¥0.00": "总额: ¥"+orders.get(position).getAmount());

            }else{
                if (!StringUtils.isEmpty(orders.get(position).getTrv_title())){
                    Spanned  spanned;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        spanned= Html.fromHtml(orders.get(position).getTrv_title(),Html.FROM_HTML_MODE_LEGACY);
                    }else {
                        spanned=Html.fromHtml(orders.get(position).getTrv_title());
                    }
                    holder.title.setText(spanned);
                }else {
                    holder.title.setText("");
                }
                holder.total.setText(StringUtils.isEmpty(orders.get(position).getTotal())?"总额: ¥0.00": "总额: ¥"+orders.get(position).getTotal());

            }


        }else if(itemViewType==TYPE_MALL){
            GoodsViewHolder holder = null;
            if (convertView == null) {
                holder = new GoodsViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_green_orderdetail, null, false);
                holder.image = (ImageView) convertView.findViewById(R.id.item_green_orderdetail_img);
                holder.title = (TextView) convertView.findViewById(R.id.item_green_orderdetail_tv_title);
                holder.color = (TextView) convertView.findViewById(R.id.item_green_orderdetail_tv_color);
                holder.num = (TextView) convertView.findViewById(R.id.item_green_orderdetail_tv_num);
                holder.price = (TextView) convertView.findViewById(R.id.item_green_orderdetail_tv_price);
                holder.refundPrice=(TextView) convertView.findViewById(R.id.item_green_orderdetail_tv_tk_price);
                holder.refundStatus=(TextView) convertView.findViewById(R.id.item_green_orderdetail_tv_th_status);
                convertView.setTag(holder);
            } else {
                holder = (GoodsViewHolder) convertView.getTag();
            }
            // Status "3" or "5" swaps the unit price for the refund amount, so tuikuan "50" shows
            // "退款金额:  ¥50". Any other non-empty status shows the price and hides the refund line.
            if(!StringUtils.isEmpty(this.status)){
                if(this.status.equals("3") || this.status.equals("5")){
                    holder.price.setVisibility(View.GONE);
                    holder.refundPrice.setVisibility(View.VISIBLE);
                    holder.refundPrice.setText(StringUtils.isEmpty(orders.get(position).getTuikuan())?"退款金额:  ¥0.00":"退款金额:  ¥"+orders.get(position).getTuikuan());
                }else {
                    holder.refundPrice.setVisibility(View.GONE);
                    holder.price.setVisibility(View.VISIBLE);
                }
            }else {
                holder.price.setVisibility(View.VISIBLE);
            }
            // status_sku "0" shows "returning", "2" shows "return succeeded" and "3" shows "return
            // failed". "1" hides the line, so the text set after it is never seen.
            if(!StringUtils.isEmpty(orders.get(position).getStatus_sku())){
                holder.refundStatus.setVisibility(View.VISIBLE);
                switch (orders.get(position).getStatus_sku()){
                    case "0":
                        holder.refundStatus.setText("退货中");
                        break;
                    case "1":
                        holder.refundStatus.setVisibility(View.GONE);
                        holder.refundStatus.setText("退货中");
                        break;
                    case "2":
                        holder.refundStatus.setText("退货成功");
                        break;
                    case "3":
                        holder.refundStatus.setText("退货失败");
                        break;
                }
            }else {
                holder.refundStatus.setVisibility(View.GONE);
            }
            if(!StringUtils.isEmpty(orders.get(position).getItem_name())){
                Spanned  spanned;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                     spanned= Html.fromHtml(orders.get(position).getItem_name(),Html.FROM_HTML_MODE_LEGACY);
                }else {
                    spanned=Html.fromHtml(orders.get(position).getItem_name());
                }
                holder.title.setText(spanned);
            }
            // Mall item images always come from the item attachment folder.
            ImageLoader.load(context,"http://shop.example/data/attachment/item/"+orders.get(position).getImg(),holder.image,null,R.mipmap.ic_bigimg,R.mipmap.ic_bigimg);
            // guige is shown in the colour field, and an empty value becomes blank text.
            holder.color.setText(StringUtils.isEmpty(orders.get(position).getGuige())?"": orders.get(position).getGuige());
            holder.price.setText(StringUtils.isEmpty(orders.get(position).getPrice())?"¥0.00":"¥"+orders.get(position).getPrice());
            // The number is appended as it is, so 2 gives "x2".
            holder.num.setText("x"+orders.get(position).getNumber());

        }
        return convertView;
    }

    /**
     * Views of the trip layout, kept in the row view's tag.
     */
    class TripViewHolder {
        LinearLayout container;
        TextView title;
        TextView time;
        TextView total;
        ImageView image;
        TextView name;
    }

    /**
     * Views of the goods layout. price and refundPrice take turns, and status decides which one is
     * shown.
     */
    class GoodsViewHolder {
        ImageView image;
        TextView title;
        TextView color;
        TextView num;
        TextView price;
        TextView refundPrice;
        TextView refundStatus;
    }
}
