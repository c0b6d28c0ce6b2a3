/*
 * Supplies a GridView with one text cell per string in the list. It uses the usual convertView
 * recycling, keeping a GridItemHolder in each cell view's tag. A null list counts as empty.
 */
package com.solrato.safe.mvp_view.adapter.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrato.safe.R;

import java.util.List;

/**
 * 描述：语音设备提醒适配器
 */
public class MedicationReminderGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    //列表数据
    private List<String> items;


    public MedicationReminderGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids do not stay with their strings when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View buttonView;
        GridItemHolder holder;
        // A recycled cell already carries its holder in the tag, so only new cells are inflated
        // and searched. Inflating against the parent with attachToRoot false keeps the cell's
        // layout params from the XML.
        if (convertView == null) { // if it's not recycled, initialize some attributes
            holder = new GridItemHolder();
            buttonView = inflater.inflate(R.layout.item_medication_reminder_grid, parent,false);
            holder.contentView = buttonView.findViewById(R.id.tv_content);
            buttonView.setTag(holder);
        } else {
            buttonView = convertView;
            holder = (GridItemHolder) buttonView.getTag();
        }
        // The text is set on every call because a recycled cell still shows its previous string.
        holder.contentView.setText(items.get(position));
        return buttonView;
    }

    class GridItemHolder {
        private TextView contentView;
    }
}
