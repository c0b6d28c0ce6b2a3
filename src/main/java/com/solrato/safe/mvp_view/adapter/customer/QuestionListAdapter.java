/*
 * Shows question strings in a swipe-menu list. The list starts absent and is supplied later
 * through setQuestions, which stores it and redraws all rows. Each row's clickable layout is
 * tagged with its question text and handled by the adapter, whose onClick writes a log entry for
 * taps on that layout.
 */
package com.solrato.safe.mvp_view.adapter.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import agentcallback.QuestionClickListener;
import app.log.AppLog2;

/**
 * 咨询问题适配器
 */
public class QuestionListAdapter extends SwipeMenuAdapter<QuestionListAdapter.QuestionViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<String> questions;
    private QuestionClickListener listener;

    public QuestionListAdapter(Context context, QuestionClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    public void setQuestions(List<String> questions) {
        // Stored by reference without copying; passing null empties the view, since getItemCount
        // then reports zero.
        this.questions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before setQuestions is first called the list is null, which yields zero rows.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public QuestionViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new QuestionViewHolder(itemView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout parameters are not applied to the
        // content view.
        return inflater.inflate(R.layout.item_activity_morequest, null);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        String s = questions.get(position);
        holder.titleText.setText(s);
        // The tag holds the question text itself rather than its position.
        holder.itemLayout.setTag(s);
        holder.itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_quest_list) {
            AppLog2.log("点击了一个条目");
        }
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        public RelativeLayout itemLayout;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_quest_list);
            titleText = itemView.findViewById(R.id.tv_problem_classification);
        }
    }
}
