/*
 * Binds a home-page block that shows an alarm banner, a disease reminder, or a rotating set of
 * action-advice cards held in the two children of a ViewSwitcher. updateAlertContent picks at most
 * one of the three, by priority: alarm name first, then reminder content, then advice.
 * updateActionAdvice copies the items, binds the first into the current child and, when there are
 * two or more, starts a Handler loop that fires every 5 seconds. Each tick binds the next item
 * into the hidden child, slides both children upward, then calls showNext and advances
 * currentIndex. bindViews must run before any update call, because every view field starts null
 * and each method quietly returns without contentSwitcher.
 */
package com.solrato.safe.mvp_view.activity.help.binder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.ActionAdviceInfoVo;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.DiseaseRemindVo;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.HomePageAlarmInfoVo;
import solrato.glide.ImageLoader;

/**
 * 行动建议模块：行动建议卡片 + 报警信息 + 健康提醒的展示绑定
 * <p>
 * 由 Fragment 调用，负责自动轮播、父布局居中等复杂逻辑
 */
public final class ActionAdviceBinder {

    /**
     * 自动切换间隔（毫秒）
     */
    private static final long AUTO_SWITCH_DELAY_MS = 5000;
    /**
     * 切换动画时长（毫秒）
     */
    private static final long ANIMATION_DURATION_MS = 400;
    /**
     * Used for isAdded checks before touching views and as the lifecycle owner for image loading.
     */
    private final Fragment fragment;

    private final ActionAdviceCallback listener;

    /**
     * Holds the inner fl_action_advice_root view, not the view passed to bindViews; its visibility
     * decides whether auto-switch may resume.
     */
    private View rootView;

    private TextView pendingCountView;

    private LinearLayout cardLayout;

    /**
     * Two children take turns: the current one shows the active card and the other is bound and
     * slid in on the next switch.
     */
    private ViewSwitcher contentSwitcher;

    private RelativeLayout warningLayout;

    private TextView warningCountView;

    private ImageView warningIconView;

    private TextView warningNameView;

    private RelativeLayout healthReminderLayout;

    private TextView messageReminderView;

    /**
     * Owned copy of the server list; cleared on every update so stale items never mix with new
     * ones.
     */
    private final List<HealthHomePageStandardNewCallBack.DataBean.ActionAdviceInfoVo.ActionAdviceItemVo> items = new ArrayList<>();

    /**
     * Index into items of the card on the current switcher child; it only advances after a switch
     * completes.
     */
    private int currentIndex = 0;

    /**
     * Recreated on each startAutoSwitch, so removing callbacks only reaches the runnable posted
     * through the latest handler.
     */
    private Handler handler;

    private Runnable autoSwitchRunnable;

    /**
     * True from the start of a slide until its end callback; it blocks overlapping slides and
     * makes the tick retry after 200 ms.
     */
    private boolean animating = false;

    /**
     * 当前内容区域高度，用于切换时固定高度
     */
    private int switcherHeight = 0;

    /**
     * Clears only the top padding of each child's action container, keeping the left, right and
     * bottom values.
     */
    private void resetActionPadding() {
        if (contentSwitcher == null) {
            return;
        }
        for (int i = 0; i < contentSwitcher.getChildCount(); i++) {
            View itemView = contentSwitcher.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            View actionContainer = itemView.findViewById(R.id.fl_action_advice_action);
            if (actionContainer != null && actionContainer.getPaddingTop() != 0) {
                actionContainer.setPadding(
                        actionContainer.getPaddingLeft(),
                        0,
                        actionContainer.getPaddingRight(),
                        actionContainer.getPaddingBottom());
            }
        }
    }

    /**
     * The listener is removed before cancel so the slide's end callback does not run showNextItem;
     * as a result, callers must reset animating themselves.
     */
    private void resetAnimations() {
        if (contentSwitcher == null) {
            return;
        }
        for (int i = 0; i < contentSwitcher.getChildCount(); i++) {
            View child = contentSwitcher.getChildAt(i);
            if (child != null) {
                child.animate().setListener(null);
                child.animate().cancel();
            }
        }
        View current = contentSwitcher.getCurrentView();
        View next = contentSwitcher.getNextView();
        if (current != null) {
            resetViewState(current);
            current.setVisibility(View.VISIBLE);
        }
        // With a single child, getNextView can equal the current view, which must stay visible.
        if (next != null && next != current) {
            resetViewState(next);
            next.setVisibility(View.GONE);
        }
    }

