/*
 * Fills a message list whose rows swipe open to reveal a delete view, and keeps at most one row
 * open. Whenever a row starts or finishes opening, the tracked rows are closed. swipeLayouts is
 * the shared record: a row is added when it opens, removed when it closes, and the list is emptied
 * by both close methods.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;

public class SwipeMessageAdapter extends BGAAdapterViewAdapter<SystemMessageInfoListCallbackBean.DataBean.ResultBean> {
    /**
     * Holds at most one layout, because the opened callback empties the list before adding the new
     * row.
     */
    private List<BGASwipeItemLayout> swipeLayouts = new ArrayList<>();

    public SwipeMessageAdapter(Context context) {
        super(context, R.layout.item_swipe);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolder) {
        BGASwipeItemLayout swipeItemLayout = viewHolder.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {

            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Calls closeWithAnim() on every tracked layout and empties the list before tracking this one.
                closeOpenedItems();
                swipeLayouts.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Closing other rows as soon as a drag starts stops two rows from being open at
                // the same time during the gesture.
                closeOpenedItems();
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                swipeLayouts.remove(swipeItemLayout);
            }
        });

        // Sends clicks and long clicks on the delete view to the adapter's item-child listeners.
        viewHolder.setItemChildClickListener(R.id.tv_item_swipe_delete);
        viewHolder.setItemChildLongClickListener(R.id.tv_item_swipe_delete);
    }


    /**
     * Like closeOpenedItems, but calls close() instead of closeWithAnim(). Both methods empty the list afterwards.
     */
    public void closeAllItems() {
        for (BGASwipeItemLayout swipeItemLayout : swipeLayouts) {
            swipeItemLayout.close();
        }
        swipeLayouts.clear();
    }

    /**
     * The animated variant, which the delegate callbacks call before a row opens.
     */
    public void closeOpenedItems() {
        for (BGASwipeItemLayout swipeLayout : swipeLayouts) {
            swipeLayout.closeWithAnim();
        }
        swipeLayouts.clear();
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolder, int position, SystemMessageInfoListCallbackBean.DataBean.ResultBean dataBean) {
        // The title is written both to the title text view and to et_item_swipe_title.
        viewHolder.setText(R.id.tv_item_swipe_title, dataBean.getTitle())
                .setText(R.id.tv_item_swipe_detail, dataBean.getContent())
                .setText(R.id.et_item_swipe_title, dataBean.getTitle());
    }
}
