/*
 * Wraps each adapter view in a TagView container and records checked items as a set of child
 * indices. That works because every item adds exactly one child, so a position is also its
 * getChildAt index. Every check change goes through setChildChecked or setChildUnChecked, which
 * also notify the adapter. setAdapter and the adapter's data-changed callback both rebuild all
 * children from scratch, clear the selection, and then restore the adapter's preset checked
 * positions and blocked items. maxSelectCount caps how many tags can be checked at once.
 */
package solrato.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 可选标签的流式布局：每个标签由 TagAdapter 生成，包在 TagView 里，点击切换选中状态。
 * maxSelectCount 为 -1 时不限个数，1 时单选（点另一个会换选中项）。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    /**
     * Child indices, valid only until the next rebuild replaces the children.
     */
    private final Set<Integer> selectedViews = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxSelectCount(int count) {
        // Clearing happens only when a non-negative limit falls below the current count, and then
        // every selected tag is unchecked, not just the excess. Example: with 3 selected, a limit
        // of 2 clears all three, while a limit of 5 keeps them.
        if (selectedViews.size() > count && count >= 0) {
            for (Integer pos : selectedViews) {
                setChildUnChecked(pos, (TagView) getChildAt(pos));
            }
            selectedViews.clear();
        }
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        // Registers this layout so that data changes in the adapter call back into onChanged.
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        selectedViews.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the internal selection.
        return new HashSet<>(selectedViews);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        HashSet<Integer> preChecked = adapter.getCheckedPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            // The inner view takes its drawable state, such as checked or pressed, from the
            // container.
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Adapter views without layout params get 5dp margins on every side.
                int m = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(m, m, m, m);
                container.setLayoutParams(lp);
            }
            // The adapter view's own params move to the container, and the inner view fills the
            // container.
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            // Preset positions are drawn as checked here but are only added to the set after the
            // loop.
            if (preChecked.contains(i)) {
                setChildChecked(i, container);
            }
            // Blocked items are checked and recorded at once; an item that is also preset gets
            // setChildChecked twice, so the adapter hears onItemSelected twice.
            if (adapter.shouldBlockCheck(i, adapter.getItem(i))) {
                setChildChecked(i, container);
                selectedViews.add(i);
            }
            // The inner view is made non-clickable so that touches reach the container's listener.
            tagView.setClickable(false);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                }
            });
        }
        // Preset positions are added without regard to maxSelectCount, so a selection can start
        // above the limit.
        selectedViews.addAll(preChecked);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        tagAdapter.onItemSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        tagAdapter.onItemUnselected(position, view.getTagView());
    }

    /**
     * Example: with a limit of 1 and tag 2 checked, clicking tag 4 unchecks 2, checks 4 and leaves
     * {4}. With a limit of 3 and three checked, clicking an unchecked tag does nothing. Clicking a
     * checked tag always unchecks it.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // Single-select swaps the old choice for the new one instead of refusing the click.
            if (maxSelectCount == 1 && selectedViews.size() == 1) {
                Integer pre = selectedViews.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
                setChildChecked(position, child);
                selectedViews.remove(pre);
                selectedViews.add(position);
            } else {
                // A limit of 0 or below never blocks, because the > 0 test skips the check.
                if (maxSelectCount > 0 && selectedViews.size() >= maxSelectCount) {
                    return;
                }
                setChildChecked(position, child);
                selectedViews.add(position);
            }
        } else {
            setChildUnChecked(position, child);
            // Set.remove takes an Object, so the int is boxed and removed as a value, not as an
            // index.
            selectedViews.remove(position);
        }
    }

    @Override
    public void onChanged() {
        // Drops the old selection before rebuilding, because the old indices may no longer match
        // the new data.
        selectedViews.clear();
        changeAdapter();
    }
}
