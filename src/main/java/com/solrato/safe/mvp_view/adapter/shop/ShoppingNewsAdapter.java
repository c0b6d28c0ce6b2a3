/*
 * Shows InformationBean items in a plain RecyclerView followed by one footer row that reports
 * loading state. The row count is the item count plus one footer, or zero when the list is empty,
 * so a footer never appears on its own. getItemViewType marks position items.size() as the footer,
 * and onCreateViewHolder inflates a news layout or a footer layout from that type. News rows show
 * an article or a video block by informationType. The footer shows a spinner with a loading text,
 * or hides the spinner and says there is no more data, according to noMoreData; setNoMoreData
 * updates that flag. A tap on a visible block passes its tagged bean to the InformationListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback4.InformationListener;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.DateUtils;
import solrato.view.roundCorner.RoundCornerImageViewShop;

public class ShoppingNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context context;
    List<InformationBean> items;
    /**
     * Affects only the footer: true hides the spinner and shows the no-more-data text.
     */
    private boolean noMoreData;
    private InformationListener listener;

    public ShoppingNewsAdapter(Context mContext, List<InformationBean> items, boolean noMoreData, InformationListener listener) {
        this.context = mContext;
        this.items = items;
        this.noMoreData = noMoreData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With 5 items this gives 6 rows, the footer at position 5; with 0 items it gives 0 rows,
        // not a lone footer.
        return items.size() > 0 ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() is one past the last item, so the footer is always the final row
        // of a non-empty list.
        if (position == items.size()) {
            return LoadMoreViewHolder.TYPE_LOAD_MORE;
        }
        return NewsViewHolder.TYPE_NEWS;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // notifyDataSetChanged rebinds every row, which is how the footer gets redrawn with the
        // new text.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class. News holders occur only below items.size(), so
        // items.get(position) stays in range.
        if (holder instanceof NewsViewHolder) {
            InformationBean bean = items.get(position);
            // Type 0 shows the article block; every other value shows the video block. Both
            // visibilities are set because holders are recycled.
            if (bean.getInformationType() == 0) {
                ((NewsViewHolder) holder).articleLayout.setVisibility(View.VISIBLE);
                ((NewsViewHolder) holder).videoLayout.setVisibility(View.GONE);
                ((NewsViewHolder) holder).titleText.setText(bean.getTitle());
                ((NewsViewHolder) holder).sourceText.setText(bean.getArticleFrom());
                // Empty or null optTime clears the text so a reused row drops the previous time.
                if (!TextUtils.isEmpty(bean.getOptTime())) {
                    AppLog2.info("资讯编辑更新时间optTime:" + bean.getOptTime());
                    ((NewsViewHolder) holder).timeText.setText(DateUtils.formatRelativeDay(bean.getOptTime()));
                } else {
                    ((NewsViewHolder) holder).timeText.setText("");
                }
                // The cover string is loaded as given, with no base-URL prefix and no "http"
                // check.
                if (!TextUtils.isEmpty(bean.getCoverImg())) {
                    ImageLoader.with(context)
                            .asDrawable()
                            .load(bean.getCoverImg())
                            .placeholder(R.mipmap.no_picture_consulting_image)
                            .error(R.mipmap.no_picture_consulting_image)
                            .into(((NewsViewHolder) holder).coverImage);
                } else {
                    // clear(...) is called on the view before the fixed image is set, so the image
                    // set here is not replaced by a request started for an earlier row.
                    ImageLoader.with(context).clear(((NewsViewHolder) holder).coverImage);
                    ((NewsViewHolder) holder).coverImage.setImageResource(R.mipmap.no_picture_consulting_image);
                }
                // Only isCollect 1 shows the collected badge.
                if (bean.getIsCollect() == 1) {
                    ((NewsViewHolder) holder).collectedLayout.setVisibility(View.VISIBLE);
                } else {
                    ((NewsViewHolder) holder).collectedLayout.setVisibility(View.GONE);
                }
                ((NewsViewHolder) holder).articleLayout.setTag(bean);
                ((NewsViewHolder) holder).articleLayout.setOnClickListener(this);
            } else {
                ((NewsViewHolder) holder).articleLayout.setVisibility(View.GONE);
                ((NewsViewHolder) holder).videoLayout.setVisibility(View.VISIBLE);
                ((NewsViewHolder) holder).videoTitleText.setText(bean.getTitle());
                ((NewsViewHolder) holder).videoSourceText.setText(bean.getArticleFrom());
                if (!TextUtils.isEmpty(bean.getOptTime())) {
                    AppLog2.info("资讯编辑更新时间optTime:" + bean.getOptTime());
                    ((NewsViewHolder) holder).videoTimeText.setText(DateUtils.formatRelativeDay(bean.getOptTime()));
                } else {
                    ((NewsViewHolder) holder).videoTimeText.setText("");
                }
                // Video covers use a different no-picture resource from article covers, both as
                // placeholder and on error.
                if (!TextUtils.isEmpty(bean.getCoverImg())) {
                    ImageLoader.with(context)
                            .asDrawable()
                            .load(bean.getCoverImg())
                            .placeholder(R.mipmap.no_picture_consulting)
                            .error(R.mipmap.no_picture_consulting)
                            .into(((NewsViewHolder) holder).videoCoverImage);
                } else {
                    ImageLoader.with(context).clear(((NewsViewHolder) holder).videoCoverImage);
                    ((NewsViewHolder) holder).videoCoverImage.setImageResource(R.mipmap.no_picture_consulting);
                }
                ((NewsViewHolder) holder).durationText.setText(bean.getVideoDuration());
                if (bean.getIsCollect() == 1) {
                    ((NewsViewHolder) holder).videoCollectedLayout.setVisibility(View.VISIBLE);
                } else {
                    ((NewsViewHolder) holder).videoCollectedLayout.setVisibility(View.GONE);
                }
                ((NewsViewHolder) holder).videoLayout.setTag(bean);
                ((NewsViewHolder) holder).videoLayout.setOnClickListener(this);
            }

            // getItemCount() counts the footer, so count minus 2 is the last real item: with 5
            // items the count is 6 and only position 4 shows bottomSpace.
            if (position == getItemCount() - 2) {
                ((NewsViewHolder) holder).bottomSpace.setVisibility(View.VISIBLE);
            } else {
                ((NewsViewHolder) holder).bottomSpace.setVisibility(View.GONE);
            }
        } else if (holder instanceof LoadMoreViewHolder) {
            // The footer reads "no more data" when noMoreData is true, otherwise "loading..." with
            // the icon shown.
            if (noMoreData) {
                ((LoadMoreViewHolder) holder).loadingIcon.setVisibility(View.GONE);
                ((LoadMoreViewHolder) holder).loadingText.setText("没有更多数据了");
            } else {
                ((LoadMoreViewHolder) holder).loadingIcon.setVisibility(View.VISIBLE);
                ((LoadMoreViewHolder) holder).loadingText.setText("加载中...");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both block ids lead to the same callback, with the bean read from the tag set during
        // binding; other ids are ignored.
        switch (v.getId()) {
            case R.id.rel_counse_list:
            case R.id.rel_counse_list_video:
                listener.onInformationSelected((InformationBean) v.getTag());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than TYPE_NEWS gets the footer layout. Inflating with the parent and
        // attachToRoot false applies the parent's LayoutParams without adding the view.
        if (viewType == NewsViewHolder.TYPE_NEWS) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shopping_news, viewGroup, false);
            return new NewsViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shoppingloadmore_news, viewGroup, false);
            return new LoadMoreViewHolder(itemView);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        /**
         * Returned by getItemViewType for the footer row; it must stay different from TYPE_NEWS.
         */
        static final int TYPE_LOAD_MORE = 1;
        public ImageView loadingIcon;
        public TextView loadingText;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadingText = itemView.findViewById(R.id.tv_shoppingloadmore);
            loadingIcon = itemView.findViewById(R.id.iv_shoppingloadmore);
        }
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * View type of every row below items.size().
         */
        static final int TYPE_NEWS = 0;
        public RelativeLayout articleLayout;
        public RoundCornerImageViewShop coverImage;
        public TextView titleText;
        public TextView sourceText;
        public TextView timeText;
        public TextView readCountText;
        public TextView upvoteText;
        public LinearLayout collectedLayout;

        private RelativeLayout videoLayout;
        private RoundCornerImageViewShop videoCoverImage;
        private TextView durationText;
        private TextView videoTitleText;
        private TextView videoSourceText;
        private TextView videoTimeText;
        private LinearLayout videoCollectedLayout;
        /**
         * Extra space under the last news row only; set per position in onBindViewHolder.
         */
        private View bottomSpace;

        public NewsViewHolder(View itemView) {
            super(itemView);
            articleLayout=itemView.findViewById(R.id.rel_counse_list);
            coverImage = itemView.findViewById(R.id.iv_counse_image);
            titleText = itemView.findViewById(R.id.tv_counse_title);
            sourceText = itemView.findViewById(R.id.tv_new_souse);
            timeText = itemView.findViewById(R.id.tv_counse_time);
            readCountText = itemView.findViewById(R.id.textView_readingCount);
            upvoteText = itemView.findViewById(R.id.textView_upvote);
            collectedLayout = itemView.findViewById(R.id.ll_already_collected);

            videoLayout=itemView.findViewById(R.id.rel_counse_list_video);
            videoCoverImage = itemView.findViewById(R.id.iv_counse_image_video);
            durationText = itemView.findViewById(R.id.tv_counse_video_duration);
            videoTitleText = itemView.findViewById(R.id.tv_counse_title_video);
            videoSourceText = itemView.findViewById(R.id.tv_new_souse_video);
            videoTimeText = itemView.findViewById(R.id.tv_counse_time_video);
            videoCollectedLayout = itemView.findViewById(R.id.ll_already_collected_video);

            bottomSpace = itemView.findViewById(R.id.view_bottomHeight);
        }
    }
}
