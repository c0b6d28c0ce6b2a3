/*
 * Binds the items of a drug order to swipe-menu list rows, each showing the product name, price,
 * quantity and picture. When the item carries a product-attribute JSON string, a usage line is
 * assembled from its fields and shown; when the string is empty or does not parse, the usage line
 * is hidden. Clicks are not handled.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.entitybean.shop.DrugOrderCallBackBean;
import solrato.glide.ImageLoader;

public class DrugOrderAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference; the row count and every bind read this list directly.
     */
    private List<DrugOrderCallBackBean.OrderItemsBean> orderItems;

    public DrugOrderAdapter(Context context, List<DrugOrderCallBackBean.OrderItemsBean> orderItems) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.orderItems = orderItems;
    }

    @Override
    public int getItemCount() {
        if (orderItems.size() > 0) {
            return orderItems.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DrugOrderViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since the list attaches
        // the row itself.
        return inflater.inflate(R.layout.item_activity_drug_down, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrugOrderCallBackBean.OrderItemsBean bean = orderItems.get(position);
        ((DrugOrderViewHolder) holder).productName.setText(bean.getProductName());
        ((DrugOrderViewHolder) holder).productPrice.setText("" + bean.getProductPrice());
        ((DrugOrderViewHolder) holder).productNumber.setText("x" + bean.getQty());
        // Loads the product picture as a bitmap, with the no-picture image both while loading and
        // on failure.
        ImageLoader.with(context).asBitmap().load(bean.getProductPic())

                .placeholder(R.mipmap.no_picture_consulting_image)//占位图

                .error(R.mipmap.no_picture_consulting_image)//加载失败图
                .into(((DrugOrderViewHolder) holder).productImage);
        // Product attributes arrive as a JSON object string; the usage line exists only when that
        // string is non-empty.
        if (!TextUtils.isEmpty(bean.getProductAttr())) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(bean.getProductAttr());
            } catch (JSONException e) {
                // On malformed JSON the usage line is hidden and binding stops here, after name,
                // price, quantity and picture were already set.
                e.printStackTrace();
                ((DrugOrderViewHolder) holder).productUsage.setVisibility(View.GONE);
                return;
            }
            // optString returns an empty string for a missing key, so each absent field falls back
            // to the placeholder text or to nothing below.
            String timsPerday = jsonObject.optString("timsPerday");
            String useQuantity = jsonObject.optString("useQty");
            String phruom = jsonObject.optString("phruom"); //单位
            String drugsUnit_dictName = jsonObject.optString("drugsUnit_dictName");//单位
            String usage = jsonObject.optString("usage");
            // Times per day, then quantity with unit, then usage; for timsPerday "每日3次", useQty
            // "2", phruom "片" and usage "口服" the text is "用法用量：每日3次，每次2片，口服". The unit comes from
            // phruom, or from drugsUnit_dictName when phruom is empty.
            String usageDescription = "用法用量："
                    + (TextUtils.isEmpty(timsPerday) ? "未设置使用方式" : timsPerday)
                    + "，每次"
                    + useQuantity
                    + (TextUtils.isEmpty(phruom) ? drugsUnit_dictName : phruom)
                    + "，"
                    + (TextUtils.isEmpty(usage) ? "未设置用法" : usage);


            ((DrugOrderViewHolder) holder).productUsage.setText(usageDescription);
            ((DrugOrderViewHolder) holder).productUsage.setVisibility(View.VISIBLE);
        } else {
            ((DrugOrderViewHolder) holder).productUsage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Looks up the five row views once so each bind reuses them.
     */
    class DrugOrderViewHolder extends RecyclerView.ViewHolder {
        private ImageView productImage;
        private TextView productName;
        private TextView productPrice;
        private TextView productNumber;
        private TextView productUsage;

        public DrugOrderViewHolder(View view) {
            super(view);

            productImage = view.findViewById(R.id.iv_drug_western_image);
            productName = view.findViewById(R.id.iv_drug_western_name);
            productPrice = view.findViewById(R.id.iv_drug_western_price);
            productNumber = view.findViewById(R.id.iv_drug_western_number);
            productUsage=view.findViewById(R.id.iv_drug_western_usage);
        }
    }
}
