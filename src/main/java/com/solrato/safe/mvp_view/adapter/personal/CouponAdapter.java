/*
 * Renders a coupon list in which each row shows the face value, a spending threshold, the name,
 * the validity end, expandable usage rules, a used or expired stamp and an overlay icon. The face
 * value is derived from the integer amount according to the string type, and the colours depend on
 * the numeric state. The adapter never changes coupon data itself. Tapping the rules dot reports
 * the row position and the current open flag to the listener, and tapping the use button hands
 * over the coupon. Expanding the rules therefore needs the caller to flip isOpen and rebind. The
 * list is given once in the constructor and held by reference.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.CouponListener;
import solrato.entitybean.personal.MyTalraRoBean;
import app.log.AppLog2;

/**
 * 优惠卷适配器
 *
 * 用法：
 * 设置优惠券颜色：setColorStyle(int colorStyle)
 */
public class CouponAdapter extends SwipeMenuAdapter<com.solrato.safe.mvp_view.adapter.personal.CouponAdapter.CouponViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private CouponListener listener;
    /**
     * Held by reference from the constructor; if it is null, getItemCount returns zero rows.
     */
    private List<MyTalraRoBean.DataBean.CouponListBean> coupons;
    /**
     * 0 picks the pink overlay icon and any other value the grey one; as an int field it starts at
     * 0.
     */
    private int colorStyle;


    //构造函数
    public CouponAdapter(Context context, CouponListener listener,List<MyTalraRoBean.DataBean.CouponListBean> coupons) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.coupons=coupons;
    }


    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is created without parent layout params.
        return inflater.inflate(R.layout.item_coupon_confim, null);
    }


    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        MyTalraRoBean.DataBean.CouponListBean itemCoupon = coupons.get(position);

        //优惠卷使用规则圆点，点击事件
        holder.useLayout.setTag(R.id.usage_rules_item_content, itemCoupon);//设置数据
        // Tags under distinct ids let onClick recover the data without the holder. The use layout
        // carries the coupon, and the rules dot carries both the position and the coupon.
        holder.usageRulesLayout.setOnClickListener(this::onClick);
        holder.usageRulesLayout.setTag(R.id.usage_rules_position, position);//设置数据
        holder.usageRulesLayout.setTag(R.id.usage_rules_item, itemCoupon);//设置数据

        //优惠卷面值
        if ("1".equals(itemCoupon.getType())) {//1-抵用
            // A cash coupon hides the discount mark and shows the RMB sign.
            holder.discountText.setVisibility(View.GONE);//折扣标识隐藏
            holder.rmbText.setVisibility(View.VISIBLE);

            // For type 1 the amount is divided by 100. An amount of 1250 gives 12.5 and is shown
            // as "12.5". An amount of 1200 gives 12.0; Math.round(12.0) - 12.0 is 0, so the value
            // is cast to long and shown as "12" without a trailing ".0".
            double v = itemCoupon.getAmount() / 100.0;
            AppLog2.log("1后台返回：" + v);
            if (Math.round(v) - v == 0) {//没有小数部分则按整数显示
                long l = (long) v;
                AppLog2.log("1计算结果A：" + String.valueOf(l));
                holder.priceText.setText(String.valueOf(l));
            } else {
                AppLog2.log("1计算结果B：" + v);
                holder.priceText.setText(v + "");
            }
        } else if ("2".equals(itemCoupon.getType())) {//2-折扣
            holder.discountText.setVisibility(View.VISIBLE);//折扣标识显示
            holder.rmbText.setVisibility(View.GONE);

            // A discount coupon divides by 10 instead, so an amount of 85 shows "8.5" and an
            // amount of 80 shows "8".
            double v = itemCoupon.getAmount() / 10.0;
            AppLog2.log("2后台返回：" + v);
            if (Math.round(v) - v == 0) {//没有小数部分则按整数显示
                long l = (long) v;
                AppLog2.log("2计算结果A：" + String.valueOf(l));
                holder.priceText.setText(String.valueOf(l));
            } else {
                AppLog2.log("3计算结果B：" + v);
                holder.priceText.setText(v + "");
            }
        } else if ("3".equals(itemCoupon.getType())) {//服务包时间折现卷
            // Type 3 uses the same formatting as type 1, dividing the amount by 100, with the RMB
            // sign instead of the discount mark.
            holder.discountText.setVisibility(View.GONE);//折扣标识隐藏
            holder.rmbText.setVisibility(View.VISIBLE);

            double v = itemCoupon.getAmount() / 100.0;
            AppLog2.log("3后台返回：" + v);
            if (Math.round(v) - v == 0) {//没有小数部分则按整数显示
                long l = (long) v;
                AppLog2.log("3计算结果A：" + String.valueOf(l));
                holder.priceText.setText(String.valueOf(l));
            } else {
                AppLog2.log("3计算结果B：" + v);
                holder.priceText.setText(v + "");
            }
        }

        //满减提示语
        if (itemCoupon.getFullMinusMoney() > 0) {
            // Thresholds use the same hundredths as cash amounts. A value of 10000 gives "满100元使用"
            // and 9950 gives "满99.5元使用"; zero or a negative value shows the no-threshold text.
            double a01 = itemCoupon.getFullMinusMoney() / 100.0;
            AppLog2.log("满减后台返回：" + a01);
            if (Math.round(a01) - a01 == 0) {//没有小数部分则按整数显示
                long l = (long) a01;
                AppLog2.log("满减计算结果A：" + String.valueOf(l));
                holder.priceDescribeText.setText("满" + String.valueOf(l) + "元使用");
            } else {
                AppLog2.log("满减计算结果B：" + a01);
                holder.priceDescribeText.setText("满" + a01 + "元使用");
            }
        } else {
            holder.priceDescribeText.setText("无门槛");
        }
        //优惠卷标题
        if (!TextUtils.isEmpty(itemCoupon.getName())) {
            holder.titleText.setText(itemCoupon.getName());
        } else {
            holder.titleText.setText("");
        }
        //优惠卷有效期
        if (!TextUtils.isEmpty(itemCoupon.getEndTime())) {
            // Keeps only the first ten characters of the end time, so any non-empty end time must
            // be at least ten characters long or substring throws.
            String date = itemCoupon.getEndTime().substring(0, 10);
            holder.validityText.setText("有效期至" + date);
            // For states 0, 1 and 2, this grey is overwritten below by the state branch.
            holder.validityText.setTextColor(Color.parseColor("#AAAAAA"));
        } else {
            holder.validityText.setText("");
        }
        //使用规则提示
        if (!TextUtils.isEmpty(itemCoupon.getRemark())) {
            String remark=itemCoupon.getRemark();
            // The Java literal "\\n" is a backslash followed by n, so rules text that arrives with
            // escaped newlines is split into real lines.
            holder.usageRulesText.setText(remark.replace("\\n","\n"));
            // The rules panel is clickable only when there is rules text to show.
            holder.bottomUsageRulesLayout.setClickable(true);
        } else {
            holder.usageRulesText.setText("");
            holder.bottomUsageRulesLayout.setClickable(false);
        }
        //判断使用规则是否展开
        if (itemCoupon.isOpen()) {
            // An open row turns the arrow by 180 degrees; 360 degrees draws it the same as no
            // rotation.
            holder.arrowIcon.setRotation(180);
            holder.bottomUsageRulesLayout.setVisibility(View.VISIBLE);
        } else {
            holder.arrowIcon.setRotation(360);
            holder.bottomUsageRulesLayout.setVisibility(View.GONE);
        }

        //优惠卷已用、未用、过期
        if (itemCoupon.getState() == 0) {//0-未使用
            holder.stateIcon.setVisibility(View.GONE);//优惠卷使用标记图标隐藏
            holder.useLayout.setVisibility(View.VISIBLE);//优惠卷使用布局显示
            // Only unused coupons get the use-button listener, and the use button is hidden for
            // used and expired coupons.
            holder.useLayout.setOnClickListener(this::onClick);

            holder.rmbText.setTextColor(Color.parseColor("#FF4545"));
            holder.priceText.setTextColor(Color.parseColor("#FF4545"));
            holder.discountText.setTextColor(Color.parseColor("#FF4545"));
            holder.priceDescribeText.setTextColor(Color.parseColor("#333333"));
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            holder.validityText.setTextColor(Color.parseColor("#FF4545"));

        } else if (itemCoupon.getState() == 1) {//1-已使用
            holder.stateIcon.setVisibility(View.VISIBLE);//优惠卷使用标记图标显示
            // Used and expired rows differ only in the stamp picture; both grey out every text.
            holder.stateIcon.setBackgroundResource(R.mipmap.coupon_used);
            holder.useLayout.setVisibility(View.GONE);//优惠卷使用布局隐藏

            holder.rmbText.setTextColor(Color.parseColor("#888888"));
            holder.priceText.setTextColor(Color.parseColor("#888888"));
            holder.discountText.setTextColor(Color.parseColor("#888888"));
            holder.priceDescribeText.setTextColor(Color.parseColor("#999999"));
            holder.titleText.setTextColor(Color.parseColor("#888888"));
            holder.validityText.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (itemCoupon.getState() == 2) {//2-已过期
            holder.stateIcon.setVisibility(View.VISIBLE);//优惠卷使用标记图标显示
            holder.stateIcon.setBackgroundResource(R.mipmap.coupon_be_overdue);
            holder.useLayout.setVisibility(View.GONE);//优惠卷使用布局隐藏
            holder.rmbText.setTextColor(Color.parseColor("#888888"));
            holder.priceText.setTextColor(Color.parseColor("#888888"));
            holder.discountText.setTextColor(Color.parseColor("#888888"));
            holder.priceDescribeText.setTextColor(Color.parseColor("#999999"));
            holder.titleText.setTextColor(Color.parseColor("#888888"));
            holder.validityText.setTextColor(Color.parseColor("#AAAAAA"));
        }

        //是否展示抹零标题
        if ("1".equals(itemCoupon.getIsShare())) {
            // The overlay icon shows only when isShare is the string "1", and its colour follows
            // colorStyle as it stands at bind time.
            holder.overlayIcon.setVisibility(View.VISIBLE);//优惠卷跌价标记图标显示
            if (colorStyle == 0) {//设置粉红色抹零标题
                holder.overlayIcon.setBackgroundResource(R.mipmap.overlay_use_pink);//抹零标题显示
            } else {//设置灰色抹零标题
                holder.overlayIcon.setBackgroundResource(R.mipmap.overlay_use_grey);//抹零标题显示
            }
        } else {
            holder.overlayIcon.setVisibility(View.GONE);//优惠卷跌价标记图标隐藏
        }


    }

    @Override
    public CouponViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new CouponViewHolder(view);
    }


    /**
     * 优惠卷颜色样式接口
     *
     * @param colorStyle 0:粉红色系    1:灰色系
     */
    public void setColorStyle(int colorStyle) {//0:粉红色系    1:灰色系
        // Does not notify, so call it before rows are bound, or rebind afterwards, for the new
        // icon colour to show.
        this.colorStyle = colorStyle;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // For the rules dot, the listener gets the position and the coupon's open flag as it is
        // before any change; toggling and refreshing are left to the listener.
        if (i == R.id.ll_usage_rules) {
            // The unboxing cast expects the Integer stored under R.id.usage_rules_position during
            // binding.
            int position = (int) view.getTag(R.id.usage_rules_position);
            MyTalraRoBean.DataBean.CouponListBean itemCoupon = (MyTalraRoBean.DataBean.CouponListBean) view.getTag(R.id.usage_rules_item);

            listener.onCouponStatusChanged(position, itemCoupon.isOpen());

        } else if (i == R.id.ll_coupon_to_use) {
            // For the use button, the coupon comes from the keyed tag set on the use layout in
            // onBindViewHolder.
            MyTalraRoBean.DataBean.CouponListBean itemCoupon = (MyTalraRoBean.DataBean.CouponListBean) view.getTag(R.id.usage_rules_item_content);
            listener.onCouponSelected(itemCoupon);
        }
    }


    class CouponViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public RelativeLayout rootLayout;
        /**
         * 优惠卷价格
         */
        private TextView priceText;
        /**
         * 优惠卷满减提示语
         */
        private TextView priceDescribeText;
        /**
         * 优惠卷标题
         */
        private TextView titleText;
        /**
         * 优惠卷有效期
         */
        private TextView validityText;
        /**
         * 优惠卷使用规则圆点(点击显示使用规则布局)
         */
        private LinearLayout usageRulesLayout;
        /**
         * 优惠卷使用按钮布局(使用按钮布局)
         */
        private LinearLayout useLayout;
        /**
         * 优惠卷使用标记图标
         */
        private ImageView stateIcon;
        /**
         * 优惠券使用规则布局
         */
        private LinearLayout bottomUsageRulesLayout;
        /**
         * 优惠券使用规则文本
         */
        private TextView usageRulesText;
        /**
         * 更多
         */
        private ImageView arrowIcon;
        /**
         * 优惠卷折扣标识
         */
        private TextView discountText;
        /**
         * 优惠卷RMB标识
         */
        private TextView rmbText;
        /**
         * 优惠卷抹零标题
         */
        private ImageView overlayIcon;


        /**
         * Looks up every row view once per holder; these ids must exist in item_coupon_confim.
         */
        public CouponViewHolder(View view) {
            super(view);
            priceText = view.findViewById(R.id.tv_coupon_price);
            priceDescribeText = view.findViewById(R.id.tv_coupon_price_describe);
            titleText = view.findViewById(R.id.tv_coupon_item_title);
            validityText = view.findViewById(R.id.tv_coupon_item_termofvalidity);
            usageRulesLayout = view.findViewById(R.id.ll_usage_rules);
            useLayout = view.findViewById(R.id.ll_coupon_to_use);
            stateIcon = view.findViewById(R.id.iv_coupon_state);
            bottomUsageRulesLayout = view.findViewById(R.id.ll_bottom_usage_rules);
            usageRulesText = view.findViewById(R.id.tv_coupon_usage_rules);
            arrowIcon = view.findViewById(R.id.iv_ll_usage_rules);
            discountText = view.findViewById(R.id.tv_coupon_price_discount);
            rmbText = view.findViewById(R.id.tv_coupon_rmb);
            overlayIcon = view.findViewById(R.id.iv_overlay_coupons);//优惠卷之前的标记图标
        }
    }

}
