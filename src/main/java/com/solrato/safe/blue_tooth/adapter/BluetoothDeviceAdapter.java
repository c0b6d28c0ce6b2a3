/*
 * Lists classic Bluetooth devices in a RecyclerView, with name and address per row, and passes the
 * tapped row's position to a DeviceClickListener. The adapter keeps the caller's list by
 * reference, so the list's owner changes it and then calls a notify method. BlueToothActivity does
 * this with its discovery results and then looks the device up by the same index.
 */
package com.solrato.safe.blue_tooth.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import listener.DeviceClickListener;

public class BluetoothDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<BluetoothDevice> devices = new ArrayList<>();
    private DeviceClickListener deviceItemClickListener;
    private Context context;

    /**
     * The caller's list itself replaces the default empty list, so a null argument leaves the
     * field null, which getItemCount reports as zero rows.
     */
    public BluetoothDeviceAdapter(Context context, List<BluetoothDevice> deviceList, DeviceClickListener deviceItemClickListener) {
        this.context = context;
        this.devices = deviceList;
        this.deviceItemClickListener = deviceItemClickListener;

    }

    @Override
    public int getItemCount() {

        if (devices == null) {
            return 0;
        } else {
            return devices.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BluetoothDevice device = devices.get(position);
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        // The position is stored as a boxed Integer tag. onClick casts it back to int and forwards
        // it, so the index is the one from the row's last bind.
        deviceHolder.itemLayout.setTag(position);
        deviceHolder.itemLayout.setOnClickListener(this);
        deviceHolder.nameView.setText(device.getName());
        deviceHolder.addressView.setText(device.getAddress());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_itemdevice:
                // Only the row layout has this listener set, so this case matches each row tap;
                // any other id falls to default and is ignored.
                int position = (int) v.getTag();
                deviceItemClickListener.onDeviceClick(position);
                break;
            default:
                break;

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_device, null);

        return new DeviceViewHolder(view);
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView addressView;
        private LinearLayout itemLayout;

        public DeviceViewHolder(View inflate) {
            super(inflate);
            nameView = inflate.findViewById(R.id.tv_deviceName);
            addressView = inflate.findViewById(R.id.tv_deviceMacAddress);
            itemLayout = inflate.findViewById(R.id.rel_itemdevice);

        }
    }


}
