/*
 * Lists past tumour-risk results as rows, each with a short month-day title, a percentage text and
 * a two-part bar whose coloured share equals the score. Each row's layout carries the result's
 * date string as its plain tag and its share title under a keyed tag. onClick reads both back,
 * builds a month-day prompt title, and passes the user id, date, that title and the share title to
 * a four-string callback. Dates must be yyyy-MM-dd strings of at least ten characters, because
 * month and day are cut from fixed offsets.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import callback3.StringQuadCallback;
import solrato.entitybean.help.TumourHistoryListCallbackBean;
import app.log.AppLog2;

/**
 * 肿瘤风险历史适配器
 */
public class TumourHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private String userId;
    private List<TumourHistoryListCallbackBean.DataBean.DateListBean> items;
    /**
     * Holds the prompt title of the most recently tapped row.
     */
    private String selectedTitle;

    private StringQuadCallback listener;


    public TumourHistoryAdapter(List<TumourHistoryListCallbackBean.DataBean.DateListBean> items, Context context, String userId, StringQuadCallback listener) {
        this.items = items;
        this.context = context;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Equals items.size(). items must be non-null.
        return items.size() > 0 ? items.size() : 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // True for every position RecyclerView asks for, since the count equals items.size().
        if (position < items.size()) {
            // In a yyyy-MM-dd string, characters 5-6 are the month and characters 8-9 are the day.
            String month = items.get(position).getTime().substring(5, 7);   // 时间格式为 yyyy-MM-dd
            String day = items.get(position).getTime().substring(8, 10);

            // A leading zero is dropped, so month 03 becomes 3 while day 10 stays 10.
            if (month.length() > 1 && month.substring(0, 1).equals("0")) {
                month = month.substring(1, month.length());
            }
            if (day.length() > 1 && day.substring(0, 1).equals("0")) {
                day = day.substring(1, day.length());
            }
            String showTime = month + "月" + day + "日肿瘤风险";

            TumourViewHolder tViewHolder = (TumourViewHolder) holder;
            tViewHolder.dateView.setText(showTime);

            // The score is a percentage. Zero or below shows a no-risk text instead of a number.
            int score = items.get(position).getProportion();
            if (score > 0) {
                tViewHolder.percentView.setText(score + "%");
            } else {
                tViewHolder.percentView.setText("无风险");
            }

            // Both widths are 0, so the weights alone split the bar between the coloured and white
            // parts. For example, a score of 35 gives a 35 to 65 split.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, score);
            tViewHolder.percentColorView.setLayoutParams(param);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 100 - score);
            tViewHolder.percentWhiteView.setLayoutParams(param2);
            // 背景颜色
            if (score < 100) {
                // Scores under 100 use the partial shape, and scores of 100 or more use the whole
                // shape.
                tViewHolder.percentColorView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_tumour_part));
                AppLog2.log("设置肿瘤百分比颜色part");
            } else {
                tViewHolder.percentColorView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_tumour_whole));
                AppLog2.log("设置肿瘤百分比颜色whole");
            }

            tViewHolder.itemLayout.setOnClickListener(this);
            // The plain tag holds the date and the keyed tag holds the share title. onClick reads
            // both.
            tViewHolder.itemLayout.setTag(items.get(position).getTime());
            tViewHolder.itemLayout.setTag(R.id.calendar_onclick_relitem, items.get(position).getShareTitle());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_tumour_rl) {
            String time = (String) v.getTag();
            String shareTitle = (String) v.getTag(R.id.calendar_onclick_relitem);
            AppLog2.log("点击条目分享标题--------------------" + shareTitle + "-------------------------------------");
            // Uses the same offsets and zero-stripping as onBindViewHolder, but the built title
            // gets a prompt suffix.
            String day = time.substring(8, 10);
            AppLog2.log("后台时间" + time + "截取时间" + day);
            if (day.length() > 1 && day.substring(0, 1).equals("0")) {
                day = day.substring(1, day.length());
            }

            String month = time.substring(5, 7);
            if (month.length() > 1 && month.substring(0, 1).equals("0")) {
                month = month.substring(1, month.length());
            }

            selectedTitle = month + "月" + day + "日肿瘤风险提示";
            // The arguments go in this order: user id, raw date string, built title, share title.
            listener.onStringQuad(userId, time, selectedTitle,shareTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tumour_history, null);
        return new TumourViewHolder(view);
    }


    public class TumourViewHolder extends RecyclerView.ViewHolder {
        private TextView percentColorView, percentWhiteView;
        private RelativeLayout itemLayout;
        private TextView dateView, percentView;

        public TumourViewHolder(View itemView) {
            super(itemView);
            percentColorView = itemView.findViewById(R.id.item_tumour_percentageColor);
            percentWhiteView = itemView.findViewById(R.id.item_tumour_percentageColorWhite);
            itemLayout = itemView.findViewById(R.id.item_tumour_rl);
            dateView = itemView.findViewById(R.id.item_tumour_date);
            percentView = itemView.findViewById(R.id.item_tumour_percentage);
        }
    }
}
