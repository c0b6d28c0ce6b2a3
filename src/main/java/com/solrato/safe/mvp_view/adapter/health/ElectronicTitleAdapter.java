/*
 * Draws a row of record-type titles in which highlighted titles show dark bold text with their
 * bottom line, and the rest show gray text without it. The highlight is driven by selectionStates,
 * read by position in onBindViewHolder. A title click, while clickable, clears all states, marks
 * the clicked title, refreshes every row and reports the index to the CountListener. Tab 0 starts
 * highlighted, and setClickable can freeze the tabs without changing which one is highlighted.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CountListener;
import solrato.entitybean.help.ElectronicBean;
import app.log.AppLog;

/**
 * 电子病历中，标题列表适配器
 */
public class ElectronicTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<ElectronicBean.DataBean.ErecordTypeBean> items;
    private CountListener listener;//接口回调
    /**
     * When false, title clicks are ignored entirely: no highlight change and no callback.
     */
    private boolean clickable = true;//定义可点击标志
    private List<Boolean> selectionStates = new ArrayList<>();//标题选中状态的列表

    // 构造函数
    public ElectronicTitleAdapter(Context context, List<ElectronicBean.DataBean.ErecordTypeBean> items, CountListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Calls size() on items, so unlike getItemCount this needs a non-null list. The first
        // state added is true, which is why tab 0 starts highlighted.
        for (int i = 0; i < this.items.size(); i++) {
            if (i == 0) {
                selectionStates.add(true);
            }
            selectionStates.add(false);//其余为未选中状态
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    //设置标题是否可点击
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        // Read back in onClick to find which title was tapped.
        viewHolder.titleText.setTag(position);
        viewHolder.titleText.setText(items.get(position).getName());

        // 根据选中状态设置视图样式
        if (selectionStates.get(position)) {
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.title_text_color_46));
            // Fake bold is set on the view's Paint, so the else branch must reset it or a recycled
            // view would stay bold.
            viewHolder.titleText.getPaint().setFakeBoldText(true);

            viewHolder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.title_text_color_80gray));
            viewHolder.titleText.getPaint().setFakeBoldText(false);
            viewHolder.bottomLine.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_electron_title) {
            if (clickable) {//如果可以点击
                int clickPosition = (Integer) v.getTag();
                AppLog.log("\u9002\u914d\u5668-----" + clickPosition);

                // Clearing every state before setting one keeps at most one title highlighted.
                for (int i = 0; i < selectionStates.size(); i++) {
                    selectionStates.set(i, false);//清空位置状态
                }
                selectionStates.set(clickPosition, true);//设置被点击的状态
                // A full refresh is used because both the previously highlighted row and the
                // clicked row change.
                notifyDataSetChanged();
                // The listener runs after the highlight has already moved, so it cannot veto the
                // switch.
                listener.onCountChanged(clickPosition);
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_electrontitle, parent, false);
        return new TitleViewHolder(view);
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public TextView titleText;

        public TextView bottomLine;

        public TitleViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            titleText = itemView.findViewById(R.id.tv_electron_title);
            // The click listener is attached once when the holder is created, not on each bind.
            titleText.setOnClickListener(ElectronicTitleAdapter.this);

            bottomLine = itemView.findViewById(R.id.tv_electron_titlebottomline);
        }
    }
}
