package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;

import cn.bingoogolapple.baseadapter.a_2;
import cn.bingoogolapple.baseadapter.t_2;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;

public class SwipeMessageAdapter extends a_2<SystemMessageInfoListCallbackBean.DataBean.ResultBean> {
    /**
     * Layouts passed to the delegate's a. Because a empties the list before adding, it holds at
     * most one entry.
     */
    private List<BGASwipeItemLayout> swipeLayouts = new ArrayList<>();

    public SwipeMessageAdapter(Context context) {
        super(context, R.layout.item_swipe);
    }

    @Override
    protected void r(t_2 viewHolder) {
        BGASwipeItemLayout swipeItemLayout = viewHolder.g(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.f_2() {

            @Override
            public void a(BGASwipeItemLayout swipeItemLayout) {
                // Calls t() on every tracked layout and empties the list before tracking this one.
                closeOpenedItems();
                swipeLayouts.add(swipeItemLayout);
            }

            @Override
            public void b(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedItems();
            }

            @Override
            public void c(BGASwipeItemLayout swipeItemLayout) {
                // Untracks the layout so later calls to closeAllItems or closeOpenedItems skip it.
                swipeLayouts.remove(swipeItemLayout);
            }
        });

        viewHolder.s(R.id.tv_item_swipe_delete);
        viewHolder.t(R.id.tv_item_swipe_delete);
    }


    /**
     * Like closeOpenedItems, but calls s() instead of t(). Both methods empty the list afterwards.
     */
    public void closeAllItems() {
        for (BGASwipeItemLayout swipeItemLayout : swipeLayouts) {
            swipeItemLayout.s();
        }
        swipeLayouts.clear();
    }

    public void closeOpenedItems() {
        for (BGASwipeItemLayout swipeLayout : swipeLayouts) {
            swipeLayout.t();
        }
        swipeLayouts.clear();
    }


    @Override
    public void g(t_2 viewHolder, int position, SystemMessageInfoListCallbackBean.DataBean.ResultBean dataBean) {
        // The title is bound to two views, and the detail view gets the content.
        viewHolder.A(R.id.tv_item_swipe_title, dataBean.getTitle())
                .A(R.id.tv_item_swipe_detail, dataBean.getContent())
                .A(R.id.et_item_swipe_title, dataBean.getTitle());
    }
}
