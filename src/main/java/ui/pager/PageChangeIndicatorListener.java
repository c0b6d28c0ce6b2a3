/*
 * Keeps a row of dot indicators in step with a ViewPager's selected page. It also passes every
 * page event on to an optional outside listener set through setOnPageChangeListener.
 */
package ui.pager;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PageChangeIndicatorListener implements ViewPager.OnPageChangeListener {

    // 声明一个小圆点集合
    private ArrayList<ImageView> indicators;
    // 未选中和选中时小圆点颜色
    private int[] indicatorColors;
    // 外部设置的PageChangeListener对象
    private ViewPager.OnPageChangeListener pageListener;


    /**
     * indicatorColor must hold at least two drawable resources: index 0 for unselected dots and
     * index 1 for the selected one.
     */
    public PageChangeIndicatorListener(ArrayList<ImageView> indicators, int[] indicatorColor) {
        this.indicators = indicators;
        this.indicatorColors = indicatorColor;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 设置外部监听
        if (pageListener != null) {
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The selected dot gets index 1 and all others get index 0. For example, with three dots
        // and position 1, dots 0 and 2 get index 0. position must be below indicators.size().
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(position).setImageResource(indicatorColors[1]);
            if (position != i) {
                indicators.get(i).setImageResource(indicatorColors[0]);
            }
        }

        // 同时设置外部监听
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 设置外部监听
        if (pageListener != null) {
            pageListener.onPageScrollStateChanged(state);
        }
    }

    //设置自定义监听器
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }
}
