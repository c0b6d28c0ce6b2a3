/*
 * Runs a timed reveal over a list of checks. Each row starts with its item text and a spinning
 * loading icon, then one row per second switches to its answer text and a pass or fail icon. A row
 * passes when its answer contains any of four fixed words. Results are stored per row, and one
 * second after the last reveal the listener learns whether every row passed. The item and answer
 * lists may differ in length: the row count is the longer of the two, and missing text shows as
 * empty. setItems alone only resets the rows, while setAnswers and setItemsAndAnswers also start
 * the reveal.
 */
package com.solrato.safe.mvp_view.adapter.diagnosis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 依次为每项显示旋转状态，直到最终结果出现。
 */
public class VerificationAdapter extends RecyclerView.Adapter<VerificationAdapter.VerificationViewHolder> {

    /**
     * The wait before the first reveal and between reveals. With three rows, reveals happen at 1,
     * 2 and 3 seconds, and completion fires at 4.
     */
    private static final long STEP_DELAY_MS = 1_000L;
    /**
     * The wait after the last reveal before the completion callback.
     */
    private static final long HIDE_DELAY_MS = 1_000L;

    private final List<String> items = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    /**
     * Runs on the main looper because the runnables change adapter state and notify the list.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    @Nullable
    private OnVerificationCompleteListener listener;
    /**
     * Rows below this index show their answer; the rest still spin.
     */
    private int revealCount;
    @Nullable
    private boolean[] results;
    @Nullable
    private Drawable loadingDrawable;

    public VerificationAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@Nullable List<String> items) {
        reset(items, null);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAnswers(@Nullable List<String> answers) {
        // Both runnables are cancelled first so a reveal already under way does not keep stepping
        // alongside the new one. The items are kept and only the answers are replaced.
        handler.removeCallbacks(revealRunnable);
        handler.removeCallbacks(completeRunnable);
        this.answers.clear();
        if (answers != null) this.answers.addAll(answers);
        revealCount = 0;
        int count = getItemCount();
        // Sized from the new count, which may grow if there are more answers than items.
        this.results = count > 0 ? new boolean[count] : null;
        notifyDataSetChanged();
        startReveal();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemsAndAnswers(@Nullable List<String> items, @Nullable List<String> answers) {
        reset(items, answers);
        startReveal();
    }

    private void reset(@Nullable List<String> items, @Nullable List<String> answers) {
        handler.removeCallbacks(revealRunnable);
        handler.removeCallbacks(completeRunnable);
        this.items.clear();
        this.answers.clear();
        if (items != null) this.items.addAll(items);
        if (answers != null) this.answers.addAll(answers);
        revealCount = 0;
        int count = getItemCount();
        this.results = count > 0 ? new boolean[count] : null;
        // A single Drawable instance is shared by every loading row.
        loadingDrawable = ContextCompat.getDrawable(context, com.solrato.safe.R.drawable.image_state_loading);
        notifyDataSetChanged();
    }

    private void startReveal() {
        int count = getItemCount();
        // With no rows, or no answers, nothing is scheduled and the rows keep spinning.
        if (count == 0 || answers.isEmpty()) return;
        handler.postDelayed(revealRunnable, STEP_DELAY_MS);
    }

    /**
     * Held in one field so removeCallbacks can cancel it. Each run reveals one row and reposts
     * itself until all rows are shown.
     */
    private final Runnable revealRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            // Guards against a run left over after the list shrank or every row was already
            // revealed.
            if (count == 0 || revealCount >= count) return;

            revealCount++;
            int idx = revealCount - 1;
            // A missing or null answer becomes an empty string, which fails.
            String answer = safeGet(answers, idx);
            if (results != null && idx < results.length) results[idx] = isPassed(answer);

            notifyItemChanged(idx);

            if (revealCount < count) {
                // 还有下一项，继续旋转
                handler.postDelayed(this, STEP_DELAY_MS);
            } else {
                // 全部显示完，延迟后回调完成
                handler.postDelayed(completeRunnable, HIDE_DELAY_MS);
            }
        }
    };

    private static String safeGet(List<String> list, int idx) {
        // Returns an empty string for an index outside the list or a null entry, so callers never
        // get null.
        return (idx >= 0 && idx < list.size() && list.get(idx) != null) ? list.get(idx) : "";
    }

    /**
     * 是否成功/通过（包含这些字会判定为"通过"）
     */
    public static boolean isPassed(@Nullable String state) {
        // A substring match, so any answer containing one of the words passes; null fails.
        if (state == null) return false;
        return state.contains("成功") || state.contains("通过") || state.contains("良好") || state.contains("达标");
    }

    /**
     * Held in a field so that removeCallbacks can find this same instance.
     */
    private final Runnable completeRunnable = this::notifyCompletion;

    private void setStatusIcon(ImageView iv, String state) {
        if (isPassed(state)) {
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.verify_correct));
        } else {
            iv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.verify_error));
        }
    }

    /**
     * Does nothing when no listener is set. Null results, meaning no rows, report true; otherwise
     * the first failed row makes the result false.
     */
    private void notifyCompletion() {
        if (listener == null) {
            return;
        }
        boolean ok = true;
        if (results != null) {
            for (boolean passed : results) {
                if (!passed) {
                    ok = false;
                    break;
                }
            }
        }
        listener.onComplete(ok);
    }

    /**
     * 设置校验完成监听器
     */
    public void setOnVerificationCompleteListener(@Nullable OnVerificationCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * 取消所有延迟任务
     */
    public void cancelPending() {
        // Removes every callback and message on this handler, which covers both runnables.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewRecycled(@NonNull VerificationViewHolder holder) {
        super.onViewRecycled(holder);
        // 清理动画
        holder.statusIcon.clearAnimation();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops pending reveals and the completion callback once the list lets go of this adapter.
        cancelPending();
    }

    @Override
    public int getItemCount() {
        // The longer list decides the row count, so items without answers, or answers without
        // items, still get a row.
        return Math.max(items.size(), answers.size());
    }

    @NonNull
    @Override
    public VerificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify_data, parent, false);
        return new VerificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerificationViewHolder holder, int position) {
        // Whether this row is revealed is decided only by its position against revealCount.
        boolean revealed = position < revealCount;
        // 清理旧动画
        holder.statusIcon.clearAnimation();
        if (revealed) {
            String answer = safeGet(answers, position);
            holder.nameText.setText(answer);
            // Clears any rotation so the result icon shows upright.
            holder.statusIcon.setRotation(0);
            setStatusIcon(holder.statusIcon, answer);
        } else {
            holder.nameText.setText(safeGet(items, position));
            // Fallback for a bind that happens before reset has loaded the drawable.
            if (loadingDrawable == null) {
                loadingDrawable = ContextCompat.getDrawable(context, R.drawable.image_state_loading);
            }
            holder.statusIcon.setImageDrawable(loadingDrawable);

            // A fresh animation is loaded for each bind, because the icon's old animation was
            // cleared above.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clock);
            holder.statusIcon.startAnimation(animation);
        }
        // Resets the alpha in case the view was left faded.
        holder.itemView.setAlpha(1);
    }

    static class VerificationViewHolder extends RecyclerView.ViewHolder {
        ImageView statusIcon;
        TextView nameText;

        VerificationViewHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.iv_status);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * 校验完成监听接口
     */
    public interface OnVerificationCompleteListener {
        /**
         * 校验完成回调
         *
         * @param allPassed true=所有项通过，false=有项未通过
         */
        void onComplete(boolean allPassed);
    }
}
