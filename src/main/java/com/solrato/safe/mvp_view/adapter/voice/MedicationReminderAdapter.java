/*
 * Lists medication reminders, one row per device owner. Each row shows a heading built from the
 * username and a shortened nickname, a label for low-version devices and, for other devices with
 * medications, a grid of medication names filled by MedicationReminderActivity.setupGridView. Taps
 * on the row and taps on the mask view over the grid both go to VolumeListener.onVolumeMuted with
 * the row position taken from the view tag. The reminder list is stored as given and must not be
 * null.
 */
package com.solrato.safe.mvp_view.adapter.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.voice.MedicationReminderActivity;

import java.util.List;

import app.callbacks2.VolumeListener;
import solrato.entitybean.voice.MedicationReminderCallbackBean;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 *  Description:语音命令提醒适配器(重复播报)
 *
 */
public class MedicationReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View
        .OnClickListener {
    private Context context;
    private List<MedicationReminderCallbackBean.DataBean.PromptMedicalListBean> reminders;
    private VolumeListener listener;

    public MedicationReminderAdapter(Context context, List<MedicationReminderCallbackBean
            .DataBean.PromptMedicalListBean> reminders, VolumeListener listener) {
        this.context = context;
        this.reminders = reminders;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return reminders.size() > 0 ? reminders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions past the list end are not bound and keep whatever the recycled row showed
        // before.
        if (position < reminders.size()) {
            MedicationReminderHolder reminderHolder = (MedicationReminderHolder) holder;
            reminderHolder.layout.setOnClickListener(this);


            // The mask gets the same listener and tag as the row, so a tap over the grid area
            // counts as a tap on that row.
            reminderHolder.maskView.setOnClickListener(this);
            reminderHolder.layout.setTag(position);
            reminderHolder.maskView.setTag(position);

            String nickName = reminders.get(position).getNickName();
            // Nicknames longer than three characters keep only their first three; for example, a
            // five-character nickname keeps characters 0 to 2. A null nickname is not handled
            // here.
            if (nickName.length() > 3) {
                nickName = nickName.substring(0, 3);
            }
            // The heading joins the username, the shortened nickname in full-width parentheses,
            // and a fixed suffix.
            reminderHolder.nameView.setText(reminders.get(position).getUsername() + "（" + nickName + "）的设备提醒");
            // isLowVersion 0 hides the low-version label; any other value shows it.
            if (reminders.get(position).getIsLowVersion() == 0) {
                reminderHolder.lowVersionView.setVisibility(View.GONE);

            } else {
                reminderHolder.lowVersionView.setVisibility(View.VISIBLE);
            }
            //isLowVersion 1为老版本
            if (reminders.get(position).getIsLowVersion() == 0 && reminders.get(position)
                    .getMedicationList() != null && reminders.get(position).getMedicationList().size() > 0) {
                    // The grid is filled only when the device is not low version and its
                    // medication list is non-null and non-empty. In every other case both the
                    // divider line and the grid are hidden, so a recycled row never keeps an
                    // earlier owner's grid.
                    MedicationReminderActivity.setupGridView(reminderHolder.promptGrid, context,
                        reminders.get(position).getMedicationList());
                    reminderHolder.promptLine.setVisibility(View.VISIBLE);
                    reminderHolder.promptGrid.setVisibility(View.VISIBLE);
            } else {
                reminderHolder.promptLine.setVisibility(View.GONE);
                reminderHolder.promptGrid.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_medicationReminder:
            case R.id.view_gridView_Mask:
                // The row and the grid mask share one case, so both report the same event with the
                // row position.
                listener.onVolumeMuted((int) v.getTag());
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item layout root's layout_* attributes are not applied by the
        // inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_medication_reminder, null);
        return new MedicationReminderHolder(view);
    }

    /**
     * 视图管理器
     */
    public class MedicationReminderHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private TextView nameView, lowVersionView;
        private ImageView toggleView;
        private View promptLine, maskView;
        //设备提示
       private GridViewForScrollView promptGrid;

        public MedicationReminderHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_medicationReminder);
            nameView = itemView.findViewById(R.id.tv_medicationReminder_name);
            lowVersionView = itemView.findViewById(R.id.tv_medicationReminder_LowVersion);
            toggleView = itemView.findViewById(R.id.img_medicationReminder_toggle);
            promptLine = itemView.findViewById(R.id.line_medicationReminder_prompt);
            promptGrid = itemView.findViewById(R.id.gv_medicationReminder_prompt);
            maskView =itemView.findViewById(R.id.view_gridView_Mask);
        }
    }
}
