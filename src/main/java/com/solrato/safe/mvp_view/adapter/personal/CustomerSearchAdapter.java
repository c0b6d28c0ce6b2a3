/*
 * Feeds a swipe-capable RecyclerView with search results, one row per question showing its
 * category and title. The swipe base class asks onCreateContentView for the row layout and passes
 * that view to onCompatCreateViewHolder, which looks up the child views once. Each bind stores the
 * row's item on its clickable container and registers this adapter as the click handler. onClick
 * then recovers the tapped item from the view's tag and hands it to the CustomerListListener given
 * at construction.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.CustomerListListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

/**
 * 客服服务
 */
public class CustomerSearchAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference from the constructor and indexed directly by position when binding.
     */
    private List<MyCustomerListCallbackBean.DataBean.QueListBean> items;
    private CustomerListListener listener;

    public CustomerSearchAdapter(Context context, List<MyCustomerListCallbackBean.DataBean.QueListBean> items, CustomerListListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    // px 与 dp 的转换
    private int dipToPx(int dip) {
        // Uses the system display density and rounds to the nearest pixel: at density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28.0, truncated to 28 px.
        return (int) (Resources.getSystem().getDisplayMetrics().density * dip + 0.5F);
    }

    /**
     * 获取总个数
     *
     * @return 总个数
     */
    @Override

    public int getItemCount() {
        // Yields the list size; an empty list yields 0.
        return items.size() > 0 ? items.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // realContentView is the view built by onCreateContentView.
        return new CustomerSearchViewHolder(realContentView);
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters on the row's root are not resolved
        // against a parent here.
        return inflater.inflate(R.layout.item_activity_customersearch, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyCustomerListCallbackBean.DataBean.QueListBean data = items.get(position);
        CustomerSearchViewHolder viewHolder = (CustomerSearchViewHolder) holder;
        // Rewritten on each bind because holders are reused for other positions, and onClick
        // depends on this tag.
        viewHolder.container.setTag(data);
        viewHolder.container.setOnClickListener(this);


        viewHolder.categoryText.setText(data.getQuestionCategory());
        viewHolder.titleText.setText(data.getTitle());
    }

    @Override
    public void onClick(View v) {
        // Only the row container is handled; its tag holds the item bound to that row.
        if (v.getId() == R.id.rel_search_customerinfo) {
            MyCustomerListCallbackBean.DataBean.QueListBean clickData = (MyCustomerListCallbackBean.DataBean.QueListBean) v.getTag();
            listener.onCustomerSelected(clickData);
        }
    }

    class CustomerSearchViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        private LinearLayout categoryLayout;
        private TextView categoryText;
        private TextView titleText;

        public CustomerSearchViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rel_search_customerinfo);
            categoryLayout = itemView.findViewById(R.id.ll_customer_lb);
            categoryText = itemView.findViewById(R.id.tv_customer_rsearch_lb);
            titleText = itemView.findViewById(R.id.tv_customersearch);
        }
    }
}
