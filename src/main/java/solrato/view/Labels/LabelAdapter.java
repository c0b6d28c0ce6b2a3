/*
 * Keeps an ordered list of label strings and asks an attached CompleteLayout to rebuild after
 * every change made through setData, addLabel or removeLabel. The layout calls onLinesLaidOut
 * after arranging the labels, and that line count is passed on to the change listener. Edits made
 * before attach only change the list. Attaching then triggers the first rebuild. The layout reads
 * the click listener through the package-private getter.
 */
package solrato.view.Labels;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史等文字标签的数据：标签文字列表，点击和换行数变化的监听。由 CompleteLayout 显示。
 */
public class LabelAdapter {

    public interface LabelClickListener {
        void onLabelClick(LabelAdapter adapter, TextView view, String label, int position);
    }

    public interface LabelChangeListener {
        /** 标签排好后回调，lineCount 是占用的行数 */
        void onLabelChanged(LabelAdapter adapter, int lineCount);
    }

    private final Context context;
    /**
     * getLabels returns this same list, so changes made through it skip notifyChanged and the
     * layout is not rebuilt.
     */
    private final List<String> labels = new ArrayList<>();
    private LabelClickListener labelClickListener;
    private LabelChangeListener labelChangeListener;
    private CompleteLayout layout;

    public LabelAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Null clears the list and still rebuilds. Otherwise the entries are copied, so later edits to
     * the caller's list do not reach the adapter.
     */
    public void setData(List<String> data) {
        labels.clear();
        if (data != null) {
            labels.addAll(data);
        }
        notifyChanged();
    }

    public void refresh(List<String> data) {
        setData(data);
    }

    public void addLabel(String label) {
        labels.add(label);
        notifyChanged();
    }

    /**
     * A position outside 0..size-1 is ignored and no rebuild happens.
     */
    public void removeLabel(int position) {
        if (position >= 0 && position < labels.size()) {
            labels.remove(position);
            notifyChanged();
        }
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabelClickListener(LabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setLabelChangeListener(LabelChangeListener listener) {
        this.labelChangeListener = listener;
    }

    LabelClickListener getLabelClickListener() {
        return labelClickListener;
    }

    /**
     * Rebuilds straight away, so labels set before attaching appear at once.
     */
    void attach(CompleteLayout layout) {
        this.layout = layout;
        notifyChanged();
    }

    void onLinesLaidOut(int lineCount) {
        if (labelChangeListener != null) {
            labelChangeListener.onLabelChanged(this, lineCount);
        }
    }

    private void notifyChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }
}
