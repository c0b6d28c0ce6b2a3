/*
 * Shows a bottom-aligned list of monthly health-state entries with pull-down refresh and pull-up
 * load-more, and passes chosen dates on to a TextAndToggleCallback. The refresh delegate methods
 * ask the host for more rows through onToggleResult: true for pull-down and false for pull-up. The
 * host supplies rows through setData for the first fill and appendData for later pages, and ends
 * the animations through appendData, onLoadMoreClosed or closeRefreshAnimation. dataList is
 * created once in the constructor and handed to the adapter. Every later update clears or extends
 * that same instance and then calls notifyDataSetChanged. A date string that reaches
 * onStringResult is checked against today and a stored start date before it goes to onTextResult.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import address.view.StringCallback;
import address.view.TextAndToggleCallback;
import refresh.RefreshViewHolder;
import app.model.AppResources;
import solrato.entitybean.help.HealthTipsDialogBean;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.adapter.HealthTipsAdapter;

/**
 * 健康tips弹窗
 */
public class HealthTipsDialog extends Dialog implements View.OnClickListener, StringCallback, BGARefreshLayout.BGARefreshLayoutDelegate {

    private TextAndToggleCallback listener;
    private SwipeMenuRecyclerView recyclerView;
    private BGARefreshLayout refreshLayout;//刷新控件:提供了代理方式使用方法
    private HealthTipsAdapter adapter;
    private CustomLinearLayoutManager layoutManager;
    /**
     * The ArrayList created here is replaced in the constructor before the adapter is built, so
     * only the constructor's instance is ever shared with the adapter.
     */
    private List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> dataList = new ArrayList<HealthTipsDialogBean.DataBean.MonthHealthStateListBean>();
    /**
     * Scratch buffer for the prepend path of appendData: it holds a copy of the current rows while
     * dataList is cleared and refilled.
     */
    private List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> tempList = new ArrayList<HealthTipsDialogBean.DataBean.MonthHealthStateListBean>();
    /**
     * Row index that appendData scrolls to after a prepend; the host sets it through
     * setScrollTarget, and it is 0 until then.
     */
    private int scrollPosition;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the dialog; it runs the
     * delayed end-of-load-more task and is emptied in onClick.
     */
    Handler handler = new Handler();
    private Context context;

    /**
     * 健康tips弹窗
     *
     * @param context 上下文
     */
    public HealthTipsDialog(Context context, TextAndToggleCallback listener) {
        super(context, AppResources.StyleIds.DIALOG_THEME_FULL);
        this.context = context;
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.HEALTH_TIPS_DIALOG);

        //创建刷新控件
        refreshLayout = findViewById(AppResources.ViewIds.HEALTH_REFRESH_LAYOUT);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(context, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);


        //设置列表控件适配器
        dataList = new ArrayList<>();
        recyclerView = findViewById(AppResources.ViewIds.HEALTH_RECYCLER);
        //创建列表布局管理器
        layoutManager = new CustomLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HealthTipsAdapter(dataList, context, this);
        recyclerView.setAdapter(adapter);


