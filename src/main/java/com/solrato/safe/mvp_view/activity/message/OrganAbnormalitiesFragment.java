/*
 * Builds the organ abnormality list page as a LazyFragment. newInstance stores the page position
 * and a boolean in the argument bundle, and onCreateViewLazy shows fragment_organ_abnormalities
 * after the base lazy step. Load-more requests always get false.
 */
package com.solrato.safe.mvp_view.activity.message;

import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;

/**器官异常列表
 */
public class OrganAbnormalitiesFragment extends LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener {

    /**
     * Create instances only through this factory, so that getArguments() holds "index" (position)
     * and "intent_boolean_lazyLoad" (already_replace). The bare constructor leaves the fragment
     * with no arguments.
     */
    public static OrganAbnormalitiesFragment newInstance(int position, boolean already_replace) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putBoolean("intent_boolean_lazyLoad", already_replace);
        OrganAbnormalitiesFragment fragment = new OrganAbnormalitiesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_organ_abnormalities);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
