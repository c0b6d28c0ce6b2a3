/*
 * Shows a list of diagnosis questions, using a choice row for single- and multiple-choice items
 * and an input row for text items, chosen by the type string each bean carries. Answers are
 * written straight back into the beans. Each choice row hosts a nested QuestionOptionAdapter whose
 * change callback stores the options on the bean, and each input row's text watcher sets the
 * bean's value. Both then pass the whole question list to the OnAnswerChangeListener. The
 * optionAdapters map, keyed by position, lets selectOption reach the option adapter of a bound
 * row, and setData resets it along with the list.
 */
package com.solrato.safe.mvp_view.adapter.diagnosis;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.adapter.service.GridEdgeSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.diagnosis.QuestionDiagnosisBean;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keyed by adapter position and filled on bind, so only questions that have been bound at
     * least once have an entry. An entry is dropped when its holder is bound to another
     * question. setData clears it.
     */
    private final SparseArray<QuestionOptionAdapter> optionAdapters = new SparseArray<>();
    /**
     * The adapter's own list of questions; getItems returns this same list, so a caller holding it
     * sees answer edits as they are made.
     */
    private final List<QuestionDiagnosisBean> items = new ArrayList<>();
    /**
     * May be null; every change path checks it before calling.
     */
    private OnAnswerChangeListener listener;

    public void setOnAnswerChangeListener(OnAnswerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The position map is cleared because positions from the old list no longer match the new one.
     * A null list leaves the adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<QuestionDiagnosisBean> data) {
        items.clear();
        optionAdapters.clear();
        if (data != null) items.addAll(data);
        notifyDataSetChanged();
    }

    public List<QuestionDiagnosisBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps the type string to a view type: single_choice is 1, multiple_choice is 2, text_input is
     * 3 and anything else is 0. Only 3 gets the input layout, so an unknown type still gets a
     * choice row. A null type throws, since a String switch dereferences its value.
     */
    @Override
    public int getItemViewType(int position) {
        String type = items.get(position).getType();
        switch (type) {
            case "single_choice":
                return 1;
            case "multiple_choice":
                return 2;
            case "text_input":
                return 3;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_question_input, parent, false);
            return new InputViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_choice, parent, false);
        return new ChoiceViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionDiagnosisBean item = items.get(position);
        if (holder instanceof ChoiceViewHolder) {
            ChoiceViewHolder h = (ChoiceViewHolder) holder;
            // Any type other than single_choice, including unknown types that reach this branch as
            // view type 0, gets the second suffix.
            String tip = "single_choice".equals(item.getType()) ? "（单选题）" : "（多选题）";
            h.questionText.setText(item.getQuestion() + tip);
            bindChoice(h, item, position);
        } else if (holder instanceof InputViewHolder) {
            InputViewHolder h = (InputViewHolder) holder;
            h.questionText.setText(item.getQuestion() + "（填写题）");
            bindInput(h, item);
        }
    }

    private void bindChoice(ChoiceViewHolder holder, QuestionDiagnosisBean item, int position) {
        // Rows are recycled, so the spacing decoration and the one-column grid are added only the
        // first time this nested list is bound, detected by a decoration count of zero and a null
        // layout manager.
        if (holder.optionList.getItemDecorationCount() == 0) {
            holder.optionList.addItemDecoration(new GridEdgeSpacingDecoration(1, SizeUtils.dp2px(10.0F), false));
        }
        if (holder.optionList.getLayoutManager() == null) {
            holder.optionList.setLayoutManager(new GridLayoutManager(holder.optionList.getContext(), 1));
            holder.optionList.setNestedScrollingEnabled(true);
        }

        // The option adapter is cached in the nested list's plain tag, so a recycled row keeps its
        // adapter and only swaps in the new options.
        QuestionOptionAdapter optionAdapter = (QuestionOptionAdapter) holder.optionList.getTag();
        boolean singleChoice = "single_choice".equals(item.getType());
        if (optionAdapter == null) {
            optionAdapter = new QuestionOptionAdapter(holder.optionList);
            holder.optionList.setAdapter(optionAdapter);
            holder.optionList.setTag(optionAdapter);
        }
        // The bean's own option list is passed in, so selections made in the nested adapter change
        // these same option objects.
        optionAdapter.setOptions(item.getOptions(), singleChoice);

        // 复用 RecyclerView 展示新题目时滚动到顶部
        Object tag = holder.optionList.getTag(R.id.tag_question_index);
        // The index tag records which question this row last showed. If a row that showed question
        // 2 now binds question 7, the map entry for 2 is removed only if it still points at this
        // adapter, because another row may have bound question 2 since then. The scroll to the top
        // is posted so that it runs after this bind returns, and the tag becomes 7.
        if (!(tag instanceof Integer) || (Integer) tag != position) {
            if (tag instanceof Integer && optionAdapters.get((Integer) tag) == optionAdapter) {
                optionAdapters.remove((Integer) tag);
            }
            holder.optionList.post(() -> scrollToTop(holder));
            holder.optionList.setTag(R.id.tag_question_index, position);
        }

        // The listener is set again on every bind so that it captures the current item. Otherwise
        // a recycled row would write its options into the bean of the question it showed before.
        optionAdapter.setOnOptionChangeListener(options -> {
            item.setOptions(options);
            if (listener != null) listener.onAnswersChanged(items);
        });
        optionAdapters.put(position, optionAdapter);
    }

    /**
     * 通过程序选中指定题目的指定选项，选中后自动平滑滚动使该选项居中
     *
     * @param questionIndex 题目索引
     * @param optionIndex   选项索引
     */
    public void selectOption(int questionIndex, int optionIndex) {
        // Out-of-range indexes are ignored. If no row currently holds an adapter for the question,
        // the row is only redrawn and optionIndex is not applied.
        if (questionIndex < 0 || questionIndex >= items.size()) return;
        QuestionOptionAdapter oa = optionAdapters.get(questionIndex);
        if (oa == null) {
            notifyItemChanged(questionIndex);
            return;
        }
        oa.selectOption(optionIndex);
    }

    private static void scrollToTop(ChoiceViewHolder holder) {
        holder.optionList.scrollToPosition(0);
    }

    /**
     * The previous watcher is kept in the edit text's tag and removed first. Otherwise setText
     * below would fire it and write this item's text into the question the row showed before, and
     * each rebind would stack another watcher.
     */
    private void bindInput(InputViewHolder holder, QuestionDiagnosisBean item) {
        if (holder.editText.getTag() instanceof TextWatcher) {
            holder.editText.removeTextChangedListener((TextWatcher) holder.editText.getTag());
        }
        holder.editText.setHint(item.getPlaceholder());
        // The saved value is filled in before the new watcher is attached, so restoring it reports
        // no change.
        holder.editText.setText(item.getValue());
        // The watcher captures this item and writes the full text into it on every edit.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setValue(s.toString());
                if (listener != null) listener.onAnswersChanged(items);
            }
        };
        holder.editText.addTextChangedListener(watcher);
        holder.editText.setTag(watcher);
    }

    public static class InputViewHolder extends RecyclerView.ViewHolder {
        TextView questionText;
        AppCompatEditText editText;

        public InputViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tv_question);
            editText = itemView.findViewById(R.id.editText);
        }
    }

    public static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        TextView questionText;
        RecyclerView optionList;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tv_question);
            optionList = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Receives the full question list after any change to an option or a text value.
     */
    public interface OnAnswerChangeListener {
        void onAnswersChanged(List<QuestionDiagnosisBean> questions);
    }

    /**
     * Empty before and after callbacks, so a subclass overrides only onTextChanged.
     */
    public abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