    /**
     * A buttonType of 0 means the card shows the complete icon, so the click is reported as
     * completion; any other value is reported as an action.
     */
    private void handleActionClick() {
        ActionAdviceInfoVo.ActionAdviceItemVo item = getCurrentItem();
        if (item == null || listener == null) {
            app.log.AppLog.log("行动建议操作区点击：item/callback 为空");
            return;
        }
        String pageSignLog = item.getPageSign() == null ? "" : item.getPageSign().trim();
        app.log.AppLog.log("行动建议操作区点击 pageSign=" + pageSignLog + " buttonType=" + item.getButtonType());
        if (item.getButtonType() == 0) {
            listener.onCompleteClick(item);
        } else {
            listener.onActionClick(item);
        }
    }

    private void updateHeightFromCurrent() {
        if (contentSwitcher == null) {
            return;
        }
        View current = contentSwitcher.getCurrentView();
        fitSwitcherHeight(current);
    }

    /**
     * showNext swaps the roles of the two children, after which the old card is hidden again. The
     * index wraps, so with 3 items index 2 becomes 0.
     */
    private void showNextItem(View current, View next) {
        resetViewState(current);
        resetViewState(next);
        if (contentSwitcher == null) {
            return;
        }
        contentSwitcher.showNext();
        resetViewVisibility();
        if (!items.isEmpty()) {
            currentIndex = (currentIndex + 1) % items.size();
        }
    }

    /**
     * Restores WRAP_CONTENT so the next measurement is not clipped by the height pinned for the
     * previous card set.
     */
    private void resetSwitcher() {
        switcherHeight = 0;
        animating = false;
        if (contentSwitcher == null) {
            return;
        }
        resetAnimations();
        ViewGroup.LayoutParams params = contentSwitcher.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentSwitcher.setLayoutParams(params);
    }

    private void resetViewVisibility() {
        if (contentSwitcher == null) {
            return;
        }
        View current = contentSwitcher.getCurrentView();
        if (current != null) {
            current.setVisibility(View.VISIBLE);
            resetViewState(current);
        }
        View next = contentSwitcher.getNextView();
        if (next != null) {
            resetViewState(next);
            next.setVisibility(View.GONE);
        }
    }

    @Nullable
    private ActionAdviceInfoVo.ActionAdviceItemVo getCurrentItem() {
        // Returns null for an empty list or an out-of-range index; onItemClicked passes that null
        // straight to the callback.
        if (items.isEmpty() || currentIndex < 0 || currentIndex >= items.size()) {
            return null;
        }
        return items.get(currentIndex);
    }

    /**
     * The value is trimmed before a case-sensitive match against a fixed set; only matches get the
     * default button text in bindItem.
     */
    private static boolean isTargetPageSign(String pageSign) {
        if (TextUtils.isEmpty(pageSign)) {
            return false;
        }
        String ps = pageSign.trim();
        switch (ps) {
            case "home":
            case "week_report":
            case "month_report":
            case "year_report":
            case "cancer":
            case "cerebral":
            case "health_age":
            case "tumor":
            case "organ_risk":
            case "daily_report":
            case "instructions":
            case "inet_hospital":
            case "wear_statistics":
            case "family_daily":
            case "family_month":
            case "device_management":
            case "xnAlarm":
            case "andun_age":
            case "organRemind":
            case "alarm_feedback":
            case "dailyHealthReport":
                return true;
            default:
                return false;
        }
    }

