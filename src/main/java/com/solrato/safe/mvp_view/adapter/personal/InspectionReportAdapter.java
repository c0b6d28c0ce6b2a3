/*
 * Shows inspection reports as rows with a creation time, a connector icon hidden on the last row,
 * and a picture whose box is sized from the picture's own shape. The picture is first loaded as a
 * bitmap only to read its width and height. The callback then sets the view size and loads the
 * same address again as a drawable into the view. Each holder remembers the item it was last bound
 * to, and late bitmap results for an older item are dropped. Taps pass the row position to the
 * SelectionListener, but only while the network is connected.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.SelectionListener;
import solrato.entitybean.personal.InspectionReportCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.DisplayUtil;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.ToastUtils;
import solrato.view.roundCorner.RoundCornerImageViewMotion;

public class InspectionReportAdapter extends SwipeMenuAdapter<InspectionReportAdapter.InspectionReportViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    /**
     * Kept by reference; the row count and each binding read the caller's list directly.
     */
    private List<InspectionReportCallbackBean.ReportListBean> reports;
    private Context context;
    private SelectionListener listener;

    public InspectionReportAdapter(Context context, List<InspectionReportCallbackBean.ReportListBean> reports, SelectionListener listener) {
        this.context = context;
        this.reports = reports;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // The row count is the list size, so an empty list gives zero rows.
        return reports.size() > 0 ? reports.size() : 0;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int position) {
        // Inflated with no parent; the view returned here comes back as realContentView in
        // onCompatCreateViewHolder.
        return inflater.inflate(R.layout.item_inspection_report, null);
    }

    @Override
    public InspectionReportViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new InspectionReportViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull InspectionReportViewHolder holder, int position) {
        // Stores the bind-time position under a resource-id key so onClick can read it back from
        // the tapped view.
        holder.itemLayout.setTag(R.id.report_detail_position, position);
        holder.itemLayout.setOnClickListener(this);
        InspectionReportCallbackBean.ReportListBean item = reports.get(position);
        // Recorded before the async load starts so the callback below can tell whether this holder
        // has since been rebound to another item.
        holder.boundItem = item;
        holder.createTimeText.setText(item.getCreateTime());
        // The last row hides its connector icon (INVISIBLE keeps its space) and every other row
        // shows it; setting both cases also resets recycled holders.
        if (position == reports.size() - 1) {
            holder.connectingWireIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.connectingWireIcon.setVisibility(View.VISIBLE);
        }
        // This first request decodes the picture as a Bitmap only to learn its size; the address
        // is the item's prefix joined with its file path. A new target is made on every bind, so
        // an earlier load can still finish after the holder shows another item.
        ImageLoader.with(context).asBitmap().load(item.getPicPrefix() + item.getFileUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@androidx.annotation.NonNull final Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                // A result for an item this holder no longer shows is ignored, so it cannot resize
                // or fill the wrong row.
                if (holder.boundItem != item) {
                    return;
                }
                int imageWidth = resource.getWidth();//图片宽度
                int imageHeight = resource.getHeight();//图片高度

                // Equal sides give an 85×85 dp box. For example, a 600×400 picture is wider than
                // tall and gets 113×85 dp, while a 400×600 one gets 113×134 dp.
                if (imageWidth == imageHeight) {
                    //正方形图片
                    android.view.ViewGroup.LayoutParams params = holder.reportImage.getLayoutParams();
                    // The dp size is turned into pixels for the current screen through the
                    // context.
                    params.width = DisplayUtil.dpToPxWithContext(context, 85f);//界面上想显示的宽度
                    params.height = DisplayUtil.dpToPxWithContext(context, 85f);//高度
                    holder.reportImage.setLayoutParams(params);
                    // This second request loads the same address as a Drawable into the view now
                    // that its size is set; the listener only logs, and returning false lets Glide
                    // place the image itself.
                    ImageLoader.with(context).load(item.getPicPrefix() + item.getFileUrl()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            AppLog2.log("图片加载成功");
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            AppLog2.log("图片加载失败");
                            return false;
                        }
                    }).into(holder.reportImage);
                } else if (imageWidth > imageHeight) {
                    //横长图
                    android.view.ViewGroup.LayoutParams params = holder.reportImage.getLayoutParams();
                    // Landscape box: wider than the square case, with the same 85 dp height.
                    params.width = DisplayUtil.dpToPxWithContext(context, 113f);//界面上想显示的宽度
                    params.height = DisplayUtil.dpToPxWithContext(context, 85f);//高度
                    holder.reportImage.setLayoutParams(params);
                    ImageLoader.with(context).load(item.getPicPrefix() + item.getFileUrl()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            AppLog2.log("图片加载失败");
                            return false;
                        }
                    }).into(holder.reportImage);
                } else if (imageWidth < imageHeight) {
                    //竖长图
                    android.view.ViewGroup.LayoutParams params = holder.reportImage.getLayoutParams();
                    // Portrait box: the same 113 dp width as landscape, and 134 dp tall.
                    params.width = DisplayUtil.dpToPxWithContext(context, 113f);//界面上想显示的宽度
                    params.height = DisplayUtil.dpToPxWithContext(context, 134f);//高度
                    holder.reportImage.setLayoutParams(params);
                    ImageLoader.with(context).load(item.getPicPrefix() + item.getFileUrl()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.reportImage);
                }
            }

            @Override
            public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                // A failed bitmap load only logs, so neither a size nor an image is set for this
                // row here.
                super.onLoadFailed(errorDrawable);
                AppLog2.log("-----------加载失败：");
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_inspection_report_list_item) {
            // Without a connection the tap shows the network error string and the listener is not
            // told.
            if (!NetworkChecker.isNetworkConnected(this.context)) {
                ToastUtils.showToast(this.context, this.context.getResources().getString(R.string.network_connect_error));
                return;
            }
            // The position comes from the tag set in onBindViewHolder; the boxed Integer is
            // unboxed by the cast.
            int position = (int) view.getTag(R.id.report_detail_position);
            listener.onSelectionChanged(position);
        }
    }

    class InspectionReportViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout itemLayout;
        private TextView createTimeText;
        private ImageView connectingWireIcon;
        private RoundCornerImageViewMotion reportImage;
        /**
         * The item last bound to this holder, compared by reference in the image callback.
         */
        private InspectionReportCallbackBean.ReportListBean boundItem;

        public InspectionReportViewHolder(View itemView) {
            super(itemView);
            createTimeText = itemView.findViewById(R.id.tv_report_creat_time);
            reportImage = itemView.findViewById(R.id.iv_inspectioin_report);
            itemLayout = itemView.findViewById(R.id.ll_inspection_report_list_item);
            connectingWireIcon = itemView.findViewById(R.id.iv_inspection_connecting_wire);
        }
    }
}
