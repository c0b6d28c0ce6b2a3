/*
 * Shows medication prompts in a RecyclerView, each row with a time, a medication text and an
 * on/off switch image. onBindViewHolder fills a MedicationPromptHolder and tags both the row and
 * the switch with the row position. The adapter is itself the click listener: onClick turns a row
 * tap into onProgressChanged and a switch tap into onProgressReset on the ProgressListener, both
 * with that position. The list is stored as given, so the caller must notify the adapter after
 * changing it, and the list must not be null.
 */
package com.solrato.safe.mvp_view.adapter.voice;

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

import app.callbacks2.ProgressListener;
import solrato.entitybean.voice.VoiceOpenCloseState;

/**
 *  Description:用药提醒适配器
 *
 */
public class MedicationPromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View
        .OnClickListener {
    private Context context;
    private List<? extends VoiceOpenCloseState.DataBean.MedicationPromptBean> prompts;
    private ProgressListener listener;

    public MedicationPromptAdapter(Context context, List<? extends VoiceOpenCloseState.DataBean
            .MedicationPromptBean> prompts, ProgressListener listener) {
        this.context = context;
        this.prompts = prompts;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return prompts.size() > 0 ? prompts.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped only when the position is past the list end, which leaves a recycled
        // row's old content in place.
        if (position < prompts.size()) {
            MedicationPromptHolder promptHolder = (MedicationPromptHolder) holder;
            // Listeners and tags are set again on every bind because holders are reused; the tag
            // is the position that onClick reads back.
            promptHolder.layout.setOnClickListener(this);
            promptHolder.layout.setTag(position);
            promptHolder.timeView.setText(prompts.get(position).getPromptTime());
            promptHolder.medicalView.setText(prompts.get(position).getPromptMedical());
            // Only status 0 shows the off image; any other value, including negative ones, shows
            // the on image.
            if (prompts.get(position).getPromptStatus() == 0) {
                promptHolder.toggleView.setImageResource(R.mipmap.ios7_switch_off);
            } else {
                promptHolder.toggleView.setImageResource(R.mipmap.ios7_switch_on);
            }
            promptHolder.toggleView.setOnClickListener(this);
            promptHolder.toggleView.setTag(position);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_medicationPrompt:
                // Relies on the Integer tag set during binding; it is unboxed to the position
                // passed to the listener.
                listener.onProgressChanged((int) v.getTag());
                break;
            case R.id.img_medicationPrompt_toggle:
                listener.onProgressReset((int) v.getTag());
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the inflater does not apply the layout_* attributes of the item
        // layout's root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_medication_prompt, null);
        return new MedicationPromptHolder(view);
    }


    /**
     * 视图管理器
     */
    public class MedicationPromptHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so that each bind avoids repeated findViewById calls.
         */
        private RelativeLayout layout;
        private TextView timeView;
        private TextView medicalView;
        private ImageView toggleView;

        public MedicationPromptHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_medicationPrompt);
            timeView = itemView.findViewById(R.id.tv_medicationPrompt_Time);
            medicalView = itemView.findViewById(R.id.tv_medicationPrompt_medical);
            toggleView = itemView.findViewById(R.id.img_medicationPrompt_toggle);
        }
    }
}
