/*
 * Lists prenatal checkup schedule entries in a RecyclerView, each row showing an ordinal checkup
 * label with its name, the key point and the reminder date. Each row's layout carries two tags,
 * the schedule bean as the plain tag and the position under a keyed tag, while the edit button
 * carries only the bean. onClick tells the two taps apart by view id and reports both to
 * PrenatalScheduleListener.onScheduleItemChanged, with a flag marking the edit case.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.PrenatalScheduleListener;
import solrato.entitybean.help.PrenatalExaminationBean;
import solrato.utilpackage.ChineseNumberConverter;

public class PrenatalExaminationAdapter extends RecyclerView.Adapter<PrenatalExaminationAdapter.PrenatalExaminationViewHolder> implements View.OnClickListener {
    private List<PrenatalExaminationBean.DataBean.ScheduleListBean> schedules;
    private Context context;
    private PrenatalScheduleListener listener;
    /**
     * Reassigned on every bind, so it holds the schedule of the row bound last, not the one
     * tapped; onClick relies on the view tags instead.
     */
    private PrenatalExaminationBean.DataBean.ScheduleListBean currentSchedule;

    public PrenatalExaminationAdapter(List<PrenatalExaminationBean.DataBean.ScheduleListBean> schedules, Context context, PrenatalScheduleListener listener) {
        this.schedules = schedules;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return schedules == null ? 0 : schedules.size();
    }

    /**
     * Reads fixed character ranges: 0-3 as year, 5-6 as month and 8-9 as day, joined with the
     * Chinese year, month and day characters. The input needs at least 10 characters in that
     * layout; a shorter string makes substring throw StringIndexOutOfBoundsException.
     */
    public String formatDate(String dateStr) {
        return dateStr.substring(0, 4) + "年" +
                dateStr.substring(5, 7) + "月" +
                dateStr.substring(8, 10) + "日";
    }

    @Override
    public void onBindViewHolder(@NonNull PrenatalExaminationViewHolder holder, int position) {
        currentSchedule = schedules.get(position);
        holder.itemLayout.setTag(currentSchedule);
        // setTag with a key uses a slot separate from the plain tag set above, so both the bean
        // and the position are kept.
        holder.itemLayout.setTag(R.id.prenatal_examination_position, position);
        holder.itemLayout.setOnClickListener(this);

        //修改按钮
        holder.updateLayout.setTag(currentSchedule);
        holder.updateLayout.setOnClickListener(this);

        // Texts are only set when the value is non-empty. Otherwise the view is cleared so it does
        // not keep what the holder showed for an earlier item.
        if (!TextUtils.isEmpty(currentSchedule.getDetectionName())) {
            // The ordinal is position + 1 converted by ChineseNumberConverter, so row 0 is
            // labelled as checkup one.
            holder.weekText.setText("第" + ChineseNumberConverter.toChineseInt(position + 1) + "次产检 " + currentSchedule.getDetectionName());
        } else {
            holder.weekText.setText("");
        }
        if (!TextUtils.isEmpty(currentSchedule.getKeyPoint())) {
            holder.keyPointText.setText("重点：" + currentSchedule.getKeyPoint());
        } else {
            holder.keyPointText.setText("");
        }
        String reminderDate = currentSchedule.getReminderDateStr();

        if (!TextUtils.isEmpty(reminderDate)) {
            holder.timeText.setText(reminderDate);
        } else {
            holder.timeText.setText("");
        }

    }

    @Override
    public PrenatalExaminationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prenatalexamination, parent, false);
        return new PrenatalExaminationViewHolder(view);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // An item tap sends the bean, false, and its position.
        if (id == R.id.ll_prenatalexamination_item) {
            int pos = (int) v.getTag(R.id.prenatal_examination_position);
            PrenatalExaminationBean.DataBean.ScheduleListBean schedule = (PrenatalExaminationBean.DataBean.ScheduleListBean) v.getTag();
            listener.onScheduleItemChanged(schedule, false, pos);

        } else if (id == R.id.rel_prenatalexamionat_update) {
            // The edit button carries no position tag, so -1 is passed with the flag set to true.
            PrenatalExaminationBean.DataBean.ScheduleListBean schedule = (PrenatalExaminationBean.DataBean.ScheduleListBean) v.getTag();
            listener.onScheduleItemChanged(schedule, true, -1);

        }
    }

    class PrenatalExaminationViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        private RelativeLayout itemLayout;
        public TextView weekText;
        public TextView keyPointText;
        private TextView timeText;
        private RelativeLayout updateLayout;


        /**
         * Views are looked up once per holder, while click listeners and tags are set on each
         * bind.
         */
        public PrenatalExaminationViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemLayout = itemView.findViewById(R.id.ll_prenatalexamination_item);
            weekText = itemView.findViewById(R.id.tv_prenata_week);
            keyPointText = itemView.findViewById(R.id.tv_prenata_a_key);
            timeText = itemView.findViewById(R.id.tv_prenata_time);
            updateLayout = itemView.findViewById(R.id.rel_prenatalexamionat_update);//修改按钮
        }
    }
}
