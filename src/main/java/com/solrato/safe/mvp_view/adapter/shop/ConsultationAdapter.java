/*
 * Binds a list of InformationBean items into a swipe-menu RecyclerView, one row per item. Each
 * row's layout holds both an article block and a video block. onBindViewHolder shows one of them
 * according to informationType and fills in its title, source, relative time, cover and collected
 * badge. Row creation is split across two SwipeMenuAdapter hooks: onCreateContentView inflates the
 * layout and onCompatCreateViewHolder wraps it in a holder. The bound bean is stored as the
 * visible block's tag, and the adapter is its click listener, so onClick reads the tag back and
 * passes it to the InformationListener.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.InformationListener;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.DateUtils;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * The adapter is itself the OnClickListener, so one listener instance serves every row; which item
 * was tapped travels in the view tag, not in the listener.
 */
public class ConsultationAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Positions index straight into this list, and its size decides which row hides the divider,
     * so it must be non-null and match what the RecyclerView was last notified of.
     */
    private List<InformationBean> items;
    private InformationListener listener;

    public ConsultationAdapter(Context mContext, List<InformationBean> items, InformationListener listener) {
        this.context = mContext;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this returns exactly items.size(); a null list would throw
        // here.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int position) {
        return new ConsultationViewHolder(view);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int position) {
        // Inflated with a null root, so the root's layout_ attributes are not turned into
        // LayoutParams at this point.
        return inflater.inflate(R.layout.item_activity_video_consultation, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InformationBean bean = items.get(position);
        // Only type 0 takes the article branch; any other value, 1 included, shows the video
        // block. A recycled holder may last have shown the other block, so each branch sets both
        // visibilities.
        if (bean.getInformationType() == 0) {
            ((ConsultationViewHolder) holder).articleLayout.setVisibility(View.VISIBLE);
            ((ConsultationViewHolder) holder).videoLayout.setVisibility(View.GONE);
            ((ConsultationViewHolder) holder).articleTitle.setText(bean.getTitle());
            ((ConsultationViewHolder) holder).articleSource.setText(bean.getArticleFrom());
            // A null or empty optTime clears the text so a recycled row does not keep the previous
            // item's time.
            if (!TextUtils.isEmpty(bean.getOptTime())) {
                ((ConsultationViewHolder) holder).articleTime.setText(DateUtils.formatRelativeDay(bean.getOptTime()));
            } else {
                ((ConsultationViewHolder) holder).articleTime.setText("");
            }

            // A cover that contains "http" anywhere is loaded as given; otherwise it is a path
            // joined to getFdsUrl(), e.g. prefix P and cover c.jpg load P + c.jpg.
            if (!TextUtils.isEmpty(bean.getCoverImg())) {
                if (bean.getCoverImg().contains("http")) {
                    ImageLoader.with(context)
                            .asDrawable()
                            .load(bean.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((ConsultationViewHolder) holder).articleCover);
                } else {
                    ImageLoader.with(context)
                            .asDrawable()
                            .load(bean.getFdsUrl() + bean.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((ConsultationViewHolder) holder).articleCover);
                }
                if (bean.getInformationType() == 1) {  //视频类资讯
                    ((ConsultationViewHolder) holder).videoIcon.setVisibility(View.VISIBLE);
                } else {
                    ((ConsultationViewHolder) holder).videoIcon.setVisibility(View.GONE);
                }
            } else {
                // With no cover, a request with a null model is still aimed at this view with the
                // same placeholder and error image, rather than leaving the view untouched.
                ImageLoader.with(context)
                        .asDrawable()
                        .load((String) null)
                        .placeholder(R.mipmap.no_picture_tuijian)
                        .error(R.mipmap.no_picture_tuijian)
                        .into(((ConsultationViewHolder) holder).articleCover);
            }

            // Only the value 1 shows the collected badge; any other value hides it.
            if (bean.getIsCollect() == 1) {
                ((ConsultationViewHolder) holder).articleCollectedLayout.setVisibility(View.VISIBLE);
            } else {
                ((ConsultationViewHolder) holder).articleCollectedLayout.setVisibility(View.GONE);
            }
            ((ConsultationViewHolder) holder).articleLayout.setTag(bean);
            ((ConsultationViewHolder) holder).articleLayout.setOnClickListener(this);
        } else {
            ((ConsultationViewHolder) holder).articleLayout.setVisibility(View.GONE);
            ((ConsultationViewHolder) holder).videoLayout.setVisibility(View.VISIBLE);
            ((ConsultationViewHolder) holder).videoTitle.setText(bean.getTitle());
            ((ConsultationViewHolder) holder).videoSource.setText(bean.getArticleFrom());
            if (!TextUtils.isEmpty(bean.getOptTime())) {
                // Logs the raw optTime before it is turned into relative-day text.
                AppLog2.info("资讯编辑更新时间optTime:" + bean.getOptTime());
                ((ConsultationViewHolder) holder).videoTime.setText(DateUtils.formatRelativeDay(bean.getOptTime()));
            } else {
                ((ConsultationViewHolder) holder).videoTime.setText("");
            }
            // Same cover rule as the article branch: "http" anywhere means a full URL, otherwise
            // getFdsUrl() is prefixed.
            if (!TextUtils.isEmpty(bean.getCoverImg())) {
                if (bean.getCoverImg().contains("http")) {
                    ImageLoader.with(context)
                            .asDrawable()
                            .load(bean.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((ConsultationViewHolder) holder).videoCover);
                } else {
                    ImageLoader.with(context)
                            .asDrawable()
                            .load(bean.getFdsUrl() + bean.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((ConsultationViewHolder) holder).videoCover);
                }
            } else {
                ImageLoader.with(context)
                        .asDrawable()
                        .load((String) null)
                        .placeholder(R.mipmap.no_picture_tuijian)
                        .error(R.mipmap.no_picture_tuijian)
                        .into(((ConsultationViewHolder) holder).videoCover);
            }
            ((ConsultationViewHolder) holder).videoDuration.setText(bean.getVideoDuration());
            // As for articles, only isCollect 1 shows the badge.
            if (bean.getIsCollect() == 1) {
                ((ConsultationViewHolder) holder).videoCollectedLayout.setVisibility(View.VISIBLE);
            } else {
                ((ConsultationViewHolder) holder).videoCollectedLayout.setVisibility(View.GONE);
            }
            ((ConsultationViewHolder) holder).videoLayout.setTag(bean);
            ((ConsultationViewHolder) holder).videoLayout.setOnClickListener(this);
        }
        // The divider hides only under the final row: with 3 items, position 2 hides it and
        // positions 0 and 1 show it. Both states are set because holders are reused.
        if (position == items.size() - 1) {
            ((ConsultationViewHolder) holder).dividerView.setVisibility(View.GONE);
        } else {
            ((ConsultationViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both block ids share one case and any other id does nothing. The tag is the bean set at
        // bind time, so the listener receives the bean bound to the tapped row.
        switch (v.getId()) {
            // 资讯中的图文
            case R.id.vc_rel_article_item:
                // 资讯中的视频
            case R.id.vc_rel_video_item:
                listener.onInformationSelected((InformationBean) v.getTag());
                break;
        }
    }

    /**
     * One holder per inflated row, holding the views of both blocks; onBindViewHolder chooses
     * which block is visible per position.
     */
    class ConsultationViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout articleLayout;
        private ImageView videoIcon;
        private RoundCornerImageViewShop articleCover;
        private TextView articleTitle;
        private TextView articleSource;
        private TextView articleTime;
        private TextView articleReadCount;
        private TextView articleUpvote;
        /**
         * Shared by both blocks and set by position rather than by informationType.
         */
        private View dividerView;
        private LinearLayout articleCollectedLayout;

        private RelativeLayout videoLayout;
        private RoundCornerImageViewShop videoCover;
        private TextView videoDuration;
        private TextView videoTitle;
        private TextView videoSource;
        private TextView videoTime;
        private LinearLayout videoCollectedLayout;

        public ConsultationViewHolder(View itemView) {
            super(itemView);

            articleLayout = itemView.findViewById(R.id.vc_rel_article_item);
            articleCover = itemView.findViewById(R.id.vc_iv_article_cover);
            videoIcon = itemView.findViewById(R.id.vc_iv_article_video_icon);
            articleTitle = itemView.findViewById(R.id.vc_tv_article_title);
            articleSource = itemView.findViewById(R.id.vc_tv_article_source);
            articleTime = itemView.findViewById(R.id.vc_tv_article_time);
            articleReadCount = itemView.findViewById(R.id.vc_tv_article_read_count);
            articleUpvote = itemView.findViewById(R.id.vc_tv_article_upvote);
            dividerView = itemView.findViewById(R.id.vc_view_divider);
            articleCollectedLayout = itemView.findViewById(R.id.vc_ll_article_collected);

            videoLayout =  itemView.findViewById(R.id.vc_rel_video_item);
            videoCover = itemView.findViewById(R.id.vc_iv_video_cover);
            videoDuration = itemView.findViewById(R.id.vc_tv_video_duration);
            videoTitle = itemView.findViewById(R.id.vc_tv_video_title);
            videoSource = itemView.findViewById(R.id.vc_tv_video_source);
            videoTime = itemView.findViewById(R.id.vc_tv_video_time);
            videoCollectedLayout = itemView.findViewById(R.id.vc_ll_video_collected);
        }
    }
}
