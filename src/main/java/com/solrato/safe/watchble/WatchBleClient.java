package com.solrato.safe.watchble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solrato.safe.watchble.api.BleBluetoothStateListener;
import com.solrato.safe.watchble.api.BleBondListener;
import com.solrato.safe.watchble.api.BleConnectCallback;
import com.solrato.safe.watchble.api.BleConnectionStatusListener;
import com.solrato.safe.watchble.api.BleNotifyCallback;
import com.solrato.safe.watchble.api.BleScanCallback;
import com.solrato.safe.watchble.api.BleUnnotifyCallback;
import com.solrato.safe.watchble.api.BleWriteCallback;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 页面使用的手表 BLE 客户端：连接、写出、通知、扫描与系统蓝牙开关/配对广播，
 * 均落到进程内共享的 {@link WatchBleTransport}、{@link WatchBleNotifyHub} 与 {@link WatchBleScanner}。
 * 连接状态：0 未连接、1 连接中、2 已连接、3 断开中、-1 未知；监听回调 16 已连接、32 已断开。
 */
public class WatchBleClient {

    private final Context appContext;
    private final WatchBleTransport transport;
    private final WatchBleScanner scanner;

    private final Map<BleConnectionStatusListener, WatchBleTransport.ConnectionStatusListener> statusWrappers =
            new ConcurrentHashMap<>();
    private final Map<BleBluetoothStateListener, BroadcastReceiver> stateReceivers = new ConcurrentHashMap<>();
    private final Map<BleBondListener, BroadcastReceiver> bondReceivers = new ConcurrentHashMap<>();
    private final Map<BleNotifyCallback, WatchBleNotifyHub.Listener> notifyListeners = new ConcurrentHashMap<>();

    public WatchBleClient(Context context) {
        this.appContext = context.getApplicationContext();
        this.transport = WatchBleTransport.get(appContext);
        this.scanner = new WatchBleScanner(appContext);
    }

    // ---------------- 连接 ----------------

    /** options 保留给调用方，目前不使用；结果 0 成功，其它为失败码，在主线程回调。 */
    public void connect(@Nullable String mac, @Nullable Object options, @Nullable BleConnectCallback callback) {
        transport.connect(mac, code -> {
            if (callback != null) {
                callback.onResponse(code);
            }
        });
    }

    public void disconnect(@Nullable String mac) {
        transport.disconnect(mac, "client_disconnect");
    }

    public int getConnectStatus(@Nullable String mac) {
        if (TextUtils.isEmpty(mac)) {
            return -1;
        }
        return transport.getConnectStatus(mac);
    }

    public void registerConnectStatusListener(@Nullable String mac, @Nullable BleConnectionStatusListener listener) {
        if (listener == null || TextUtils.isEmpty(mac)) {
            return;
        }
        WatchBleTransport.ConnectionStatusListener wrapper = statusWrappers.get(listener);
        if (wrapper == null) {
            wrapper = listener::onConnectStatusChanged;
            statusWrappers.put(listener, wrapper);
        }
        transport.registerConnectionStatusListener(mac, wrapper);
    }

    public void unregisterConnectStatusListener(@Nullable String mac, @Nullable BleConnectionStatusListener listener) {
        if (listener == null) {
            return;
        }
        WatchBleTransport.ConnectionStatusListener wrapper = statusWrappers.remove(listener);
        if (wrapper != null) {
            transport.unregisterConnectionStatusListener(mac, wrapper);
        }
    }

    // ---------------- 读写与通知 ----------------

    /** 手表只有一个读写特征，service/character 与其一致，写出走带应答的写。 */
    public void write(@Nullable String mac, @Nullable UUID service, @Nullable UUID character,
                      @Nullable byte[] value, @Nullable BleWriteCallback callback) {
        transport.write(mac, value, code -> {
            if (callback != null) {
                callback.onResponse(code);
            }
        });
    }

    public void notify(@Nullable String mac, @Nullable UUID service, @Nullable UUID character,
                       @Nullable BleNotifyCallback callback) {
        WatchBleNotifyHub hub = WatchBleNotifyHub.get(appContext);
        if (callback != null) {
            WatchBleNotifyHub.Listener listener = notifyListeners.get(callback);
            if (listener == null) {
                listener = callback::onNotify;
                notifyListeners.put(callback, listener);
            }
            hub.addListener(listener);
        }
        hub.ensureNotify(mac, new WatchBleNotifyHub.OpenCallback() {
            @Override
            public void onOpened() {
                if (callback != null) {
                    callback.onResponse(0);
                }
            }

            @Override
            public void onFailed(int error) {
                if (callback != null) {
                    callback.onResponse(error == 0 ? -1 : error);
                }
            }
        });
    }

    /** 只摘除本客户端的通知监听；共享订阅由 {@link WatchBleNotifyHub} 维持，供其它页面与通知转发继续使用。 */
    public void unnotify(@Nullable String mac, @Nullable UUID service, @Nullable UUID character,
                         @Nullable BleUnnotifyCallback callback) {
        WatchBleNotifyHub hub = WatchBleNotifyHub.get(appContext);
        for (WatchBleNotifyHub.Listener listener : notifyListeners.values()) {
            hub.removeListener(listener);
        }
        notifyListeners.clear();
        if (callback != null) {
            callback.onResponse(0);
        }
    }

    // ---------------- 扫描 ----------------

    public void search(long timeoutMs, @Nullable BleScanCallback callback) {
        scanner.startScan(timeoutMs, callback);
    }

    public void stopSearch() {
        scanner.stopScan();
    }

    // ---------------- 系统蓝牙 ----------------

    public boolean isBluetoothOpened() {
        return transport.isBluetoothOpened();
    }

    public boolean openBluetooth() {
        return transport.openBluetooth();
    }

    public boolean closeBluetooth() {
        return transport.closeBluetooth();
    }

    /** 系统蓝牙开启/关闭完成时回调（中间态不回调）。 */
    public void registerBluetoothStateListener(@Nullable BleBluetoothStateListener listener) {
        if (listener == null || stateReceivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    listener.onBluetoothStateChanged(true);
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    listener.onBluetoothStateChanged(false);
                }
            }
        };
        stateReceivers.put(listener, receiver);
        register(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterBluetoothStateListener(@Nullable BleBluetoothStateListener listener) {
        if (listener == null) {
            return;
        }
        unregister(stateReceivers.remove(listener));
    }

    public void registerBluetoothBondListener(@Nullable BleBondListener listener) {
        if (listener == null || bondReceivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                String address;
                try {
                    address = device.getAddress();
                } catch (SecurityException e) {
                    return;
                }
                if (address == null) {
                    return;
                }
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                listener.onBondStateChanged(address, state);
            }
        };
        bondReceivers.put(listener, receiver);
        register(receiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
    }

    public void unregisterBluetoothBondListener(@Nullable BleBondListener listener) {
        if (listener == null) {
            return;
        }
        unregister(bondReceivers.remove(listener));
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // System broadcasts still arrive at a receiver that is not exported to other apps.
                appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(receiver, filter);
            }
        } catch (Throwable ignored) {
        }
    }

    private void unregister(@Nullable BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            appContext.unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }
    }
}
