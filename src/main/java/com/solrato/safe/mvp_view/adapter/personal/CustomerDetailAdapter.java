/*
 * Supplies rows for a ListView from a list of question entries, each row showing the entry's title
 * in a text view. getView inflates a row and caches its child views in a holder stored as the
 * row's tag; when the ListView passes back a recycled row, the holder is read from that tag
 * instead of searching the layout again.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;

public class CustomerDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    private Context context;
    /**
     * Kept by reference from the constructor; getCount and getView read it at call time, so it
     * must stay non-null.
     */
    private List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items;

    public CustomerDetailAdapter(Context context, List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        //如果为空 重新创建view
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating against the parent with attachToRoot false resolves the row's layout
            // parameters but leaves adding the row to the ListView.
            view = inflater.inflate(R.layout.item_mycustomer_servicedetail, parent, false);
            viewHolder.titleText = view.findViewById(R.id.tv_problem_details);
            viewHolder.secondLevelLayout = view.findViewById(R.id.rel_second_level);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }


        //更改布局（只更改二级列表布局，改变文字内容）
        MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean data = items.get(position);
        // Set on every call, because a recycled row still shows the title of the entry it held
        // before.
        viewHolder.titleText.setText(data.getTitle());


        return view;
    }

    /**
     * Filled once per inflated row, so reused rows skip findViewById.
     */
    class ViewHolder {
        private TextView titleText;
        private RelativeLayout secondLevelLayout;
    }


    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }




}
