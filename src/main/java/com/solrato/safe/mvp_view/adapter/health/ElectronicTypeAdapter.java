/*
 * Binds each medical-record type entry to a list row: the name goes into a text view, and the
 * selected flag switches the row between a highlighted look and a plain look. The highlighted look
 * is bold dark text with a visible underline image; the plain look is normal grey text with the
 * underline hidden. It builds on ListDataAdapter, which calls convert with a ViewHolder and the
 * item for each row.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.help.ElectronicBean;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * 电子病历类型适配器
 */
public class ElectronicTypeAdapter extends ListDataAdapter<ElectronicBean.DataBean.ErecordTypeBean> {

    /**
     * Overwritten on every convert call, so these fields hold only the views of the row bound
     * last.
     */
    private TextView contentText;
    private ImageView lineImage;

    private RelativeLayout titleLayout;

    public ElectronicTypeAdapter(Context context, List<ElectronicBean.DataBean.ErecordTypeBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, ElectronicBean.DataBean.ErecordTypeBean item) {
        contentText = (TextView) holder.findView(R.id.tv_electron_content);
        lineImage = (ImageView) holder.findView(R.id.iv_electron_content_line);
        titleLayout = (RelativeLayout) holder.findView(R.id.rel_item_electronic_title);
        if (!TextUtils.isEmpty(item.getName())) {
            contentText.setText(item.getName());
        } else {
            // Rows are recycled, so a missing name must clear any text left from an earlier item.
            contentText.setText("");
        }
        if (item.isSelected()) {
            contentText.setTextColor(Color.parseColor("#333333"));
            contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lineImage.setBackgroundResource(R.drawable.band_selectmodel_electronic_line);
            lineImage.setVisibility(View.VISIBLE);
        } else {
            contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            contentText.setTextColor(Color.parseColor("#999999"));
            // INVISIBLE rather than GONE hides the underline but keeps the space it takes in the
            // layout.
            lineImage.setVisibility(View.INVISIBLE);
        }
    }
}
