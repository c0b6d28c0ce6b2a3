/*
 * Shows the answer options of one question as a single-choice list. Selection is stored in the
 * option objects themselves, as "yes" or "no" in choose, and binding turns "yes" into the row's
 * selected state. A tap marks every option "no", marks the tapped one "yes", redraws all rows and
 * then notifies the listener. setData replaces the list, and null or empty input leaves it empty.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.QuestionBean;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.OptionViewHolder> {

    public interface OnOptionChangeListener {
        void onOptionChanged();
    }

    /**
     * Holds the same option objects it was given, so choose changes made here are visible to
     * whoever supplied them.
     */
    private final List<QuestionBean.Option> options = new ArrayList<>();
    private OnOptionChangeListener listener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<QuestionBean.Option> data) {
        options.clear();
        if (data != null && !data.isEmpty()) {
            options.addAll(data);
        }
        // Notifies even on empty input, so old rows disappear.
        notifyDataSetChanged();
    }

    public void setOnOptionChangeListener(OnOptionChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_question_option, parent, false);
        return new OptionViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        QuestionBean.Option option = options.get(position);
        holder.optionText.setText(option.getKey());

        // 设置选中状态
        boolean isChosen = "yes".equals(option.getChoose());
        holder.itemView.setSelected(isChosen);

        // 处理点击事件
        holder.itemView.setOnClickListener(view -> selectOption(option, view));
    }

    /**
     * For example, with A "yes" and B "no", tapping B sets both to "no" and then B to "yes",
     * leaving exactly one chosen. The itemView argument is not used.
     */
    private void selectOption(QuestionBean.Option option, View itemView) {
        // 清除所有选项的选中状态
        for (QuestionBean.Option opt : options) {
            opt.setChoose("no");
        }
        // 设置当前选项为选中状态
        option.setChoose("yes");
        // A full redraw is needed because the previously chosen row can be anywhere in the list.
        notifyDataSetChanged();

        // 通知监听器
        if (listener != null) {
            listener.onOptionChanged();
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView optionText;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            optionText = itemView.findViewById(R.id.tv_option);
        }
    }
}
