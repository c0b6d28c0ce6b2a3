/*
 * Renders chat history grouped by date: each outer row shows a date and a vertical list of
 * question titles built by hand inside that row. setData replaces the adapter's own copy of the
 * list and redraws everything. Binding inflates one child view per question and gives it a click
 * handler that passes that question's id to the listener registered through
 * setOnItemClickListener.
 */
package com.solrato.safe.mvp_view.adapter.agent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.agent.ChatHistoryBean;

/**
 * 历史问题适配器
 */
public class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * Owned copy filled by setData; it starts empty so getItemCount works before any data arrives.
     */
    private List<ChatHistoryBean> chatHistory = new ArrayList<>();
    private HistoryQuestionListener listener;

    public interface HistoryQuestionListener {
        void onQuestionClick(String questionId);
    }

    public ChatHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ChatHistoryBean> list) {
        // Clearing before adding makes setData a full replace; a null list leaves the adapter
        // empty, and the whole list is redrawn either way.
        chatHistory.clear();
        if (list != null) {
            chatHistory.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(HistoryQuestionListener l) {
        // Click handlers read this field at tap time, so a listener set after binding still
        // receives clicks.
        listener = l;
    }

    @Override
    public int getItemCount() {
        return chatHistory.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        ChatHistoryBean historyBean = chatHistory.get(position);
        holder.dateText.setText(historyBean.getDate());

        // 清空之前添加的子View
        holder.questionListLayout.removeAllViews();

        // 添加问题列表
        if (historyBean.getQuestionList() != null && !historyBean.getQuestionList().isEmpty()) {
            // Children are rebuilt on every bind after the earlier removeAllViews, because a
            // recycled holder still contains the previous date's question rows; a date with three
            // questions gets three inflated child views.
            for (int i = 0; i < historyBean.getQuestionList().size(); i++) {
                ChatHistoryBean.QuestionBean question = historyBean.getQuestionList().get(i);
                // Inflating against the question container with attachToRoot false applies its
                // layout parameters, while the explicit addView below does the attaching.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_history_question, 
                    holder.questionListLayout, false);
                
                TextView questionText = itemView.findViewById(R.id.tv_question);
                questionText.setText(question.getQuestionTitle());

                // 设置点击事件
                final String questionId = question.getQuestionId();
                // The id is held in a final local for the anonymous handler; the null check runs
                // at click time, so taps before a listener is set are ignored.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onQuestionClick(questionId);
                        }
                    }
                });

                // 将问题项添加到问题列表布局中
                holder.questionListLayout.addView(itemView);
            }
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_history, parent, false);
        return new HistoryViewHolder(view);
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        LinearLayout questionListLayout;

        HistoryViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_history_date);
            questionListLayout = itemView.findViewById(R.id.ll_question_list);
        }
    }
}
