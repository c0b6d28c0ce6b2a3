/*
 * Fills the ListView for one day of health tips with rows showing a title, the content, a
 * receive-status button and a more link. The constructor fixes the day's flags: isToday picks the
 * status artwork, and isLastDayFlag lets the final tip of the final day drop its connector lines
 * and show a bottom spacer. getView reuses rows through a TipsViewHolder kept in the view's tag.
 * On each call it attaches fresh click handlers that report to the PageListener: the status button
 * goes to onScheduleUpdated and the more link to onPageSelected.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.PageListener;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.view.lines.DashedLineView;

public class HealthTipsDataAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    private Context context;
    /**
     * Passed back unchanged as the first argument of onScheduleUpdated; nothing else in this
     * adapter reads it.
     */
    private int type;
    private List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO.HealthTipsBean> tipsList;//展示内容集合
    private boolean isToday;
    private boolean isLastDayFlag;//是否是最后一个day整列的数据
    private PageListener clickListener;

    public HealthTipsDataAdapter(Context context, int type, List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO.HealthTipsBean> tipsList, boolean isToday, boolean isLastDayFlag) {
        this.context = context;
        this.type = type;
        this.tipsList = tipsList;
        this.isToday = isToday;
        this.isLastDayFlag = isLastDayFlag;
        // The context itself must implement PageListener, or this cast throws ClassCastException;
        // setListener can replace the listener afterwards.
        clickListener = (PageListener) context;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(PageListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * tipsList must not be null, and an empty list gives a day with no rows.
     */
    @Override
    public int getCount() {
        //内容条目
        return tipsList.size();
    }

    @Override
    public Object getItem(int position) {
        return tipsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TipsViewHolder holder;
        // A new row is inflated only when the ListView has none to recycle; the holder is stored
        // as the view's tag so that later calls skip findViewById.
        if (convertView == null) {
            holder = new TipsViewHolder();
            convertView = inflater.inflate(R.layout.item_health_tips_data, parent, false);
            holder.topLine = convertView.findViewById(R.id.view_timeLine_bottom);
            holder.bottomMarginLine = convertView.findViewById(R.id.view_timeLine_bottomMargin);
            //标题、内容
            holder.titleText = convertView.findViewById(R.id.tv_healthTips_title);
            holder.contentText = convertView.findViewById(R.id.tv_healthTips_content);
            holder.statusText = convertView.findViewById(R.id.tv_healthTips_getStatus);
            holder.moreText = convertView.findViewById(R.id.tv_healthTips_more);
            //底部分割线
            holder.bottomSpace = convertView.findViewById(R.id.view_bottomSpace);
            convertView.setTag(holder);
        } else {
            holder = (TipsViewHolder) convertView.getTag();
        }
        //赋值
        holder.titleText.setText(tipsList.get(position).getTipsTitle());
        holder.contentText.setText(tipsList.get(position).getTipsContent());
        // Status 0 shows 待领取 on artwork that depends on isToday, with white text in both cases;
        // status 1 shows 已领取 in a light blue.
        if (tipsList.get(position).getReceiveStatus() == 0) {
            //0未领取
            if (isToday) {
                //今天
                holder.statusText.setText("待领取");
                holder.statusText.setBackgroundResource(R.mipmap.health_tips_get);
                holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                //非今天
                holder.statusText.setText("待领取");
                holder.statusText.setBackgroundResource(R.mipmap.health_tips_expired);
                holder.statusText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else if (tipsList.get(position).getReceiveStatus() == 1) {
            //已领取状态
            holder.statusText.setText("已领取");
            holder.statusText.setBackgroundResource(R.mipmap.health_tips_received);
            holder.statusText.setTextColor(Color.parseColor("#93BAFB"));
        }
        //参数
        holder.statusText.setTag(R.id.healthTipsGetStatus, tipsList.get(position).getReceiveStatus());
        holder.statusText.setTag(R.id.healthTipsIsToday, isToday);

        //判断分割线
        if (isLastDayFlag && position == tipsList.size() - 1) {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomMarginLine.setVisibility(View.GONE);
            holder.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomMarginLine.setVisibility(View.VISIBLE);
            holder.bottomSpace.setVisibility(View.GONE);
        }
        //状态按钮监听
        TipsViewHolder finalHolder = holder;
        // A new listener is created on every getView call and captures this call's position, so a
        // recycled row reports the tip it currently shows, including its id.
        holder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onScheduleUpdated(type, tipsList.get(position).getId(), (int) finalHolder.statusText.getTag(R.id.healthTipsGetStatus), (boolean) finalHolder.statusText.getTag(R.id.healthTipsIsToday));
            }
        });

        //更多按钮监听
        holder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tip's type, not its position or id.
                clickListener.onPageSelected(tipsList.get(position).getTipsType());
            }
        });
        return convertView;
    }

    class TipsViewHolder {

        //两个连接线
        private DashedLineView topLine;
        private DashedLineView bottomMarginLine;//底部虚线间隔条
        private TextView titleText;//标题
        private TextView contentText;//内容
        private TextView statusText;//领取状态，待、已领取
        private TextView moreText;//更多
        private View bottomSpace;//最后一个条目，或者整个列表的最后一个条目底部添加view残缺
    }
}
