// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): adapter whose rows get the swipe menus
// of the SwipeMenuRecyclerView's creator wrapped around the content view.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
            SwipeMenuCreator creator = recyclerView.getSwipeMenuCreator();
            if (creator != null) {
                SwipeMenu left = new SwipeMenu();
                SwipeMenu right = new SwipeMenu();
                creator.onCreateMenu(left, right, viewType);
                if (left.hasMenuItems() || right.hasMenuItems()) {
                    SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), recyclerView, contentView, left, right);
                    VH holder = onCompatCreateViewHolder(layout, viewType);
                    layout.bindHolder(holder);
                    return holder;
                }
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