        //窗口对齐屏幕宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        lp.height = DensityUtil.dpToPx(context, 430.0F);

        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // This overwrites the CENTER_HORIZONTAL that setGravity stored a line earlier, so the
        // window ends up bottom-aligned, like the other full-width sheets.
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.DIALOG_ANIMATION);

        this.listener = listener;
        findViewById(AppResources.ViewIds.HEALTH_CONFIRM_BUTTON).setOnClickListener(this);

        findViewById(AppResources.ViewIds.HEALTH_CLOSE_BUTTON).setOnClickListener(this);

        // Both overrides only call the base class, so scrolling triggers no extra behaviour here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void stopRefreshDelayed() {
        // The load-more animation is ended 100 ms later rather than at once; if a button is
        // clicked before then, onClick removes the pending task.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                refreshLayout.endLoadingMore();
            }
        }, 100);
    }

    //滚动到指定Position
    private void scrollTo(RecyclerView recyclerView, final int position) {
        //让列表滚动到指定行
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                AppLog2.log("滚动到第 " + position + "  条");
                recyclerView.getLayoutManager().scrollToPosition(position);
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        AppLog2.log("******上拉加载");
        // false marks a pull-up request, as opposed to the true sent from
        // onBGARefreshLayoutBeginRefreshing. Returning true leaves the layout in its loading state
        // until an end call arrives.
        listener.onToggleResult(false);
        return true;
    }

    //添加数据
    public void appendData(List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> data, boolean toFront) {
        // Both animations are stopped first, since the page can answer either a pull-down or a
        // pull-up request.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        AppLog2.log("是否添加到前面：" + toFront);
        // Prepend example: with dataList [C, D] and data [A, B], tempList becomes [C, D], and
        // dataList is cleared and refilled to [A, B, C, D]. A scrollPosition of 2 then lands on C,
        // the row that was first before the prepend.
        if (toFront) {
            tempList.clear();
            //添加到前面
            tempList.addAll(dataList);
            dataList.clear();
            dataList.addAll(data);
            dataList.addAll(tempList);

            scrollTo(recyclerView, scrollPosition);
        } else {
            //添加到后面
            dataList.addAll(data);
        }
        AppLog2.log("添加完数据后：" + dataList.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStringResult(String result) {
        // Two date checks decide whether to forward. One compares result with today's date; the
        // other compares it with the first 10 characters of the stored historyDataStartTime
        // string. The date goes to onTextResult only when both checks are false, and the dialog
        // closes either way. substring(0, 10) throws if the stored string is shorter than 10
        // characters.
        boolean show = DateUtil.isSecondDateAfter(DateUtil.getToday(), result);
        String startTime = SharedPrefsHelper.getSystemString("historyDataStartTime");
        boolean startShow = DateUtil.isSecondDateAfter(result, startTime.substring(0, 10));
        if (!show && !startShow) {
            listener.onTextResult(result);
        } else {
            AppLog2.log("点的日期不做处理：" + result);
        }
        dismiss();
    }

    /**
     * Ends the pull-up animation after the 100 ms delay in stopRefreshDelayed, whereas
     * closeRefreshAnimation ends the pull-down animation at once.
     */
    public void onLoadMoreClosed() {
        AppLog2.log("*****************关闭上拉加载");
        stopRefreshDelayed();
    }

    public void closeRefreshAnimation() {
        AppLog2.log("*****************关闭下拉刷新动画");
        //刷新控件关闭
        refreshLayout.endRefreshing();
    }

    //设置数据
    public void setData(List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> data) {
        // Replaces every row and then scrolls to the last one: with 12 rows the scroll target is
        // index 11.
        dataList.clear();
        dataList.addAll(data);
        AppLog2.log("首次设置数据**：" + dataList.size());
        adapter.notifyDataSetChanged();
        scrollTo(recyclerView, adapter.getItemCount() - 1);
    }

    //设置滑动位置数据
    public void setScrollTarget(int position) {
        this.scrollPosition = position;
    }

    /**
     * 如果没有显示，就显示
     */
    public void showIfNotShowing() {
        // A call made while the dialog is already visible does nothing.
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {

        // Close only dismisses. Confirm sends today's date straight to onTextResult, so it skips
        // the date checks in onStringResult.
        if (v.getId() == AppResources.ViewIds.HEALTH_CLOSE_BUTTON) {
            dismiss();

        } else if (v.getId() == AppResources.ViewIds.HEALTH_CONFIRM_BUTTON) {
            //默认返回今天的日期
            String result = DateUtil.getToday();
            listener.onTextResult(result);
            dismiss();
        }
        //退出页面清理
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        AppLog2.log("******下拉刷新");
        // true marks a pull-down request. The layout keeps refreshing until the host calls
        // closeRefreshAnimation or appendData.
        listener.onToggleResult(true);
    }
}
