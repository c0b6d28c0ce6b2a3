/*
 * Shows a list of names, one text per row. Each row's layout carries its position in a tag and
 * sends clicks to the adapter, whose onClick only logs the clicked position.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.SecondLevelListener;
import app.log.AppLog;

/**
 * 采集结果识别后，第二层项目名称列表适配器
 */
public class SecondLevelAdapter extends RecyclerView.Adapter<SecondLevelAdapter.SecondLevelViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept by reference. getItemCount treats null as empty, but onBindViewHolder indexes the list
     * directly.
     */
    private List<String> names;
    private SecondLevelListener listener;//接口回调

    public SecondLevelAdapter(Context context, List<String> names, SecondLevelListener listener) {
        this.names = names;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public void onBindViewHolder(SecondLevelAdapter.SecondLevelViewHolder holder, int position) {
        holder.nameText.setText(names.get(position));
        // The click listener and position tag are set again on every bind so a recycled row
        // reports its new position.
        holder.itemLayout.setOnClickListener(this);
        holder.itemLayout.setTag(position);

    }

    @Override
    public SecondLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout params from the parent;
        // RecyclerView attaches the view later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_electronicidentify_secondlevel, parent, false);
        return new SecondLevelAdapter.SecondLevelViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_electroniciden_second) {
            // The tag holds the position from the row's latest bind.
            int clickPosition = (Integer) v.getTag();
            AppLog.log("\u70b9\u51fb\u4e86\u7b2c" + clickPosition + "\u4e2a\u6761\u76ee");
        }
    }

    class SecondLevelViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameText;

        public SecondLevelViewHolder(View itemView) {
            super(itemView);
            // 初始化视图引用
            itemLayout = itemView.findViewById(R.id.rel_electroniciden_second);
            nameText = itemView.findViewById(R.id.tv_item_electron_secondname);
        }
    }

}
