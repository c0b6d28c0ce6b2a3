/*
 * Displays a list of country area entries, each row showing an area name and its code, and reports
 * a tapped row to an IntCallback. onCreateViewHolder inflates a row, and AreaCodeViewHolder looks
 * up its views once. onBindViewHolder fills the texts and stores the row position as the tag of
 * the clickable layout. The adapter is itself the click listener for every row, so onClick reads
 * that tag back and passes the position to listener.onValueChanged.
 */
package com.solrato.safe.mvp_view.adapter.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback2.IntCallback;
import solrato.entitybean.login.PhoneNumAreaCodeCallbackBean;
import app.log.AppLog2;

/**
 * 描述：国家区号的RecyclerView的adapter
 */
public class PhoneAreaCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;//上下文对象
    private List<PhoneNumAreaCodeCallbackBean.DataDTO> areaList;//国家区号列表
    private IntCallback listener;//点击回调对象
    /**
     * Overwritten on every bind, so it ends up holding whichever item was bound last rather than
     * one the user picked.
     */
    private PhoneNumAreaCodeCallbackBean.DataDTO selectedArea;//当前绑定的项

    public PhoneAreaCodeAdapter(Context context, List<PhoneNumAreaCodeCallbackBean.DataDTO> areaList, IntCallback listener) {
        this.context = context;
        this.areaList = areaList;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        return areaList == null ? 0 : areaList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        selectedArea = areaList.get(position);
        AreaCodeViewHolder areaCodeViewHolder = (AreaCodeViewHolder) holder;
        // The position is boxed into the tag here so the shared onClick can tell which row was
        // tapped.
        areaCodeViewHolder.areaLayout.setTag(position);
        areaCodeViewHolder.areaLayout.setClickable(true);
        areaCodeViewHolder.areaLayout.setOnClickListener(this);
        areaCodeViewHolder.areaNameView.setText(selectedArea.getAreaName());
        areaCodeViewHolder.areaCodeView.setText(selectedArea.getAreaCode());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_areaCode:
                int position = (int) v.getTag();
                AppLog2.info("点击了：" + position);
                // Passes the position as it was at bind time; the receiver indexes its own copy of
                // the list with it.
                listener.onValueChanged(position);

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_phonenum_areacode, parent, false);
        return new AreaCodeViewHolder(view);
    }

    /**
     * 描述：国家区号条目的布局类
     */
    class AreaCodeViewHolder extends RecyclerView.ViewHolder {
        //定义控件

        public RelativeLayout areaLayout;
        public TextView areaNameView;
        public TextView areaCodeView;//区号
        public View rootView;//根布局

        /**
         * Finds the three child views once per holder, so binding only sets texts and the click
         * listener.
         */
        public AreaCodeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            areaLayout = itemView.findViewById(R.id.rel_areaCode);
            areaNameView = itemView.findViewById(R.id.tv_areaName);
            areaCodeView = itemView.findViewById(R.id.tv_areaCode);

        }
    }
}
