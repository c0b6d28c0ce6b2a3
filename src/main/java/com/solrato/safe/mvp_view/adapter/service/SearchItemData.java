/*
 * Holds a title, subtitle and count for a PageGridView item and exposes them through the interface
 * methods c, e and d; a, b and f do nothing.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wihaohao.PageGridView;

public class SearchItemData implements PageGridView.e_2 {

    private int count;//计数
    private String title;
    private String subtitle;

    public SearchItemData(String title, String subtitle) {
        this.title = title;
        // The count field starts at 0 here; only setCount changes it.
        this.count = count;
        this.subtitle = subtitle;
    }

    @Override
    public void a(ImageView image) {
    }

    @Override
    public void b(TextView text) {
    }

    @Override
    public String c() {
        return title;
    }

    @Override
    public int d() {
        return count;
    }

    @Override
    public String e() {
        return subtitle;
    }

    @Override
    public void f(View view) {

    }

    /**
     * Returns the same title as c().
     */
    public String getLabel() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
