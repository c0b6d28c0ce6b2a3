/*
 * Supplies tag items to a FlowLayout: it holds the item list, builds each item's view through the
 * abstract getView, and offers hooks for selection logging and check blocking. One package-level
 * listener is called whenever notifyDataChanged runs, and the deprecated checked-position setters
 * also trigger it.
 */
package solrato.view.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.log.AppLog2;

/**
 * 流式布局的适配器
 */

public abstract class TagAdapter<T> {

    private List<T> data;

    @Deprecated
    private HashSet<Integer> checkedPositions = new HashSet<>();

    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        data = datas;
    }

    @Deprecated
    public TagAdapter(T[] datas) {
        // Arrays.asList returns a fixed-size view of the array, so wrapping it in an ArrayList
        // gives a list that can grow and shrink.
        data = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        // A null list counts as empty here, but getItem indexes it directly.
        return data == null ? 0 : data.size();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onItemSelected(int position, View view) {
        AppLog2.log("过往病史：已选择：" + position);
    }

    public void onItemUnselected(int position, View view) {
        AppLog2.log("过往病史：未选择：" + position);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public boolean shouldBlockCheck(int position, T t) {
        return false;
    }

    @Deprecated
    public void setCheckedPositions(Set<Integer> poses) {
        checkedPositions.clear();
        // A null set only clears the current selection before notifying.
        if (poses != null)
            checkedPositions.addAll(poses);
        notifyDataChanged();
    }

    @Deprecated
    public void setChecked(int... poses) {
        Set<Integer> set = new HashSet<>();
        // Repeated positions collapse into a single entry in the set.
        for (int i : poses) {
            set.add(i);
        }
        setCheckedPositions(set);
    }

    @Deprecated
    HashSet<Integer> getCheckedPositions() {
        // Returns the live set, so changes made through it skip notifyDataChanged.
        return checkedPositions;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        onDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null)
            onDataChangedListener.onChanged();
    }

    interface OnDataChangedListener {
        void onChanged();
    }

}
