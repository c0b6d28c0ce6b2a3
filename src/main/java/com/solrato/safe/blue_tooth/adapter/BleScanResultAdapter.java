/*
 * Shows BLE scan results in a RecyclerView, one row per result with its name and address, and
 * reports row taps to a DeviceClickListener by list position. The adapter keeps the caller's list
 * by reference, so the caller changes that list and then calls a notify method to refresh the
 * rows. Each bound row stores its position as a tag on the row layout, and the shared onClick
 * reads that tag back.
 */
package com.solrato.safe.blue_tooth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.watchble.api.BleScanResult;

import java.util.ArrayList;
import java.util.List;

import listener.DeviceClickListener;

public class BleScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<BleScanResult> results = new ArrayList<>();
    private DeviceClickListener deviceItemClickListener;
    private Context context;

    /**
     * The caller's list replaces the field's default empty list, so passing null leaves the field
     * null; getItemCount handles that case.
     */
    public BleScanResultAdapter(Context context, List<BleScanResult> resultList, DeviceClickListener deviceItemClickListener) {
        this.context = context;
        this.results = resultList;
        this.deviceItemClickListener = deviceItemClickListener;

    }

    @Override
    public int getItemCount() {

        if (results == null) {
            return 0;
        } else {
            return results.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BleScanResult bleScanResult = results.get(position);
        ScanResultViewHolder resultHolder = (ScanResultViewHolder) holder;
        // The tag is the position at bind time, stored as a boxed Integer. onClick unboxes it, so
        // a tap reports the index the row had when it was last bound.
        resultHolder.itemLayout.setTag(position);
        resultHolder.itemLayout.setOnClickListener(this);
        resultHolder.nameView.setText(bleScanResult.getName());
        resultHolder.addressView.setText(bleScanResult.getAddress());
        // Rows are recycled, so both branches must set visibility. With three results, rows 0 and
        // 1 show the divider and row 2 hides it.
        if (position == results.size() - 1) {
            resultHolder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            resultHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_itemdevice:
                int position = (int) v.getTag();
                deviceItemClickListener.onDeviceClick(position);
                break;
            default:
                break;

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_searchdevice, null);


        return new ScanResultViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated row, so binding needs no lookups.
     */
    class ScanResultViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView addressView;
        private TextView statusView;
        private RelativeLayout itemLayout;
        private ImageView bottomLine;

        public ScanResultViewHolder(View inflate) {
            super(inflate);
            itemLayout = inflate.findViewById(R.id.rel_itemdevice);
            nameView = inflate.findViewById(R.id.tv_deviceName);
            addressView = inflate.findViewById(R.id.tv_deviceMacAddress);
            statusView = inflate.findViewById(R.id.tv_connection_status);
            bottomLine = inflate.findViewById(R.id.bluetooth_bottom_line);

        }
    }


}
