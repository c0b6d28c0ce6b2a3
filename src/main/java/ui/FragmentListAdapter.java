/*
 * A pager adapter over a fixed list of fragments; only the page on screen is resumed.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments; only the visible page is resumed.
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    /**
     * Keeps a reference to the caller's list, so later changes to that list are seen here.
     */
    private final List<? extends Fragment> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        // With this behavior, pages that are off screen stop at the started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance from the list itself; it does not build a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
