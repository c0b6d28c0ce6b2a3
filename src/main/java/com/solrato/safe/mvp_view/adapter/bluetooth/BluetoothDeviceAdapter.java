/*
 * Lists devices with a user name, account type and detail text, each with a start-testing area
 * that reports the chosen device to a UrineDeviceListener. Binding stores both the row position
 * and the device bean as keyed tags on that area, and the adapter itself handles the clicks,
 * reading the bean back from the tag. The list is held as passed in and must not be null, because
 * its size is read directly.
 */
package com.solrato.safe.mvp_view.adapter.bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback4.UrineDeviceListener;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;

/**
 * 蓝牙设备数据适配器
 */

public class BluetoothDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference from the constructor; nothing here copies or replaces it.
     */
    private List<BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean> bluetoothDeviceListDatas;
    private Context context;
    private UrineDeviceListener startListening;

    public BluetoothDeviceAdapter(List<BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean> bluetoothDeviceListDatas, Context context, UrineDeviceListener startListening) {
        this.bluetoothDeviceListDatas = bluetoothDeviceListDatas;
        this.context = context;
        this.startListening = startListening;
    }

    @Override
    public int getItemCount() {
        // A null list throws here rather than producing zero rows; an empty list gives 0 and three
        // devices give 3.
        return bluetoothDeviceListDatas.size() > 0 ? bluetoothDeviceListDatas.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean bean = bluetoothDeviceListDatas.get(position);
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        // Keyed tags need ids defined as resources, since setTag(int, Object) throws
        // IllegalArgumentException for other keys; two keys let one view carry both the position
        // and the bean.
        deviceViewHolder.startTestingLayout.setTag(R.id.bluetooth_position, position);
        deviceViewHolder.startTestingLayout.setTag(R.id.bluetooth_start, bean);
        deviceViewHolder.startTestingLayout.setOnClickListener(this);
        deviceViewHolder.nameText.setText(bean.getUsername());
        deviceViewHolder.typeText.setText(bean.getAccountType());
        deviceViewHolder.daysText.setText(bean.getDeatils());
    }

    @Override
    public void onClick(View v) {
        // Only the start-testing layout is given this handler; the bean tagged during binding is
        // what reaches onUrineDeviceSelected, so the listener gets the device data without
        // indexing into the list.
        if (v.getId() == R.id.rel_start_testing) {
            int position = (int) v.getTag(R.id.bluetooth_position);
            BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean bean = (BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean) v.getTag(R.id.bluetooth_start);
            startListening.onUrineDeviceSelected(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent and attachToRoot false, so the row keeps its XML layout
        // parameters while RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bluetooth_device, parent, false);
        return new DeviceViewHolder(view);
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout topLayout;

        public TextView nameText, typeText, daysText;
        public RelativeLayout startTestingLayout;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.tv_bluetooth_callname);
            typeText = itemView.findViewById(R.id.tv_bluetooth_type);
            daysText = itemView.findViewById(R.id.tv_blutooth_days);
            startTestingLayout = itemView.findViewById(R.id.rel_start_testing);
            topLayout = itemView.findViewById(R.id.ll_bluetooth_top);
        }
    }
}
