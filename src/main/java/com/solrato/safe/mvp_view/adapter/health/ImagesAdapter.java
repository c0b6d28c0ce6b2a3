/*
 * Feeds one group's photo grid, loading each image URL through ImageLoader into a reused cell. In
 * selection mode each cell shows a marker, checked when the photo's erecordId is in the id list
 * given to updateSelection, and hidden otherwise. Every getView also writes monthIndex onto the
 * parent grid's tag. updateSelection only stores state, so markers change the next time the grid
 * calls getView.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.glide.ImageLoader;
import app.log.AppLog;

/**
 * 电子档案中，电子相册照片九宫格适配器
 */
public class ImagesAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images;

    private int monthIndex;//外层父条目的位置position
    private boolean selectionMode = false;//是否处于编辑状态
    /**
     * Replaced by reference in updateSelection. contains compares ids with equals.
     */
    private List<String> selectedIds = new ArrayList<>();//选中的id集合

    public ImagesAdapter(Context context, List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images, int monthIndex) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.monthIndex = monthIndex;
    }

    /**
     * 设置编辑状态标志位以及选择条目的id集合
     *
     * @param selectionMode true:处于编辑状态；false:不处于编辑状态
     * @param selectedIds   需要被删除的条目id集合
     */
    public void updateSelection(boolean selectionMode, List<String> selectedIds) {
        // Does not refresh the grid; the new mode and ids apply from the next getView call.
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        // Calls size(), so selectedIds must not be null.
        AppLog.log("\u56fe\u7247\u9009\u4e2d\u7684\u4e2a\u6570\uff1a" + this.selectedIds.size());
    }

    /**
     * 获取图片条目的个数
     */
    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the image list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;

        // Inflates and looks up child views only for a new cell; recycled cells reuse the holder
        // stored in their tag.
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.item_electronicphoto_img, parent, false);
            holder.photoView = convertView.findViewById(R.id.img_electronic_photo);
            holder.selectIcon = convertView.findViewById(R.id.img_Photo_selectStatus);

            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        // parent is the grid itself, and its tag is rewritten with the same group index on every
        // cell.
        parent.setTag(monthIndex);

        //展示图片
        ImageLoader.with(context).asBitmap().load(images.get(position).getImgUrl()).into(holder.photoView);

        // 处理选择状态
        if (selectionMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            if (selectedIds.contains(images.get(position).getErecordId())) {
                holder.selectIcon.setImageResource(R.mipmap.edit_select);
            } else {
                holder.selectIcon.setImageResource(R.mipmap.edit_unselect);
            }

        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ImageViewHolder {
        private ImageView selectIcon;
        private ImageView photoView;
    }
}