    /**
     * Puts the action container's vertical center on the detail text's center. For example,
     * contentTop 10, detailTop 40 and detailHeight 60 give a center of 80; with iconHeight 30, the
     * topMargin becomes 65. The margin is clamped at 0.
     */
    private void centerIconVertically(View actionContainer, View contentLayout, TextView detailText) {
        if (!fragment.isAdded() || actionContainer.getParent() == null) {
            return;
        }
        int contentTop = contentLayout.getTop();
        int detailTop = detailText.getTop();
        int detailHeight = detailText.getHeight();
        int detailCenterY = contentTop + detailTop + detailHeight / 2;

        int iconHeight = actionContainer.getHeight();
        // If the view is not laid out yet, it is measured with no constraint to get a usable
        // height.
        if (iconHeight <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            actionContainer.measure(spec, spec);
            iconHeight = actionContainer.getMeasuredHeight();
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) actionContainer.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        params.topMargin = Math.max(0, detailCenterY - iconHeight / 2);
        actionContainer.setLayoutParams(params);
    }

    /**
     * Runs after the detail text is laid out, so getLineCount is reliable. Text shorter than 3
     * lines keeps the container full-height and centered. Longer text top-aligns it with no
     * margin, then posts the exact centering once that layout pass has given real tops and
     * heights.
     */
    private void adjustContentLayout(View actionContainer, TextView detailText, View contentLayout) {
        if (!fragment.isAdded()) {
            return;
        }
        if (actionContainer.getParent() == null) {
            return;
        }
        if (detailText.getLineCount() < 3) {
            centerContentVertically(actionContainer);
            return;
        }
        ViewGroup.LayoutParams lp = actionContainer.getLayoutParams();
        if (!(lp instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        params.topMargin = 0;
        actionContainer.setLayoutParams(params);
        actionContainer.post(() -> centerIconVertically(actionContainer, contentLayout, detailText));
    }

    /**
     * Returning false leaves the touch unconsumed, so it passes through to views underneath.
     */
    private static boolean onPendingCountTouch(View v, MotionEvent event) {
        return false;
    }

    private void refreshHeightOf(View view) {
        fitSwitcherHeight(view);
    }

    /**
     * A measurement fails while the switcher and its parent still have width 0. If switcherHeight
     * is still 0 after the immediate try, one more attempt is posted after the next layout.
     */
    private void postHeightRefresh() {
        updateHeightFromCurrent();
        if (switcherHeight > 0 || contentSwitcher == null) {
            return;
        }
        contentSwitcher.post(this::updateHeightFromCurrent);
    }

    private void onItemClicked(View v) {
        if (listener != null) {
            listener.onItemClick(getCurrentItem());
        }
    }

    private void onActionButtonClicked(View v) {
        handleActionClick();
    }

    private void onNewViewLaidOut(View v) {
        fitSwitcherHeight(v);
    }

    /**
     * Returns 0 when no width is known; callers treat 0 as "leave the height alone". The first
     * child of a ViewGroup is measured at the exact switcher width with unbounded height, and the
     * outer view's padding is added. For example, a child of 120 with padding 8 and 8 gives 136.
     */
    private int measureViewHeight(@Nullable View view) {
        if (view == null || contentSwitcher == null) {
            return 0;
        }
        int width = contentSwitcher.getWidth();
        if (width <= 0 && contentSwitcher.getParent() instanceof View) {
            width = ((View) contentSwitcher.getParent()).getWidth();
        }
        if (width <= 0) {
            return 0;
        }
        View measureTarget = view;
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            measureTarget = ((ViewGroup) view).getChildAt(0);
        }
        int spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        measureTarget.measure(spec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return measureTarget.getMeasuredHeight() + view.getPaddingTop() + view.getPaddingBottom();
    }

    /**
     * Binds in place on the current child without animation, then fits the switcher height after
     * that child's next layout.
     */
    private void showItem(ActionAdviceInfoVo.ActionAdviceItemVo item) {
        if (item == null) {
            return;
        }
        if (contentSwitcher == null) {
            return;
        }
        View current = contentSwitcher.getCurrentView();
        resetViewState(current);
        if (current != null) {
            current.setVisibility(View.VISIBLE);
        }
        bindItem(current, item);
        updatePendingCount(item);
        current.post(() -> refreshHeightOf(current));
    }

    /**
     * Makes the action container fill the row height and center its content; only LinearLayout
     * params are handled.
     */
    private void centerContentVertically(@NonNull View actionContainer) {
        ViewGroup.LayoutParams layoutParams = actionContainer.getLayoutParams();
        if (!(layoutParams instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_VERTICAL;
        params.topMargin = 0;
        actionContainer.setLayoutParams(params);
    }

    /**
     * Undoes slide offsets and alpha so a reused child starts from rest.
     */
    private void resetViewState(View view) {
        if (view == null) {
            return;
        }
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }

    /**
     * 计划高度刷新
     */
    private void scheduleHeightRefresh() {
        if (contentSwitcher == null) {
            return;
        }
        contentSwitcher.post(this::postHeightRefresh);
    }

    /**
     * Each switcher child has its own views, so this runs per child and again on every bind. The
     * icon and content report item clicks, while the button, complete icon and container report
     * action clicks.
     */
    private void bindClickListeners(View root) {
        if (root == null) {
            return;
        }
        View.OnClickListener itemClick = this::onItemClicked;
        View icon = root.findViewById(R.id.iv_action_advice_icon);
        View content = root.findViewById(R.id.ll_action_advice_content);
        if (icon != null) {
            icon.setClickable(true);
            icon.setOnClickListener(itemClick);
        }
        if (content != null) {
            content.setClickable(true);
            content.setOnClickListener(itemClick);
        }
        View actionContainer = root.findViewById(R.id.fl_action_advice_action);
        ImageView completeIcon = root.findViewById(R.id.iv_action_advice_complete);
        TextView actionButton = root.findViewById(R.id.tv_action_advice_action_btn);
        View.OnClickListener actionClick = this::onActionButtonClicked;
        if (actionButton != null) {
            actionButton.setClickable(true);
            actionButton.setFocusable(true);
            actionButton.setOnClickListener(actionClick);
        }
        if (completeIcon != null) {
            completeIcon.setClickable(true);
            completeIcon.setFocusable(true);
            completeIcon.setOnClickListener(actionClick);
        }
        if (actionContainer != null) {
            actionContainer.setClickable(true);
            actionContainer.setFocusable(true);
            actionContainer.setOnClickListener(actionClick);
            // Elevation plus bringToFront keep the action container above the content area, so its
            // taps are not taken by the content's item-click listener.
            actionContainer.setElevation(8f);
            actionContainer.bringToFront();
        }
    }

    /**
     * Skipped while a slide is running. Without a measured height there is no slide distance, so
     * the swap happens without animation.
     */
    private void slideToItem(ActionAdviceInfoVo.ActionAdviceItemVo item) {
        if (item == null || contentSwitcher == null || animating) {
            return;
        }
        updateHeightFromCurrent();
        int targetHeight = switcherHeight;
        View current = contentSwitcher.getCurrentView();
        View next = contentSwitcher.getNextView();
        if (current == null || next == null) {
            return;
        }
        if (targetHeight <= 0) {
            showWithoutAnimation(current, next, item);
            return;
        }
        animating = true;
        bindItem(next, item);
        updatePendingCount(item);
        // Pins the switcher to the taller of the two cards so neither is clipped during the slide.
        fitSwitcherToPair(current, next);
        // For example, a current height of 120 and a pair height of 150 give a slide distance of
        // 150 for both children.
        int animateHeight = Math.max(targetHeight, switcherHeight);
        next.setAlpha(1f);
        // The next card starts one slide distance below, while the current card moves up by the
        // same amount, so the two travel together.
        next.setTranslationY(animateHeight);
        next.setVisibility(View.VISIBLE);
        current.setAlpha(1f);
        current.setVisibility(View.VISIBLE);
        // Clearing the listeners before cancel stops an earlier slide's end callback from firing
        // and swapping again.
        current.animate().setListener(null);
        next.animate().setListener(null);
        current.animate().cancel();
        next.animate().cancel();
        current.animate()
                .translationY(-animateHeight)
                .setDuration(ANIMATION_DURATION_MS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
        // A one-element array lets the anonymous listener set the flag; onAnimationEnd also fires
        // after a cancel, so it must know the animation did not finish.
        final boolean[] cancelled = {false};
        next.animate()
                .translationY(0)
                .setDuration(ANIMATION_DURATION_MS)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled[0] = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        next.animate().setListener(null);
                        if (cancelled[0] || contentSwitcher == null) {
                            animating = false;
                            return;
                        }
                        showNextItem(current, next);
                        fitSwitcherHeight(contentSwitcher.getCurrentView());
                        animating = false;
                    }
                })
                .start();
    }

    /**
     * Binds and shows the next child, then swaps immediately; the height is fitted after that
     * child's first layout.
     */
    private void showWithoutAnimation(View current, View next, ActionAdviceInfoVo.ActionAdviceItemVo item) {
        bindItem(next, item);
        updatePendingCount(item);
        next.post(() -> onNewViewLaidOut(next));
        next.setVisibility(View.VISIBLE);
        showNextItem(current, next);
    }

    /**
     * The container is centered first as a default, then corrected once the detail text has a line
     * count.
     */
    private void adjustActionLayout(@NonNull View root, @NonNull TextView detailText) {
        final View actionContainer = root.findViewById(R.id.fl_action_advice_action);
        final View contentLayout = root.findViewById(R.id.ll_action_advice_content);
        if (actionContainer == null || contentLayout == null) {
            return;
        }
        centerContentVertically(actionContainer);
        detailText.post(() -> adjustContentLayout(actionContainer, detailText, contentLayout));
    }

    /**
     * Skips when the height is unchanged, which avoids a layout request on every refresh.
     */
    private void fitSwitcherHeight(@Nullable View view) {
        int height = measureViewHeight(view);
        if (height <= 0 || contentSwitcher == null || height == switcherHeight) {
            return;
        }
        switcherHeight = height;
        ViewGroup.LayoutParams params = contentSwitcher.getLayoutParams();
        params.height = height;
        contentSwitcher.setLayoutParams(params);
    }

    /**
     * Unlike fitSwitcherHeight, this always writes the height, even if it equals the stored value.
     */
    private void fitSwitcherToPair(@Nullable View a, @Nullable View b) {
        int height = Math.max(measureViewHeight(a), measureViewHeight(b));
        if (height <= 0 || contentSwitcher == null) {
            return;
        }
        switcherHeight = height;
        ViewGroup.LayoutParams params = contentSwitcher.getLayoutParams();
        params.height = height;
        contentSwitcher.setLayoutParams(params);
    }

    private void bindItem(View root, ActionAdviceInfoVo.ActionAdviceItemVo item) {
        // Returns early once the fragment is detached, so no image load or view update runs on a
        // dead screen.
        if (root == null || item == null || !fragment.isAdded()) {
            return;
        }
        final ImageView icon = root.findViewById(R.id.iv_action_advice_icon);
        TextView title = root.findViewById(R.id.tv_action_advice_title);
        TextView detail = root.findViewById(R.id.tv_action_advice_detail);
        ImageView completeIcon = root.findViewById(R.id.iv_action_advice_complete);
        TextView actionButton = root.findViewById(R.id.tv_action_advice_action_btn);
        ImageLoader.with(fragment)
                .load(item.getIcon())
                .placeholder(R.mipmap.health_habit_item_todo)
                .into(icon);
        title.setText(item.getTitle());
        detail.setText(item.getDetail());
        final View actionContainer = root.findViewById(R.id.fl_action_advice_action);
        if (item.getButtonType() == 0) {
            completeIcon.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);
        } else {
            completeIcon.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            String btnText = item.getActionButtonText();
            // The default text is used only when the server text is empty and the page sign is in
            // the known set.
            if (TextUtils.isEmpty(btnText) && isTargetPageSign(item.getPageSign())) {
                btnText = "去看看";
            }
            actionButton.setText(btnText);
            // The page sign "know" drops the trailing arrow, while every other action button gets
            // it.
            if ("know".equals(item.getPageSign())) {
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_white, 0);
            }
        }
        // Listeners are set again on each bind, so a child reused for another item always reports
        // the current item through getCurrentItem.
        bindClickListeners(root);
        if (actionContainer != null) {
            actionContainer.bringToFront();
        }
        adjustActionLayout(root, detail);
    }

