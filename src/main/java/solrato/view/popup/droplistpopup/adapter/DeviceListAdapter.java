/*
 * Binds device nicknames from Realm results into a RecyclerView and keeps one row marked as
 * selected by its text color. setDevices supplies the data and the starting index. A tap on
 * another row recolors the old and new name views in place, stores the new index and reports it to
 * the DeviceSelectListener. setSelectedIndex moves the mark from outside and rebinds every row.
 */
package solrato.view.popup.droplistpopup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmResults;

import devicecallback.DeviceSelectListener;

import app.log.AppLog;
import app.model.AppResources;

import solrato.realm.bean.LocalDeviceInfoEntity;

/**
 * 描述：设备下拉选择popup
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> implements View.OnClickListener {

    /**
     * Null until setDevices runs, and getItemCount reads it directly, so setDevices must come
     * before the list is laid out.
     */
    private RealmResults<LocalDeviceInfoEntity> devices;
    private DeviceSelectListener listener;
    /**
     * Name view of the selected row as last bound; onClick resets its color when the selection
     * moves.
     */
    private TextView selectedView;
    private int selectedIndex;
    private final LayoutInflater inflater;

    public DeviceListAdapter(Context context, DeviceSelectListener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(AppResources.LayoutIds.itemDeviceName, null);
        return new DeviceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        AppLog.logInfo("position=" + position + "       mSelectedIndex=" + selectedIndex);
        // The tag carries the row's position so onClick can tell which device was tapped.
        holder.nameView.setTag(position);
        holder.nameView.setText(devices.get(position).getNickname());

        if (this.selectedIndex == position){
            holder.nameView.setTextColor(0xFF79C5F0);
            selectedView = holder.nameView;
        }
        else {
            holder.nameView.setTextColor(0xFF1A1A1A);
        }

        holder.nameView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public void setDevices(RealmResults<LocalDeviceInfoEntity> devices, int selectedIndex) {
        this.devices = devices;
        this.selectedIndex = selectedIndex;
        this.notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        this.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        // Tapping the row that is already selected changes nothing and does not notify the
        // listener.
        if (this.selectedIndex != (int)textView.getTag()){
            textView.setTextColor(0xFF79C5F0);
            // Relies on selectedView having been set when the selected row was bound.
            selectedView.setTextColor(0xFF1A1A1A);
            selectedView = textView;
            selectedIndex = (int)textView.getTag();
            listener.onDeviceSelected(selectedIndex);
        }
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(AppResources.ViewIds.deviceName);
        }
    }
}
