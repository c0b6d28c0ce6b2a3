/*
 * Fills each short-video grid cell from a video bean. convert finds the cover and title views in
 * the holder, loads the cover from the base URL joined with the cover path, and sets the title. It
 * uses the context inherited from ListDataAdapter.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.widget.TextView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * 短视频适配器
 */
public class TiktokVideoAdapter extends ListDataAdapter<TiktokCallBackBean.DataBean.VideoListBean> {


    private RoundCornerImageViewShop coverImage;//封面照片
    private TextView                 titleText;//标题

    public TiktokVideoAdapter(Context context, List<TiktokCallBackBean.DataBean.VideoListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final TiktokCallBackBean.DataBean.VideoListBean videoListBean) {
        // These fields are overwritten on every convert call, so they always point at the views of
        // the cell converted last.
        coverImage = (RoundCornerImageViewShop) holder.findView(R.id.iv_andunanduser_image_video);
        titleText = (TextView) holder.findView(R.id.tv_andun_and_user_titlle);


		AppLog2.print("封面地址："+videoListBean.getFdsUrl()+videoListBean.getCoverImg());
		AppLog2.print("封面地址1："+videoListBean.getFdsUrl());
		AppLog2.print("封面地址2："+videoListBean.getCoverImg());
		// The cover address is getFdsUrl() followed directly by getCoverImg(). The same mipmap is
		// shown while loading and when the load fails.
		ImageLoader.with(context).asBitmap().load(videoListBean.getFdsUrl() + videoListBean.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(coverImage);

        titleText.setText(videoListBean.getTitle());
    }
}
