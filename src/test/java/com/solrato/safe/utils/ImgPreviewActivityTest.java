package com.solrato.safe.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.settle;
import static com.solrato.safe.Screens.tap;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The picture preview: the pager of the given pictures with its position, paging and back. */
@RunWith(RobolectricTestRunner.class)
public class ImgPreviewActivityTest {

    /** Opened at the second of three pictures it shows "2/3"; paging to the last shows "3/3"; back closes it. */
    @Test
    public void showsThePositionAndPages() {
        Bundle b = new Bundle();
        b.putStringArrayList("imglist", new ArrayList<>(Arrays.asList("https://img/1.png", "https://img/2.png", "https://img/3.png")));
        b.putInt("position", 1);
        ImgPreviewActivity a = open(ImgPreviewActivity.class, new Intent().putExtra("b", b));
        assertEquals("2/3", text(a, R.id.tv_position));
        ViewPager pager = a.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        settle();
        assertEquals("3/3", text(a, R.id.tv_position));
        tap(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }
}
