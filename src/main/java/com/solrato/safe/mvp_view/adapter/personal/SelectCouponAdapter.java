/*
 * Binds a coupon-picking list in which the coupon list holds all usable coupons first and the
 * unusable ones after them, with availableCount and unavailableCount marking the split.
 * onBindViewHolder compares each position with availableCount to decide whether a section header
 * appears, which colour set and which title and time views are shown, and whether the row can be
 * tapped. Usable rows store their position and coupon as view tags and send taps through onClick
 * to the AvailableCouponListener. SwipeMenuAdapter calls onCreateContentView for the row view and
 * onCompatCreateViewHolder to wrap it in a holder. setCounts replaces the split, but only rows
 * bound afterwards reflect it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.AvailableCouponListener;
import solrato.entitybean.personal.MyChoiceTalraRoBean;
import app.log.AppLog2;

public class SelectCouponAdapter extends SwipeMenuAdapter<SelectCouponAdapter.SelectCouponViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's own list, kept by reference rather than copied; entry i is shown in row i.
     */
    private List<MyChoiceTalraRoBean.DataBean.AvailableCouponListBean> coupons;

    //可用优惠券的数量
    private int availableCount;
    //不可用优惠券的数量
    private int unavailableCount;
    /**
     * Receives the coupon and its row position when a usable row is tapped.
     */
    private AvailableCouponListener listener;

    /**
     * The counts must match the list order: the first availableCount entries are usable and the
     * next unavailableCount are not. For example, counts 2 and 3 need five entries, with the
     * unusable ones at positions 2 to 4.
     */
    public SelectCouponAdapter(Context context, AvailableCouponListener l, List<MyChoiceTalraRoBean.DataBean.AvailableCouponListBean> coupons, int availableCount, int unavailableCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = l;
        this.coupons = coupons;
        this.availableCount = availableCount;
        this.unavailableCount = unavailableCount;

        AppLog2.log("可用：" + this.availableCount);
        AppLog2.log("不可用：" + this.unavailableCount);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of a crash.
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_select_coupon, null);
    }

    /**
     * Only the two split counts change; rows already on screen keep their old header, colours and
     * clickability until the adapter is notified and rebinds them.
     */
    public void setCounts(int availableCount, int unavailableCount, int productId) {
        this.availableCount = availableCount;
        this.unavailableCount = unavailableCount;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCouponViewHolder viewHolder, int position) {
        MyChoiceTalraRoBean.DataBean.AvailableCouponListBean coupon = coupons.get(position);
        // With both kinds present, headers go on position 0 (usable count) and on position
        // availableCount, which is the first unusable coupon. For example, counts 2 and 3 put
        // headers on rows 0 and 2. With only one kind, only row 0 gets a header, labelled for that
        // kind. Other rows hide the header explicitly, because a recycled view may still be
        // showing one.
        if (availableCount > 0 && unavailableCount > 0) {
            if (position == 0) {
                viewHolder.availableLayout.setVisibility(View.VISIBLE);
                viewHolder.availableTag.setText("可用优惠券");
                viewHolder.countText.setText(availableCount + "张");
            } else if (position == availableCount) {
                viewHolder.availableLayout.setVisibility(View.VISIBLE);
                viewHolder.availableTag.setText("不可用优惠券");
                viewHolder.countText.setText(unavailableCount + "张");
            } else {
                viewHolder.availableLayout.setVisibility(View.GONE);
            }
        } else if (availableCount > 0 && unavailableCount == 0) {
            if (position == 0) {
                viewHolder.availableLayout.setVisibility(View.VISIBLE);
                viewHolder.availableTag.setText("可用优惠券");
                viewHolder.countText.setText(availableCount + "张");
            } else {
                viewHolder.availableLayout.setVisibility(View.GONE);
            }
        } else if (availableCount == 0 && unavailableCount > 0) {
            if (position == 0) {
                viewHolder.availableLayout.setVisibility(View.VISIBLE);
                viewHolder.availableTag.setText("不可用优惠券");
                viewHolder.countText.setText(unavailableCount + "张");
            } else {
                viewHolder.availableLayout.setVisibility(View.GONE);
            }
        }

        // Types "1" and "3" divide the amount by 100 and show the currency label. Type "2" divides
        // by 10 and shows the discount label instead.
        if ("1".equals(coupon.getType())) {
            viewHolder.discountText.setVisibility(View.GONE);
            viewHolder.rmbLabel.setVisibility(View.VISIBLE);

            // For example, amount 1500 gives 15.0 and is shown as "15"; amount 1550 gives 15.5 and
            // is shown as "15.5".
            double t = (double) coupon.getAmount() / 100;
            AppLog2.log("1后台返回：" + t);
            // Math.round(t) equals t only for whole values. The long cast then drops the ".0" that
            // concatenating a double would otherwise print.
            if (Math.round(t) - t == 0) {
                long p = (long) t;
                AppLog2.log("1计算结果A：" + String.valueOf(p));
                viewHolder.priceText.setText(String.valueOf(p));
            } else {
                AppLog2.log("1计算结果B：" + t);
                viewHolder.priceText.setText(t + "");
            }
        } else if ("2".equals(coupon.getType())) {
            //折扣券
            viewHolder.discountText.setVisibility(View.VISIBLE);
            viewHolder.rmbLabel.setVisibility(View.GONE);

            // Dividing by 10 turns 85 into 8.5, shown as "8.5", and 80 into 8.0, shown as "8".
            double t = (double) coupon.getAmount() / 10;
            AppLog2.log("2后台返回：" + t);
            if (Math.round(t) - t == 0) {
                long p = (long) t;
                AppLog2.log("2计算结果A：" + String.valueOf(p));
                viewHolder.priceText.setText(String.valueOf(p));
            } else {
                AppLog2.log("3计算结果B：" + t);
                viewHolder.priceText.setText(t + "");
            }
        } else if ("3".equals(coupon.getType())) {
            viewHolder.discountText.setVisibility(View.GONE);
            viewHolder.rmbLabel.setVisibility(View.VISIBLE);

            double t = (double) coupon.getAmount() / 100;

            if (Math.round(t) - t == 0) {
                long p = (long) t;
                AppLog2.log("3计算结果A：" + String.valueOf(p));
                viewHolder.priceText.setText(String.valueOf(p));
            } else {
                AppLog2.log("3计算结果B：" + t);
                viewHolder.priceText.setText(t + "");
            }
        }

        // Positions below availableCount form the usable section and get the red price tone with a
        // pink overlay badge; the rest get grey text with a grey badge. In both sections the badge
        // shows only when getIsShare() is "1".
        if (position < availableCount) {
            //可用
            viewHolder.discountText.setTextColor(Color.parseColor("#FF4545"));
            viewHolder.rmbLabel.setTextColor(Color.parseColor("#FF4545"));
            viewHolder.priceText.setTextColor(Color.parseColor("#FF4545"));
            viewHolder.priceDescribeText.setTextColor(Color.parseColor("#333333"));

            if ("1".equals(coupon.getIsShare())) {
                viewHolder.overlayIcon.setVisibility(View.VISIBLE);
                viewHolder.overlayIcon.setBackgroundResource(R.mipmap.overlay_use_pink);
            } else {
                viewHolder.overlayIcon.setVisibility(View.GONE);
            }
        } else {
            //不可用
            viewHolder.discountText.setTextColor(Color.parseColor("#777777"));
            viewHolder.rmbLabel.setTextColor(Color.parseColor("#777777"));
            viewHolder.priceText.setTextColor(Color.parseColor("#777777"));
            viewHolder.priceDescribeText.setTextColor(Color.parseColor("#999999"));

            if ("1".equals(coupon.getIsShare())) {
                viewHolder.overlayIcon.setVisibility(View.VISIBLE);
                viewHolder.overlayIcon.setBackgroundResource(R.mipmap.overlay_use_grey);
            } else {
                viewHolder.overlayIcon.setVisibility(View.GONE);
            }
        }

        // The threshold is also divided by 100, so 10000 is shown as "满100元使用" and 9950 as
        // "满99.5元使用". Zero or a negative value shows the no-threshold text.
        if (coupon.getFullMinusMoney() > 0) {
            double cValue = (double) coupon.getFullMinusMoney() / 100;
            AppLog2.log("满减后台返回：" + cValue);
            if (Math.round(cValue) - cValue == 0) {
                long cp = (long) cValue;
                AppLog2.log("满减计算结果A：" + String.valueOf(cp));
                viewHolder.priceDescribeText.setText("满" + String.valueOf(cp) + "元使用");
            } else {
                AppLog2.log("满减计算结果B：" + cValue);
                viewHolder.priceDescribeText.setText("满" + cValue + "元使用");
            }
        } else {
            viewHolder.priceDescribeText.setText("无门槛");
        }

        // Usable and unusable rows have separate title and time views. Each branch shows its own
        // set and hides the other, so a recycled row never shows both. Only unusable rows show
        // getUnusableCause().
        if (position < availableCount) {
            viewHolder.availableTitle.setVisibility(View.VISIBLE);
            viewHolder.availableTitle.setTextColor(Color.parseColor("#333333"));
            viewHolder.availableTitle.setText(coupon.getName());

            viewHolder.availableTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(coupon.getEndTime())) {
                // Keeps the first ten characters of the end time, so any non-empty value must be
                // at least ten characters long or substring throws.
                String endTime = coupon.getEndTime().substring(0, 10);
                viewHolder.availableTime.setText("有效期至" + endTime);
                viewHolder.availableTime.setTextColor(Color.parseColor("#AAAAAA"));
            } else {
                viewHolder.availableTime.setText("");
            }

            viewHolder.unavailableTitle.setVisibility(View.GONE);
            viewHolder.unavailableTime.setVisibility(View.GONE);
            viewHolder.dissatisfactionText.setVisibility(View.GONE);
        } else {
            viewHolder.availableTitle.setVisibility(View.GONE);
            viewHolder.availableTime.setVisibility(View.GONE);

            viewHolder.unavailableTitle.setVisibility(View.VISIBLE);
            viewHolder.unavailableTime.setVisibility(View.VISIBLE);
            viewHolder.dissatisfactionText.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(coupon.getName())) {
                viewHolder.unavailableTitle.setText(coupon.getName());
                viewHolder.unavailableTitle.setTextColor(Color.parseColor("#888888"));
            } else {
                viewHolder.unavailableTitle.setText("");
            }

            if (!TextUtils.isEmpty(coupon.getEndTime())) {
                String endTime = coupon.getEndTime().substring(0, 10);
                viewHolder.unavailableTime.setText("有效期至" + endTime);
                viewHolder.unavailableTime.setTextColor(Color.parseColor("#AAAAAA"));
            } else {
                viewHolder.unavailableTime.setText("");
            }

            if (!TextUtils.isEmpty(coupon.getUnusableCause())) {
                viewHolder.dissatisfactionText.setText(coupon.getUnusableCause());
                viewHolder.dissatisfactionText.setTextColor(Color.parseColor("#999999"));
            } else {
                viewHolder.dissatisfactionText.setText("");
            }
        }

        if (position < availableCount) {
            // For usable rows, the state icon follows isIsavailable(). Unusable rows always get
            // the select_coupon_noselect icon.
            if (coupon.isIsavailable()) {
                viewHolder.stateIcon.setBackgroundResource(R.mipmap.message_select);
            } else {
                viewHolder.stateIcon.setBackgroundResource(R.mipmap.message_noselect);
            }

            // Tags are rewritten on every bind, so a recycled row reports its current position and
            // coupon when tapped.
            viewHolder.couponLayout.setClickable(true);
            viewHolder.couponLayout.setOnClickListener(this::onClick);
            viewHolder.couponLayout.setTag(R.id.selectcoupon_item_position, position);
            viewHolder.couponLayout.setTag(R.id.selectcoupon_item_content, coupon);
        } else {
            // Unusable rows are made non-clickable and get no tags.
            viewHolder.stateIcon.setBackgroundResource(R.mipmap.select_coupon_noselect);
            viewHolder.couponLayout.setClickable(false);
        }
    }

    @Override
    public SelectCouponViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new SelectCouponViewHolder(itemView);
    }


    @Override
    public void onClick(View v) {
        // Only the coupon container's id is handled. It carries tags only on usable rows, as set
        // in onBindViewHolder.
        if (v.getId() == R.id.ll_select_homelayout) {
            //选择优惠券
            int position = (int) v.getTag(R.id.selectcoupon_item_position);
            MyChoiceTalraRoBean.DataBean.AvailableCouponListBean couponBean = (MyChoiceTalraRoBean.DataBean.AvailableCouponListBean) v.getTag(R.id.selectcoupon_item_content);
            listener.onCouponSelected(couponBean, position);
        }
    }


    /**
     * Caches the child views of item_select_coupon, looked up once per created row so binding does
     * not search the view tree again.
     */
    class SelectCouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout availableLayout;
        private TextView availableTag, countText;
        private TextView rmbLabel, priceText, discountText, priceDescribeText;
        private LinearLayout couponLayout;
        private TextView availableTitle;
        private TextView availableTime;
        private TextView unavailableTitle;
        private TextView unavailableTime;
        private TextView dissatisfactionText;
        private ImageView stateIcon;
        private ImageView overlayIcon;

        public SelectCouponViewHolder(View itemView) {
            super(itemView);

            rmbLabel = itemView.findViewById(R.id.tv_select_coupon_rmb);
            priceText = itemView.findViewById(R.id.tv_select_coupon_price);
            discountText = itemView.findViewById(R.id.tv_select_coupon_discount);
            priceDescribeText = itemView.findViewById(R.id.tv_select_coupon_price_describe);

            availableLayout = itemView.findViewById(R.id.ll_isavailable);
            availableTag = itemView.findViewById(R.id.tv_coupon_isavailable);
            countText = itemView.findViewById(R.id.tv_coupon_number);

            couponLayout = itemView.findViewById(R.id.ll_select_homelayout);

            availableTitle = itemView.findViewById(R.id.tv_coupon_available_title);
            availableTime = itemView.findViewById(R.id.tv_coupon_available_time);

            unavailableTitle = itemView.findViewById(R.id.tv_coupon_notavailable_title);
            unavailableTime = itemView.findViewById(R.id.tv_coupon_notavailable_time);

            dissatisfactionText = itemView.findViewById(R.id.tv_coupon_dissatisfaction);
            stateIcon = itemView.findViewById(R.id.iv_select_coupon_state);
            overlayIcon = itemView.findViewById(R.id.iv_overlay_use);
        }
    }
}
