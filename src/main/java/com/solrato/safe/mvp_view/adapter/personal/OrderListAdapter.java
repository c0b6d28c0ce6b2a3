/*
 * Shows a user's orders in a swipe-capable RecyclerView, each row with service name, order number,
 * creation time, goods image, goods name, a person line and a styled price. Binding picks the
 * person label from the goods type and goods id, builds the price as spans, and shows a
 * return-express entry only for some orders. Taps on the row or its price area report the order as
 * selected, and taps on the express entry report it as cancelled, both through the OrderListener.
 * Each clickable view carries its order as a tag so onClick can find it.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.OrderListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.glide.ImageLoader;

public class OrderListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<MyOrderInfoNewCallback.DataBean.OrderListBeanBean> orders;
    /**
     * Prefix joined with each order's relative image path; set it through setImageBaseUrl before
     * rows bind, since a null prefix turns into the text "null" at the start of the URL.
     */
    private String imageBaseUrl;
    private OrderListener listener;

    public OrderListAdapter(Context context, List<MyOrderInfoNewCallback.DataBean.OrderListBeanBean> orders, OrderListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.orders = orders;
        this.listener = listener;
    }

    /**
     * 获取总个数
     *
     * @return 总个数
     */
    @Override
    public int getItemCount() {
        // Yields the list size; an empty list yields 0.
        return orders.size() > 0 ? orders.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new OrderViewHolder(realContentView);
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The view returned here comes back as realContentView in onCompatCreateViewHolder; it is
        // inflated without a parent.
        return inflater.inflate(R.layout.item_activity_myorder, null);
    }


    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyOrderInfoNewCallback.DataBean.OrderListBeanBean order = orders.get(position);
        OrderViewHolder viewHolder = (OrderViewHolder) holder;

        viewHolder.typeTitleText.setText(order.getServerName());
        // Prefixed with a full-width colon so it reads after the type title text.
        viewHolder.typeValueText.setText("：" + order.getOrderNumber());
        viewHolder.timeText.setText(order.getCreateTime());

        if (!TextUtils.isEmpty(order.getGoodsHeaderImg())) {
            // The URL is the base prefix plus the order's image path, loaded as a bitmap into the
            // row's image view.
            ImageLoader.with(context).asBitmap().load(imageBaseUrl + order.getGoodsHeaderImg()).into(viewHolder.imageView);
        } else {
            // Clears a recycled row's picture so an order without an image does not show the
            // previous order's one.
            viewHolder.imageView.setImageDrawable(null);
        }

        viewHolder.titleText.setText(order.getGoodsName());
        // Goods types 4 and 6 show the delivery recipient; every other type picks a label by goods
        // id: "1" insured person, "2" person served, and any other id the wearer.
        if (order.getGoodsType() == 4 || order.getGoodsType() == 6) {
            viewHolder.explainText.setText("收货人：" + order.getTakeDeliveryPerson());
        } else {
            // getGoodsId must be non-null on this path, as equals is called on it directly.
            if (order.getGoodsId().equals("1")) {
                viewHolder.explainText.setText("被保人：" + order.getUsername());
            } else if (order.getGoodsId().equals("2")) {
                viewHolder.explainText.setText("被服务人：" + order.getUsername());
            } else if (order.getGoodsId().equals("I2018001")) {
                viewHolder.explainText.setText("佩戴人：" + order.getUsername());
            } else {
                viewHolder.explainText.setText("佩戴人：" + order.getUsername());
            }
        }

        if (!TextUtils.isEmpty(order.getPrice())) {
            String text = "¥" + order.getPrice();
            SpannableString spannableString = new SpannableString(text);
            // For price "12.50" the text is "¥12.50" and the dot is at index 3, so the size span
            // covers "50". With no dot the index is -1 and the span covers "¥1". At least two
            // characters after the dot are covered, and the span end is capped at the text length.
            int index = text.indexOf(".");
            // Bold covers the whole text, currency sign included.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 33);
            // No dip flag is passed, so the size is in pixels.
            spannableString.setSpan(new AbsoluteSizeSpan(30), index + 1, Math.min(index + 3, text.length()), 33);
            // The currency sign at index 0 gets the same 30 px size as the digits after the dot.
            spannableString.setSpan(new AbsoluteSizeSpan(30), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.priceText.setText(spannableString);
        } else {
            // Cleared so a recycled row does not keep the previous order's price.
            viewHolder.priceText.setText("");
        }

        // The tappable entry appears only for order type 1 with no return express number yet;
        // every other case hides it.
        if (order.getOrderType() == 1 && TextUtils.isEmpty(order.getSendBackExpressNo())) {
            //显示返回快递单号
            viewHolder.expressNumText.setVisibility(View.VISIBLE);
            viewHolder.expressNumText.setTag(order);
            viewHolder.expressNumText.setOnClickListener(this);
        } else {
            // GONE takes no space in the row, and also hides an entry left visible by the order
            // this recycled row showed before.
            viewHolder.expressNumText.setVisibility(View.GONE);
        }

        // Tags are rewritten on every bind because holders are reused for other orders, and
        // onClick depends on them.
        viewHolder.container.setTag(order);
        viewHolder.container.setOnClickListener(this);

        viewHolder.priceContainer.setTag(order);
        viewHolder.priceContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Row and price area both report the same selection.
        if (id == R.id.MyOrder_Rel || id == R.id.ll_price_bottom) {
            MyOrderInfoNewCallback.DataBean.OrderListBeanBean order = (MyOrderInfoNewCallback.DataBean.OrderListBeanBean) v.getTag();
            listener.onOrderSelected(order);
        } else if (id == R.id.tv_oldDeviceExchange_backExpressNum) {
            MyOrderInfoNewCallback.DataBean.OrderListBeanBean orderCancelled = (MyOrderInfoNewCallback.DataBean.OrderListBeanBean) v.getTag();
            listener.onOrderCancelled(orderCancelled);
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public LinearLayout priceContainer;
        private TextView typeTitleText;
        private TextView typeValueText;
        private TextView timeText;
        private TextView titleText;
        private TextView explainText;
        private TextView priceText;
        private ImageView imageView;
        private TextView expressNumText;


        public OrderViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.MyOrder_Rel);
            priceContainer = itemView.findViewById(R.id.ll_price_bottom);
            typeTitleText = itemView.findViewById(R.id.Order_Type_Title_Txt);
            typeValueText = itemView.findViewById(R.id.Order_Type_Value_Txt);
            timeText = itemView.findViewById(R.id.Order_Time_Txt);
            titleText = itemView.findViewById(R.id.Order_Title_Txt);
            explainText = itemView.findViewById(R.id.Order_Explain_Txt);
            priceText = itemView.findViewById(R.id.Order_Price_Txt);
            imageView = itemView.findViewById(R.id.Order_Image_Img);
            expressNumText = itemView.findViewById(R.id.tv_oldDeviceExchange_backExpressNum);
        }
    }
}
