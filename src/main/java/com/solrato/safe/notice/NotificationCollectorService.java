/*
 * Forwards selected phone notifications (WeChat, and SMS from a fixed list of messaging packages)
 * and call-state changes to a paired BLE watch, and applies the watch's replies to stored switch
 * settings and app broadcasts. Producers (onNotificationPosted, the PhoneStateListener and the
 * contact lookup result) call enqueueNotice, which puts a NoticeItem on messageQueue. QueueWorker
 * takes items off that queue on its own thread and hands each one to sendQueuedItem.
 * SafeApplication.isSendingNotice admits one item at a time. sendItem splits the item into
 * checksummed frames, and each write callback triggers the next packet. Watch replies reach
 * handleReply through WatchBleNotifyHub, where the final packet acknowledgement clears the gate.
 * The packet fields (packetIndex, totalPackets, payload, currentItem) and the caller fields are
 * shared across these paths without a common lock.
 */
package com.solrato.safe.notice;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.solrato.safe.SafeApplication;
import com.solrato.safe.watchble.WatchBleHeartbeatHelper;
import com.solrato.safe.watchble.WatchBleKeepAliveService;
import com.solrato.safe.watchble.WatchBleNotifyHub;
import com.solrato.safe.watchble.WatchBleSession;
import com.solrato.safe.watchble.WatchBleTransport;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DeviceUtils;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 通知栏推送及电话消息
 * <p>
 * BLE 接入点：启动时 {@link #initTransport()} 注册 {@link WatchBleNotifyHub}；下行状态经 {@link #notifyListener} 进入
 * {@link #onNotifyBytes(byte[])} → {@link #handleReply(byte[])}。上行分包经 {@link WatchBleTransport#writeNoRsp}；
 * {@link #sendSwitchStatus()} / 延迟开关帧经 {@link WatchBleTransport#write}。
 */
public class NotificationCollectorService extends NotificationListenerService {
    /**
     * FIFO of notices waiting to go to the watch. Every read and write synchronizes on the queue
     * itself, and the queue is also the monitor QueueWorker waits on and enqueueNotice notifies.
     */
    private final Queue<NoticeItem> messageQueue = new LinkedList<>();
    /**
     * Ids are the System.currentTimeMillis() value taken at enqueue time. sendQueuedItem adds an
     * id after sending, and enqueueNotice refuses any id already in the set.
     */
    private final Set<Long> sentIds = Collections.synchronizedSet(new HashSet<>());

    /** 发送通知的帧 */
    private byte[] currentFrame;
    /**
     * Created and registered in registerStatusReceiver, unregistered in onDestroy.
     */
    private NotificationReceiver receiver;
    /** 手表蓝牙地址 */
    private String watchAddress;
    /** 当前发送的内容 */
    private NoticeItem currentItem;
    /**
     * Fetched lazily in startPhoneStateListener and kept so onDestroy can stop listening.
     */
    private TelephonyManager telephonyManager;
    /**
     * Built once and reused. It is reset to null when listen throws, so the next
     * startPhoneStateListener call builds it again.
     */
    private PhoneStateListener phoneStateListener;
    /** 通知开关帧 */
    private byte[] switchFrame;
    /**
     * 开关是否打开
     */
    private boolean notificationOpen;
    /**
     * Window for ignoring a repeat "video call in progress" or "voice call in progress" notice. It
     * is static, so the timestamp it compares against outlives a single service instance.
     */
    private static final long CALL_DEDUP_MS = 3000;
    /**
     * Minimum gap between two incoming-call notices queued by enqueueCallNotice.
     */
    private static final long RING_DEDUP_MS = 2000;

    /** 任务线程池，用于后台发送任务 */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** 主线程 Handler，用于切回主线程执行回调 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 当前用户手机号 */
    private String phoneNumber;
    /** 全量发送的内容 */
    private String lastPayloadText = "";

    /** 通知的类型 */
    private int notifyType;
    /**
     * Zero-based index of the packet now being written. Frames carry packetIndex + 1 in byte 7,
     * and sendQueuedItem resets it to 0 for each new item.
     */
    private int packetIndex = 0;
    /**
     * callerNumber is set when the phone rings. contactName comes from the contacts lookup or from
     * a brand-specific notification title. enqueueNotice clears both when it queues a call or
     * hang-up item.
     */
    private String callerNumber, contactName;
    /**
     * Time of the last call-in-progress notice that was let through; 0 means none yet.
     */
    private static long lastCallNoticeTime;
    /**
     * Time of the last queued incoming-call notice; 0 means none yet.
     */
    private static long lastRingTime;
    /** 上次打开通知的秒数 */
    private long lastOpenedSecond = 0;

    /** 最后一次更新界面的时间 */
    private long lastStatusUpdateTime = 0;
    /**
     * Minimum gap, 10,000 ms, between two "Bluetoothstatuschange" broadcasts sent by
     * broadcastStatusIfDue.
     */
    private static final long STATUS_INTERVAL_MS = 10_000;

    /** 延迟开关命令帧 */
    private byte[] delayOpenCallFrame, delayCloseCallFrame, delayOpenWechatFrame, delayCloseWechatFrame,
            delayOpenMessageFrame, delayCloseMessageFrame;
    /**
     * Runs the 500 ms send retries on the main thread. onDestroy clears everything pending on it.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Consumer of messageQueue. It is also asked by hasQueuedMessages and handleReply whether
     * items are still pending.
     */
    private QueueWorker queueWorker;
    private Thread queueThread;
    /** 通话监听是否已成功启动 */
    private boolean callMonitorStarted;

    /**
     * Copied from preferences in onOpened and encoded by sendSwitchStatus as 1 for on and 2 for
     * off.
     */
    private boolean callNoticeOn, wechatNoticeOn, messageNoticeOn;

    /**
     * 整条发送内容的字节
     */
    private byte[] payload;

    /** 本次发送 payload 总字节数 */
    private int payloadLength;

    /**
     * 总包数
     */
    private int totalPackets;

    /**
     * Keys of SMS notifications already handled, whether or not they were sent.
     * onNotificationRemoved drops a key so the same key can be forwarded again later.
     */
    private final Set<String> seenSmsKeys = new HashSet<>();

    /** BLE 传输层 */
    private WatchBleTransport transport;
    /**
     * A single listener instance is kept so that onDestroy removes exactly the object
     * initTransport added.
     */
    private final WatchBleNotifyHub.Listener notifyListener = this::onNotifyBytes;

    /**
     * 绑定服务回调
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The super call supplies the binder the system uses to connect the listener; the log line
        // is the only addition.
        AppLog2.d("-----------NotificationCollectorService   ---onBind");
        return super.onBind(intent);
    }

    /**
     * 服务初始化
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate() {
        // Order matters here. Switch frames are built first because enableWatchNotify can send
        // them. The transport exists before the receiver can deliver "bluetoothConnected". The
        // queue thread starts before any notice can be enqueued.
        super.onCreate();
        AppLog2.d("-----------通知监听服务启动------######---");
        initSwitchFrames();
        checkCallPermissions();
        initTransport();
        registerStatusReceiver();
        // One long-lived worker thread blocks on messageQueue.
        queueWorker = new QueueWorker();
        queueThread = new Thread(queueWorker);
        queueThread.start();
        // Lets the heartbeat helper see whether notices are still waiting before it uses the link.
        WatchBleHeartbeatHelper.get(this).setNotificationBusyChecker(this::hasQueuedMessages);
    }

    /**
     * 服务销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog2.d("------通知被销毁------######");
        // The same listener instance added in initTransport is removed, so replies stop reaching
        // handleReply.
        WatchBleNotifyHub.get(this).removeListener(notifyListener);
        // Tells the app to refresh its connection status display now that the service is stopping.
        Intent updateIntent = new Intent("Bluetoothstatuschange");
        updateIntent.setPackage(getPackageName());
        sendBroadcast(updateIntent);
        unregisterReceiver(receiver);
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        // Stops new contact lookups. A lookup already running may still post to mainHandler, whose
        // callbacks are cleared on the next lines.
        executor.shutdown();
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        if (queueThread != null) {
            // The interrupt wakes the worker from messageQueue.wait(). Its catch block then
            // returns, and the loop check ends it if it was busy sending.
            queueThread.interrupt();
        }
        if (telephonyManager != null && phoneStateListener != null) {
            // LISTEN_NONE detaches the call-state listener so no more call notices are queued.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * 解绑监听回调
     */
    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        AppLog2.d("------通知侦听器断开连接 - 请求重新绑定------######");
    }

    /**
     * 通知栏回调
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // The app's own watch-connection notifications are dropped before any other work is done.
        if (isOwnNotification(sbn)) {
            return;
        }
        // Re-read on every notice because all switch preference keys are built as the name plus
        // phoneNumber plus watchAddress.
        phoneNumber = SharedPrefsHelper.getUserString("phone");
        sbn.getNotification();
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);// 标题
        CharSequence content = extras.getCharSequence(Notification.EXTRA_TEXT);// 内容
        String notificationKey = sbn.getKey();
        AppLog2.d(" ***************************通知ID：" + notificationKey + " 标题：" + title + " 内容：" + content);

        // isConnected comes from the stored flag and gates only the WeChat path. The live check
        // below uses the normalized stored address.
        boolean isConnected = SharedPrefsHelper.getSystemBoolean("bluetooth_connection_status", false);
        String address = BluetoothUtils.normalizeMac(SharedPrefsHelper.getSystemString("Bluetooth_address"));
        if (!TextUtils.isEmpty(address)) {
            boolean isConnectedByTooleUtils =
                    BluetoothUtils.isDeviceConnected(address, getApplicationContext());
            /* 绑定蓝牙地址 */
            phoneNumber = SharedPrefsHelper.getUserString("phone");
            this.watchAddress = address;
            AppLog2.d("通知是否打开：" + notificationOpen
                    + " ######工具类检测蓝牙连接状态 ：" + isConnectedByTooleUtils);
            // Opens the watch notification channel if the service still thinks it is closed but
            // the device is connected. This happens even if the notice is then dropped.
            if (!notificationOpen && isConnectedByTooleUtils) {
                enableWatchNotify();
            }
        }

        // Nothing is sent without both fields being checked, but the connection handling above has
        // already run.
        if (title == null && content == null) {
            AppLog2.d(" 标题和内容都为空，不做处理：");
            return;
        }
        // 非空再转字符串，避免 NPE
        String t = title != null ? title.toString() : "";
        String cWhole = content != null ? content.toString() : "";
        // Content is cut to its first 50 characters. An 80-character message forwards characters 0
        // to 49, and shorter content passes through unchanged.
        String firstWord = !TextUtils.isEmpty(cWhole) && cWhole.length() > 50 ? cWhole.substring(0, 50) : cWhole;
        DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get());
        String brand = DeviceUtils.getBrand();
        if (!TextUtils.isEmpty(brand)) {
            // Fills in contactName from the dialer notification only while notifyType is still 1,
            // meaning the last event handled was a ring. Each brand branch takes the title as the
            // name when the title does not contain the caller's number and the name is still
            // empty.
            switch (brand.toUpperCase(Locale.ROOT)) {
                case "XIAOMI":// 小米手机
                    if (notifyType == 1) {
                        // Xiaomi: the content must contain the caller's number before the title is
                        // used as the name.
                        if (!TextUtils.isEmpty(callerNumber) && !TextUtils.isEmpty(t)
                                && firstWord.contains(callerNumber) && TextUtils.isEmpty(contactName)) {// 通知内容包含电话号码
                            if (!t.contains(callerNumber)) {// 标题不包含电话号码
                                AppLog2.d("1当前联系人：" + contactName);
                                AppLog2.d("2标题联系人：" + t);
                                contactName = t;
                            }
                        }
                    }
                    break;
                case "OPPO":
                    AppLog2.d("-------->= OPPO手机");
                    if (notifyType == 1) {// 有来电电话号码
                        if (!TextUtils.isEmpty(callerNumber) && !TextUtils.isEmpty(t)) {
                            // OPPO: the content must be exactly the "incoming call" text rather
                            // than the number.
                            if (!TextUtils.isEmpty(firstWord) && firstWord.equals("来电")) {
                                if (TextUtils.isEmpty(contactName) && !t.contains(callerNumber)) {
                                    contactName = t;
                                }
                            }
                        }
                    }
                    break;
                case "HONOR":// 荣耀手机
                case "HUAWEI":
                    AppLog2.d("-------->HONOR或HUAWEI手机");
                    if (notifyType == 1) {
                        if (!TextUtils.isEmpty(callerNumber)) {
                            if (!TextUtils.isEmpty(t)) {
                                if (!TextUtils.isEmpty(firstWord)) {
                                    // Whitespace is removed first so a number shown as "138 0000
                                    // 0000" still matches "13800000000".
                                    String realContent = MiscUtils.removeWhitespace(firstWord);
                                    AppLog2.d("内容:" + realContent);
                                    if (!TextUtils.isEmpty(realContent)) {
                                        if (realContent.contains(callerNumber)) {// 通知内容包含电话号码
                                            if (!t.contains(callerNumber)) {
                                                AppLog2.d("5当前联系人：" + contactName);
                                                AppLog2.d("6标题联系人：" + t);
                                                if (TextUtils.isEmpty(contactName)) {
                                                    contactName = t;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // 情况一：视频通话中
        if (!TextUtils.isEmpty(firstWord) && ("视频通话中".equals(firstWord) || "语音通话中".equals(firstWord))) {
            long currentTimeAll = System.currentTimeMillis();
            if (lastCallNoticeTime == 0 || currentTimeAll - lastCallNoticeTime >= CALL_DEDUP_MS) {
                lastCallNoticeTime = currentTimeAll;
            } else {
                AppLog2.d("3秒内有重复的视屏通话、语音通话，不处理");
                return;
            }
        }

        // QQ only records type 5. Nothing is enqueued for it.
        if (sbn.getPackageName().equals("com.tencent.mobileqq")) {
            notifyType = 5;
        } else if (sbn.getPackageName().equals("com.tencent.mm")) {
            if (isConnected) {
                // The WeChat switch is stored per phone and watch pair. A null field becomes the
                // text "null" in the key.
                if (SharedPrefsHelper.getSystemBoolean("notice_wechat" + phoneNumber + watchAddress, false)) {// 微信通知
                    // 查看队列中是否有相同的消息
                    NoticeItem message;
                    // Only the head of the queue, the next item to be sent, is compared, not the
                    // whole queue.
                    synchronized (messageQueue) {
                        message = messageQueue.peek();
                    }
                    if (message != null) {
                        String topMsgContent = message.content;
                        AppLog2.d(" 添加消息之前的消息：" + topMsgContent + " 准备添加的消息：" + firstWord);
                        // 语音通话 不重复发送
                        if ("语音通话中".equals(topMsgContent) && "语音通话中".equals(firstWord)) {
                            return;
                        }
                        // 视频通话 不重复发送
                        if ("视频通话中".equals(topMsgContent) && "视频通话中".equals(firstWord)) {
                            return;
                        }
                    }
                    // Type 3 goes out with code 0x0A in frame byte 5.
                    notifyType = 3;
                    enqueueNotice(System.currentTimeMillis(), t, firstWord, notifyType);
                } else {
                    AppLog2.d(" ######微信开关未打开：" + watchAddress + " 手机：" + phoneNumber);
                }
            } else {
                AppLog2.d("当前手机未与手表建立连接，不做处理：");
            }
        } else if (sbn.getPackageName().equals("com.android.mms")) {// 短信包名
            // This package list matches isSmsPackage, which onNotificationRemoved uses; a package
            // added here must be added there too.
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.hihonor.mms")) {
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.miui.mms")) {
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.huawei.mms")) {
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.oppo.mms")) {
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.vivo.mms")) {
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.samsung.android.messaging")) {
            handleSmsNotice(notificationKey, t, firstWord);
        } else if (sbn.getPackageName().equals("com.android.mms.service")) {
            handleSmsNotice(notificationKey, t, firstWord);
        }
        AppLog2.d("通知类型------：" + notifyType + "来源：" + sbn.getPackageName());
    }

    /**
     * 移除通知，用于处理短信已读后清除短信重复问题
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Frees an SMS key once its notification is cleared, so a later post under the same key is
        // forwarded instead of skipped.
        if (sbn == null) {
            return;
        }
        String packageName = sbn.getPackageName();
        if (!isSmsPackage(packageName)) {
            return;
        }
        String notificationKey = sbn.getKey();
        if (TextUtils.isEmpty(notificationKey)) {
            return;
        }
        synchronized (seenSmsKeys) {
            if (seenSmsKeys.remove(notificationKey)) {
                AppLog2.d("短信通知已移除，清除去重 key=" + notificationKey);
            }
        }
    }

    /**
     * 队列中是否还有待发送通知
     */
    private boolean hasQueuedMessages() {
        // Returns false until onCreate has created the worker.
        return queueWorker != null && queueWorker.hasPending();
    }

    /**
     * 下行数据分发入口
     */
    private void onNotifyBytes(byte[] data) {
        // Hub callback for every incoming notify packet; all parsing happens in handleReply.
        handleReply(data);
    }

    /**
     * Posted by sendQueuedItem while a heartbeat is in flight. It re-enters the same gate checks
     * on the main thread.
     */
    private void retryAfterHeartbeat(NoticeItem item) {
        sendQueuedItem(item);
    }

    /**
     * Posted while another item holds isSendingNotice. It retries through sendQueuedItem.
     */
    private void retryAfterSending(NoticeItem item) {
        sendQueuedItem(item);
    }

    /**
     * Write result of packet 1. Code 0 continues the chain while packets remain; with totalPackets
     * 3 and packetIndex 0, 0 + 1 < 3 calls sendNextPacket. A one-packet send clears the gate here.
     * Code -1 clears the gate and rewinds. Any other code leaves the gate set until a reply or
     * "Sending_homing" clears it.
     */
    private void onFirstPacketResult(int code) {
        if (code == 0) {
            AppLog2.d("######首次发送成功 通知是否打开：" + SafeApplication.watchNotifyOpened + " index=" + packetIndex + "/" + totalPackets);
            if (packetIndex + 1 < totalPackets) {
                sendNextPacket();
            } else {
                SafeApplication.isSendingNotice = false;
            }
        } else if (code == -1) {
            SafeApplication.isSendingNotice = false;
            packetIndex = 0;
            AppLog2.d("######首次发送失败");
        }
    }

    /**
     * Same rule as onFirstPacketResult for later packets, except that -1 does not rewind
     * packetIndex. sendQueuedItem resets packetIndex for the next item anyway.
     */
    private void onPacketResult(int code) {
        if (code == 0) {
            AppLog2.d("#####分包发送成功 code:" + code + " index=" + packetIndex + "/" + totalPackets);
            if (packetIndex + 1 < totalPackets) {
                sendNextPacket();
            } else {
                SafeApplication.isSendingNotice = false;
            }
        } else if (code == -1) {
            SafeApplication.isSendingNotice = false;
        }
    }

    /**
     * Runs on the main thread through mainHandler. The looked-up name, or "" on any failure,
     * becomes the title of the incoming-call notice.
     */
    private void onContactsLoaded(String name) {
        contactName = name;
        contactLookupPending = true;
        AppLog2.d("子线程获取联系人成功：" + contactName + " 时间：" +
                DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get()));
        enqueueCallNotice();
    }

    /**
     * Because the title and content are passed as arguments, clearing contactName and callerNumber
     * afterwards does not change the queued item.
     */
    private void enqueueNotice(long id, String title, String content, int type) {
        if (!sentIds.contains(id)) {
            if (type == 1 || type == 2) {
                AppLog2.d("###来电、挂断、通话，添加后，将姓名清空");
                contactName = "";
                callerNumber = "";
            }
            synchronized (messageQueue) {
                AppLog2.d("将新通知添加到消息队列中------：");
                messageQueue.add(new NoticeItem(title, content, id, type));
                // Wakes QueueWorker if it is blocked in messageQueue.wait().
                messageQueue.notify(); // 唤醒等待发送的线程
            }
        } else {
            AppLog2.d("XXX 将新通知添加到消息队列中------：");
        }
    }

    /**
     * 子线程查询来电联系人姓名，结果切回主线程处理
     */
    private void startSubthread() {
        // Runs on the single-thread executor. It reads callerNumber when it runs, not when it was
        // scheduled.
        String name = "";
        try {
            if (checkSelfPermission(android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                name = MiscUtils.queryContactName(NotificationCollectorService.this, callerNumber);
            } else {
                AppLog2.d("startSubthread：缺少 READ_CONTACTS，跳过查通讯录");
            }
        } catch (SecurityException e) {
            AppLog2.d("startSubthread 查通讯录 SecurityException：" + e.getMessage());
        } catch (Exception e) {
            AppLog2.d("startSubthread 查通讯录异常：" + e.getMessage());
        }
        // Every outcome, including a missing permission or an exception, still posts a result, so
        // a ring always leads to enqueueCallNotice.
        String finalResult = name != null ? name : "";
        mainHandler.post(() -> onContactsLoaded(finalResult));
    }

    /**
     * 处理接收到的数据
     * 回复数据类型：07 来电回复
     * 回复数据类型：08 挂断回复
     * 回复数据类型：09 短信回复
     * 回复数据类型：0A 微信回复
     * 回复数据类型：01~06 开关回复
     * 回复数据类型：0B 配对自动打开回复
     */
    private void handleReply(byte[] hexData) {
        // The substring indices step by three, so each byte takes three characters of the hex
        // string. Characters 15 and 16 are then byte 5, which is the type code sendItem writes.
        // Bytes 6 and 7 hold the total and current packet. The reply must be long enough to reach
        // these positions.
        String str = MiscUtils.bytesToHexString(hexData);

        String replyType = str.substring(15, 17);
        AppLog2.d("截取后的字符串：" + replyType);
        if ("07".equals(replyType)) {// 来电
            String tNumer = str.substring(18, 20);
            String packetNumber = str.substring(21, 23);
            int mTotalPackets = BluetoothUtils.parseHex(tNumer);
            int packetNumberInFact = BluetoothUtils.parseHex(packetNumber);
            AppLog2.d("收到来电回复：总包大小：" + mTotalPackets + "当前包：" + packetNumberInFact + "计算总包" + totalPackets);
            // A 1/1 reply ends a single-packet send. The next branch ends a multi-packet send only
            // when the total also matches our own totalPackets. Example: totalPackets 3 and a
            // reply with total 3, current 3 clear the gate and names. A reply with total 3,
            // current 2 only logs, because write callbacks, not replies, push the next packet.
            if (mTotalPackets == 1 && packetNumberInFact == 1) {
                AppLog2.d("1来电消息发送结束");
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
            } else if (mTotalPackets == packetNumberInFact && mTotalPackets == totalPackets) {
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
                contactName = "";
                callerNumber = "";
                // Only logs. The next queued item is picked up by QueueWorker or by a pending 500
                // ms retry.
                if (queueWorker.hasPending()) {
                    AppLog2.d("###来电消息发送结束******队列中还有消息");
                } else {
                    AppLog2.d("###来电消息发送结束******队列中没有消息");
                }
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets) {
                AppLog2.d("3来电 ACK（不触发分包）总包=" + mTotalPackets + " 当前包=" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex > packetNumberInFact) {
                AppLog2.d("###重复的来电回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex == packetNumberInFact) {
                AppLog2.d("###重复的来电回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            }
        } else if ("08".equals(replyType)) {// 挂断
            // Hang-up replies follow the same total and current rules as call replies, including
            // clearing the caller fields at the end.
            String tNumer = str.substring(18, 20);
            String packetNumber = str.substring(21, 23);
            int mTotalPackets = BluetoothUtils.parseHex(tNumer);
            int packetNumberInFact = BluetoothUtils.parseHex(packetNumber);
            AppLog2.d("收到挂断回复：总包大小：" + mTotalPackets + "当前包：" + packetNumberInFact);
            if (mTotalPackets == 1 && packetNumberInFact == 1) {
                AppLog2.d("1电话挂断发送结束");
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
            } else if (mTotalPackets == packetNumberInFact && mTotalPackets == totalPackets) {
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
                contactName = "";
                callerNumber = "";
                if (queueWorker.hasPending()) {
                    AppLog2.d("电话挂断发送结束******队列中还有消息");
                } else {
                    AppLog2.d("电话挂断发送结束******队列中没有消息");
                }
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets) {
                AppLog2.d("3电话挂断 ACK（不触发分包）总包=" + mTotalPackets + " 当前包=" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex > packetNumberInFact) {
                AppLog2.d("###重复的电话挂断回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex == packetNumberInFact) {
                AppLog2.d("###重复的电话挂断回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            }
        } else if ("09".equals(replyType)) {// 短信
            // SMS replies end the send the same way but leave contactName and callerNumber
            // untouched.
            String tNumer = str.substring(18, 20);
            String packetNumber = str.substring(21, 23);
            int mTotalPackets = BluetoothUtils.parseHex(tNumer);
            int packetNumberInFact = BluetoothUtils.parseHex(packetNumber);
            AppLog2.d("收到短信回复：总包大小：" + mTotalPackets + "当前包：" + packetNumberInFact);
            if (mTotalPackets == 1 && packetNumberInFact == 1) {
                AppLog2.d("1短信发送结束");
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
            } else if (mTotalPackets == packetNumberInFact && mTotalPackets == totalPackets) {
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
                if (queueWorker.hasPending()) {
                    AppLog2.d("短信发送结束******队列中还有消息");
                } else {
                    AppLog2.d("短信发送结束******队列中没有消息");
                }
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets) {
                AppLog2.d("3短信 ACK（不触发分包）总包=" + mTotalPackets + " 当前包=" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex > packetNumberInFact) {
                AppLog2.d("###重复的短信回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex == packetNumberInFact) {
                AppLog2.d("###重复的短信回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            }
        } else if ("0A".equals(replyType)) {// 微信
            // WeChat replies add a packetIndex comparison to each intermediate branch, so ahead,
            // behind and equal cases each log separately. All of them only log.
            String tNumer = str.substring(18, 20);
            String packetNumber = str.substring(21, 23);
            int mTotalPackets = BluetoothUtils.parseHex(tNumer);
            int packetNumberInFact = BluetoothUtils.parseHex(packetNumber);
            AppLog2.d("计算总包：" + totalPackets + " 收到微信回复：总包大小：" + mTotalPackets + " 当前包：" + packetNumberInFact + " 分包下标：" + packetIndex);
            if (mTotalPackets == 1 && packetNumberInFact == 1) {
                AppLog2.d("1微信发送结束");
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
            } else if (mTotalPackets == packetNumberInFact && mTotalPackets == totalPackets) {
                AppLog2.d("微信发送结束 Time " + DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get()));
                SafeApplication.isSendingNotice = false;
                packetIndex = 0;
                if (queueWorker.hasPending()) {
                    AppLog2.d("微信发送结束******队列中还有消息");
                } else {
                    AppLog2.d("微信发送结束******队列中没有消息");
                }
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex < packetNumberInFact) {
                AppLog2.d("3微信 ACK（不触发分包）总包=" + mTotalPackets + " 当前包=" + packetNumberInFact + " 分包下标=" + packetIndex);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex > packetNumberInFact) {
                AppLog2.d("###重复的微信回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            } else if (totalPackets == mTotalPackets && packetNumberInFact < totalPackets && packetIndex == packetNumberInFact) {
                AppLog2.d("---###重复的微信回调,不处理 分包下标：" + packetIndex + " 当前包：" + packetNumberInFact);
            }
        } else if ("01".equals(replyType)) {// 来电打开
            SharedPrefsHelper.saveSystemBoolean("notice_incoming_call" + phoneNumber + watchAddress, true);
            final Intent updateIntent = new Intent("open_the_call");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            if (SharedPrefsHelper.getSystemBoolean("delay_open_call" + phoneNumber + watchAddress, false)) {
                AppLog2.d("延迟打开来电复位");
                SharedPrefsHelper.saveSystemBoolean("delay_open_call" + phoneNumber + watchAddress, false);
            }
        } else if ("02".equals(replyType)) {// 来电关闭
            SharedPrefsHelper.saveSystemBoolean("notice_incoming_call" + phoneNumber + watchAddress, false);
            final Intent updateIntent = new Intent("close_the_call");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            if (SharedPrefsHelper.getSystemBoolean("delay_close_call" + phoneNumber + watchAddress,
                    false)) {
                AppLog2.d("延迟关闭来电复位");
                SharedPrefsHelper.saveSystemBoolean("delay_close_call" + phoneNumber + watchAddress, false);
            }
        } else if ("03".equals(replyType)) {// 短信打开
            SharedPrefsHelper.saveSystemBoolean("notice_message" + phoneNumber + watchAddress, true);
            final Intent updateIntent = new Intent("open_the_message");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            if (SharedPrefsHelper.getSystemBoolean("delay_open_message" + phoneNumber
                    + watchAddress, false)) {
                AppLog2.d("延迟打开短信复位");
                SharedPrefsHelper.saveSystemBoolean("delay_open_message" + phoneNumber
                        + watchAddress, false);
            }
        } else if ("04".equals(replyType)) {// 短信关闭
            SharedPrefsHelper.saveSystemBoolean("notice_message" + phoneNumber + watchAddress, false);
            final Intent updateIntent = new Intent("close_the_message");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            if (SharedPrefsHelper.getSystemBoolean("delay_close_message" + phoneNumber
                    + watchAddress, false)) {
                AppLog2.d("延迟关闭短信复位");
                SharedPrefsHelper.saveSystemBoolean("delay_close_message" + phoneNumber
                        + watchAddress, false);
            }
        } else if ("05".equals(replyType)) {// 微信打开
            SharedPrefsHelper.saveSystemBoolean("notice_wechat" + phoneNumber + watchAddress, true);
            final Intent updateIntent = new Intent("open_we_chat");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            if (SharedPrefsHelper.getSystemBoolean("delay_open_wechat" + phoneNumber
                    + watchAddress, false)) {
                AppLog2.d("延迟打开微信复位");
                SharedPrefsHelper.saveSystemBoolean("delay_open_wechat" + phoneNumber
                        + watchAddress, false);
            }
        } else if ("06".equals(replyType)) {// 微信关闭
            SharedPrefsHelper.saveSystemBoolean("notice_wechat" + phoneNumber + watchAddress, false);
            final Intent updateIntent = new Intent("close_we_chat");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            if (SharedPrefsHelper.getSystemBoolean("delay_close_wechat" + phoneNumber
                    + watchAddress, false)) {
                AppLog2.d("延迟关闭微信复位");
                SharedPrefsHelper.saveSystemBoolean("delay_close_wechat" + phoneNumber
                        + watchAddress, false);
            }
        } else if ("0B".equalsIgnoreCase(replyType)) {
            // Byte 8 of the raw reply carries the pairing state. It is formatted as two uppercase
            // hex digits, and "--" stands for a reply too short to hold it.
            String knockStateHex = "--";
            if (hexData != null && hexData.length > 8) {
                knockStateHex = String.format("%02X", hexData[8] & 0xFF);
            }
            boolean autoPairKnock = SharedPrefsHelper.getSystemBoolean("watch_ble_pairing_auto_open", false);
            // On state 01 with auto-open requested and a known phone and address, all three
            // switches are turned on. The request flag is cleared so sendSwitchStatus stops
            // skipping.
            if ("01".equals(knockStateHex) && autoPairKnock && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(watchAddress)) {
                SharedPrefsHelper.saveSystemBoolean("notice_incoming_call" + phoneNumber + watchAddress, true);
                SharedPrefsHelper.saveSystemBoolean("notice_wechat" + phoneNumber + watchAddress, true);
                SharedPrefsHelper.saveSystemBoolean("notice_message" + phoneNumber + watchAddress, true);
                SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", false);
                Intent statusChange = new Intent("Bluetoothstatuschange");
                statusChange.setPackage(getPackageName());
                sendBroadcast(statusChange);
                // The flag lets "open_call_monitoring" be broadcast once until
                // checkCallPermissions resets it.
                if (!SafeApplication.callMonitoringRequested) {
                    SafeApplication.callMonitoringRequested = true;
                    Intent call = new Intent("open_call_monitoring");
                    call.setPackage(getPackageName());
                    sendBroadcast(call);
                }
            } else if (!"01".equals(knockStateHex) || !autoPairKnock) {
                // Any other state cancels a pending auto-open request.
                if (autoPairKnock && !"01".equals(knockStateHex)) {
                    SharedPrefsHelper.saveSystemBoolean("watch_ble_pairing_auto_open", false);
                }
            }
        }
    }

    /**
     * 检测电话和联系人权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkCallPermissions() {
        // All three permissions are needed before call monitoring starts. Missing ones only skip
        // it, so notice forwarding still starts.
        int callLogPermission = checkSelfPermission(android.Manifest.permission.READ_CALL_LOG);
        int contactsPermission = checkSelfPermission(android.Manifest.permission.READ_CONTACTS);
        int phoneStatePermission = checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
        AppLog2.d("NotificationCollectorService 通话记录：" + callLogPermission + "####联系人：" + contactsPermission + "####电话状态：" + phoneStatePermission + " ## " + callMonitorStarted);
        if (callLogPermission == PackageManager.PERMISSION_GRANTED && contactsPermission == PackageManager.PERMISSION_GRANTED && phoneStatePermission == PackageManager.PERMISSION_GRANTED) {
            callMonitorStarted = startPhoneStateListener();
            AppLog2.d("NotificationCollectorService------通话监听是否打开---" + callMonitorStarted);
            // Cleared after each attempt so a later pairing reply can ask again.
            SafeApplication.callMonitoringRequested = false;
        } else {
            callMonitorStarted = false;
            AppLog2.d("NotificationCollectorService------权限不足，跳过通话监听（不阻塞通知服务启动）");
        }
    }

    /**
     * 构建延迟开关命令帧
     */
    private void initSwitchFrames() {
        // 来电打开
        delayOpenCallFrame = new byte[]{(byte) 0x89, (byte) 0x8E,
                0x07, 0x00, 0x08, 0x01, 0x01, 0x01, 0x00, 0x00};
        delayOpenCallFrame[9] = BluetoothUtils.computeChecksum(delayOpenCallFrame);
        // 来电关闭
        delayCloseCallFrame = new byte[]{(byte) 0x89, (byte) 0x8E,
                0x07, 0x00, 0x08, 0x02, 0x01, 0x01, 0x00, 0x00};
        delayCloseCallFrame[9] = BluetoothUtils.computeChecksum(delayCloseCallFrame);
        // 微信打开
        delayOpenWechatFrame = new byte[]{(byte) 0x89, (byte) 0x8E,
                0x07, 0x00, 0x08, 0x05, 0x01, 0x01, 0x00, 0x00};
        delayOpenWechatFrame[9] = BluetoothUtils.computeChecksum(delayOpenWechatFrame);
        // 微信关闭
        delayCloseWechatFrame = new byte[]{(byte) 0x89, (byte) 0x8E,
                0x07, 0x00, 0x08, 0x06, 0x01, 0x01, 0x00, 0x00};
        delayCloseWechatFrame[9] = BluetoothUtils.computeChecksum(delayCloseWechatFrame);
        // 短信打开
        delayOpenMessageFrame = new byte[]{(byte) 0x89, (byte) 0x8E,
                0x07, 0x00, 0x08, 0x03, 0x01, 0x01, 0x00, 0x00};
        delayOpenMessageFrame[9] = BluetoothUtils.computeChecksum(delayOpenMessageFrame);
        // 短信关闭
        delayCloseMessageFrame = new byte[]{(byte) 0x89, (byte) 0x8E,
                0x07, 0x00, 0x08, 0x04, 0x01, 0x01, 0x00, 0x00};
        delayCloseMessageFrame[9] = BluetoothUtils.computeChecksum(delayCloseMessageFrame);
    }

    /**
     * 检查蓝牙发送条件：传输层存在、有外设地址、有蓝牙连接权限。
     *
     * @return true 表示可继续访问 GATT，false 应由调用方跳过本拍写入
     */
    private boolean checkTransportReady(String where) {
        // Every write helper calls this first; the where argument only labels the log line.
        if (transport == null) {
            AppLog2.d(where + "：mTransport 为空，跳过");
            return false;
        }
        if (TextUtils.isEmpty(watchAddress)) {
            AppLog2.d(where + "：手表地址为空，跳过");
            return false;
        }
        if (!hasConnectPermission()) {
            AppLog2.d(where + "：缺少 BLUETOOTH_CONNECT，跳过 GATT（防闪退）");
            return false;
        }
        return true;
    }

    /**
     * Supplies the chunk size for splitting the payload. It gets the transport if initTransport
     * has not yet run.
     */
    private int getPayloadSize() {
        if (transport == null) {
            transport = WatchBleTransport.get(this);
        }
        return transport.getMaxPayloadSize();
    }

    /**
     * 启动时初始化传输层；下行经 {@link WatchBleNotifyHub} 分发后进入 {@link #onNotifyBytes}。
     */
    private void initTransport() {
        // Replies are routed to onNotifyBytes from this point on.
        transport = WatchBleTransport.get(this);
        WatchBleNotifyHub.get(this).addListener(notifyListener);
    }

    /**
     * 蓝牙状态广播及其他命令广播
     */
    private void registerStatusReceiver() {
        // These four actions drive NotificationReceiver; ReceiverUtil does the actual
        // registration.
        receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bluetoothConnected");
        filter.addAction("Sending_homing");
        filter.addAction("open_call_monitoring");
        filter.addAction("cloase_notification_service");

        ReceiverUtil.register(this, receiver, filter);
    }

    /**
     * Reads under the same lock that markSmsKeySeen and onNotificationRemoved use.
     */
    private boolean isSmsKeySeen(String key) {
        synchronized (seenSmsKeys) {
            return seenSmsKeys.contains(key);
        }
    }

    /**
     * 判断是否是短信app
     */
    private boolean isSmsPackage(String packageName) {
        // Returns false for a null or empty name, and otherwise true only for one of the eight
        // package names forwarded as SMS.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return "com.android.mms".equals(packageName) || "com.hihonor.mms".equals(packageName)
                || "com.miui.mms".equals(packageName) || "com.huawei.mms".equals(packageName)
                || "com.oppo.mms".equals(packageName) || "com.vivo.mms".equals(packageName)
                || "com.samsung.android.messaging".equals(packageName) || "com.android.mms.service".equals(packageName);
    }

    /**
     * 本应用发出的手表连接状态通知不转发给手表。按 notification id 与文案过滤。
     */
    private boolean isOwnNotification(StatusBarNotification sbn) {
        // Only notifications from this app can match. The fixed id 22433, or text saying the watch
        // is connected or connecting, marks them.
        if (sbn == null) {
            return false;
        }
        if (!getPackageName().equals(sbn.getPackageName())) {
            return false;
        }
        if (sbn.getId() == 22433) {
            return true;
        }
        CharSequence textSeq = null;
        if (sbn.getNotification() != null && sbn.getNotification().extras != null) {
            textSeq = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
        }
        if (textSeq == null) {
            return false;
        }
        String text = textSeq.toString();
        return text.contains("安顿手表已连接") || text.contains("安顿手表连接中");
    }

    private void handleSmsNotice(String notificationKey, String title, String content) {
        // Skips the messaging app's own running-service notice, matched on exact title or content.
        if ("“短信”正在运行".equals(title)) {
            return;
        }
        if ("点按即可了解详情或停止应用".equals(content)) {
            return;
        }
        // Keys are recorded even when nothing is sent, because the link is down or the switch is
        // off. Such a notice is not forwarded later unless it is removed and posted again.
        if (!TextUtils.isEmpty(notificationKey) && isSmsKeySeen(notificationKey)) {
            AppLog2.d("短信通知已见过，跳过 key=" + notificationKey);
            return;
        }
        if (!SharedPrefsHelper.getSystemBoolean("bluetooth_connection_status", false)) {
            markSmsKeySeen(notificationKey, "蓝牙未连接，只记不发");
            return;
        }
        if (!SharedPrefsHelper.getSystemBoolean("notice_message" + phoneNumber + watchAddress, false)) {
            markSmsKeySeen(notificationKey, "短信开关未打开，只记不发");
            return;
        }
        // The key is marked before the notice is enqueued, so a repeat post of the same key
        // arriving immediately is skipped.
        notifyType = 4;
        markSmsKeySeen(notificationKey, "短信首次转发");
        enqueueNotice(System.currentTimeMillis(), title, content, notifyType);
    }

    /**
     * Empty keys are never recorded, so keyless SMS notices are never treated as duplicates.
     */
    private void markSmsKeySeen(String notificationKey, String reason) {
        if (TextUtils.isEmpty(notificationKey)) {
            return;
        }
        synchronized (seenSmsKeys) {
            seenSmsKeys.add(notificationKey);
        }
        AppLog2.d("短信 key 已记录：" + reason + " key=" + notificationKey);
    }

    /**
     * 安全写入 GATT
     *
     * @param value    内容
     * @param callback 回调
     */
    private void safeGattWrite(byte[] value, WatchBleTransport.WriteCallback callback) {
        // When the checks fail, the write is skipped and the callback is never called.
        if (!checkTransportReady("write")) {
            return;
        }
        try {
            transport.write(watchAddress, value, callback);
        } catch (SecurityException se) {
            AppLog2.d("safeGattWrite SecurityException：" + se.getMessage());
        }
    }

    /**
     * 安全写入 GATT（无响应写）
     *
     * @param value    内容
     * @param callback 回调
     */
    private void safeGattWriteNoRsp(byte[] value, WatchBleTransport.WriteCallback callback) {
        // Unlike safeGattWrite, a skipped or failed write also clears the gate, because no
        // callback would ever run to release it.
        if (!checkTransportReady("writeNoRsp")) {
            SafeApplication.isSendingNotice = false;
            return;
        }
        try {
            transport.writeNoRsp(watchAddress, value, callback);
        } catch (SecurityException se) {
            AppLog2.d("safeGattWriteNoRsp SecurityException：" + se.getMessage());
            SafeApplication.isSendingNotice = false;
        }
    }

    /**
     * The connection is checked live at send time. Stored state is corrected in both directions
     * before the first packet is built.
     */
    private void sendItem(final NoticeItem item) {
        String connectedAddress =
                BluetoothUtils.normalizeMac(SharedPrefsHelper.getSystemString("Bluetooth_address"));
        boolean isConnected = BluetoothUtils.isDeviceConnected(connectedAddress, getApplicationContext());
        // A send that finds the link down marks the hub closed, records the lost address,
        // broadcasts the disconnect and asks the session to reconnect. It then still goes on to
        // try the write.
        if (!isConnected && notificationOpen) {
            AppLog2.d("发送消息时，蓝牙已断开：交 Session 重连（私有协议发送逻辑不变）");
            notificationOpen = false;
            WatchBleNotifyHub.get(this).markClosed("nls_send_disconnected");
            SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", connectedAddress);
            SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", false);
            final Intent intentBreak = new Intent("Bluetooth_disconnected");
            intentBreak.setPackage(getPackageName());
            sendBroadcast(intentBreak);
            try {
                WatchBleKeepAliveService.startIfNeeded(this);
                WatchBleSession.get(this).requestReconnect("notify_send");
            } catch (Exception ignored) {
            }
        }
        // The channel open is asynchronous, so the first packet may go out before onOpened runs.
        if (isConnected && !notificationOpen) {
            AppLog2.d("发送消息时，蓝牙连接，但通知未打开，执行打开通知");
            phoneNumber = SharedPrefsHelper.getUserString("phone");
            this.watchAddress = connectedAddress;
            if (!TextUtils.isEmpty(connectedAddress)) {
                enableWatchNotify();
            }
        }
        AppLog2.d("发送消息到手表：标题：" + item.title + "  内容：" + item.content);
        try {
            WatchBleHeartbeatHelper.get(this).markBusinessWriteSuccess();
        } catch (Throwable ignored) {
        }
        // WeChat and SMS need a title and every type needs content. These early returns must clear
        // the gate that sendQueuedItem set, or every later item would wait forever.
        if (item.type == 3 || item.type == 4) {
            if (TextUtils.isEmpty(item.title)) {
                SafeApplication.isSendingNotice = false;
                return;
            }
        }
        if (TextUtils.isEmpty(item.content)) {
            SafeApplication.isSendingNotice = false;
            return;
        }
        currentItem = item;

        // 合并发送内容
        lastPayloadText = item.title + "$$ANDUN##" + item.content;
        payload = lastPayloadText.getBytes(StandardCharsets.UTF_8);
        AppLog2.d("要发送的数据：" + MiscUtils.bytesToHexString(payload));
        payloadLength = payload.length;
        AppLog2.d("总数据的长度：" + payloadLength);

        int chunkSize = getPayloadSize();
        // Rounds up. 14 bytes with a chunk size of 6 gives 3 packets holding 6, 6 and 2 bytes.
        // Non-empty content means at least one packet.
        totalPackets = (int) Math.ceil((double) payloadLength / chunkSize);
        AppLog2.d("包的总数：" + totalPackets + "当前包下标：" + packetIndex + " payloadSize=" + chunkSize);

        // 开始发送首包
        if (packetIndex < totalPackets) {
            // packetIndex is 0 here because sendQueuedItem reset it. The frame is the 0x89 0x8E
            // header, a length byte of data + 6, two fixed bytes, type, total, 1-based index, the
            // data and a checksum. 6 data bytes give a 15-byte frame with a length byte of 12.
            int start = packetIndex * chunkSize;
            int end = Math.min(start + chunkSize, payloadLength);
            int dataLen = end - start;

            currentFrame = new byte[dataLen + 9];
            currentFrame[0] = (byte) 0x89;
            currentFrame[1] = (byte) 0x8E;
            currentFrame[2] = (byte) (dataLen + 6);        // 长度 = 数据长度 + 6
            currentFrame[3] = (byte) 0x00;
            currentFrame[4] = (byte) 0x08;

            // 设置类型字段
            if (item.type == 1) {
                currentFrame[5] = 0x07; // 来电
            } else if (item.type == 2) {
                currentFrame[5] = 0x08; // 挂断
            } else if (item.type == 3) {
                currentFrame[5] = 0x0A; // 微信
            } else if (item.type == 4) {
                currentFrame[5] = 0x09; // 短信
            }

            currentFrame[6] = (byte) totalPackets;  // 总包数
            currentFrame[7] = (byte) (packetIndex + 1); // 当前包编号（从1开始）

            // 拷贝数据部分
            System.arraycopy(payload, start, currentFrame, 8, dataLen);

            // 校验和
            currentFrame[dataLen + 8] = BluetoothUtils.computeChecksum(currentFrame);

            AppLog2.d("分包发送数据：" + MiscUtils.bytesToHexString(currentFrame));

            // 发送
            String address = SharedPrefsHelper.getSystemString("Bluetooth_address");
            if (!TextUtils.isEmpty(address)) {
                boolean bleConnect = BluetoothUtils.isDeviceConnected(address, getApplicationContext());
                AppLog2.d("发送的手表地址：" + watchAddress + " 当前蓝牙连接状态：" +
                        bleConnect);
            }
            // onFirstPacketResult either continues the chain or releases the gate.
            safeGattWriteNoRsp(currentFrame, this::onFirstPacketResult);
        } else {
            SafeApplication.isSendingNotice = false;
        }
    }

    /**
     * 发送下一个分包
     */
    private void sendNextPacket() {
        // Advances to the next packet before building it. The type comes from currentItem, because
        // the callback has no item of its own.
        AppLog2.d("1分包发送 继续发送下一条内容 索引：" + packetIndex);
        packetIndex++;
        // The chunk size is read again for each packet, while totalPackets was fixed when sendItem
        // built packet 1.
        int chunkSize = getPayloadSize();

        // 继续发送下一包
        if (packetIndex < totalPackets) {
            AppLog2.d("2分包发送 继续发送下一条内容 分包索引：" + packetIndex + " payloadSize=" + chunkSize);

            int start = packetIndex * chunkSize;
            int end = Math.min(start + chunkSize, payloadLength);
            int dataLen = end - start;

            currentFrame = new byte[dataLen + 9];
            currentFrame[0] = (byte) 0x89;
            currentFrame[1] = (byte) 0x8E;
            currentFrame[2] = (byte) (dataLen + 6);
            currentFrame[3] = (byte) 0x00;
            currentFrame[4] = (byte) 0x08;

            if (currentItem.type == 1) {
                currentFrame[5] = 0x07;
            } else if (currentItem.type == 2) {
                currentFrame[5] = 0x08;
            } else if (currentItem.type == 3) {
                currentFrame[5] = 0x0A;

            } else if (currentItem.type == 4) {
                currentFrame[5] = 0x09;
            }

            currentFrame[6] = (byte) totalPackets;
            currentFrame[7] = (byte) (packetIndex + 1);
            System.arraycopy(payload, start, currentFrame, 8, dataLen);
            currentFrame[dataLen + 8] = BluetoothUtils.computeChecksum(currentFrame);

            // onPacketResult calls back here until packetIndex + 1 reaches totalPackets.
            safeGattWriteNoRsp(currentFrame, this::onPacketResult);

        } else {
            SafeApplication.isSendingNotice = false;
        }
    }

    /**
     * 是否具有蓝牙连接权限
     */
    private boolean hasConnectPermission() {
        // Used by checkTransportReady so that no write is attempted without the connect
        // permission.
        return BluetoothUtils.hasConnectPermission(this);
    }

    /**
     * 通知开关指令
     */
    private void sendSwitchStatus() {
        // Holds off while a pairing auto-open is pending; the 0B reply clears that request.
        if (SharedPrefsHelper.getSystemBoolean("watch_ble_pairing_auto_open", false)) {
            return;
        }
        // Each switch is encoded as 1 for on and 2 for off. Call on, WeChat off and message on
        // give bytes 8 to 10 of 01 02 01.
        int c = callNoticeOn ? 1 : 2;
        int w = wechatNoticeOn ? 1 : 2;
        int m = messageNoticeOn ? 1 : 2;
        switchFrame = new byte[12];
        switchFrame[0] = (byte) 0x89;
        switchFrame[1] = (byte) 0x8E;
        switchFrame[2] = 0x09;
        switchFrame[3] = (byte) 0x00;
        switchFrame[4] = (byte) 0x08;
        switchFrame[5] = 0x0B;
        switchFrame[6] = (byte) 0x01;
        switchFrame[7] = (byte) 0x01;
        switchFrame[8] = (byte) c;
        switchFrame[9] = (byte) w;
        switchFrame[10] = (byte) m;
        // The checksum is computed while byte 11 is still 0, the same way as the other frames.
        switchFrame[11] = BluetoothUtils.computeChecksum(switchFrame);
        safeGattWrite(switchFrame,
                NotificationCollectorService::onWriteNoop);
    }

    /**
     * Switch-status writes are sent without acting on the result; a later open sends the frame
     * again.
     */
    private static void onWriteNoop(int st) {
        // 写入结果无需处理
    }

    /**
     * 延迟操作
     */
    private void sendDelayedSwitches() {
        // Sends the prebuilt frame for each pending delay flag. A flag is cleared only when the
        // watch echoes the matching code to handleReply, so unconfirmed changes are sent again on
        // every open.
        if (SharedPrefsHelper.getSystemBoolean("delay_open_call" + phoneNumber + watchAddress,
                false)) {
            safeGattWrite(delayOpenCallFrame,
                    NotificationCollectorService::logOpenCallResult);
        } else AppLog2.d("******没有延迟打开来电");

        if (SharedPrefsHelper.getSystemBoolean("delay_close_call" + phoneNumber + watchAddress,
                false)) {
            safeGattWrite(delayCloseCallFrame,
                    NotificationCollectorService::logCloseCallResult);
        } else AppLog2.d("******没有延迟关闭来电");
        if (SharedPrefsHelper.getSystemBoolean("delay_open_wechat" + phoneNumber + watchAddress,
                false)) {
            safeGattWrite(delayOpenWechatFrame,
                    NotificationCollectorService::logOpenWechatResult);
        } else AppLog2.d("******没有延迟打开微信");
        if (SharedPrefsHelper.getSystemBoolean("delay_close_wechat" + phoneNumber + watchAddress,
                false)) {
            safeGattWrite(delayCloseWechatFrame,
                    NotificationCollectorService::logCloseWechatResult);
        } else AppLog2.d("******没有延迟关闭微信");
        if (SharedPrefsHelper.getSystemBoolean("delay_open_message" + phoneNumber + watchAddress,
                false)) {
            safeGattWrite(delayOpenMessageFrame,
                    NotificationCollectorService::logOpenMessageResult);
        } else AppLog2.d("******没有延迟打开短信");
        if (SharedPrefsHelper.getSystemBoolean("delay_close_message" + phoneNumber + watchAddress,
                false)) {
            safeGattWrite(delayCloseMessageFrame,
                    NotificationCollectorService::logCloseMessageResult);
        } else AppLog2.d("******没有延迟关闭短信");
    }

    /**
     * Only results 0 and -1 are logged; any other status is ignored.
     */
    private static void logOpenCallResult(int st) {
        if (st == 0) {
            AppLog2.d("打开来电---发送成功");
        } else if (st == -1) {
            AppLog2.d("打开来电失败，请查看蓝牙是否已连接");
        }
    }

    private static void logCloseCallResult(int st) {
        if (st == 0) {
            AppLog2.d("关闭来电开关---发送成功");
        } else if (st == -1) {
            AppLog2.d("关闭来电开关失败，请查看蓝牙是否已连接");
        }
    }

    private static void logOpenWechatResult(int st) {
        if (st == 0) {
            AppLog2.d("打开微信开关---发送成功");
        } else if (st == -1) {
            AppLog2.d("打开微信开关失败，请查看蓝牙是否已连接");
        }
    }

    private static void logCloseWechatResult(int st) {
        if (st == 0) {
            AppLog2.d("关闭微信开关---发送成功");
        } else if (st == -1) {
            AppLog2.d("关闭微信开关失败---请查看蓝牙是否已连接");
        }
    }

    private static void logOpenMessageResult(int st) {
        if (st == 0) {
            AppLog2.d("打开短信开关---发送成功");
        } else if (st == -1) {
            AppLog2.d("打开短信开关失败---请查看蓝牙是否已连接");
        }
    }

    private static void logCloseMessageResult(int st) {
        if (st == 0) {
            AppLog2.d("关闭短信开关---发送成功");
        } else if (st == -1) {
            AppLog2.d("关闭短信开关失败，请查看蓝牙是否已连接");
        }
    }

    /**
     * 打开手表通知通道；打开成功后发送开关状态与延迟开关命令。
     */
    private void enableWatchNotify() {
        // Returns without setting any flag when the transport, the address or the permission is
        // missing.
        if (!checkTransportReady("openWatchNotification")) {
            return;
        }
        // 已开则直接标记
        if (WatchBleNotifyHub.get(this).isNotifyOpen()) {
            notificationOpen = true;
        }
        WatchBleNotifyHub.get(this).ensureNotify(watchAddress,
                new WatchBleNotifyHub.OpenCallback() {
                    @Override
                    public void onOpened() {
                        // Opens within the same wall-clock second run the switch and
                        // delayed-switch writes once. Opens at 500.2 s and 500.8 s share second
                        // 500, so the second open only broadcasts status.
                        long nowSec = System.currentTimeMillis() / 1000L;
                        if (nowSec != lastOpenedSecond) {
                            lastOpenedSecond = nowSec;
                            notificationOpen = true;
                            SafeApplication.watchNotifyOpened = true;
                            SharedPrefsHelper.saveSystemBoolean("Watchnotification", true);
                            callNoticeOn = SharedPrefsHelper.getSystemBoolean(
                                    "notice_incoming_call" + phoneNumber + watchAddress, false);
                            wechatNoticeOn = SharedPrefsHelper.getSystemBoolean(
                                    "notice_wechat" + phoneNumber + watchAddress, false);
                            messageNoticeOn = SharedPrefsHelper.getSystemBoolean(
                                    "notice_message" + phoneNumber + watchAddress, false);
                            sendSwitchStatus();
                            sendDelayedSwitches();
                        }
                        broadcastStatusIfDue();
                    }

                    @Override
                    public void onFailed(int statusOrMinusOne) {
                        // A failed open clears the in-memory flag, the app-wide flag and the
                        // stored flag together.
                        notificationOpen = false;
                        SafeApplication.watchNotifyOpened = false;
                        SharedPrefsHelper.saveSystemBoolean("Watchnotification", false);
                        broadcastStatusIfDue();
                    }
                });
    }

    /**
     * 限频发送蓝牙状态变化广播。
     */
    private void broadcastStatusIfDue() {
        // Example: after a broadcast at 20,000 ms, a call at 27,000 ms is skipped (7,000 < 10,000)
        // and a call at 31,000 ms broadcasts.
        long now = System.currentTimeMillis();
        if (now - lastStatusUpdateTime >= STATUS_INTERVAL_MS) {
            AppLog2.d("大于5秒的情况，执行一次更新状态");
            Intent updateIntent = new Intent("Bluetoothstatuschange");
            updateIntent.setPackage(getPackageName());
            sendBroadcast(updateIntent);
            lastStatusUpdateTime = now;
        } else {
            AppLog2.d("小于5秒的情况，不执行蓝牙更新状态");
        }
    }

    /**
     * 发送队列取出的通知：心跳发送中或上一条仍在发送时延后 500ms 重试，发送后登记 sentIds。
     */
    private synchronized void sendQueuedItem(final NoticeItem item) {
        // The method is synchronized on the service, so the worker thread and the main-thread
        // retries cannot both pass the gate check at the same time.
        if (WatchBleHeartbeatHelper.isHeartbeatInFlight()) {
            AppLog2.d("######心跳发送中，通知等待 500");
            // While the heartbeat holds the link, the same item is tried again after 500 ms.
            delayHandler.postDelayed(() -> retryAfterHeartbeat(item), 500L);
            return;
        }
        if (!SafeApplication.isSendingNotice) {
            if (item != null) {
                AppLog2.d("首发时间###### " + DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get()));
                // isSendingNotice is the single gate for a whole multi-packet send. It stays true
                // until one of these clears it: the final reply in handleReply, a -1 write result or
                // skipped write, an item dropped in sendItem, or a Sending_homing broadcast. Until then every
                // other item is retried every 500 ms.
                SafeApplication.isSendingNotice = true;
                packetIndex = 0;
                SharedPrefsHelper.saveSystemLong("Start_sending_time", System.currentTimeMillis());
                AppLog2.d("从队列中取出,标题: " + item.title + " 内容：" + item.content + " ID" + item.id);
                sendItem(item);
                // The id is recorded whether or not sendItem actually wrote anything.
                sentIds.add(item.id);
            } else {
                AppLog2.d("######发送消息时 item 为空");
            }
        } else {
            AppLog2.d("######消息发送中，等待 500");
            // Several items can wait at once, each on its own 500 ms timer. Whichever first finds
            // the gate clear goes next, not necessarily the oldest.
            delayHandler.postDelayed(() -> retryAfterSending(item), 500L);
        }
    }

    /**
     * Blocks while the queue is empty, takes one item under the lock, and sends it outside the
     * lock so producers are not held up.
     */
    private class QueueWorker implements Runnable {

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                NoticeItem item;
                synchronized (messageQueue) {
                    while (messageQueue.isEmpty()) {
                        try {
                            AppLog2.d("通知队列为空，线程等待");
                            // Releases the queue lock while waiting; notify in enqueueNotice wakes
                            // it.
                            messageQueue.wait();

                        } catch (InterruptedException e) {
                            AppLog2.d("线程被中断");
                            // Restores the interrupt flag before returning, which ends the worker
                            // for good.
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                    item = messageQueue.poll();
                }
                if (item != null) {
                    sendQueuedItem(item);
                } else {
                    AppLog2.d("######发送消息时 item 为空");
                }
            }
        }

        /**
         * 队列中是否还有待发送通知
         */
        public boolean hasPending() {
            // Takes the queue lock so the answer matches what QueueWorker would see.
            synchronized (messageQueue) {
                return !messageQueue.isEmpty();
            }
        }
    }

    /**
     * 蓝牙状态及服务命令广播
     */
    private class NotificationReceiver extends BroadcastReceiver {
        /** 最后一次更新时间 */
        private long lastUpdateSecond = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "bluetoothConnected":// 手表蓝牙已连接
                    AppLog2.d(phoneNumber + "  1" + "NotificationCollectorService 收到消息蓝牙已连接 " + watchAddress + " Time:" +
                            DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get()));
                    // 避免频繁刷新——判断当前是否和上次时间同一秒
                    long nowSecond = System.currentTimeMillis() / 1000;
                    if (nowSecond != lastUpdateSecond) {
                        phoneNumber = SharedPrefsHelper.getUserString("phone");
                        // The address is used exactly as stored here, unlike onNotificationPosted,
                        // which normalizes it.
                        watchAddress = SharedPrefsHelper.getSystemString("Bluetooth_address");
                        AppLog2.d(phoneNumber + "  " + "2NotificationCollectorService 收到消息蓝牙已连接 " + watchAddress + " Time:" +
                                DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get()));
                        if (!TextUtils.isEmpty(watchAddress)) {
                            enableWatchNotify();
                        }
                        lastUpdateSecond = nowSecond;
                    }
                    break;
                case "Sending_homing":// 标记是否正在发送
                    AppLog2.d("监测到蓝牙已断开，正在发送标识归位 " + SafeApplication.isSendingNotice);
                    // Releases a send gate left set by a dropped link, so queued items can go out
                    // once the link returns.
                    if (SafeApplication.isSendingNotice) {
                        SafeApplication.isSendingNotice = false;
                    }
                    // 继续执行通话监听检查
                case "open_call_monitoring":// 通话监听未启动时重新检查权限
                    // Runs checkCallPermissions only while monitoring has not started; otherwise
                    // it just clears the request flag.
                    if (!callMonitorStarted) {
                        checkCallPermissions();
                    } else {
                        SafeApplication.callMonitoringRequested = false;
                    }
                    break;
                // Only logs; the service keeps running.
                case "cloase_notification_service":// 服务页面收到广播
                    AppLog2.d("######服务页面收到广播，关闭自身");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 注册来电状态监听；通讯录查询放到子线程。
     *
     * @return 是否成功注册了 PhoneStateListener（无 READ_PHONE_STATE 等时 listen 会抛异常并返回 false）
     */
    public boolean startPhoneStateListener() {
        // Returns true once listen succeeds, and false with the listener reset when the permission
        // check in listen throws.
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        }
        if (phoneStateListener == null) {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumberRecord) {
                    // Permission can be revoked after registration, so each callback checks it
                    // again.
                    if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        AppLog2.d("onCallStateChanged：缺少 READ_PHONE_STATE，忽略本次回调");
                        return;
                    }
                    boolean bluetoothConnection = SharedPrefsHelper.getSystemBoolean("bluetooth_connection_status", false);

                    switch (state) {
                        // Idle, meaning the call ended, queues a hang-up item of type 2 carrying
                        // the reported number, which may be empty.
                        case TelephonyManager.CALL_STATE_IDLE:
                            phoneNumber = SharedPrefsHelper.getUserString("phone");
                            if (bluetoothConnection) {
                                if (SharedPrefsHelper.getSystemBoolean("notice_incoming_call" + phoneNumber + watchAddress, false)) {// 来电开关已经打开
                                    AppLog2.d("电话挂断,手机号：= " + phoneNumberRecord);
                                    notifyType = 2;
                                    enqueueNotice(System.currentTimeMillis(), "", phoneNumberRecord, notifyType);
                                } else {
                                    AppLog2.d("电话挂断，本地来电开关已关闭 mPhone=" + phoneNumber);
                                }
                            } else {
                                AppLog2.d("当前手机未与手表建立连接，不做处理：");
                            }
                            break;
                        // A ring clears the old name and starts an asynchronous contacts lookup.
                        // The notice itself is queued later by onContactsLoaded through
                        // enqueueCallNotice.
                        case TelephonyManager.CALL_STATE_RINGING:
                            phoneNumber = SharedPrefsHelper.getUserString("phone");
                            if (bluetoothConnection) {
                                if (SharedPrefsHelper.getSystemBoolean("notice_incoming_call" + phoneNumber + watchAddress, false)) {// 来电开关已经打开
                                    if (phoneNumberRecord != null && !phoneNumberRecord.isEmpty()) {
                                        contactLookupPending = false;
                                        contactName = "";
                                        notifyType = 1;
                                        callerNumber = phoneNumberRecord;
                                        AppLog2.d("来电话了号码 = " + callerNumber + " 姓名：" + contactName);
                                        AppLog2.d("开始获取联系人姓名时间：" + DateFormatUtil.currentTime(DateFormatUtil.dateTimeFormat.get()));
                                        startContactLookup();
                                    }
                                } else {
                                    AppLog2.d("正在响铃，本地来电开关已关闭 ");
                                }
                            } else {
                                AppLog2.d("当前手机未与手表建立连接，不做处理：");
                            }
                            break;
                        // Off-hook also queues type 2, but only when a number is reported.
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            phoneNumber = SharedPrefsHelper.getUserString("phone");
                            if (bluetoothConnection) {
                                if (SharedPrefsHelper.getSystemBoolean("notice_incoming_call" + phoneNumber + watchAddress, false)) {// 来电开关已经打开
                                    AppLog2.d("1正在通话 = " + phoneNumberRecord);
                                    if (phoneNumberRecord == null || phoneNumberRecord.isEmpty()) return;

                                    notifyType = 2;
                                    enqueueNotice(System.currentTimeMillis(), "", phoneNumberRecord, notifyType);
                                } else {
                                    AppLog2.d("正在通话，本地来电开关已关闭 ");
                                }
                            } else {
                                AppLog2.d("当前手机未与手表建立连接，不做处理：");
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            return true;
        } catch (SecurityException e) {
            AppLog2.d("NotificationCollectorService listen 失败（缺 READ_PHONE_STATE）：" + e.getMessage());
            phoneStateListener = null;
            return false;
        }
    }

    /**
     * 异步获取来电联系人姓名。
     */
    public void startContactLookup() {
        // The single-thread executor runs lookups one at a time, in the order the rings arrived.
        executor.execute(this::startSubthread);
    }

    private boolean contactLookupPending;

    /**
     * Example: a ring notice queued at 5,000 ms blocks another at 6,200 ms (1,200 < 2,000) and
     * allows one at 7,100 ms (2,100 ≥ 2,000). A blocked call does not move lastRingTime.
     */
    private void enqueueCallNotice() {
        contactLookupPending = false;
        if (TextUtils.isEmpty(contactName)) {
            contactName = "";
        }
        long currentTime = System.currentTimeMillis();
        if (lastRingTime != 0 && currentTime - lastRingTime < RING_DEDUP_MS) {
            AppLog2.d("2秒内有重复的来电，不处理");
            return;
        }
        lastRingTime = currentTime;

        notifyType = 1;
        // The name, or "" when none was found, goes in as the title and the number as the content.
        enqueueNotice(System.currentTimeMillis(), contactName, callerNumber, notifyType);
    }
}
