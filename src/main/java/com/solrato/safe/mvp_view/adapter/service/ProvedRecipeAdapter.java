/*
 * Binds a swipe-menu list of proved recipes. Each row shows the recipe name and two text lines for
 * effects and drugs, each starting with a bold three-character label. Binding stores the row
 * position in a keyed view tag, and a tap sends that position together with sourceTag to the
 * StringResultListener. The receiver therefore gets an index into recipeList rather than the
 * recipe itself.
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
import solrato.entitybean.service.ServiceProvedRecipeCallBackBean;

/**
 * 验方列表适配器
 */
public class ProvedRecipeAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Receives the clicked position and sourceTag from onClick.
     */
    private StringResultListener itemListener;           // item点击事件

    /**
     * Null until setSourceTag is called; it is read when the tap happens, not when the row is
     * bound.
     */
    private String sourceTag;               // 点击回调时一并传出的tag

    /**
     * Public and stored without copying; positions sent on click index into this list.
     */
    public List<ServiceProvedRecipeCallBackBean.DataBean.ProvedRecipeBean> recipeList;

    public ProvedRecipeAdapter(Context context, List<ServiceProvedRecipeCallBackBean.DataBean.ProvedRecipeBean> recipeList, StringResultListener itemListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.recipeList = recipeList;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // Equal to size(); an empty list gives no rows.
        return recipeList.size() > 0 ? recipeList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 自定义的ViewHolder，持有每个Item的所有界面元素
        return new ProvedRecipeViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout_ attributes are not applied here.
        return inflater.inflate(R.layout.item_service_proved_recipe, null);
    }

    /**
     * 设置点击回调时一并传出的tag
     */
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceProvedRecipeCallBackBean.DataBean.ProvedRecipeBean data = recipeList.get(position);
        ProvedRecipeViewHolder provedRecipeViewHolder = (ProvedRecipeViewHolder) holder;

        // 设置Item选中监听事件
        provedRecipeViewHolder.itemLayout.setTag(R.id.service_condit_proved_layout, position);
        // The tag key must match the one onClick reads; the position is the one from the last
        // bind.
        provedRecipeViewHolder.itemLayout.setOnClickListener(this);

        // 名称
        provedRecipeViewHolder.nameText.setText(data.getName());
        provedRecipeViewHolder.effectText.setText(data.getEffects());
        provedRecipeViewHolder.drugsText.setText(data.getDrugs());

        // 功效
        String effect = "功效：" + data.getEffects();
        // "功效：" is three characters, so the span from 0 to 3 bolds only the label, e.g. "功效：" plus
        // "abc" leaves "abc" plain.
        SpannableString effectSpan = new SpannableString(effect);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at the label's edges out of the bold style.
        effectSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        provedRecipeViewHolder.effectText.setText(effectSpan);

        // 主治
        String drugs = "主治：" + data.getDrugs();
        SpannableString drugsSpan = new SpannableString(drugs);
        // Same three-character bold label applied to the drugs text.
        drugsSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        provedRecipeViewHolder.drugsText.setText(drugsSpan);

    }

    @Override
    public void onClick(View v) {
        // Only the item layout's id is handled; other views using this listener are ignored.
        if (v.getId() == R.id.rel_service_proved_item_layout) {           //内容
            // Unboxes the Integer tag stored under the same key during binding.
            int position = (int) v.getTag(R.id.service_condit_proved_layout);
            itemListener.onResult(position, sourceTag);
        }
    }

    /**
     * Caches the four row views, looked up once per holder.
     */
    class ProvedRecipeViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;              // item内容
        private TextView nameText;                 // 名称
        private TextView effectText;            // 功效
        private TextView drugsText;            // 主治

        public ProvedRecipeViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_service_proved_item_layout);
            nameText = itemView.findViewById(R.id.tv_service_proved_name);
            effectText = itemView.findViewById(R.id.tv_service_proved_acupoint_effect);
            drugsText = itemView.findViewById(R.id.tv_service_proved_acupoint_indications);
        }
    }
}
