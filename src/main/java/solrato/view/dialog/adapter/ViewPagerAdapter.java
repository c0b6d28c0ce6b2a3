/*
 * Pages through a list of views that already exist. Each view is added to the container when the
 * pager instantiates it and removed when the page is destroyed, and the view itself serves as the
 * page key.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import address.view.IntCallback13;

public class ViewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private List<View> pages;
    private Context context;
    // 适配器回调监听
    private IntCallback13 callback;

    public ViewPagerAdapter(List<View> pages, Context context) {
        super();
        this.pages = pages;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page view must have no parent when it is added, or addView throws; because destroyItem
        // removes the view, it can be added again later.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and
        // re-creates all live pages from the current list.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {// 让viewpager的item更新
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity, since instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
