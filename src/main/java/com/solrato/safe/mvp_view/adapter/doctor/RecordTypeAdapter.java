/*
 * Shows a list of record-type names and keeps one of them highlighted as selected. During binding,
 * selectedIndex decides which row gets the dark text and the visible border. A tap stores the
 * tapped position as the new selection, redraws every row with notifyDataSetChanged, and then
 * passes the index to the RecordTypeListener.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import callback.RecordTypeListener;

public class RecordTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener{
    private Context                       context;
    private List<String>                  typeNames;
    private RecordTypeListener            listener;
    /**
     * Index of the highlighted row; the default 0 highlights the first name before any tap.
     */
    private int                           selectedIndex = 0;

    public RecordTypeAdapter(Context context, List<String> typeNames, RecordTypeListener listener) {
        this.context = context;
        this.typeNames = typeNames;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (typeNames.size() > 0) {
            return typeNames.size();
        }
        return 0;
    }

    /**
     * Only stores the index, so the caller must notify the adapter before the rows redraw.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RecordTypeHolder holder = (RecordTypeHolder)viewHolder;
        holder.itemLayout.setOnClickListener(this);
        // The position is stored as an Integer tag and read back in onClick, so it reflects the
        // position at bind time.
        holder.itemLayout.setTag(position);

        holder.nameView.setText(typeNames.get(position));
        if (position == selectedIndex) {
            holder.nameView.setTextColor(Color.parseColor("#FF263238"));
            holder.borderView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(Color.parseColor("#FF666666"));
            // INVISIBLE keeps the border's space, unlike GONE, so selected and unselected rows
            // keep the same size.
            holder.borderView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item_recordType:
                int index = (int) v.getTag();
                setSelectedIndex(index);
                // Every row is rebound, so the previously selected row loses its highlight before
                // the listener runs.
                notifyDataSetChanged();
                listener.onRecordTypeClick(index);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_servicerecord_recordtype, null);
        return new RecordTypeHolder(view);
    }

    public class RecordTypeHolder extends RecyclerView.ViewHolder {
        private LinearLayout  itemLayout;
        private TextView      nameView;
        private TextView      borderView;

        public RecordTypeHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item_recordType);
            nameView = itemView.findViewById(R.id.tv_item_recordType_name);
            borderView = itemView.findViewById(R.id.tv_item_recordType_Border);
        }
    }

}
