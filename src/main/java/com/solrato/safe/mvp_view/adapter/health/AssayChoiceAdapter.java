/*
 * Shows assay types as rows, each with a name and a selection icon, and lets the user switch each
 * row on or off. Each row's click area carries its adapter position as a tag. onClick reads that
 * tag, flips the bean's selected flag, redraws every row and hands the whole list to the listener.
 * The selection state lives in the beans themselves, so the list given to the constructor shows
 * every toggle.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.AssayResultListener;
import solrato.entitybean.help.ChoiceTypeofassayBean;

/**
 * 选择化验类型
 */
public class AssayChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The constructor replaces this empty list with its argument. If that argument is null,
     * getItemCount returns 0, so no row is ever bound.
     */
    private List<ChoiceTypeofassayBean.DataBean.ResultBean> items = new ArrayList<>();
    private AssayResultListener listener;

    public AssayChoiceAdapter(Context context, List<ChoiceTypeofassayBean.DataBean.ResultBean> items, AssayResultListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder vHolder = (ChoiceViewHolder) holder;
        vHolder.selectLayout.setOnClickListener(this);
        // The tag is rewritten on every bind, so a recycled row reports its current position when
        // it is clicked.
        vHolder.selectLayout.setTag(position);

        ChoiceTypeofassayBean.DataBean.ResultBean bean = items.get(position);
        vHolder.nameView.setText(bean.getName());
        // The icon is set in both branches, so a recycled row never keeps the icon of its previous
        // item.
        if (bean.isSelected()) {
            vHolder.selectIcon.setImageResource(R.mipmap.vip_selected);
        } else {
            vHolder.selectIcon.setImageResource(R.mipmap.vip_unselected);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_choice_select) {
            int position = (int) v.getTag();

            // Only the tapped entry is flipped and the others keep their flags, so several types
            // can be selected at once. Example: tapping position 2 while position 0 is selected
            // leaves both 0 and 2 selected.
            for (int i = 0; i < items.size(); i++) {
                if (i == position) {

                    if (items.get(i).isSelected()) {
                        // 已选中
                        items.get(i).setSelected(false);
                    } else {
                        items.get(i).setSelected(true);
                    }
                }
            }
            // A full refresh redraws the icon of the toggled row.
            notifyDataSetChanged();

            // The listener gets every entry, so it has to check isSelected to find the chosen
            // types.
            listener.onAssayResultsLoaded(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choicetypeofassay, null);
        return new ChoiceViewHolder(view);
    }


    public class ChoiceViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout selectLayout;
        // 名称
        public TextView nameView;
        // 选中符号
        public ImageView selectIcon;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            selectLayout = itemView.findViewById(R.id.rel_choice_select);
            nameView = itemView.findViewById(R.id.tv_choice_name);
            selectIcon = itemView.findViewById(R.id.iv_choice_select);
        }
    }

}
