/*
 * Adapts a list of points records to a ListView. Each record is one code-built TextView, with the
 * note and amount on the first line and the time below.
 */
package com.solrato.safe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrato.safe.domain.IntegralBean;

import java.util.List;

/**
 * One row per points record: note, amount and time.
 */
public class IntegralAdapter extends BaseAdapter {

	private final Context context;
	private final List<IntegralBean> list;

	public IntegralAdapter(Context context, List<IntegralBean> list) {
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
		// A recycled row is reused only when it is a TextView. Padding is set again each time: 12
		// dp, for example 36 px at a density of 3.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		row.setPadding(pad, pad, pad, pad);
		IntegralBean bean = list.get(position);
		row.setText(bean.cnote + "    " + bean.cmoney + "\n" + bean.ctime);
		return row;
	}
}
