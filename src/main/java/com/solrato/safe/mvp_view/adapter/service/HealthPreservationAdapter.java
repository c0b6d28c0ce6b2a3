/*
 * Binds a swipe-menu list of acupoint entries. Each row shows a cover image, a name, and two text
 * lines that start with a bold label. Each bind stores the row position in a keyed view tag, and
 * onClick reads it back and reports it together with sourceTag to the StringResultListener. The
 * receiver therefore gets an index into preservationList rather than the item itself.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.StringResultListener;
import solrato.entitybean.service.HealthPreservationCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * 经络保健列表适配器
 */
public class HealthPreservationAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Receives the clicked position and sourceTag from onClick.
     */
    private StringResultListener itemListener;           // item点击事件

    /**
     * Null until setSourceTag is called; it is read at tap time, so a later change also applies to
     * taps on rows that are already bound.
     */
    private String sourceTag;               // 点击回调时一并传出的tag

    /**
     * Public and stored without copying; positions sent to itemListener index into this list.
     */
    public List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> preservationList;

    public HealthPreservationAdapter(Context context, List<HealthPreservationCallBackBean.DataBean.MeridianHealthPreser> preservationList, StringResultListener itemListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.preservationList = preservationList;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // Equal to size(); an empty list gives no rows.
        return preservationList.size() > 0 ? preservationList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 自定义的ViewHolder，持有每个Item的所有界面元素
        return new HealthPreservationViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout_ attributes are not applied here.
        return inflater.inflate(R.layout.item_service_meridian_health_presevation, null);
    }

    /**
     * 设置点击回调时一并传出的tag
     */
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthPreservationCallBackBean.DataBean.MeridianHealthPreser data = preservationList.get(position);
        HealthPreservationViewHolder healthPreservationViewHolder = (HealthPreservationViewHolder) holder;

        // 设置Item选中监听事件
        healthPreservationViewHolder.itemLayout.setTag(R.id.service_condit_health_item_layout, position);
        // The tag key here must match the one read in onClick; the stored position is the one from
        // the last bind.
        healthPreservationViewHolder.itemLayout.setOnClickListener(this);

        // 封面图片
        ImageLoader.with(context).asBitmap().load(data.getAcuPointCover()).into(healthPreservationViewHolder.videoBg);

        // 穴位名称
        healthPreservationViewHolder.nameText.setText(data.getAcuPointName());
        // 功效
        String effect = "功效：" + data.getAcuPointEffect();
        // The label "功效：" is three characters long, so the span from 0 to 3 bolds only the label,
        // e.g. "功效：" plus "abc" leaves "abc" plain.
        SpannableString effectSpan = new SpannableString(effect);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label out of the bold
        // style.
        effectSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        healthPreservationViewHolder.effectText.setText(effectSpan);

        // 主治
        String indications = "主治：" + data.getAcuPointIndications();
        SpannableString indicationSpan = new SpannableString(indications);
        // Same three-character label rule as the effect line.
        indicationSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        healthPreservationViewHolder.indicationsText.setText(indicationSpan);
    }

    @Override
    public void onClick(View v) {
        // Only the item layout's id is handled; any other view using this listener is ignored.
        if (v.getId() == R.id.rel_service_health_item_layout) {       // 经络保健内容
            // Unboxes the Integer tag stored under the same key during binding.
            int position = (int) v.getTag(R.id.service_condit_health_item_layout);
            itemListener.onResult(position, sourceTag);
        }
    }

    /**
     * Caches the five row views, looked up once per holder.
     */
    class HealthPreservationViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;              // item内容
        private TextView nameText;                 // 穴位名称
        private RoundCornerImageViewQuicknews videoBg;             // 封面
        private TextView effectText;            // 功效
        private TextView indicationsText;            // 主治

        public HealthPreservationViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_service_health_item_layout);
            nameText = itemView.findViewById(R.id.tv_service_health_acupoint_name);
            videoBg = itemView.findViewById(R.id.iv_service_health_video_bg);
            effectText = itemView.findViewById(R.id.tv_service_health_acupoint_effect);
            indicationsText = itemView.findViewById(R.id.tv_service_health_acupoint_indications);
        }
    }
}
