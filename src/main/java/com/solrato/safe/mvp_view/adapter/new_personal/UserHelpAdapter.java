/*
 * Lists help topics by title; tapping a title delivers that topic's content and title to a
 * StringPairCallback. The topic entry is stored as the title view's tag at bind time, so onClick
 * needs no position lookup.
 */
package com.solrato.safe.mvp_view.adapter.new_personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback3.StringPairCallback;
import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

/**
 * @desc : 用户帮助
 */

public class UserHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<MyUserHelpCallBackBean.UserHelp> helps;
    private Context context;
    private StringPairCallback listener;

    public UserHelpAdapter(StringPairCallback listener, Context context, List<MyUserHelpCallBackBean.UserHelp> helps) {
        this.listener = listener;
        this.context = context;
        this.helps = helps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row gets its layout params from
        // the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myuserhelp, viewGroup, false);
        return new UserHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Rows past the end of the list are skipped and keep their old content.
        if (i < helps.size()) {
            MyUserHelpCallBackBean.UserHelp userHelp = helps.get(i);
            UserHelpViewHolder vHolder = (UserHelpViewHolder) viewHolder;
            vHolder.titleText.setText(userHelp.getTitle());
            // The title view is both what is displayed and the click target, and its tag holds the
            // whole entry.
            vHolder.titleText.setTag(userHelp);
            vHolder.titleText.setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        return helps.size() > 0 ? helps.size() : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.User_Help_item:
                MyUserHelpCallBackBean.UserHelp userHelp = (MyUserHelpCallBackBean.UserHelp) v.getTag();
                // Content comes first and title second in the callback arguments.
                listener.onStringPairResult(userHelp.getContent(), userHelp.getTitle());
                break;

            default:
                break;
        }
    }

    /**
     * Holds the single title view, found once per inflated row.
     */
    public class UserHelpViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;

        public UserHelpViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.User_Help_item);
        }
    }
}
