/*
 * Lists customer-service questions by title in a swipe-menu list and reports a tapped question to
 * the listener. Each bound root layout carries its question bean as the view tag, and onClick
 * casts it back before calling onCustomerChosen. The list is held by reference in a public field
 * and read directly in getItemCount and onBindViewHolder.
 */
package com.solrato.safe.mvp_view.adapter.personal;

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

import app.callback4.CustomerChoiceListener;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

/**
 * 客服适配器
 */
public class CustomerQuestionAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private CustomerChoiceListener listener;
    /**
     * The list this instance displays. A caller may replace it and then notify.
     */
    public List<MyCustomerListCallbackBean.DataBean.QueListBean> questionList;


    //构造函数
    public CustomerQuestionAdapter(Context context, List<MyCustomerListCallbackBean.DataBean.QueListBean> questionList, CustomerChoiceListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.questionList = questionList;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Calls size directly, so questionList must be non-null; an empty list yields zero rows.
        return questionList.size() > 0 ? questionList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new QuestionViewHolder(view);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row gets no parent layout params.
        return inflater.inflate(R.layout.item_activity_customerlist, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCustomerListCallbackBean.DataBean.QueListBean question = questionList.get(position);
        // The cast holds because onCompatCreateViewHolder only ever creates QuestionViewHolder
        // instances.
        QuestionViewHolder customerQuestionViewHolder = (QuestionViewHolder) holder;
        customerQuestionViewHolder.questionText.setText(question.getTitle());
        // The tag is rewritten on every bind, so a recycled row always reports the question it now
        // shows.
        customerQuestionViewHolder.rootLayout.setTag(question);
        customerQuestionViewHolder.rootLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Only the root layout id is handled; clicks from any other view are ignored.
        if (i == R.id.rel_question_list) {
            MyCustomerListCallbackBean.DataBean.QueListBean question = (MyCustomerListCallbackBean.DataBean.QueListBean) view.getTag();
            listener.onCustomerChosen(question);
        }
    }


    class QuestionViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public RelativeLayout rootLayout;

        /**
         * 问题内容
         */
        private TextView questionText;


        public QuestionViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rel_question_list);
            questionText = view.findViewById(R.id.tv_question);
        }
    }
}
