/*
 * Lists lab test entries for pregnancy records in a RecyclerView, showing each entry's name with a
 * divider line under every row except the last. The row layout gets the adapter as its click
 * listener once, when the holder is built. onBindViewHolder then refreshes a keyed tag with the
 * current position, and onClick reads that tag and reports the position to the PositionListener.
 */
package com.solrato.safe.mvp_view.adapter.health;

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

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PositionListener;
import solrato.entitybean.help.LaboratoryPregnantBean;

public class PregnantLaboratoryAdapter extends RecyclerView.Adapter<PregnantLaboratoryAdapter.PregnantLaboratoryViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The empty list set here is replaced by the constructor argument, so a null argument leaves
     * the field null; getItemCount returns 0 in that case.
     */
    private List<LaboratoryPregnantBean.DataBean.ArchivesboBean> dataList = new ArrayList<>();
    private PositionListener listener;

    public PregnantLaboratoryAdapter(Context context, List<LaboratoryPregnantBean.DataBean.ArchivesboBean> dataList, PositionListener listener) {
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PregnantLaboratoryViewHolder holder, int position) {
        // A keyed tag leaves the view's plain tag free. It is rewritten on each bind because the
        // holder may now show a different position.
        holder.itemLayout.setTag(R.id.user_nearbyitem_pregnant_pos, position);
        LaboratoryPregnantBean.DataBean.ArchivesboBean archivesboBean = dataList.get(position);
        holder.nameText.setText(archivesboBean.getName());

        // Hides the divider only on the last row, keeping its space. Example: with 3 items,
        // position 2 hides it and positions 0 and 1 show it.
        if (position == dataList.size() - 1) {
            holder.lineImage.setVisibility(View.INVISIBLE);
        } else {
            holder.lineImage.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public PregnantLaboratoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_laborator_pregnant, parent, false);
        return new PregnantLaboratoryViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lin_laboratory_preg) {
            // Reads the position from the same key it was stored under in onBindViewHolder.
            int pos = (int) v.getTag(R.id.user_nearbyitem_pregnant_pos);
            listener.onPositionChanged(pos);
        }
    }

    class PregnantLaboratoryViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout itemLayout;
        public TextView nameText, numberText;
        private ImageView lineImage;

        public PregnantLaboratoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemLayout = itemView.findViewById(R.id.lin_laboratory_preg);
            // Registered once per holder rather than per bind. The reported position stays current
            // because it is read from the tag at click time.
            itemLayout.setOnClickListener(PregnantLaboratoryAdapter.this);
            nameText = itemView.findViewById(R.id.tv_labitem_preg_name);
            numberText = itemView.findViewById(R.id.tv_labitem_preg_number);
            lineImage = itemView.findViewById(R.id.iv_item_preg_laborator);
        }


    }
}
