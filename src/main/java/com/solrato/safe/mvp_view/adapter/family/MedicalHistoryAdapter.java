/*
 * Lists medical-history choices in which the first entry acts as an exclusive option and the
 * others as a multi-select set. Each row shows either the bean's alternate history text or its
 * regular one, chosen once by the constructor flag, plus a selected or unselected icon from its
 * state flag. Taps are handled in onClick through the row position stored as a tag. They update
 * the flags in the caller's list in place, followed by a full redraw.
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

import solrato.entitybean.family.MedicalHistoryBean;

public class MedicalHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    // 病史列表
    private List<MedicalHistoryBean> histories;
    private Context context;
    /**
     * Chooses which text getter feeds every row, and stays fixed for the adapter's lifetime.
     */
    private boolean useAlternateHistory;

    public MedicalHistoryAdapter(Context context, List<MedicalHistoryBean> list, boolean useAlternateHistory) {
        this.context = context;
        histories = list;
        this.useAlternateHistory = useAlternateHistory;
    }

    @Override
    public int getItemCount() {
        // Equals histories.size(), so a null list is not handled.
        return histories.size() > 0 ? histories.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 适配 medicalHistory 集合数据
        if (position < histories.size()) {
            MedicalHistoryViewHolder viewHolder = (MedicalHistoryViewHolder) holder;
            viewHolder.rootLayout.setOnClickListener(this);
            viewHolder.rootLayout.setTag(position);
            if (useAlternateHistory) {
                viewHolder.nameText.setText(histories.get(position).getmHistory());
            } else {
                viewHolder.nameText.setText(histories.get(position).getMedicalHistory());
            }
            if (histories.get(position).isMedicalstate()) {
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
                // 病史列表点击

                int position = (int) view.getTag();
                // Row 0 is exclusive: selecting it clears every other row, and tapping it while it
                // is already selected does nothing. For example, flags false, true, true become
                // true, false, false.
                if (position == 0) {
                    if (!histories.get(0).isMedicalstate()) {
                        histories.get(0).setMedicalstate(true);
                        for (int i = 1; i < histories.size(); i++) {
                            histories.get(i).setMedicalstate(false);
                        }
                    }
                } else {
                    // Any other row toggles, and turning one on clears row 0. Rows other than 0
                    // can stay on together, and turning the last one off can leave no row
                    // selected.
                    if (histories.get(position).isMedicalstate()) {
                        histories.get(position).setMedicalstate(false);
                    } else {
                        histories.get(0).setMedicalstate(false);
                        histories.get(position).setMedicalstate(true);
                    }
                }
                // A full refresh is needed because row 0 and several other rows can change in one
                // tap.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medicalhistory, null);
        return new MedicalHistoryViewHolder(view);
    }

    public class MedicalHistoryViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;

        private TextView nameText;

        private ImageView stateImage;

        public MedicalHistoryViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.MedicalHistory_Rel);
            nameText = itemView.findViewById(R.id.MedicalHistory_Name);
            stateImage = itemView.findViewById(R.id.MedicalHistory_State);
        }
    }

}
