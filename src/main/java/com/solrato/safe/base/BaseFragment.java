/*
 * Base fragment whose subclasses supply their UI by calling setContentView or setContentLayout
 * from onInitView. The final onCreateView stores the inflater and container, runs onInitView,
 * optionally sets up ImmersionBar, and returns the stored view. The view, inflater and container
 * are only set between onCreateView and onDestroyView. Resume and pause report page start and end
 * to MobclickAgent under the subclass's simple class name.
 */
package com.solrato.safe.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

/**
 * 功能描述:基础fragment
 *
 */
public class BaseFragment extends Fragment {
    /**
     * 容器view
     */
    private ViewGroup container;

    /**
     * 当前View视图
     */
    private View rootView;

    /** 沉浸式状态栏的配置 */
    protected ImmersionBar immersionBar;


    /**
     * 布局设置器
     *
     */
    protected LayoutInflater layoutInflater;

    /**
     * 功能描述:可通过app的context进行一些操作，这样可以使用application的生命周期
     *
     */
    private Context appContext;

    /**
     * 保存视图
     *
     * @param view
     *         页面view
     */
    public void setContentView(View view) {
        this.rootView = view;
    }

    /**
     * 保存视图
     *
     * @param layoutId
     *         页面的布局id
     */
    public void setContentLayout(int layoutId) {
        // Works only after onCreateView has set layoutInflater, so call it from onInitView or
        // later. The layout's root must be a ViewGroup or the cast throws ClassCastException. With
        // attachToRoot false, attaching the view is left to the fragment manager.
        setContentView((ViewGroup) layoutInflater.inflate(layoutId, container, false));
    }

    /**
     * 功能描述:初始化控件，并向控件添加数据、方法
     *
     */
    protected void onInitView(Bundle savedInstanceState) {
    }

    /**
     * 功能描述:是否在Fragment使用沉浸式
     *
     * @return 使用沉浸式的开关
     */
    protected boolean needsImmersionBar() {
        return false;
    }


    /**
     * 功能描述:在子类中增加沉浸式属性
     *
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }


    /**
     * 功能描述:通过id 查找控件
     *
     * @param resId
     *         控件id
     * @return 控件
     */
    public View getViewById(final int resId) {
        // Null before a view is stored and again after onDestroyView.
        if (this.rootView != null) {
            return this.rootView.findViewById(resId);
        } else {
            return null;
        }
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * @return appContext
     */
    public Context getAppContext() {
        return this.appContext;

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appContext = requireActivity().getApplicationContext();

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        layoutInflater = inflater;
        this.container = container;
        // Runs before the check below, so whatever it stores becomes the returned view.
        onInitView(savedInstanceState);
        if (needsImmersionBar())
            initImmersionBar();
        if (this.rootView == null) {
            // No stored view: Fragment's default applies, which for a fragment without a layout id
            // returns null and leaves it without UI.
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return this.rootView;
        }
    }

    @Override
    public void onDestroy() {
        Log.d("TAG", "onDestroy() : ");
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
            immersionBar = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next onCreateView rebuilds through onInitView rather than returning the
        // old view.
        this.rootView = null;
        this.container = null;
        layoutInflater = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (immersionBar != null) {
                // Shown again after a hide: the bar settings are reapplied, but only if this
                // fragment set them up in onCreateView.
                immersionBar.init();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}
