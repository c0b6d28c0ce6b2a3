// Stand-in for BGARefreshLayout (cn.bingoogolapple.refreshlayout) on androidx: supplies the pull-down header and the
// load-more footer views and reacts to the refresh states. Subclasses may override any of the views or hooks.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BGARefreshViewHolder {

    protected final Context mContext;
    protected final boolean mIsLoadingMoreEnabled;
    protected String mPullDownRefreshText = "下拉刷新";
    protected String mReleaseRefreshText = "释放更新";
    protected String mRefreshingText = "加载中...";
    protected String mLoadingMoreText = "加载中...";
    protected float mSpringDistanceScale = 1f;
    private View refreshHeaderView;
    private TextView headerText;
    private View loadMoreFooterView;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.mContext = context;
        this.mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /** How far the header may be pulled past its own height, as a multiple of that height (0 = not at all). */
    public void setSpringDistanceScale(float scale) {
        mSpringDistanceScale = Math.max(0f, scale);
    }

    public float getSpringDistanceScale() {
        return mSpringDistanceScale;
    }

    /** The header shown while pulling down; built in code. */
    public View getRefreshHeaderView() {
        if (refreshHeaderView == null) {
            LinearLayout header = new LinearLayout(mContext);
            header.setGravity(Gravity.CENTER);
            int pad = dp(12);
            header.setPadding(0, pad, 0, pad);
            headerText = new TextView(mContext);
            headerText.setTextColor(Color.GRAY);
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            headerText.setText(mPullDownRefreshText);
            header.addView(headerText);
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            refreshHeaderView = header;
        }
        return refreshHeaderView;
    }

    /** The footer shown while loading more, or null when loading more is off. */
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (loadMoreFooterView == null) {
            LinearLayout footer = new LinearLayout(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            int pad = dp(10);
            footer.setPadding(0, pad, 0, pad);
            ProgressBar progress = new ProgressBar(mContext);
            footer.addView(progress, new LinearLayout.LayoutParams(dp(20), dp(20)));
            TextView text = new TextView(mContext);
            text.setTextColor(Color.GRAY);
            text.setText(mLoadingMoreText);
            text.setPadding(dp(8), 0, 0, 0);
            footer.addView(text);
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            loadMoreFooterView = footer;
        }
        return loadMoreFooterView;
    }

    /** scale runs 0..1 as the header comes into view; moveYDistance is the distance pulled, in px. */
    public void handleScale(float scale, int moveYDistance) {
    }

    public void changeToIdle() {
        setHeaderText(mPullDownRefreshText);
    }

    public void changeToPullDown() {
        setHeaderText(mPullDownRefreshText);
    }

    public void changeToReleaseRefresh() {
        setHeaderText(mReleaseRefreshText);
    }

    public void changeToRefreshing() {
        setHeaderText(mRefreshingText);
    }

    public void onEndRefreshing() {
        setHeaderText(mPullDownRefreshText);
    }

    public void changeToLoadingMore() {
    }

    public void onEndLoadingMore() {
    }

    private void setHeaderText(String text) {
        if (headerText != null) {
            headerText.setText(text);
        }
    }

    protected int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
