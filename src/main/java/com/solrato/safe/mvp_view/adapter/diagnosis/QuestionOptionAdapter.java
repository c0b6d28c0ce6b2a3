/*
 * Shows the options of one choice question and turns taps, or calls to selectOption, into changes
 * to each option's choose flag, stored as the strings yes and no directly on the option objects.
 * After a change it redraws every row, passes the option list to the OnOptionChangeListener and
 * smoothly scrolls the touched option to the middle of the list. It keeps the host RecyclerView
 * only to reach its layout manager for that scroll. Until setOptions is called the options are
 * null and the adapter counts as empty.
 */
package com.solrato.safe.mvp_view.adapter.diagnosis;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.diagnosis.QuestionDiagnosisBean;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.OptionViewHolder> {

    /**
     * The list this adapter is attached to; smoothScrollTo needs its layout manager and context.
     */
    private final RecyclerView recyclerView;
    private List<QuestionDiagnosisBean.Option> options;
    private OnOptionChangeListener listener;
    private boolean singleChoice;

    public QuestionOptionAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOptions(List<QuestionDiagnosisBean.Option> options, boolean singleChoice) {
        this.options = options;
        this.singleChoice = singleChoice;
        notifyDataSetChanged();
    }

    public void setOnOptionChangeListener(OnOptionChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_diagnosis_option, parent, false);
        return new OptionViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        QuestionDiagnosisBean.Option option = options.get(position);
        holder.textView.setText(option.getKey());
        // Only the exact string yes counts as selected; null or any other value shows as
        // unselected.
        boolean selected = "yes".equals(option.getChoose());
        holder.textView.setSelected(selected);
        // The click handler reads the position from the holder when tapped, not the position at
        // bind time, because a bound row can later sit at a different position.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(OptionViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        // Taps on a row that is being removed or that falls outside the current list are ignored.
        if (pos == RecyclerView.NO_POSITION || options == null || pos >= options.size()) return;
        QuestionDiagnosisBean.Option clicked = options.get(pos);
        boolean selected = "yes".equals(clicked.getChoose());
        boolean exclusive = isExclusiveOption(clicked.getKey());
        applyChoice(clicked, selected, exclusive);
        notifyDataSetChanged();
        if (listener != null) listener.onOptionsChanged(options);
        smoothScrollTo(pos);
    }

    /**
     * Single choice clears every option and then selects the tapped one, so tapping the selected
     * option keeps it selected. In multiple choice, an exclusive option turns off if it was on,
     * and otherwise becomes the only selection. A normal option toggles and clears every exclusive
     * option. For example, with A selected, tapping exclusive X leaves only X; tapping B next
     * selects B and clears X.
     */
    private void applyChoice(QuestionDiagnosisBean.Option clicked, boolean selected, boolean exclusive) {
        if (singleChoice) {
            for (QuestionDiagnosisBean.Option it : options) it.setChoose("no");
            clicked.setChoose("yes");
        } else if (exclusive) {
            if (selected) {
                clicked.setChoose("no");
            } else {
                for (QuestionDiagnosisBean.Option it : options) it.setChoose("no");
                clicked.setChoose("yes");
            }
        } else {
            clicked.setChoose(selected ? "no" : "yes");
            for (QuestionDiagnosisBean.Option it : options)
                if (isExclusiveOption(it.getKey())) it.setChoose("no");
        }
    }

    /**
     * Exact matches against four fixed keys; these options cannot be combined with others in
     * multiple choice.
     */
    private static boolean isExclusiveOption(String key) {
        return "无以上情况".equals(key) || "无长期或近期用药史".equals(key) ||
                "无上述重要病史".equals(key) || "正常，无异常情况".equals(key);
    }

    /**
     * 通过程序选中指定 index 的选项，选中后自动平滑滚动到中间
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectOption(int index) {
        // Follows the same path as a tap, so on a multiple-choice question, selecting an option
        // that is already selected turns it off.
        if (options == null || index < 0 || index >= options.size()) return;
        QuestionDiagnosisBean.Option target = options.get(index);
        boolean selected = "yes".equals(target.getChoose());
        boolean exclusive = isExclusiveOption(target.getKey());
        applyChoice(target, selected, exclusive);
        notifyDataSetChanged();
        if (listener != null) listener.onOptionsChanged(options);
        smoothScrollTo(index);
    }

    private void smoothScrollTo(int index) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Without a layout manager there is nothing to scroll, and the selection still stands.
        if (lm == null) return;
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // The snap preference is not used, because calculateDtToFit below ignores it.
                return 0;
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                //让选项居中：目标中心 - 视图中心
                int boxCenter = boxStart + (boxEnd - boxStart) / 2;
                int viewCenter = viewStart + (viewEnd - viewStart) / 2;
                return boxCenter - viewCenter;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //数字越小越快
                return 150f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(index);
        lm.startSmoothScroll(scroller);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs before setOptions.
        return options == null ? 0 : options.size();
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_option);
        }
    }

    public interface OnOptionChangeListener {
        void onOptionsChanged(List<QuestionDiagnosisBean.Option> options);
    }
}
