/*
 * Fetches guide items for the device brand from a network service, sorts them by sortOrder and
 * shows one tab and one ViewPager page per item, each page with guide text and a muted video. A
 * page can hold several comma-separated video addresses and plays them one after another, starting
 * over at the first. currentPage is the shared state: onPageSelected and showGuideItems write it,
 * and the adapter and every GuidePageHolder read it to decide which page may start or keep
 * playing. onPause, onResume and onDestroy mask, pause, restart or release the videos. The title
 * bar's right button opens an online chat web page filled with the user's stored name and phone
 * values.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.network.SystemServiceHolder;

import rx.Subscriber;
import rx.Subscription;

import solrato.entitybean.bluetooth.BluetoothConfigGuideCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 手机防断连设置：顶部 tab 由接口数据生成，下方 ViewPager 每页展示引导文案和引导视频。
 * 接口返回的 data 按 sortOrder 升序排列；只有当前页的视频在播放。
 */
public class PhoneAntiDisconnectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sorted copy of the server data; the adapter's getCount and instantiateItem read it, so it
     * must be filled before notifyDataSetChanged is called.
     */
    private final List<BluetoothConfigGuideCallbackBean.GuideItem> guideItems = new ArrayList<>();
    /**
     * Index-aligned with guideItems; buildTabs rebuilds this list and tabIndicators, and
     * updateTabStyle reads both by position.
     */
    private final List<TextView> tabTextViews = new ArrayList<>();
    private final List<ImageView> tabIndicators = new ArrayList<>();

    private ViewPager viewPager;
    private LinearLayout tabContainer;
    /**
     * 显示接口下发的 copyText 文案
     */
    private TextView copyTextView;
    private VideoPagerAdapter adapter;
    /**
     * Index of the selected page; holders compare their pageIndex with it before starting,
     * continuing or unmasking playback.
     */
    private int currentPage = 0;
    /**
     * Set first in onDestroy so playNext no longer restarts a video while the activity is torn
     * down.
     */
    private boolean destroyed;
    /**
     * Kept so onDestroy can unsubscribe and the response callback does not touch views after the
     * activity is gone.
     */
    private Subscription guideSubscription;

    @Override
    public void handleDialogResult(DialogType type, String tag, Object result) {
    }

    @Override
    public void onClick(View v) {
        // Both ids get this activity as their listener in setupTitleBar.
        int id = v.getId();
        if (id == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        } else if (id == R.id.IncludeTitle_tv_RightOne) {
            openOnlineService();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTitleBar and bindViews look up views; loadGuideConfig
        // runs last because its callback uses the adapter and views.
        setContentView(R.layout.activity_phone_anti_disconnect);
        initTitleBar();
        setupTitleBar();
        bindViews();
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
        loadGuideConfig();
    }

    @Override
    protected void onPause() {
        // The mask is shown before pausing so the paused frame is covered while the activity is in
        // the background.
        if (adapter != null) {
            adapter.showCurrentMask();
            adapter.pauseCurrent();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until data has arrived. startPage goes through resumePlayback, which sets the
        // current address again, so the video starts over instead of continuing from where it
        // paused.
        if (adapter != null && !guideItems.isEmpty()) {
            adapter.showCurrentMask();
            adapter.startPage(currentPage);
        }
    }

    @Override
    protected void onDestroy() {
        // Set before releasing so any playNext reached during teardown returns at once.
        destroyed = true;
        if (guideSubscription != null) {
            guideSubscription.unsubscribe();
        }
        if (adapter != null) {
            // Stops every live page, removes its listeners and empties the adapter's page list.
            adapter.releaseAll();
        }
        super.onDestroy();
    }

    private void setupTitleBar() {
        // These title bar fields are inherited; this runs after initTitleBar in onCreate, which
        // prepares them.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("手机防断连设置");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("在线客服");
        rightOneText.setTextColor(Color.parseColor("#2390F3"));
        rightOneText.setOnClickListener(this);
    }

    private void bindViews() {
        copyTextView = findViewById(R.id.tv_anti_disconnect_copy);
        tabContainer = findViewById(R.id.ll_anti_disconnect_tabs);
        viewPager = findViewById(R.id.vp_anti_disconnect);

        // Created while guideItems is still empty, so getCount is 0 and no pages exist until
        // showGuideItems fills the list.
        adapter = new VideoPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPage is updated before playback changes because onPrepared and playNext
                // on each holder compare against it.
                currentPage = position;
                updateTabStyle(position);
                adapter.updatePlaybackState(position);
            }
        });
    }

    /**
     * Expects a non-empty list (onNext checks this); with an empty one get(0) below would throw.
     */
    private void showGuideItems(@NonNull List<BluetoothConfigGuideCallbackBean.GuideItem> items) {
        guideItems.clear();
        guideItems.addAll(items);
        // Collections.sort is stable, so items with equal sortOrder keep the server order; e.g.
        // sortOrder values 3, 1, 2 become pages in order 1, 2, 3.
        Collections.sort(guideItems, new Comparator<BluetoothConfigGuideCallbackBean.GuideItem>() {
            @Override
            public int compare(BluetoothConfigGuideCallbackBean.GuideItem o1, BluetoothConfigGuideCallbackBean.GuideItem o2) {
                return Integer.compare(o1.getSortOrder(), o2.getSortOrder());
            }
        });

        // 使用排序后第一项的文案；为空时清空
        String buttonText = guideItems.get(0).getCopyText();
        // Only the first item's copy text is shown; switching pages does not change it.
        copyTextView.setText(buttonText == null ? "" : buttonText);

        buildTabs();
        // Because getItemPosition returns POSITION_NONE, existing pages are destroyed and rebuilt
        // from the new list.
        adapter.notifyDataSetChanged();

        // setCurrentItem(0) while already on page 0 may not call onPageSelected, so the page index
        // and tab style are set here directly.
        currentPage = 0;
        viewPager.setCurrentItem(0, false);
        updateTabStyle(0);

        // Holders are created during the ViewPager's next layout pass, so starting page 0 is
        // deferred until after it; if no holder exists yet, updatePlaybackState does nothing.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                selectFirstPage();
            }
        });
    }

    private void buildTabs() {
        tabContainer.removeAllViews();
        tabTextViews.clear();
        tabIndicators.clear();
        int count = guideItems.size();
        for (int position = 0; position < count; position++) {
            BluetoothConfigGuideCallbackBean.GuideItem item = guideItems.get(position);
            LinearLayout tab = new LinearLayout(this);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            // Zero width with weight 1 makes tabs share the row equally; with 4 items each gets a
            // quarter.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // Copied into a final local so each listener keeps its own tab index.
            final int index = position;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneAntiDisconnectActivity.this.onTabClicked(index, v);
                }
            });

            TextView text = new TextView(this);
            text.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
            text.setGravity(Gravity.CENTER);
            text.setTextSize(14);
            // 接口未配置 tabValue 则 tab 文案为空
            text.setText(item.getTabValue() != null ? item.getTabValue() : "");
            text.setTextColor(Color.parseColor("#666666"));
            tab.addView(text);

            ImageView indicator = new ImageView(this);
            // The indicator is 16 by 3 dp and starts INVISIBLE rather than GONE, so it keeps its
            // space and selecting a tab does not shift the text.
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(dp(16), dp(3));
            indicatorParams.topMargin = dp(4);
            indicatorParams.bottomMargin = dp(4);
            indicator.setLayoutParams(indicatorParams);
            indicator.setImageResource(R.mipmap.whitelist_setting_select);
            indicator.setVisibility(View.INVISIBLE);
            tab.addView(indicator);

            tabContainer.addView(tab);
            tabTextViews.add(text);
            tabIndicators.add(indicator);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75, 16 dp gives 44 px and 3 dp gives 8 px
        // (8.25 rounded).
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * 点击 tab：仅切换 UI（ViewPager setCurrentItem），
     * 滑动结束后 onPageSelected 会把非当前页的视频同步暂停，并恢复当前页视频播放。
     */
    private void onTabClicked(int index, View view) {
        // Clicking the selected tab does nothing, so its video is not interrupted.
        if (viewPager.getCurrentItem() == index) {
            return;
        }
        viewPager.setCurrentItem(index, true);
    }

    /**
     * ViewPager 布局完成后，触发第一页的播放。
     */
    private void selectFirstPage() {
        // Starts page 0 and pauses and rewinds every other live page.
        adapter.updatePlaybackState(0);
    }

    /**
     * 拉起在线客服 H5。
     */
    private void openOnlineService() {
        // 离开页面前显示遮罩并暂停当前播放
        if (adapter != null) {
            // Mask and pause first so the video does not keep playing behind the web page.
            adapter.showCurrentMask();
            adapter.pauseCurrent();
        }
        Intent intent = new Intent(PhoneAntiDisconnectActivity.this, PublicWebView.class);
        // Each stored value is passed through Uri.encode so spaces or ampersands in a name or
        // number cannot break the query; visitorId uses the "phone" key while phone uses
        // "phoneNumber".
        intent.putExtra("url", "https://im-hw.7x24cc.com/phone_webChat.html" +
                "?accountId=YOUR_ACCOUNT_ID" +
                "&chatId=YOUR_CHAT_ID" +
                "&nickName=" + Uri.encode(SharedPrefsHelper.getUserString("username")) +
                "&phone=" + Uri.encode(SharedPrefsHelper.getUserString("phoneNumber")) +
                "&visitorId=" + Uri.encode(SharedPrefsHelper.getUserString("phone")));
        intent.putExtra("title", "在线客服");
        startActivity(intent);
    }

    private void loadGuideConfig() {
        // Phone and token come from stored user values; Build.BRAND is sent as the phone model, or
        // an empty string if null.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        String phoneModel = Build.BRAND != null ? Build.BRAND : "";
        AppLog2.d("bluetoothConfigGuide phoneModel=" + phoneModel + " phoneNum=" + phone);
        // The loading dialog is hidden in onError or onNext; onCompleted leaves it alone.
        showLoadingDialog();
        // The request runs on a new thread and results arrive on the main thread, where views may
        // be changed.
        guideSubscription = SystemServiceHolder.getSystemService().getBluetoothConfigGuide(phone, token, phoneModel)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BluetoothConfigGuideCallbackBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        AppLog2.d("bluetoothConfigGuide error: " + throwable.getMessage());
                        Toast.makeText(PhoneAntiDisconnectActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BluetoothConfigGuideCallbackBean response) {
                        hideLoading();
                        // A null response, a code other than 200, or missing or empty data leaves
                        // the page without tabs or pages. The toast shows the server msg when
                        // present, e.g. code 500 with a message shows that message, otherwise
                        // "暂无配置".
                        if (response == null || response.getCode() != 200
                                || response.getData() == null || response.getData().isEmpty()) {
                            // 接口未返回 data 时，页面是空的
                            Toast.makeText(PhoneAntiDisconnectActivity.this,
                                    response == null || TextUtils.isEmpty(response.getMsg())
                                            ? "暂无配置" : response.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showGuideItems(response.getData());
                    }
                });
    }

    /**
     * The selected tab gets dark bold text and a visible indicator; a position outside the tab
     * list leaves every tab unselected.
     */
    private void updateTabStyle(int selectedPosition) {
        for (int position = 0; position < tabTextViews.size(); position++) {
            boolean selected = position == selectedPosition;
            TextView text = tabTextViews.get(position);
            text.setTextColor(Color.parseColor(selected ? "#333333" : "#666666"));
            text.setTypeface(null, selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            tabIndicators.get(position).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Keeps one GuidePageHolder per page slot so playback can be driven by position; slots are
     * null for pages not created yet or already destroyed.
     */
    private final class VideoPagerAdapter extends PagerAdapter {
        private final List<GuidePageHolder> pages = new ArrayList<>();

        void showCurrentMask() {
            // Bounds check because pages can be shorter than guideItems while the ViewPager has
            // not created every page.
            if (currentPage >= 0 && currentPage < pages.size()) {
                GuidePageHolder holder = pages.get(currentPage);
                if (holder != null) {
                    holder.showMask();
                }
            }
        }

        /**
         * Starts the holder at newPage and pauses and rewinds every other live holder, so at most
         * one page plays.
         */
        void updatePlaybackState(int newPage) {
            for (int position = 0; position < pages.size(); position++) {
                GuidePageHolder holder = pages.get(position);
                if (holder == null) {
                    continue;
                }
                if (position == newPage) {
                    holder.startPlaybackIfReady();
                } else {
                    holder.stopPage();
                }
            }
        }

        void pauseCurrent() {
            if (currentPage >= 0 && currentPage < pages.size()) {
                GuidePageHolder holder = pages.get(currentPage);
                if (holder != null) {
                    holder.pausePlayback();
                }
            }
        }

        void releaseAll() {
            for (GuidePageHolder holder : pages) {
                if (holder != null) {
                    holder.release();
                }
            }
            pages.clear();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The slot is set to null rather than removed so later indices still match ViewPager
            // positions.
            if (position >= 0 && position < pages.size()) {
                GuidePageHolder holder = pages.get(position);
                if (holder != null) {
                    holder.release();
                }
                pages.set(position, null);
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return guideItems.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_phone_anti_disconnect_page, container, false);
            GuidePageHolder holder = new GuidePageHolder(view, position);
            holder.bind(guideItems.get(position));
            // Pads with nulls so the list can be indexed by position; creating position 1 first on
            // an empty list gives [null, holder].
            while (pages.size() <= position) {
                pages.add(null);
            }
            pages.set(position, holder);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every page to be recreated on notifyDataSetChanged, so new data never shows
            // in stale pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page's root view serves as the key object returned by instantiateItem.
            return view == object;
        }

        void startPage(int newPage) {
            if (newPage >= 0 && newPage < pages.size()) {
                GuidePageHolder holder = pages.get(newPage);
                if (holder != null) {
                    holder.resumePlayback();
                }
            }
        }

    }

    /**
     * State of one page's video: the parsed address list, the index being played, and flags that
     * gate playback.
     */
    private final class GuidePageHolder {
        final View itemView;
        final int pageIndex;
        final TextView guideTextView;
        final FrameLayout videoContainer;
        final VideoView videoView;
        final View coverMask;

        private final List<String> urls = new ArrayList<>();
        private int urlIndex;
        @Nullable
        private String currentUrl;
        /**
         * bound is set by bind and released by release; released is never cleared, so a released
         * holder never plays again.
         */
        private boolean bound;
        private boolean released;
        /**
         * Set in onPrepared and cleared whenever a new source is set or the page is stopped;
         * playNext uses it to tell a normal end from an error when there is one address.
         */
        private boolean prepared;

        GuidePageHolder(@NonNull View itemView, int pageIndex) {
            this.itemView = itemView;
            this.pageIndex = pageIndex;
            guideTextView = itemView.findViewById(R.id.tv_anti_disconnect_guide);
            videoContainer = itemView.findViewById(R.id.fl_anti_disconnect_video);
            videoView = itemView.findViewById(R.id.vv_anti_disconnect);
            coverMask = itemView.findViewById(R.id.v_anti_disconnect_video_mask);
            // Starts masked so nothing shows in the video area before the first frame is rendered.
            coverMask.setVisibility(View.VISIBLE);
        }

        void bind(@NonNull BluetoothConfigGuideCallbackBean.GuideItem item) {
            // Clears the previous item's state and addresses before parsing the new ones.
            guideTextView.setText(item.getGuideText() != null ? item.getGuideText() : "");
            urls.clear();
            urlIndex = 0;
            currentUrl = null;
            prepared = false;
            parseUrls(item.getVideoUrl());
            bound = true;
            showMask();

            // Each VideoView callback is routed to this holder's method of the same role.
            videoView.setOnPreparedListener(mp -> onPrepared(mp));
            videoView.setOnInfoListener((mp, what, extra) -> onInfo(mp, what, extra));
            videoView.setOnCompletionListener(mp -> onCompletion(mp));
            videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));
        }

        void pausePlayback() {
            showMask();
            try {
                // Any exception from the player is swallowed so pausing cannot crash the activity.
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
            } catch (Throwable t) {
            }
        }

        void release() {
            released = true;
            prepared = false;
            try {
                // Stops the player, then removes the listeners so no callback reaches this holder
                // afterwards.
                videoView.stopPlayback();
                videoView.setOnCompletionListener(null);
                videoView.setOnPreparedListener(null);
                videoView.setOnErrorListener(null);
                videoView.setOnInfoListener(null);
            } catch (Throwable ignored) {
            }
        }

        void resumePlayback() {
            // Unlike startPlaybackIfReady, this always sets the current address again, so playback
            // starts over.
            if (released || !bound || urls.isEmpty()) {
                return;
            }
            showMask();
            prepared = false;
            playUrl(urlIndex);
        }

        void showMask() {
            if (coverMask != null) {
                // bringToFront keeps the mask drawn above the VideoView in the shared container.
                coverMask.bringToFront();
                coverMask.setVisibility(View.VISIBLE);
            }
        }

        void startPlaybackIfReady() {
            if (released || !bound || urls.isEmpty()) {
                return;
            }
            // Already prepared and playing means this page is running; setting the address again
            // would restart it.
            if (prepared && videoView.isPlaying()) {
                return;
            }
            playUrl(urlIndex);
        }

        void stopPage() {
            prepared = false;
            showMask();
            try {
                // Pauses and rewinds so the page starts from the beginning when it is shown again;
                // if that throws, playback is stopped instead.
                videoView.pause();
                videoView.seekTo(0);
            } catch (Throwable t) {
                try {
                    videoView.stopPlayback();
                } catch (Throwable ignore) {
                }
            }
        }

        private void scheduleVideoSize(int videoWidth, int videoHeight) {
            if (released || videoWidth <= 0 || videoHeight <= 0) {
                return;
            }
            // Posted so the container has been laid out and has a size when the video size is
            // applied.
            videoContainer.post(() -> applyVideoSize(videoWidth, videoHeight));
        }

        private void hideMask() {
            if (coverMask != null) {
                coverMask.setVisibility(View.GONE);
            }
        }

        /**
         * Scales the video to fit within a width of at most 220 dp and the container, keeping its
         * aspect ratio. With density 3, a 1000x800 container and a 720x1280 video, the scales are
         * 0.917, 1.389 and 0.625, so the view becomes 450x800.
         */
        private void applyVideoSize(int videoWidth, int videoHeight) {
            if (released) {
                return;
            }
            int containerWidth = videoContainer.getWidth();
            int containerHeight = videoContainer.getHeight();
            // A container not yet laid out gives no size, so the video keeps its current layout.
            if (containerWidth <= 0 || containerHeight <= 0) {
                return;
            }
            int targetWidth = Math.min(dp(220), containerWidth);
            float scale = Math.min((float) targetWidth / videoWidth,
                    Math.min((float) containerWidth / videoWidth, (float) containerHeight / videoHeight));
            // At least 1 px so a tiny scale never yields a zero-sized view.
            int displayWidth = Math.max(1, Math.round(videoWidth * scale));
            int displayHeight = Math.max(1, Math.round(videoHeight * scale));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(displayWidth, displayHeight);
            layoutParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(layoutParams);
        }

        /**
         * Run 300 ms after start as a second way to uncover the video besides onInfo; it does
         * nothing if the page is no longer current or the video is not playing.
         */
        private void hideMaskIfPlaying() {
            if (released || pageIndex != currentPage) {
                return;
            }
            if (videoView.isPlaying()) {
                hideMask();
            }
        }

        private void onPrepared(MediaPlayer mediaPlayer) {
            prepared = true;
            try {
                // The video is always muted; failures here are ignored.
                mediaPlayer.setVolume(0f, 0f);
            } catch (Throwable ignored) {
            }
            // Looping stays off so onCompletion fires and playNext decides between restarting and
            // moving to the next address.
            mediaPlayer.setLooping(false);
            scheduleVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            if (released) {
                return;
            }
            // Other pages stay prepared but idle until they become current.
            if (pageIndex == currentPage) {
                videoView.start();
                videoView.postDelayed(() -> hideMaskIfPlaying(), 300);
            }
        }

        private boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            // The mask is removed once the first frame is drawn; returning false leaves the info
            // event to default handling.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (!released && pageIndex == currentPage) {
                    hideMask();
                }
            }
            return false;
        }

        private void onCompletion(MediaPlayer mediaPlayer) {
            playNext();
        }

        /**
         * Returning true marks the error handled, so VideoView shows no error dialog of its own.
         */
        private boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
            AppLog2.d("antiDisconnect video error what=" + what + " extra=" + extra + " urlIndex=" + urlIndex);
            prepared = false;
            showMask();
            // With prepared cleared, even a single address is set again by playUrl instead of
            // being rewound; after an error on the last of three addresses, playback moves to the
            // first.
            playNext();
            return true;
        }

        /**
         * 解析逗号分隔的视频地址，去掉首尾空白并忽略空项。
         */
        private void parseUrls(@Nullable String rawUrl) {
            // Example: "a , ,b" gives ["a", "b"]; split drops trailing empty parts, and
            // whitespace-only parts are skipped after trimming.
            if (TextUtils.isEmpty(rawUrl)) {
                return;
            }
            String[] split = rawUrl.split(",");
            for (String raw : split) {
                String value = raw == null ? null : raw.trim();
                if (!TextUtils.isEmpty(value)) {
                    urls.add(value);
                }
            }
        }

        /**
         * 播放指定索引的地址，索引越界时回到第一个；播放前先显示遮罩。
         */
        private void playUrl(int index) {
            if (released || urls.isEmpty()) {
                return;
            }
            // An index outside the list falls back to the first address.
            if (index < 0 || index >= urls.size()) {
                index = 0;
            }
            urlIndex = index;
            currentUrl = urls.get(index);
            prepared = false;
            showMask();
            AppLog2.d("antiDisconnect play page=" + pageIndex + " idx=" + urlIndex + "/" + urls.size()
                    + " url=" + currentUrl);
            try {
                // setVideoURI prepares asynchronously; VideoView holds the start request until
                // preparation ends, and onPrepared also starts playback for the current page.
                videoView.setVideoURI(Uri.parse(currentUrl));
                videoView.start();
            } catch (Throwable throwable) {
                AppLog2.d("antiDisconnect setVideoURI fail: " + throwable.getMessage());
            }
        }

        /**
         * 循环播放逻辑：
         * - 多地址：urls = [a, b, c, ...]，播完 c 回到 a。
         * - 单地址：直接 seek 0 + start。
         * <p>
         * released/destroyed 后或非当前页时不再续播。
         */
        private void playNext() {
            // Continues only on the current, live page of a live activity, so pages that were
            // swiped away stay stopped.
            if (released || destroyed || pageIndex != currentPage || urls.isEmpty()) {
                return;
            }
            // With one url that completed normally, the same source is sought to 0 and restarted
            // instead of reopened; if that throws, the URI is set again. After an error it is
            // reopened below.
            if (urls.size() == 1 && prepared) {
                // 单视频：seek 到开头循环播放，URL 不变
                try {
                    videoView.seekTo(0);
                    videoView.start();
                    hideMask();
                } catch (Throwable t) {
                    // 兜底：重新设置 URI
                    playUrl(0);
                }
                return;
            }

            // Moves to the next address and wraps at the end; with 3 addresses and urlIndex 2, the
            // next index is 0.
            int nextIndex = urlIndex + 1;
            if (nextIndex >= urls.size()) {
                nextIndex = 0;
            }
            playUrl(nextIndex);
        }
    }
}
