/*
 * Lists report dates, each row showing a title built from the date's time string and a fixed
 * "查看健康报告" label. The month comes from characters 5 and 6 and the day from character 8 to the end,
 * each with one leading zero dropped. Binding stores the raw time, share title, icon and report
 * version as tags on the row layout. onClick reads them back, rebuilds the same month and day
 * text, and hands everything to the HealthParamsCallback, together with baseUrl extended by a
 * startTime parameter.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import callback3.HealthParamsCallback;
import solrato.entitybean.help.HealthDate;
import app.log.AppLog2;

/**
 * 健康日期适配器
 */

public class HealthDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements View.OnClickListener {
    Context context;
    List<HealthDate> dates;
    private HealthParamsCallback listener;
    /**
     * Written only in onClick, it keeps the title of the most recently clicked row.
     */
    private String reportTitle;
    /**
     * onClick appends "&startTime=" plus the raw time to this, so the time is joined as one more
     * query parameter.
     */
    private String baseUrl;
    public HealthDateAdapter(List<HealthDate> dates,Context context,String baseUrl,HealthParamsCallback listener ){
        this.listener = listener;
        this.dates=dates;
        this.context=context;
        this.baseUrl=baseUrl;
    }
    @Override
    public int getItemCount() {
        return dates.size()>0?dates.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (i<dates.size()){

            // The time must be at least 8 characters long. A shorter string makes one of these
            // substring calls throw StringIndexOutOfBoundsException.
            String healthMonth = dates.get(i).getTime().substring(5,7);
            String healthDay = dates.get(i).getTime().substring(8,dates.get(i).getTime().length());
            // Drops a single leading zero, so "05" becomes "5" while "10" stays, and a
            // one-character value is left as it is. With month "05" and day "07" the title reads
            // "5月7日健康解析".
            if (healthMonth.length()>1){
                if (healthMonth.substring(0,1).equals("0")){
                    healthMonth = healthMonth.substring(1,healthMonth.length());
                }
            }
            if (healthDay.length()>1){
                if (healthDay.substring(0,1).equals("0")){
                    healthDay = healthDay.substring(1,healthDay.length());
                }
            }
            String title = healthMonth+"月"+healthDay+"日健康解析";
            // onCreateViewHolder only ever returns DateViewHolder, so this cast matches every
            // holder the adapter creates.
            DateViewHolder holder =(DateViewHolder)viewHolder;
            holder.timeText.setText(title);
            holder.stateText.setText("查看健康报告");
            // 设置点击监听器及相关的一些数据
            holder.dateLayout.setOnClickListener(this);
            holder.dateLayout.setTag(dates.get(i).getTime()); // 后台时间
            holder.dateLayout.setTag(R.id.calendar_onclick_relitem,dates.get(i).getShareTitle()); // 分享标题
            holder.dateLayout.setTag(R.id.calendar_onclick_item_condition,dates.get(i).getIcon()); // 图标
            // onClick unboxes this tag with an int cast, so a null report version would throw
            // NullPointerException there.
            holder.dateLayout.setTag(R.id.calendar_onclick_item_reportType,dates.get(i).getReportVersion()); // 报告类型
            // Only the last row hides its divider. The else branch restores it, because a holder
            // last bound to the final row can be rebound to another position.
            if (i==dates.size()-1){
                holder.bottomLine.setVisibility(View.GONE);
            }else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.Health_Date_Rel){

            String dataTime = (String) view.getTag();
            String shareTitle = (String) view.getTag(R.id.calendar_onclick_relitem);
            String healthCondition = (String) view.getTag(R.id.calendar_onclick_item_condition);
            int reportType = (int) view.getTag(R.id.calendar_onclick_item_reportType);
            AppLog2.debug("点击条目分享标题--------------------" + shareTitle + "-------------------------------------");
            // Same parsing as in onBindViewHolder, done on the stored raw time, so reportTitle
            // equals the title shown on the clicked row.
            String healthDay = dataTime.substring(8,dataTime.length());
            AppLog2.debug("后台时间"+dataTime+"截取时间"+healthDay);
            if (healthDay.length()>1){
                if (healthDay.substring(0,1).equals("0")){
                    healthDay = healthDay.substring(1,healthDay.length());
                }
            }

            String healthMonth = dataTime.substring(5,7);
            if (healthMonth.length()>1){
                if (healthMonth.substring(0,1).equals("0")){
                    healthMonth = healthMonth.substring(1,healthMonth.length());
                }
            }
            reportTitle = healthMonth+"月"+healthDay+"日健康解析";
            // Month and day without the report suffix, for example "5月7日".
            String time= healthMonth+"月"+healthDay+"日";
            AppLog2.debug("点击条目跳转X月X日曲线------------------------------");
            listener.onHealthParams(baseUrl+"&startTime="+dataTime,dataTime,reportTitle,3,time,shareTitle,healthCondition,reportType);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the root view's layout_ attributes from the XML are not applied as
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_healthmouth,null);
        return new DateViewHolder(view);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder{
        private TextView stateText;
        private TextView timeText;
        private TextView stateColorText;
        private RelativeLayout dateLayout;
        private View bottomLine;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText=itemView.findViewById(R.id.Health_Time);
            stateText=itemView.findViewById(R.id.Health_State);
            dateLayout = itemView.findViewById(R.id.Health_Date_Rel);
            stateColorText = itemView.findViewById(R.id.Health_State_Color);
            bottomLine = itemView.findViewById(R.id.ling_bottom);
        }

    }
}
