/*
 * Lists relation choices with a selected or unselected icon and lets one of them be chosen by
 * tapping its row. The selection lives in each FamilyBandRelationBean's select flag inside the
 * caller's list, which this adapter changes in place, so the caller reads the choice from that
 * same list. onBindViewHolder stores the row position as the root layout's tag, and onClick uses
 * that position to pick the row and then redraws every row.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.family.FamilyBandRelationBean;

public class FamilyBandRelationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<FamilyBandRelationBean> relations;

    public FamilyBandRelationAdapter(Context context, List<FamilyBandRelationBean> list) {
        this.context = context;
        relations = list;
    }

    @Override
    public int getItemCount() {
        // Equivalent to relations.size(). A null list is not handled here, so the caller must pass
        // a list.
        return relations.size() > 0 ? relations.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //适配 relations 集合数据
        if (position < relations.size()) {
            RelationViewHolder viewHolder = (RelationViewHolder) holder;
            // The listener and tag are reset on every bind because a recycled row can move to a
            // new position.
            viewHolder.rootLayout.setOnClickListener(this);
            viewHolder.rootLayout.setTag(position);
            viewHolder.nameText.setText(relations.get(position).getName());
            if (relations.get(position).isSelect()) {
                viewHolder.stateImage.setImageResource(R.mipmap.vip_selected);
            } else {
                viewHolder.stateImage.setImageResource(R.mipmap.vip_unselected);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.MedicalHistory_Rel:
                // 关系列表点击
                int position = (int) view.getTag();
                // Every row is visited, so the tapped row becomes selected and all others are
                // cleared, and tapping the already selected row leaves it selected. For example,
                // with three rows and row 2 tapped, the flags become false, false, true.
                for (int i = 0; i < relations.size(); i++) {
                    if (i == position) {
                        relations.get(position).setSelect(true);
                    } else {
                        relations.get(i).setSelect(false);
                    }
                }

                // A full refresh is needed because any row's icon may have changed.
                notifyDataSetChanged();

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_band_relation, null);
        return new RelationViewHolder(view);
    }

    public class RelationViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;

        private TextView nameText;

        private ImageView stateImage;

        public RelationViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.MedicalHistory_Rel);
            nameText = itemView.findViewById(R.id.MedicalHistory_Name);
            stateImage = itemView.findViewById(R.id.MedicalHistory_State);
        }
    }

}