    /**
     * A positive totalCount wins over the list size. For example, totalCount 0 with 3 items shows
     * "3条待行动", while a count of 1 or less hides the label.
     */
    private void updatePendingCount(ActionAdviceInfoVo.ActionAdviceItemVo item) {
        if (item == null || pendingCountView == null) {
            return;
        }
        int count = item.getTotalCount() > 0 ? item.getTotalCount() : items.size();
        if (count > 1) {
            pendingCountView.setVisibility(View.VISIBLE);
            pendingCountView.setText(count + "条待行动");
        } else {
            pendingCountView.setVisibility(View.GONE);
        }
        resetActionPadding();
    }

    /**
     * Types 1 and 2 share one background, and any other value uses the yellow variant. The text
     * and icon each have three cases: 1, 2, and everything else.
     */
    private void updateWarningStyle(int alarmType) {
        if (warningLayout != null) {
            int resId;
            if (alarmType == 1 || alarmType == 2) {
                resId = R.mipmap.health_warning_reminder_bg;
            } else {
                resId = R.mipmap.health_warning_reminder_bg_yellow;
            }
            warningLayout.setBackgroundResource(resId);
        }
        if (warningCountView != null) {
            String text;
            if (alarmType == 1) {
                text = "您已触发紧急风险预警";
            } else if (alarmType == 2) {
                text = "您已触发疾病风险预警";
            } else {
                text = "您已触发健康风险预警";
            }
            warningCountView.setText(text);
        }
        if (warningIconView != null) {
            int resId;
            if (alarmType == 1) {
                resId = R.mipmap.message_icon_tip;
            } else if (alarmType == 2) {
                resId = R.mipmap.message_icon_disease;
            } else {
                resId = R.mipmap.message_icon_health_reminder;
            }
            warningIconView.setImageResource(resId);
        }
    }

