/*
 * Lists past health analyses as rows titled with the month and day of each entry's time, each
 * labelled 查看详情. Binding stores the raw time, share title, icon and state on the row layout as
 * tags. onClick reads them back and rebuilds the title. It then hands the HealthParamsCallback a
 * URL made from urlPrefix and the time, together with these values.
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

import callback3.HealthParamsCallback;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import app.log.AppLog2;

public class PregnantMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private String analysisTitle;
    /**
     * Package-visible and holding the reference that was passed in; getItemCount reads its size
     * directly, so it must not be null.
     */
    List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList;

    private HealthParamsCallback analysisListener;
    private String urlPrefix;//前缀

    public PregnantMonthAdapter(List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList, Context context, String urlPrefix, HealthParamsCallback analysisListener) {
        this.analysisListener = analysisListener;
        this.dataList = dataList;
        this.context = context;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // A position past the end of the list leaves the row unbound.
        if (position < dataList.size()) {
            // The time is read at fixed positions: characters 5 and 6 give the month, and
            // everything from index 8 onward gives the day. For a time whose month part is 03 and
            // day part is 07, one leading zero is stripped from each, giving 3月7日健康解析.
            String month = dataList.get(position).getTime().substring(5, 7);

            String day = dataList.get(position).getTime().substring(8, dataList.get(position).getTime().length());
            if (month.length() > 1) {
                if (month.substring(0, 1).equals("0"))
                    month = month.substring(1, month.length());
            }
            if (day.length() > 1) {
                if (day.substring(0, 1).equals("0"))
                    day = day.substring(1, day.length());
            }
            String item = month + "月" + day + "日健康解析";
            MonthViewHolder holder = (MonthViewHolder) baseViewHolder;
            holder.dateText.setText(item);
            String state;
            state = "查看详情";
            holder.stateText.setText(state);
            holder.itemLayout.setOnClickListener(this);
            // The untagged slot holds the raw time, which onClick uses both for the URL and to
            // rebuild the title.
            holder.itemLayout.setTag(dataList.get(position).getTime());
            //加入标题
            holder.itemLayout.setTag(R.id.calendar_onclick_relitem, dataList.get(position).getShareTitle());
            //加入状态图标
            holder.itemLayout.setTag(R.id.calendar_onclick_item_condition, dataList.get(position).getIcon());
            //加入状态,处于怀孕时期
            holder.itemLayout.setTag(R.id.calendar_onclick_item_condition_pregnantstate, dataList.get(position).getState());
            //最后一个分割线不显示
            if (position == dataList.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Health_Date_Rel) {
            //点击条目
            String time = (String) v.getTag();
            //点击条目的标题

            String sharetitle = (String) v.getTag(R.id.calendar_onclick_relitem);

            //点击条目的状态
            String conditon = "" + (int) v.getTag(R.id.calendar_onclick_item_condition);

            int state = (int) v.getTag(R.id.calendar_onclick_item_condition_pregnantstate);

            AppLog2.debug("怀孕状态" + state);
            AppLog2.debug("点击条目分享标题--------------------" + sharetitle + "-------------------------------------");

            // The title is rebuilt from the time with the same fixed positions and zero stripping
            // as in onBindViewHolder, not read from the row's text.
            String day = time.substring(8, time.length());
            AppLog2.debug("后台时间" + time + "截取时间" + day);
            if (day.length() > 1) {
                if (day.substring(0, 1).equals("0"))
                    day = day.substring(1, day.length());

            }
            String month = time.substring(5, 7);
            if (month.length() > 1) {
                if (month.substring(0, 1).equals("0"))
                    month = month.substring(1, month.length());

            }
            analysisTitle = month + "月" + day + "日健康解析";
            String circleTitleString = month + "月" + day + "日";
            AppLog2.debug("点击条目跳转历史健康解析页" + conditon);
            // The URL is urlPrefix with &startTime= and the raw time appended, and the month-day
            // string without 健康解析 serves as the circle title; the literal 3 is passed on
            // unchanged.
            analysisListener.onHealthParams(urlPrefix + "&startTime=" + time, time, analysisTitle, 3, circleTitleString, sharetitle, conditon, state);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's width is applied. The
        // root's match_parent height would make one row fill the fixed-height list, so rows wrap.
        View view = LayoutInflater.from(context).inflate(R.layout.item_healthmouth_pregnant, parent, false);
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new PregnantMonthAdapter.MonthViewHolder(view);
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {

        private TextView dateText;
        private TextView stateText;
        private RelativeLayout itemLayout;
        private View divider;

        public MonthViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.Health_Time);
            stateText = itemView.findViewById(R.id.Health_State);
            itemLayout = itemView.findViewById(R.id.Health_Date_Rel);
            divider = itemView.findViewById(R.id.ling_bottom);
        }
    }
}
