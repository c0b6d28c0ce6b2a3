/*
 * Backs a RecyclerView of common question entries, showing each entry's title and reporting taps
 * to an OftenCustomerListener. The adapter starts with no list: setItems supplies one and redraws,
 * appendItems extends it, and clearItems empties it in place. Binding stores each item on the
 * category layout under a keyed tag, and onClick reads it back with the same key before calling
 * the listener.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.callback4.OftenCustomerListener;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;

/**
 * 常见问题
 */
public class MyCustomerAdapter extends RecyclerView.Adapter<MyCustomerAdapter.MyCustomerViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    private List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items;
    private OftenCustomerListener listener;

    public MyCustomerAdapter(Context context, OftenCustomerListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    // px 与 dp 的转换
    private int dipToPx(int dip) {
        // Uses the system display density and rounds to the nearest pixel: at density 3.0, 5 dp
        // gives 15.0 + 0.5, truncated to 15 px.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dip + 0.5F);
    }

    /**
     * 获取总个数
     */
    @Override

    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    /**
     * 将新增的数据添加进入列表
     */
    public void appendItems(List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> appendItems) {
        // Requires that setItems has already supplied a non-null, modifiable list, since new
        // entries are added into that list rather than replacing it.
        items.addAll(appendItems);
        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void clearItems() {
        // Empties the same list object passed to setItems; no notify call is made here, so the
        // screen changes only on a later notify or setItems.
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(final MyCustomerViewHolder myCustomerViewHolder, final int position) {

        final MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean data = items.get(position);
        // moreText gets the item as its plain tag and this adapter as listener; onClick acts only
        // on the category id, so this tag is not read there.
        myCustomerViewHolder.moreText.setTag(data);
        myCustomerViewHolder.moreText.setOnClickListener(this);


        myCustomerViewHolder.categoryText.setText(data.getTitle());
        myCustomerViewHolder.categoryLayout.setOnClickListener(this::onClick);
        // The layout's own id serves as the tag key, matching the key onClick passes to
        // getTag(int).
        myCustomerViewHolder.categoryLayout.setTag(R.id.rel_mycustomer_category, data);
    }

    @Override
    public MyCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters on the row's root are not resolved
        // against the RecyclerView here.
        View view = inflater.inflate(R.layout.item_mycustomer_service, null);
        return new MyCustomerViewHolder(view);
    }

    public void setItems(List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items) {
        // Keeps the caller's list by reference, so later appendItems and clearItems change that
        // same list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_mycustomer_category) {
            // Read with the key used in onBindViewHolder; the plain tag of this view is never set.
            MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean clickData = (MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean) v.getTag(R.id.rel_mycustomer_category);
            listener.onOftenCustomerSelected(clickData);
        }
    }

    class MyCustomerViewHolder extends RecyclerView.ViewHolder {



        public View rootView;
        public TextView categoryText;
        public TextView moreText;
        public ListView detailsList;
        public LinearLayout categoryLayout;

        public MyCustomerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            categoryText = itemView.findViewById(R.id.tv_customer_category);
            moreText = itemView.findViewById(R.id.tv_customer_more);
            detailsList = itemView.findViewById(R.id.custom_details_listview);
            categoryLayout = itemView.findViewById(R.id.rel_mycustomer_category);
        }
    }
}
