/*
 * Shows a list of question strings as tappable rows and reports the tapped row's index to a
 * QuestionClickListener. Binding stores each row's position as the tag of its clickable layout and
 * registers the adapter itself as the click handler, so onClick reads the index back from the tag
 * instead of keeping one listener per row.
 */
package com.solrato.safe.mvp_view.adapter.agent;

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

import java.util.List;

import agentcallback.QuestionClickListener;

/**
 * 智能体常见问题适配器
 */
public class AgentQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private QuestionClickListener listener;
    private List<String> questions;

    public AgentQuestionAdapter(Context context, List<String> datas, QuestionClickListener listener) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after a notify call.
        this.questions = datas;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return questions != null ? questions.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions at or past the list size are left unbound rather than throwing.
        if (position < questions.size()) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            questionViewHolder.contentText.setText(questions.get(position));
            // The tag is an Integer position that onClick casts back, so the listener receives the
            // index into questions, not the text.
            questionViewHolder.itemLayout.setTag(position);
            questionViewHolder.itemLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llQuestion) {
            int position = (int) v.getTag();
            listener.onQuestionClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout parameters are not applied;
        // RecyclerView gives the row default ones when it is attached.
        android.view.View view = LayoutInflater.from(context).inflate(R.layout.item_agent_question_list, null, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    /**
     * 常见问题view
     */
    private static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView iconView;
        public TextView contentText;

        public QuestionViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llQuestion);
            iconView = itemView.findViewById(R.id.iv_question_icon);
            contentText = itemView.findViewById(R.id.tv_question_content);
        }
    }
}
