/*
 * Fills a grid of text cells for an AdapterView and colours each cell from a parallel list of
 * selection flags. getView reuses a recycled cell when one is passed in and reaches its TextView
 * through the ReservationGridHolder stored as the cell's tag. Otherwise it inflates a new cell and
 * attaches a fresh holder to it.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrato.safe.R;

import java.util.List;

public class ReservationGridAdapter extends BaseAdapter {
    private List<String> items;
    /**
     * Parallel to items: entry n tells whether item n is selected, so it must hold a non-null
     * value for every item position.
     */
    private List<Boolean> selections;
    private LayoutInflater inflater;
    private Context context;

    public ReservationGridAdapter(Context context, List<String> items,
                                  List<Boolean> selections) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.selections = selections;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ReservationGridHolder {
        private TextView contentView;
    }

    @Override
    public int getCount() {
        // A null item list counts as empty.
        return items == null ? 0 : items.size();
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReservationGridHolder holder;
        if (convertView == null) {
            holder = new ReservationGridHolder();
            // Inflated against the parent without attaching to it, so the cell's layout_*
            // attributes take effect.
            convertView = inflater.inflate(R.layout.item_doctor_reservation_grid, parent, false);
            holder.contentView = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ReservationGridHolder) convertView.getTag();
        }

        holder.contentView.setText(items.get(position));
        // Both branches set the text colour and the background because a recycled cell may still
        // show the other state.
        if (selections.get(position)) {
            holder.contentView.setTextColor(Color.parseColor("#FF0096FF"));
            holder.contentView.setBackgroundColor(Color.parseColor("#E5F4FF"));
        } else {
            holder.contentView.setTextColor(Color.parseColor("#FF010101"));
            holder.contentView.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.shape_year_monitor_cycle_bg));
        }

        return convertView;
    }

}
