/*
 * Shows a list of information entries in swipe-menu rows, where each row layout holds both an
 * article variant and a video variant. Type 0 entries show the article part and any other type
 * shows the video part; the other part is hidden. Both variants fill title, source, a relative
 * time from optTime, a cover image and a collected marker. The visible variant's layout carries
 * the entry as its tag, so a tap hands that entry to the InformationListener.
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

public class InformationAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<InformationBean> informationList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives the tapped InformationBean from onClick.
     */
    private InformationListener clickListener;
    private String keyword;

    public InformationAdapter(Context context, List<InformationBean> InformationList, InformationListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.informationList = InformationList;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (informationList.size() > 0) {
            return informationList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new InformationViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_counselist, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once; both branches below fill the row from this bean.
        InformationBean infoenity = informationList.get(position);
        // Only type 0 uses the article layout; every other type value is drawn with the video
        // layout.
        if (infoenity.getInformationType() == 0) {
            ((InformationViewHolder) holder).itemLayout.setVisibility(View.VISIBLE);
            ((InformationViewHolder) holder).videoItemLayout.setVisibility(View.GONE);
            ((InformationViewHolder) holder).title.setText(infoenity.getTitle());
            ((InformationViewHolder) holder).source.setText(infoenity.getArticleFrom());
            // When optTime is empty, the time view is cleared.
            if (!TextUtils.isEmpty(infoenity.getOptTime())) {
                ((InformationViewHolder) holder).time.setText(DateUtils.formatRelativeDay(infoenity.getOptTime()));
            } else {
                ((InformationViewHolder) holder).time.setText("");
            }
            // With an empty cover, no image load is started for this row.
            if (!TextUtils.isEmpty(infoenity.getCoverImg())) {
                // A cover containing "http" is loaded as-is; otherwise it is appended to
                // getFdsUrl(), so a cover of "img/a.jpg" loads from the file-server prefix
                // followed by "img/a.jpg".
                if (infoenity.getCoverImg().contains("http")) {
                    ImageLoader.with(context).asBitmap()
                            .load(infoenity.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((InformationViewHolder) holder).coverImage);
                } else {
                    ImageLoader.with(context).asBitmap()
                            .load(infoenity.getFdsUrl() + infoenity.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((InformationViewHolder) holder).coverImage);
                }
                if (infoenity.getInformationType() == 1) {
                    ((InformationViewHolder) holder).videoIcon.setVisibility(View.VISIBLE);
                } else {
                    ((InformationViewHolder) holder).videoIcon.setVisibility(View.GONE);
                }
            }
            // An isCollect of 1 shows the collected marker; any other value hides it.
            if (infoenity.getIsCollect() == 1) {
                ((InformationViewHolder) holder).collectedLayout.setVisibility(View.VISIBLE);
            } else {
                ((InformationViewHolder) holder).collectedLayout.setVisibility(View.GONE);
            }
            ((InformationViewHolder) holder).itemLayout.setTag(infoenity);
            ((InformationViewHolder) holder).itemLayout.setOnClickListener(this);
        } else {
            ((InformationViewHolder) holder).itemLayout.setVisibility(View.GONE);
            ((InformationViewHolder) holder).videoItemLayout.setVisibility(View.VISIBLE);
            ((InformationViewHolder) holder).videoTitle.setText(infoenity.getTitle());
            ((InformationViewHolder) holder).videoSource.setText(infoenity.getArticleFrom());
            if (!TextUtils.isEmpty(infoenity.getOptTime())) {
                // Logs the raw optTime before formatting.
                AppLog2.log("资讯编辑更新时间optTime:" + infoenity.getOptTime());
                ((InformationViewHolder) holder).videoTime.setText(DateUtils.formatRelativeDay(infoenity.getOptTime()));
            } else {
                ((InformationViewHolder) holder).videoTime.setText("");
            }
            // Same http-or-prefix rule as the article cover.
            if (!TextUtils.isEmpty(infoenity.getCoverImg())) {
                if (infoenity.getCoverImg().contains("http")) {
                    ImageLoader.with(context).asBitmap()
                            .load(infoenity.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((InformationViewHolder) holder).videoCoverImage);
                } else {
                    ImageLoader.with(context).asBitmap()
                            .load(infoenity.getFdsUrl() + infoenity.getCoverImg())
                            .placeholder(R.mipmap.no_picture_tuijian)
                            .error(R.mipmap.no_picture_tuijian)
                            .into(((InformationViewHolder) holder).videoCoverImage);
                }
            }
            ((InformationViewHolder) holder).videoDuration.setText(infoenity.getVideoDuration());
            if (infoenity.getIsCollect() == 1) {
                ((InformationViewHolder) holder).videoCollectedLayout.setVisibility(View.VISIBLE);
            } else {
                ((InformationViewHolder) holder).videoCollectedLayout.setVisibility(View.GONE);
            }
            ((InformationViewHolder) holder).videoItemLayout.setTag(infoenity);
            ((InformationViewHolder) holder).videoItemLayout.setOnClickListener(this);
        }
        // The divider is hidden below the last row only.
        if (position == (informationList.size() - 1)) {
            ((InformationViewHolder) holder).divider.setVisibility(View.GONE);
        } else {
            ((InformationViewHolder) holder).divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles taps on either the article or the video layout of a row.
        int id = v.getId();
        // 图文资讯条目或视频资讯条目点击
        if (id == R.id.rel_counse_list || id == R.id.rel_counse_list_video_counse) {
            // The tag was set to the row's bean when it was bound.
            InformationBean informationBean = (InformationBean) v.getTag();
            clickListener.onInformationSelected(informationBean);
        }
    }

    /**
     * Finds the article and video view groups of one row once, so binding only toggles and fills
     * them.
     */
    class InformationViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private RoundCornerImageViewShop coverImage;
        private ImageView videoIcon;
        private TextView title;
        private TextView source;
        private TextView time;
        private TextView readCount;
        private TextView upvote;
        private View divider;
        private LinearLayout collectedLayout;
        private RelativeLayout videoItemLayout;
        private RoundCornerImageViewShop videoCoverImage;
        private TextView videoDuration;
        private TextView videoTitle;
        private TextView videoSource;
        private TextView videoTime;
        private LinearLayout videoCollectedLayout;



        public InformationViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rel_counse_list);
            coverImage = view.findViewById(R.id.iv_counse_image);
            videoIcon = view.findViewById(R.id.img_counse_video);
            title = view.findViewById(R.id.tv_counse_title);
            source = view.findViewById(R.id.tv_new_souse);
            time = view.findViewById(R.id.tv_counse_time);
            readCount = view.findViewById(R.id.textView_readingCount);
            upvote = view.findViewById(R.id.textView_upvote);
            divider = view.findViewById(R.id.view_line);
            collectedLayout = view.findViewById(R.id.ll_already_collected);
            videoItemLayout = view.findViewById(R.id.rel_counse_list_video_counse);
            videoCoverImage = view.findViewById(R.id.iv_counse_image_video_counse);
            videoDuration = view.findViewById(R.id.tv_counse_video_duration_counse);
            videoTitle = view.findViewById(R.id.tv_counse_title_video_counse);
            videoSource = view.findViewById(R.id.tv_new_souse_video_counse);
            videoTime = view.findViewById(R.id.tv_counse_time_video_counse);
            videoCollectedLayout = view.findViewById(R.id.ll_already_collected_video_counse);

        }
    }
}