    /**
     * Looks up views inside the given root. The card itself and the pending label are made
     * non-clickable, so taps are handled only by the per-child listeners. The switcher's own in
     * and out animations are removed because the slide is done by hand with translation.
     */
    public void bindViews(@NonNull View rootView) {
        this.rootView = rootView.findViewById(R.id.fl_action_advice_root);
        pendingCountView = rootView.findViewById(R.id.tv_action_advice_pending_count);
        cardLayout = rootView.findViewById(R.id.ll_action_advice_card);
        contentSwitcher = rootView.findViewById(R.id.vs_action_advice_content);
        warningLayout = rootView.findViewById(R.id.rl_warning_reminder);
        warningCountView = rootView.findViewById(R.id.tv_warning_count);
        warningIconView = rootView.findViewById(R.id.iv_warning_logo);
        warningNameView = rootView.findViewById(R.id.tv_warning_name);
        healthReminderLayout = rootView.findViewById(R.id.rl_health_reminder);
        messageReminderView = rootView.findViewById(R.id.tv_message_reminder);
        if (contentSwitcher == null) {
            return;
        }
        if (cardLayout != null) {
            cardLayout.setClickable(false);
            cardLayout.setOnClickListener(null);
        }
        if (pendingCountView != null) {
            pendingCountView.setClickable(false);
            pendingCountView.setFocusable(false);
            pendingCountView.setOnClickListener(null);
            pendingCountView.setOnTouchListener(ActionAdviceBinder::onPendingCountTouch);
        }
        for (int i = 0; i < contentSwitcher.getChildCount(); i++) {
            bindClickListeners(contentSwitcher.getChildAt(i));
        }
        contentSwitcher.setInAnimation(null);
        contentSwitcher.setOutAnimation(null);
    }

