/*
 * Supplies ListView rows for plain strings, each shown as the title in the question-detail row
 * layout. New rows are inflated and their child views cached in a holder stored as the row's tag;
 * when the ListView passes back a recycled row, getView reads that holder instead of inflating.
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

public class StringListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;

    private Context context;
    /**
     * Kept by reference from the constructor and read at call time by getCount and getView.
     */
    private List<String> items;

    public StringListAdapter(Context context, List<String> items) {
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
            // attachToRoot false resolves layout parameters against the parent while leaving
            // adding the row to the ListView.
            view = inflater.inflate(R.layout.item_mycustomer_servicedetail, parent, false);
            viewHolder.titleText = view.findViewById(R.id.tv_problem_details);
            viewHolder.secondLevelLayout = view.findViewById(R.id.rel_second_level);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Set on every call so a recycled row drops the string it showed before.
        viewHolder.titleText.setText(items.get(position));


        return view;
    }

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
