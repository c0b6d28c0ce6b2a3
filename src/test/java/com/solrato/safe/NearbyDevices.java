package com.solrato.safe;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.companion.AssociationInfo;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Plays the phone's Bluetooth and the devices near it, which can't be had here, on Robolectric's Bluetooth shadows
 * (the start command's and the tests' host part, as WeChatApp plays WeChat): turning Bluetooth on or off is followed by
 * the system's ACTION_STATE_CHANGED; the wearer's watch (by the number bound: ANDUN-W2-0001, 00:00:00:00:00:01 for
 * the README's WATCH) and a urine analyser advertise near the phone, so LE scans and discovery find them under their
 * names; each bonds when asked, with the system's bond broadcasts; each accepts a GATT connection with its service and
 * characteristic (the watch 0000ade8, the analyser FFE0/FFE1), prints each write (`== watch got ...`) and answers it as
 * such a device does (the watch acknowledges a command with its frame, the analyser a status request with its state);
 * send(...) has a device notify bytes the user gives (a reading); the system's companion-device chooser is answered as
 * a user who picks the watch. Install the shadows with {@code @Config(shadows = {NearbyDevices.Adapter.class,
 * NearbyDevices.Device.class, NearbyDevices.LeScanner.class, NearbyDevices.Manager.class})} and call install(watchNumber) before the app starts.
 */
public final class NearbyDevices {
    /** The watch the README's WATCH command binds (860000000000001): its Bluetooth address and name. */
    public static final String WATCH_NUMBER = "860000000000001";
    private static String watch;
    private static String watchName;
    /** The analyser's address: hex letters in it, so no watch's address (decimal digits in pairs) is ever its own. */
    public static final String ANALYSER = "00:00:00:00:BC:01";
    public static final String ANALYSER_NAME = "URINE-BC01";

    private static final UUID WATCH_SERVICE = UUID.fromString("0000ade8-0000-1000-8000-00805f9b34fb");
    private static final UUID ANALYSER_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID ANALYSER_CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** How long a bond, a discovery and the system's switching take, as on a phone. */
    private static final long BOND_MILLIS = 1000;
    private static final long DISCOVERY_MILLIS = 3000;
    private static final long SCAN_RESULT_MILLIS = 100;

    /** The devices near the phone by address: name, service and characteristic. */
    private static final Map<String, Nearby> nearby = new LinkedHashMap<>();
    /** The open GATT links by address (the app's side and the device's characteristic). */
    private static final Map<String, Link> links = new LinkedHashMap<>();
    private static Object answeredChooser;
    private static Object answeredSender;

    private NearbyDevices() {
    }

    private static final class Nearby {
        final String name;
        final String label;
        final UUID service;
        final UUID characteristic;

        Nearby(String name, String label, UUID service, UUID characteristic) {
            this.name = name;
            this.label = label;
            this.service = service;
            this.characteristic = characteristic;
        }
    }

    private static final class Link {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final BluetoothGattCharacteristic characteristic;

        Link(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic characteristic) {
            this.gatt = gatt;
            this.app = app;
            this.characteristic = characteristic;
        }
    }

    /**
     * Puts the watch of that number and the urine analyser near the phone, neither bonded nor connected. The watch has
     * the Bluetooth address the backend stand-in gives a bound watch of that number (its last twelve digits in pairs)
     * and a name holding ANDUN, by which the app's code (BluetoothStateReceiver, the companion chooser's filter) knows
     * its watches, with the model and the number's last four digits: ANDUN-W2-0001 and 00:00:00:00:00:01 for
     * WATCH_NUMBER.
     */
    public static void install(String watchNumber) {
        String digits = "000000000000" + watchNumber.replaceAll("\\D", "");
        watchName = "ANDUN-W2-" + digits.substring(digits.length() - 4);
        watch = String.join(":", digits.substring(digits.length() - 12).split("(?<=\\G..)"));
        nearby.clear();
        links.clear();
        answeredChooser = null;
        answeredSender = null;
        // a phone has the companion-device setup, so the app asks to associate the watch
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_COMPANION_DEVICE_SETUP, true);
        nearby.put(watch, new Nearby(watchName, "watch", WATCH_SERVICE, WATCH_SERVICE));
        nearby.put(ANALYSER, new Nearby(ANALYSER_NAME, "urine analyser", ANALYSER_SERVICE, ANALYSER_CHARACTERISTIC));
        for (String address : nearby.keySet()) {
            BluetoothDevice device = device(address);
            ShadowBluetoothDevice shadow = Shadow.extract(device);
            shadow.setName(nearby.get(address).name);
            shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
            shadow.setBondState(BluetoothDevice.BOND_NONE);
            shadow.setGattConnectionInterceptor(gatt -> accept(address, gatt));
        }
    }

    /** The phone's device object for the address (as the adapter's getRemoteDevice gives it). */
    public static BluetoothDevice device(String address) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address.toUpperCase(java.util.Locale.ROOT));
    }

    /**
     * ADDRESS=HEX: the device at the address sends the bytes (hex, spaces allowed) on its characteristic, as a
     * notification to the app connected to it.
     */
    public static void send(String spec) {
        int eq = spec.indexOf('=');
        String address = spec.substring(0, eq).trim().toUpperCase(java.util.Locale.ROOT);
        Link link = links.get(address);
        if (link == null) {
            throw new IllegalStateException("no app is connected to " + address);
        }
        byte[] bytes = hex(spec.substring(eq + 1));
        notifyApp(link, bytes);
        System.out.println("== " + nearby.get(address).label + " sends " + hexText(bytes));
    }

    /**
     * Plays the system's companion-device chooser for the app's last association request: the chooser is handed
     * to the app (onAssociationPending), and once the app shows it (startIntentSenderForResult), a user who picks the
     * watch: the association is made, handed to the callback (onAssociationCreated) and to the showing screen's
     * onActivityResult. True when it answered something.
     */
    public static boolean answerChooser(Activity activity) throws Exception {
        CompanionDeviceManager companion = activity.getSystemService(CompanionDeviceManager.class);
        ShadowCompanionDeviceManager shadow = Shadow.extract(companion);
        CompanionDeviceManager.Callback callback = shadow.getLastAssociationCallback();
        if (callback != null && callback != answeredChooser) {
            answeredChooser = callback;
            Intent chooser = new Intent("android.companion.action.ASSOCIATE").setPackage("com.android.companiondevicemanager");
            PendingIntent pending = PendingIntent.getActivity(activity, 0, chooser, PendingIntent.FLAG_IMMUTABLE);
            System.out.println("== the system offers its companion chooser (the watch " + watchName + ")");
            callback.onAssociationPending(pending.getIntentSender());
            return true;
        }
        ShadowActivity screen = Shadow.extract(activity);
        ShadowActivity.IntentSenderRequest shown = screen.getLastIntentSenderRequest();
        if (shown == null || shown == answeredSender || answeredChooser == null) {
            return false;
        }
        answeredSender = shown;
        shadow.addAssociation(watch);
        List<AssociationInfo> made = companion.getMyAssociations();
        AssociationInfo association = made.get(made.size() - 1);
        System.out.println("== the user picks the watch " + watchName + " in the chooser (association " + association.getId() + ")");
        ((CompanionDeviceManager.Callback) answeredChooser).onAssociationCreated(association);
        screen.callOnActivityResult(shown.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(CompanionDeviceManager.EXTRA_ASSOCIATION, association));
        return true;
    }

    /**
     * The device takes a GATT connection: it serves its service and characteristic and reports itself connected. The
     * app's link code (WatchBleTransport, AndunBleManager) speaks to every device over 0000ade8, the urine screen too, so
     * the analyser offers that service beside its FFE0/FFE1 and carries its frames on it.
     */
    private static void accept(String address, BluetoothGatt gatt) {
        Nearby device = nearby.get(address);
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattCharacteristic own = serve(shadow, device.service, device.characteristic);
        BluetoothGattCharacteristic characteristic = device.service.equals(WATCH_SERVICE) ? own
                : serve(shadow, WATCH_SERVICE, WATCH_SERVICE);
        Link link = new Link(gatt, shadow.getGattCallback(), characteristic);
        shadow.setGattCallback(new DeviceSide(address, link));
        post(0, () -> {
            links.put(address, link);
            connected.add(address);
            System.out.println("== " + device.label + " " + device.name + " connected");
            // the link is up, so the app's disconnect() ends it (DeviceSide)
            shadow.notifyConnection(address);
            broadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, gatt.getDevice()));
        });
    }

    private static BluetoothGattCharacteristic serve(ShadowBluetoothGatt shadow, UUID uuid, UUID characteristicUuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        return characteristic;
    }

    /** The app's link closed (disconnect or close): the device reports it and the ACL goes. */
    private static void drop(String address, boolean tellApp) {
        Link link = links.remove(address);
        connected.remove(address);
        if (link == null) {
            return;
        }
        System.out.println("== " + nearby.get(address).label + " disconnected");
        if (tellApp) {
            link.app.onConnectionStateChange(link.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
        broadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, link.gatt.getDevice()));
    }

    /**
     * What the device answers a write: the watch acknowledges each command frame with the same frame (its command byte
     * at index 5 is what the app's screens read back); the analyser answers its status request (93 8E 04 00 08 04)
     * with its state (ready) and takes a start or cancel silently; its reading comes when the user sends it.
     */
    private static byte[] answer(String address, byte[] written) {
        if (address.equals(watch)) {
            return written.length > 5 && (written[0] & 0xFF) == 0x89 ? written.clone() : null;
        }
        if (written.length > 5 && (written[0] & 0xFF) == 0x93 && written[5] == 0x04) {
            return hex("93 8E 05 00 08 05 00 A2");
        }
        return null;
    }

    private static void notifyApp(Link link, byte[] bytes) {
        link.characteristic.setValue(bytes);
        link.app.onCharacteristicChanged(link.gatt, link.characteristic, bytes);
    }

    /** The device's side of the link: sees the app's writes and disconnects, and hands all else on. */
    private static final class DeviceSide extends BluetoothGattCallback {
        private final String address;
        private final Link link;

        DeviceSide(String address, Link link) {
            this.address = address;
            this.link = link;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                links.remove(address);
                connected.remove(address);
                System.out.println("== " + nearby.get(address).label + " disconnected");
                broadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, gatt.getDevice()));
                // the phone reports the link's end a moment later, and not to an app that has closed its GATT by then
                post(0, () -> {
                    if (!((ShadowBluetoothGatt) Shadow.extract(gatt)).isClosed()) {
                        link.app.onConnectionStateChange(gatt, status, newState);
                    }
                });
                return;
            }
            link.app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            link.app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] written = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            System.out.println("== " + nearby.get(address).label + " got " + hexText(written));
            link.app.onCharacteristicWrite(gatt, characteristic, status);
            byte[] answer = answer(address, written);
            if (answer != null) {
                post(50, () -> {
                    if (links.get(address) == link) {
                        notifyApp(link, answer);
                    }
                });
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            link.app.onCharacteristicRead(gatt, characteristic, value, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            link.app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            link.app.onDescriptorRead(gatt, descriptor, status, value);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            link.app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            link.app.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            link.app.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            link.app.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            link.app.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status) {
            link.app.onConnectionUpdated(gatt, interval, latency, timeout, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            link.app.onServiceChanged(gatt);
        }
    }

    /** The addresses connected over GATT, as BluetoothManager reports them. */
    private static final Set<String> connected = new HashSet<>();

    /** The phone's adapter: its switching announced, discovery and the legacy LE scan finding the devices near it. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {
        @Implementation
        protected boolean enable() {
            boolean wasOn = isEnabled();
            boolean done = super.enable();
            if (!wasOn) {
                switched(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON, "on");
            }
            return done;
        }

        @Implementation
        protected boolean disable() {
            boolean wasOn = isEnabled();
            boolean done = super.disable();
            if (wasOn) {
                for (String address : new ArrayList<>(links.keySet())) {
                    drop(address, true);
                }
                switched(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF, "off");
            }
            return done;
        }

        @Implementation
        protected boolean startDiscovery() {
            if (!isEnabled()) {
                return false;
            }
            super.startDiscovery();
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
            for (String address : nearby.keySet()) {
                BluetoothDevice device = device(address);
                post(200, () -> broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                        .putExtra(BluetoothDevice.EXTRA_NAME, nearby.get(address).name).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -50)));
            }
            handler().postDelayed(discoveryEnd, DISCOVERY_MILLIS);
            return true;
        }

        @Implementation
        protected boolean cancelDiscovery() {
            boolean was = isDiscovering();
            super.cancelDiscovery();
            if (was) {
                handler().removeCallbacks(discoveryEnd);
                broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            }
            return true;
        }

        private final Runnable discoveryEnd = () -> {
            if (isDiscovering()) {
                super.cancelDiscovery();
                broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            }
        };

        @Implementation
        protected boolean startLeScan(UUID[] serviceUuids, BluetoothAdapter.LeScanCallback callback) {
            boolean started = super.startLeScan(serviceUuids, callback);
            for (String address : nearby.keySet()) {
                postResult(() -> {
                    if (getLeScanCallbacks().contains(callback)) {
                        callback.onLeScan(device(address), -50, advertisement(address));
                    }
                });
            }
            return started;
        }

        /** The system's ACTION_STATE_CHANGED through the turning state to the final one, posted as the system sends it. */
        private static void switched(int from, int turning, int to, String said) {
            System.out.println("== Bluetooth turns " + said);
            post(0, () -> {
                broadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, from)
                        .putExtra(BluetoothAdapter.EXTRA_STATE, turning));
                broadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, turning)
                        .putExtra(BluetoothAdapter.EXTRA_STATE, to));
            });
        }
    }

    /** A device near the phone bonds when asked, with the system's bond broadcasts. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @org.robolectric.annotation.RealObject
        private BluetoothDevice self;

        @Implementation
        protected boolean createBond() {
            return bond();
        }

        @Implementation
        protected boolean createBond(int transport) {
            return bond();
        }

        @Implementation
        protected boolean removeBond() {
            if (getBondState() == BluetoothDevice.BOND_NONE) {
                return false;
            }
            setBondState(BluetoothDevice.BOND_NONE);
            bonded(false);
            bondBroadcast(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_NONE);
            return true;
        }

        private boolean bond() {
            if (!nearby.containsKey(self.getAddress()) || getBondState() != BluetoothDevice.BOND_NONE) {
                return false;
            }
            setBondState(BluetoothDevice.BOND_BONDING);
            System.out.println("== " + nearby.get(self.getAddress()).label + " " + getName() + " is bonding");
            post(0, () -> bondBroadcast(BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING));
            post(BOND_MILLIS, () -> {
                setBondState(BluetoothDevice.BOND_BONDED);
                bonded(true);
                System.out.println("== " + nearby.get(self.getAddress()).label + " " + getName() + " bonded");
                bondBroadcast(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED);
            });
            return true;
        }

        private void bonded(boolean on) {
            ShadowBluetoothAdapter adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
            Set<BluetoothDevice> devices = new HashSet<>(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
            if (on) {
                devices.add(self);
            } else {
                devices.remove(self);
            }
            adapter.setBondedDevices(devices);
        }

        private void bondBroadcast(int from, int to) {
            broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, self)
                    .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, from).putExtra(BluetoothDevice.EXTRA_BOND_STATE, to));
        }
    }

    /** The LE scanner finds the devices near the phone that the scan's filters let through. */
    @Implements(BluetoothLeScanner.class)
    public static class LeScanner extends ShadowBluetoothLeScanner {
        @Implementation
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            super.startScan(filters, settings, callback);
            for (String address : nearby.keySet()) {
                ScanResult result = new ScanResult(device(address), ScanRecord.parseFromBytes(advertisement(address)), -50,
                        android.os.SystemClock.elapsedRealtimeNanos());
                boolean passes = filters == null || filters.isEmpty();
                for (ScanFilter filter : filters == null ? new ArrayList<ScanFilter>() : filters) {
                    passes |= filter.matches(result);
                }
                if (passes) {
                    postResult(() -> {
                        if (getScanCallbacks().contains(callback)) {
                            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                        }
                    });
                }
            }
        }
    }

    /** The manager reports the devices connected over GATT. */
    @Implements(BluetoothManager.class)
    public static class Manager extends ShadowBluetoothManager {
        @Implementation
        protected List<BluetoothDevice> getDevicesMatchingConnectionStates(int profile, int[] states) {
            List<BluetoothDevice> found = new ArrayList<>(super.getDevicesMatchingConnectionStates(profile, states));
            for (int state : states) {
                for (String address : connected) {
                    if (state == BluetoothProfile.STATE_CONNECTED && profile == BluetoothProfile.GATT) {
                        found.add(device(address));
                    }
                }
            }
            return found;
        }
    }

    /** The device's advertisement: flags, its complete name and its 16-bit service. */
    private static byte[] advertisement(String address) {
        Nearby device = nearby.get(address);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        byte[] name = device.name.getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        int uuid16 = (int) (device.service.getMostSignificantBits() >>> 32) & 0xFFFF;
        out.write(new byte[]{3, 0x03, (byte) uuid16, (byte) (uuid16 >> 8)}, 0, 4);
        return out.toByteArray();
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    private static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    private static void post(long delay, Runnable work) {
        handler().postDelayed(work, delay);
    }

    /** A scan result reported a moment after the scan starts. */
    private static void postResult(Runnable work) {
        post(SCAN_RESULT_MILLIS, work);
    }

    private static byte[] hex(String text) {
        String digits = text.replaceAll("[^0-9A-Fa-f]", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String hexText(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }
}
