/*
 * Fills grid cells for problem categories. convert receives one cell's holder and its item. It
 * shows the category name cut to four characters and loads the image through Glide with rounded
 * corners and a placeholder.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;
import solrato.view.roundavatar.RoundedCornersTransform;

public class ProblemGridAdapter extends ListDataAdapter<MyCustomerCallbackBean.DataBean.OrdinaryListBean> {


    /**
     * These fields only ever hold the views of the cell most recently converted, and each call
     * overwrites them.
     */
    private TextView nameText;
    private ImageView imageView;

    public ProblemGridAdapter(Context context, List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyCustomerCallbackBean.DataBean.OrdinaryListBean t) {
        nameText = ((TextView) holder.findView(R.id.tv_problem_name));
        imageView = ((ImageView) holder.findView(R.id.iv_problem_image));
        // 名称最多显示 4 个字符
        if (!TextUtils.isEmpty(t.getCategoryName())) {
            if (t.getCategoryName().length() > 4) {
                nameText.setText(t.getCategoryName().substring(0, 4));
            } else {
                nameText.setText(t.getCategoryName());
            }
        }
        // A new RoundedCornersTransform(20.0F) is built on each call. The no_problem image shows
        // until the load completes.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(20.0F));
        RequestBuilder<Drawable> load = Glide.with(context).load(t.getImgUrl());
        load.apply(options).placeholder(R.mipmap.no_problem).into(imageView);

    }
}
