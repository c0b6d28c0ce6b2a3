/*
 * Adapts a list of news-centre messages to a ListView. Each message is one code-built TextView,
 * with title, content and time on three lines.
 */
package com.solrato.safe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrato.safe.domain.NewsCenterBean;

import java.util.List;

/**
 * One row per message of the news centre: title, content and time.
 */
public class NewsCenterAdapter extends BaseAdapter {

	private final Context context;
	private final List<NewsCenterBean> list;

	public NewsCenterAdapter(Context context, List<NewsCenterBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the old row when it is a TextView and resets its padding and text, so nothing
		// from the previous message remains.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		row.setPadding(pad, pad, pad, pad);
		NewsCenterBean bean = list.get(position);
		// String concatenation turns a null field into the visible text "null".
		row.setText(bean.title + "\n" + bean.content + "\n" + bean.time);
		return row;
	}
}
