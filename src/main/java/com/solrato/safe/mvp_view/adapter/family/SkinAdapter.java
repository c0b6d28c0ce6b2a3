/*
 * Adapts a list of SkinBean objects for an AdapterView, with one image per bean. It reuses
 * recycled item views and paints each bean's image resource and selected state. Selection is read
 * from the bean each time getView runs, so a change to isSelected shows only after the row is
 * redrawn, for example after notifyDataSetChanged.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import solrato.entitybean.family.SkinBean;

/**
 * Grid of animation images on the skin page. The selected image gets a blue frame.
 * The item layout's root is the ImageView itself.
 */
public class SkinAdapter extends BaseAdapter {

    private final Context context;
    private final List<SkinBean> skins;
    private final int itemLayoutId;

    public SkinAdapter(Context context, List<SkinBean> skins, int itemLayoutId) {
        this.context = context;
        this.skins = skins;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return skins == null ? 0 : skins.size();
    }

    @Override
    public SkinBean getItem(int position) {
        return skins.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflating against the parent with attachToRoot false gives the root the parent's
            // layout params. The AdapterView attaches the returned view itself.
            view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        }
        SkinBean skin = getItem(position);
        ImageView image = (ImageView) view;
        image.setImageResource(skin.getImgId());
        // 选中项加蓝色边框（背景 + 内边距）
        if (skin.isSelected()) {
            // Both branches set the background because recycled views keep the last one. Without
            // the else, a deselected image would keep the blue.
            image.setBackgroundColor(Color.parseColor("#0096FF"));
        } else {
            image.setBackgroundColor(Color.TRANSPARENT);
        }
        return view;
    }
}