    /**
     * Resumes only while the block is visible and has more than one item to rotate.
     */
    public void resumeAutoSwitch() {
        if (rootView == null || rootView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (items.size() <= 1) {
            return;
        }
        startAutoSwitch();
    }

    public void stopAutoSwitch() {
        if (handler != null && autoSwitchRunnable != null) {
            handler.removeCallbacks(autoSwitchRunnable);
        }
        // Cleared before resetAnimations because the canceled slide's listener is detached and
        // will not clear it.
        animating = false;
        resetAnimations();
    }

    /**
     * Everything is hidden and the items are cleared first, so a branch that shows nothing leaves
     * the whole block hidden.
     */
    public void updateAlertContent(
            @Nullable HomePageAlarmInfoVo alarmInfo,
            @Nullable DiseaseRemindVo diseaseRemind,
            @Nullable ActionAdviceInfoVo actionAdviceVo) {
        if (warningLayout != null) {
            warningLayout.setVisibility(View.GONE);
        }
        if (healthReminderLayout != null) {
            healthReminderLayout.setVisibility(View.GONE);
        }
        stopAutoSwitch();
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        items.clear();
        if (alarmInfo != null && !TextUtils.isEmpty(alarmInfo.getAlarmName())) {
            if (warningLayout != null) {
                warningLayout.setVisibility(View.VISIBLE);
            }
            updateWarningStyle(alarmInfo.getAlarmType());
            if (warningNameView != null) {
                warningNameView.setText(alarmInfo.getAlarmName());
            }
        } else if (diseaseRemind != null && diseaseRemind.getMessageBean() != null
                && !TextUtils.isEmpty(diseaseRemind.getMessageBean().getContent())) {
            if (healthReminderLayout != null) {
                healthReminderLayout.setVisibility(View.VISIBLE);
            }
            if (messageReminderView != null) {
                messageReminderView.setText(diseaseRemind.getMessageBean().getContent());
            }
        } else {
            updateActionAdvice(actionAdviceVo);
        }
    }

    /**
     * A hidden flag, a null list or an empty list all hide the block and clear the items.
     */
    public void updateActionAdvice(@Nullable ActionAdviceInfoVo actionAdviceVo) {
        stopAutoSwitch();
        if (rootView == null) {
            return;
        }
        if (actionAdviceVo == null || !actionAdviceVo.isShow()) {
            rootView.setVisibility(View.GONE);
            items.clear();
            return;
        }
        List<HealthHomePageStandardNewCallBack.DataBean.ActionAdviceInfoVo.ActionAdviceItemVo> newItems = actionAdviceVo.getActionAdviceItems();
        if (newItems == null || newItems.isEmpty()) {
            rootView.setVisibility(View.GONE);
            items.clear();
            return;
        }
        items.clear();
        items.addAll(newItems);
        currentIndex = 0;
        rootView.setVisibility(View.VISIBLE);
        if (contentSwitcher != null) {
            // The old pinned height and any running animation are cleared before child 0 is shown,
            // so index 0 matches the displayed child.
            resetSwitcher();
            contentSwitcher.setDisplayedChild(0);
        }
        showItem(items.get(0));
        scheduleHeightRefresh();
        if (items.size() > 1) {
            startAutoSwitch();
        }
    }

    /**
     * Calls stopAutoSwitch first, so a restart replaces the pending tick rather than adding a
     * second loop.
     */
    private void startAutoSwitch() {
        stopAutoSwitch();
        handler = new Handler(Looper.getMainLooper());
        autoSwitchRunnable = new Runnable() {
            @Override
            public void run() {
                if (items.size() <= 1) {
                    return;
                }
                // While a slide runs, the tick retries in 200 ms instead of waiting the full
                // interval.
                if (animating) {
                    handler.postDelayed(this, 200);
                    return;
                }
                // currentIndex is not changed here; showNextItem advances it only once the swap
                // actually happens.
                int nextIndex = (currentIndex + 1) % items.size();
                slideToItem(items.get(nextIndex));
                // The loop reposts itself even when slideToItem returns early, so rotation keeps
                // trying on later ticks.
                handler.postDelayed(this, AUTO_SWITCH_DELAY_MS);
            }
        };
        handler.postDelayed(autoSwitchRunnable, AUTO_SWITCH_DELAY_MS);
    }

    public ActionAdviceBinder(@NonNull Fragment fragment, @NonNull ActionAdviceCallback listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Receives card clicks; onItemClick may get null when the item list is empty.
     */
    public interface ActionAdviceCallback {
        void onItemClick(ActionAdviceInfoVo.ActionAdviceItemVo item);

        void onActionClick(ActionAdviceInfoVo.ActionAdviceItemVo item);

        void onCompleteClick(ActionAdviceInfoVo.ActionAdviceItemVo item);
    }
}
