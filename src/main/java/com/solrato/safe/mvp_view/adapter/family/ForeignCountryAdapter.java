/*
 * Lists countries as single-choice rows with a selected or unselected icon. onBindViewHolder
 * writes each row's name and its state icon from the country bean's state flag, and tags the root
 * layout with the row position. onClick reads that position, updates the flags in the shared list
 * in place and redraws, so the caller sees the choice by reading the same list.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.family.ForeignCountryCallBack;

public class ForeignCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    // 国家列表
    private List<ForeignCountryCallBack.DataBean.CountriesBean> countries;
    private Context context;

    public ForeignCountryAdapter(Context context, List<ForeignCountryCallBack.DataBean.CountriesBean> list) {
        this.context = context;
        countries = list;
    }

    @Override
    public int getItemCount() {
        // Equals countries.size(), so the list passed in must be non-null.
        return countries.size() > 0 ? countries.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 适配 countries 集合数据
        if (position < countries.size()) {
            ForeignCountryViewHolder viewHolder = (ForeignCountryViewHolder) holder;
            // Reset on each bind because recycled holders are reused for other positions.
            viewHolder.rootLayout.setOnClickListener(this);
            viewHolder.rootLayout.setTag(position);
            viewHolder.nameText.setText(countries.get(position).getName());
            if (countries.get(position).isCountryState()) {
                viewHolder.stateImage.setImageResource(R.mipmap.vip_selected);
            } else {
                viewHolder.stateImage.setImageResource(R.mipmap.vip_unselected);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ForeignCountry_Rel:
                // 国家列表点击

                int position = (int) view.getTag();
                // Tapping a row that is already selected changes nothing, so a second tap cannot
                // clear the selection. Otherwise every flag is cleared before the tapped one is
                // set: with row 1 selected, tapping row 3 leaves only row 3 true.
                if (!countries.get(position).isCountryState()) {
                    for (int i = 0; i < countries.size(); i++) {
                        countries.get(i).setCountryState(false);
                    }
                    countries.get(position).setCountryState(true);
                }
                // Runs even when nothing changed, and the full refresh also redraws the row that
                // lost its mark.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_foreigncountry, null);
        return new ForeignCountryViewHolder(view);
    }

    public class ForeignCountryViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;

        private TextView nameText;

        private ImageView stateImage;

        public ForeignCountryViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ForeignCountry_Rel);
            nameText = itemView.findViewById(R.id.ForeignCountry_Name);
            stateImage = itemView.findViewById(R.id.ForeignCountry_State);
        }
    }

}
