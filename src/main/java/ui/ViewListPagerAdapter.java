/*
 * A pager adapter over views the caller builds ahead of time. Each view is its own page key. It is
 * added to the container when the pager asks for it and removed when the page is destroyed.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over a list of ready page views. The owner (the screen) is kept for the pages' clicks.
 */
public class ViewListPagerAdapter extends PagerAdapter {
    private final List<View> pages;
    /**
     * Stored when the adapter is built.
     */
    private final Object owner;

    public ViewListPagerAdapter(List<View> pages, Object owner) {
        this.pages = pages;
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so the key and the view are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // A view can have only one parent, so it is taken off any old parent before it is added
        // again.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view only; it stays in pages to be used again.
        container.removeView((View) object);
    }
}
