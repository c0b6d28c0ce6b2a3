/*
 * Lists system messages by title in rows that can be swiped open. Each row's swipe layout reports
 * to a delegate. When a row starts to open or finishes opening, every row in mOpenedSil is closed
 * first, and a fully opened row is then recorded, so opening one row closes the others. Taps and
 * long presses on the delete view go through the base adapter's item-child listeners.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;

public class SwipeMessageRecyclerAdapter extends BGARecyclerViewAdapter<SystemMessageInfoListCallbackBean.DataBean.ResultBean> {

    /**
     * Rows recorded as open; filled by the opened callback and emptied by the closed callback or
     * by closeOpenedLayouts.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();


    public SwipeMessageRecyclerAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_swipe);
    }

    @Override
    protected void setItemChildListener(final BGAViewHolderHelper helper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedLayouts();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedLayouts();
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }
        });
        helper.setItemChildClickListener(R.id.tv_item_swipe_delete);
        helper.setItemChildLongClickListener(R.id.tv_item_swipe_delete);
    }

    public void closeOpenedLayouts() {
        // Closes each recorded row with animation, then empties the list at once rather than
        // waiting for each closed callback.
        for (BGASwipeItemLayout mOpenedSil : mOpenedSil) {
            mOpenedSil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SystemMessageInfoListCallbackBean.DataBean.ResultBean model) {
        // Only the title is bound for each message.
        helper.setText(R.id.tv_item_swipe_title, model.getTitle());

    }
}
