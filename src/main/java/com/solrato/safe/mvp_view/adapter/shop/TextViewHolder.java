/*
 * Declares a RecyclerView holder that has a package-visible TextView field for one item view.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class TextViewHolder  extends RecyclerView.ViewHolder {
    TextView textView;
    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
