/*
 * Shows coupons in a swipe-menu RecyclerView, one row per bean, with the face value, a usage
 * threshold, the title and the expiry date, plus divider lines above the first row and below the
 * last. The face value is scaled from an integer amount: divided by 100 for types "1" and "3" and
 * by 10 for type "2", and shown without decimals when the result is whole. Each row's container
 * carries its bean as a view tag, and clicking the container passes that bean to the
 * PopupCallbackB listener.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import address.view.PopupCallbackB;

import app.model.AppResources;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import app.log.AppLog2;

/**
 * 优惠券列表适配器
 */
public class CouponListAdapter extends SwipeMenuAdapter<CouponListAdapter.CouponViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private PopupCallbackB listener;
    private Context context;
    /**
     * Backing list; getItemCount treats null as empty, so onBindViewHolder is never reached for a
     * null list.
     */
    private List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popupList;

    public CouponListAdapter(Context context, List<CouponSpringFrameCallbackBean.DataBean.PopupListBean> popupList, PopupCallbackB listener) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.popupList = popupList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return popupList == null ? 0 : popupList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout parameters apply.
        return LayoutInflater.from(context).inflate(AppResources.LayoutIds.item_coupon, parent, false);
    }


    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        CouponSpringFrameCallbackBean.DataBean.PopupListBean bean = popupList.get(position);
        // The bean travels with the view so one shared click listener can tell rows apart without
        // tracking positions.
        holder.couponLayout.setTag(AppResources.ViewIds.coupon_bean_tag, bean);
        holder.couponLayout.setOnClickListener(this);
        // Both lines are reset on every bind because holders are recycled; a list with a single
        // item shows both the top and the bottom line.
        if (position == 0) {
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.GONE);
        }
        if (position == popupList.size()-1){
            holder.bottomLine.setVisibility(View.VISIBLE);
        }else {
            holder.bottomLine.setVisibility(View.GONE);
        }
        // Types "1" and "3" share the same label and scaling, and type "2" shows the other label.
        // Any other type leaves the labels and value from the row's previous bind.
        if ("1".equals(bean.getType())) {
            holder.typeTwoText.setVisibility(View.GONE);
            holder.typeOneText.setVisibility(View.VISIBLE);
            // Example: an amount of 500 gives 5.0, which Math.round matches, so "5" is shown; 550
            // gives 5.5, which is shown as "5.5".
            double afterDotCoupon = (double) (bean.getAmount() / 100D);
            AppLog2.debug("1后台返回：" + afterDotCoupon);
            // Math.round(x) - x is zero only when x has no fractional part; the long cast then
            // drops the ".0" that converting a double to a string would add.
            if (Math.round(afterDotCoupon) - afterDotCoupon == 0) {
                afterDotCoupon = (long) afterDotCoupon;
                AppLog2.debug("1计算结果A：" + String.valueOf((long) afterDotCoupon));
                holder.valueText.setText(String.valueOf((long) afterDotCoupon));// 优惠券面值
            } else {
                AppLog2.debug("1计算结果B：" + afterDotCoupon);
                holder.valueText.setText(afterDotCoupon + "");// 优惠券面值
            }
        } else if ("2".equals(bean.getType())) {
            holder.typeTwoText.setVisibility(View.VISIBLE);
            holder.typeOneText.setVisibility(View.GONE);
            // Type "2" divides by 10 instead: 85 gives 8.5 and is shown as "8.5", while 80 is
            // shown as "8".
            double afterDotCoupon = (double) (bean.getAmount() / 10D);
            AppLog2.debug("2后台返回：" + afterDotCoupon);
            if (Math.round(afterDotCoupon) - afterDotCoupon == 0) {
                afterDotCoupon = (long) afterDotCoupon;
                AppLog2.debug("2计算结果A：" + String.valueOf((long) afterDotCoupon));
                holder.valueText.setText(String.valueOf((long) afterDotCoupon));// 优惠券面值
            } else {
                AppLog2.debug("3计算结果B：" + afterDotCoupon);
                holder.valueText.setText(afterDotCoupon + "");// 优惠券面值
            }
        } else if ("3".equals(bean.getType())) {
            holder.typeTwoText.setVisibility(View.GONE);
            holder.typeOneText.setVisibility(View.VISIBLE);
            double afterDotCoupon = (double) (bean.getAmount() / 100D);
            AppLog2.debug("3后台返回：" + afterDotCoupon);
            if (Math.round(afterDotCoupon) - afterDotCoupon == 0) {
                afterDotCoupon = (long) afterDotCoupon;
                AppLog2.debug("3计算结果A：" + String.valueOf((long) afterDotCoupon));
                holder.valueText.setText(String.valueOf((long) afterDotCoupon));// 优惠券面值
            } else {
                AppLog2.debug("3计算结果B：" + afterDotCoupon);
                holder.valueText.setText(afterDotCoupon + "");// 优惠券面值
            }
        }

        // A threshold of zero or below shows the no-threshold text. Otherwise 10000 becomes
        // "满100元使用" and 9950 becomes "满99.5元使用".
        if (bean.getFullMinusMoney() > 0) {// 使用条件：满减优惠

            double afterDotMondus = (double) (bean.getFullMinusMoney() / 100D);
            AppLog2.debug("满减后台返回：" + afterDotMondus);
            if (Math.round(afterDotMondus) - afterDotMondus == 0) {
                afterDotMondus = (long) afterDotMondus;
                AppLog2.debug("满减计算结果A：" + String.valueOf((long) afterDotMondus));
                holder.conditionText.setText("满" + String.valueOf((long) afterDotMondus) + "元" + "使用");// 满n元使用
            } else {
                AppLog2.debug("满减计算结果B：" + afterDotMondus);
                holder.conditionText.setText("满" + afterDotMondus + "元" + "使用");// 满n元使用

            }
        } else {
            holder.conditionText.setText("无门槛");
        }

        // 优惠券标题
        if (!TextUtils.isEmpty(bean.getName())) {
            String name = bean.getName();
            // Titles longer than seven characters are split after the seventh: a ten-character
            // title shows seven characters, a line break, then the last three. The title and
            // expiry text then get new layout params with a 25-pixel left margin, and the expiry
            // also gets a 20-pixel top margin.
            if (name.length() > 7) {//标题大于7个汉字
                AppLog2.debug("标题大于7个汉字");
                String partOne = name.substring(0, 7);
                String partTwo = name.substring(7, name.length());
                holder.titleText.setText(partOne + "\n" + partTwo);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, not dp.
                titleParams.setMargins(25, 0, 0, 0);// （距左，距顶，距右，距底）
                holder.titleText.setLayoutParams(titleParams);

                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    // Keeps the first ten characters of the end time; the value must be at least
                    // that long or substring throws.
                    String time = bean.getEndTime().substring(0, 10);

                    LinearLayout.LayoutParams validityParams = new LinearLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    validityParams.setMargins(25, 20, 0, 0);
                    holder.validityText.setText(time + "前可用");// 有效时间
                    holder.validityText.setLayoutParams(validityParams);
                } else {
                    holder.validityText.setText("");
                }

            } else {//小于7个汉字
                AppLog2.debug("标题小于7个汉字");
                holder.titleText.setText(bean.getName());
                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    // Same ten-character requirement on the end time as in the long-title branch.
                    String time = bean.getEndTime().substring(0, 10);
                    holder.validityText.setText(time + "前可用");// 有效时间
                } else {
                    holder.validityText.setText("");
                }
            }
        } else {
            holder.titleText.setText("");
        }
    }

    @Override
    public CouponViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CouponViewHolder(realContentView);
    }

    /**
     * Looks up the row's views once per created view, so binding only has to set values.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout couponLayout;
        private TextView valueText, conditionText, titleText, validityText, typeOneText, typeTwoText;
        private ImageView topLine, bottomLine;


        public CouponViewHolder(View itemView) {
            super(itemView);
            couponLayout = itemView.findViewById(AppResources.ViewIds.coupon_layout);
            valueText = itemView.findViewById(AppResources.ViewIds.coupon_value);
            conditionText = (TextView) itemView.findViewById(AppResources.ViewIds.coupon_condition);
            titleText = (TextView) itemView.findViewById(AppResources.ViewIds.coupon_title);
            validityText = (TextView) itemView.findViewById(AppResources.ViewIds.coupon_validity);
            typeOneText = (TextView) itemView.findViewById(AppResources.ViewIds.coupon_type_one);
            typeTwoText = (TextView) itemView.findViewById(AppResources.ViewIds.coupon_type_two);
            topLine = itemView.findViewById(AppResources.ViewIds.coupon_top_line);
            bottomLine = (ImageView) itemView.findViewById(AppResources.ViewIds.coupon_bottom_line);
        }
    }

    @Override
    public void onClick(View v) {

        // The id check limits the callback to the row container; the bean comes from the tag set
        // in onBindViewHolder.
        if (v.getId() == AppResources.ViewIds.coupon_layout) {
            CouponSpringFrameCallbackBean.DataBean.PopupListBean bean = (CouponSpringFrameCallbackBean.DataBean.PopupListBean) v.getTag(AppResources.ViewIds.coupon_bean_tag);

            listener.onPopupSelected(bean);
        }
    }
}
