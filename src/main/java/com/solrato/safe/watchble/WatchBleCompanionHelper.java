/*
 * Runs the system companion-device association for a BLE watch, trying a short sequence of device
 * filters until one succeeds. The public entry points check platform support, an association id
 * already stored in SharedPrefsHelper and, for associateIfNeeded, whether the device is already
 * connected. They then call startAssociateInternal, which puts a single AssociateSession in
 * sSession and runs its stages one by one. Each stage asks CompanionDeviceManager for a chooser
 * and launches it with REQUEST_CODE_CDM_ASSOCIATE, so the host activity must pass that result to
 * onAssociateActivityResult. A failure or timeout closes the chooser, waits for the dismissal
 * result or an 800 ms fallback, and then starts the next stage after 500 ms, all on sMainHandler.
 */
package com.solrato.safe.watchble;

import android.app.Activity;
import android.bluetooth.le.ScanFilter;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 安伴手表 BLE：系统 Companion 配对（Android 13+ 优先，<33 使用过渡 API）。
 * <p>Honor 单阶段；华为/其它 MAC→名称→ANDUN。</p>
 */
public final class WatchBleCompanionHelper {

    /**
     * The host activity must route results with this request code to onAssociateActivityResult;
     * dismissChooserQuietly also closes the chooser by this same code.
     */
    public static final int REQUEST_CODE_CDM_ASSOCIATE = 52481;

    /** 厂商名称匹配不上时，最终兜底：工程固定包含 ANDUN */
    private static final Pattern ANDUN_NAME_CONTAINS = Pattern.compile("(?i).*ANDUN.*");

    /**
     * Wait after a chooser opens before moving to the next stage; scheduleStageTimeout never arms
     * it for the last stage, so the final chooser stays up until the user acts.
     */
    private static final long CDM_STAGE_TIMEOUT_MS = 8000L;

    /**
     * Stage kinds: buildFilterStages chooses which ones are used and in what order, and
     * buildDeviceFilter turns each into a BluetoothLeDeviceFilter.
     */
    private enum FilterMode {
        MAC,
        EXACT_NAME,
        ANDUN_CONTAINS
    }

    /**
     * State of one association attempt; only the instance held in sSession is live, and every
     * callback or delayed runnable that captured it checks isSessionActive before acting.
     */
    private static final class AssociateSession {
        final Activity activity;
        @Nullable
        final String targetMac;
        @Nullable
        final String targetName;
        final boolean useWatchProfile;
        @Nullable
        final AssociateCallback callback;
        final List<FilterMode> stages;

        /**
         * Position in stages of the stage being run; only advanceToNextStage moves it forward.
         */
        int index;
        /**
         * Once true, this session sends no further callback; it is set by both settle methods, by
         * abort, by clearAssociateSession and by a RESULT_OK activity result.
         */
        boolean settled;
        /**
         * True from advanceToNextStage until the next stage is started or a chooser is launched;
         * while it is set, handleAssociateFailure ignores CDM failures.
         */
        boolean advancing;
        /**
         * Number of non-OK activity results still expected from choosers this helper closed
         * itself; each such result is used up in onAssociateActivityResult instead of counting as
         * a user cancel.
         */
        int pendingDismissCancels;
        /** 配对代次：新会话及派发下一阶段时自增；迟到的旧回调凭此丢弃 */
        int generation;
        /**
         * Kept so cancelStageTimeout can remove the posted timeout from sMainHandler.
         */
        @Nullable
        Runnable stageTimeoutRunnable;
        /**
         * Kept so cancelAdvanceFallback can remove the posted fallback before it runs.
         */
        @Nullable
        Runnable advanceFallbackRunnable;

        /**
         * index and generation start at 0 here; startAssociateInternal sets the generation before
         * the first stage runs.
         */
        AssociateSession(Activity activity,
                         @Nullable String targetMac,
                         @Nullable String targetName,
                         boolean useWatchProfile,
                         @Nullable AssociateCallback callback,
                         List<FilterMode> stages) {
            this.activity = activity;
            this.targetMac = targetMac;
            this.targetName = targetName;
            this.useWatchProfile = useWatchProfile;
            this.callback = callback;
            this.stages = stages;
        }
    }

    /**
     * The one live session, or null; CDM callbacks and all delayed work reach it through
     * sMainHandler on the main looper.
     */
    @Nullable
    private static AssociateSession sSession;

    /**
     * Used as the CDM callback executor on API 33+ and for every delayed runnable, so stage
     * timeouts, fallbacks and CDM callbacks run one after another on the same thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * abortAssociateIfNeeded and clearAssociateSession end a session without calling any of these
     * methods.
     */
    public interface AssociateCallback {
        /**
         * @param reason 跳过原因："unsupported"、"api" 或 "already_connected_no_adv"（系统已连接该设备，此时记下待配对标志）。
         */
        void onSkipped(String reason);

        /**
         * Called each time a stage's chooser launches, so one attempt can call it several times.
         */
        void onChooserLaunched();

        /**
         * The id is -1 when API 33+ reports a null association; on the activity-result path below
         * API 33 it is the stored value 1.
         */
        void onAssociated(int associationId);

        /**
         * The reason is an exception message (possibly null), "user_cancel", "cdm_null", a text
         * starting with "cdm_filter_exhausted", or CDM error text that isCdmUserRejectError
         * matched.
         */
        void onFailure(String reason);

        /**
         * Called when a stored association id of 0 or more already exists, after presence
         * observation has been restarted.
         */
        void onAlreadyAssociated();
    }

    private WatchBleCompanionHelper() {
    }

    /**
     * -1 means not associated; every entry point treats any value of 0 or more as already
     * associated.
     */
    public static int getStoredAssociationId() {
        return SharedPrefsHelper.getInt("watch_ble_cdm_association_id", -1);
    }

    /**
     * Needs API 26 and the companion-device-setup system feature; every public entry point except
     * retryPendingAssociateIfNeeded starts with this check.
     */
    public static boolean isCompanionSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_COMPANION_DEVICE_SETUP);
    }

    /**
     * BRAND or MANUFACTURER is trimmed and compared ignoring case; a null field counts as empty,
     * so it never matches.
     */
    private static boolean isHonorBrand() {
        String brand = Build.BRAND != null ? Build.BRAND.trim() : "";
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : "";
        return equalsIgnoreCase(brand, "honor") || equalsIgnoreCase(manufacturer, "honor");
    }

    /**
     * A device that isHonorBrand matches is excluded first, even if one of its fields also holds
     * the other brand string.
     */
    private static boolean isHuaweiBrandExcludingHonor() {
        String brand = Build.BRAND != null ? Build.BRAND.trim() : "";
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : "";
        if (isHonorBrand()) {
            return false;
        }
        return equalsIgnoreCase(brand, "huawei") || equalsIgnoreCase(manufacturer, "huawei");
    }

    /**
     * Only a is null-checked; every caller passes a literal as b.
     */
    private static boolean equalsIgnoreCase(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    /**
     * The name is saved before the association check, so retryPendingAssociateIfNeeded and
     * resolveTargetName can reuse it later even if this call returns early.
     */
    public static void associateIfNeeded(Activity activity, @Nullable String targetDeviceMac,
                                         @Nullable String targetDeviceName, @Nullable AssociateCallback callback) {
        if (activity == null || !isCompanionSupported(activity)) {
            if (callback != null) {
                callback.onSkipped("unsupported");
            }
            return;
        }
        if (!TextUtils.isEmpty(targetDeviceName)) {
            SharedPrefsHelper.putString("watch_ble_bt_name", targetDeviceName.trim());
        }
        // Already associated: the pending flag is cleared and presence observation restarted, with
        // no new request.
        if (getStoredAssociationId() >= 0) {
            SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
            startObservingPresence(activity);
            if (callback != null) {
                callback.onAlreadyAssociated();
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (callback != null) {
                callback.onSkipped("api");
            }
            return;
        }
        // 系统已连接该设备时不发起 CDM，只记下待配对标志
        String mac = !TextUtils.isEmpty(targetDeviceMac) ? targetDeviceMac : SharedPrefsHelper.getString("Bluetooth_address");
        if (BluetoothUtils.isValidMacAddress(mac) && BluetoothUtils.isDeviceConnected(mac, activity)) {
            // retryPendingAssociateIfNeeded reads this flag and starts over once the device is no
            // longer connected.
            SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", true);
            if (callback != null) {
                callback.onSkipped("already_connected_no_adv");
            }
            return;
        }
        // Any exception while building or sending the first request is reported through onFailure
        // with its message, which may be null.
        try {
            startAssociateInternal(activity, targetDeviceMac, targetDeviceName, false, callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
        }
    }

    /**
     * Takes the MAC from WatchBleSession, falls back to the saved address if that lookup throws or
     * returns empty, and passes a null name so resolveTargetName uses the saved one.
     */
    public static void associateIfNeeded(Activity activity, @Nullable AssociateCallback callback) {
        String mac = null;
        try {
            mac = WatchBleSession.get(activity).resolveMac();
        } catch (Throwable ignored) {
        }
        associateIfNeeded(activity, TextUtils.isEmpty(mac)
                ? SharedPrefsHelper.getString("Bluetooth_address") : mac, null, callback);
    }

    /**
     * 测试用：以手表设备配置（Android 12+，华为非荣耀除外）发起配对。
     */
    public static void associateForTestWithWatchProfile(Activity activity, @Nullable String targetDeviceMac,
                                                         @Nullable String targetDeviceName,
                                                         @Nullable AssociateCallback callback) {
        if (activity == null || !isCompanionSupported(activity)) {
            if (callback != null) {
                callback.onSkipped("unsupported");
            }
            return;
        }
        if (!TextUtils.isEmpty(targetDeviceName)) {
            SharedPrefsHelper.putString("watch_ble_bt_name", targetDeviceName.trim());
        }
        if (getStoredAssociationId() >= 0) {
            SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
            startObservingPresence(activity);
            if (callback != null) {
                callback.onAlreadyAssociated();
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (callback != null) {
                callback.onSkipped("api");
            }
            return;
        }
        // This path has no connected-device check; clearing the flag makes a later
        // retryPendingAssociateIfNeeded return at once.
        SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
        try {
            // The watch profile is requested only on API 31+ and only when
            // isHuaweiBrandExcludingHonor is false; startAssociateStage checks API 31 again before
            // applying it.
            startAssociateInternal(activity, targetDeviceMac, targetDeviceName,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isHuaweiBrandExcludingHonor(), callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
        }
    }

    /**
     * Same gating as the test entry, but it never requests the watch profile and skips the
     * connected-device check, so CDM starts even when the device is already connected.
     */
    public static void associateAfterPairingBond(Activity activity, @Nullable String targetDeviceMac,
                                                 @Nullable String targetDeviceName,
                                                 @Nullable AssociateCallback callback) {
        if (activity == null || !isCompanionSupported(activity)) {
            if (callback != null) {
                callback.onSkipped("unsupported");
            }
            return;
        }
        if (!TextUtils.isEmpty(targetDeviceName)) {
            SharedPrefsHelper.putString("watch_ble_bt_name", targetDeviceName.trim());
        }
        if (getStoredAssociationId() >= 0) {
            SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
            startObservingPresence(activity);
            if (callback != null) {
                callback.onAlreadyAssociated();
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (callback != null) {
                callback.onSkipped("api");
            }
            return;
        }
        // Clearing the flag here stops retryPendingAssociateIfNeeded from starting a second
        // attempt after this one.
        SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
        try {
            startAssociateInternal(activity, targetDeviceMac, targetDeviceName, false, callback);
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
        }
    }

    /**
     * 若存有待配对标志且系统未连接该设备，重新发起 CDM 配对。
     */
    public static void retryPendingAssociateIfNeeded(Activity activity, @Nullable AssociateCallback callback) {
        // Every early return here is silent: the callback runs only if associateIfNeeded is
        // reached.
        if (activity == null) {
            return;
        }
        if (!SharedPrefsHelper.getBoolean("watch_ble_cdm_pending", false)) {
            return;
        }
        // A pending flag left over after an association was stored is only cleared.
        if (getStoredAssociationId() >= 0) {
            SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
            return;
        }
        String mac = WatchBleSession.get(activity).resolveMac();
        if (TextUtils.isEmpty(mac)) {
            mac = SharedPrefsHelper.getString("Bluetooth_address");
        }
        // Still connected: the flag is kept so a later call can try again.
        if (BluetoothUtils.isValidMacAddress(mac) && BluetoothUtils.isDeviceConnected(mac, activity)) {
            return;
        }
        String name = SharedPrefsHelper.getString("watch_ble_bt_name");
        // associateIfNeeded runs the connected check again and saves the name once more before
        // starting.
        associateIfNeeded(activity, mac, name, callback);
    }

    /**
     * Returns true only for a dismissal this helper caused, so the caller can ignore it. Example:
     * stage 0 fails, advanceToNextStage raises pendingDismissCancels to 1 and closes the chooser;
     * the RESULT_CANCELED that follows lowers it to 0 and, because advancing is still set, stage 1
     * starts 500 ms later.
     */
    public static boolean onAssociateActivityResult(Context context, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (sSession != null && !sSession.settled && sSession.pendingDismissCancels > 0) {
                sSession.pendingDismissCancels--;
                if (sSession.advancing) {
                    startNextStageAfterChooserDismissed(sSession);
                }
                return true;
            }
            // Any other non-OK result counts as a user cancel: a live session fails with
            // "user_cancel", and a settled or absent one is just cleared.
            if (sSession != null && !sSession.settled) {
                settleFailure(sSession, "user_cancel");
            } else {
                clearAssociateSession("user_cancel");
            }
            return false;
        }
        // Settled is set before storing the id, so late CDM callbacks for this session fail
        // isSessionActive and cannot fire twice.
        cancelStageTimeout(sSession);
        if (sSession != null) {
            sSession.settled = true;
            sSession.advancing = false;
        }

        try {
            CompanionDeviceManager cdm = (CompanionDeviceManager) context.getSystemService(Context.COMPANION_DEVICE_SERVICE);
            // On API 33+ the AssociationInfo in the result intent is used first; if none arrives,
            // the first entry of getMyAssociations is stored, since the loop breaks after one
            // entry.
            if (cdm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (data != null) {
                    AssociationInfo info = data.getParcelableExtra(CompanionDeviceManager.EXTRA_ASSOCIATION);
                    if (info != null) {
                        SharedPrefsHelper.putInt("watch_ble_cdm_association_id", info.getId());
                        SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
                    }
                }
                if (getStoredAssociationId() < 0) {
                    List<AssociationInfo> list = cdm.getMyAssociations();
                    for (AssociationInfo a : list) {
                        SharedPrefsHelper.putInt("watch_ble_cdm_association_id", a.getId());
                        SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
                        break;
                    }
                }
            } else if (cdm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SharedPrefsHelper.putInt("watch_ble_cdm_association_id", 1);
                SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
            }
        } catch (Throwable ignored) {
        }

        // sSession is cleared before the callback, so a new attempt started from inside
        // onAssociated is not wiped. If onAssociationCreated already settled this session,
        // sSession is null and no second callback fires.
        AssociateSession session = sSession;
        sSession = null;
        startObservingPresence(context);
        if (session != null && session.callback != null) {
            session.callback.onAssociated(getStoredAssociationId());
        }
        return false;
    }

    /**
     * Ends the session with no callback. The chooser it closes still returns a cancel result,
     * which onAssociateActivityResult then handles as having no session and returns false.
     */
    public static void abortAssociateIfNeeded(String reason) {
        if (sSession == null) {
            return;
        }
        AssociateSession session = sSession;
        session.settled = true;
        session.advancing = false;
        cancelStageTimeout(session);
        cancelAdvanceFallback(session);
        dismissChooserQuietly(session.activity);
        sSession = null;
    }

    /**
     * Local state is reset first, so it is cleared even when the platform is unsupported or the
     * system call throws; API 33+ disassociates by id, API 26–32 by the MAC from WatchBleSession.
     */
    public static void clearAssociation(Context context) {
        int id = getStoredAssociationId();
        SharedPrefsHelper.putInt("watch_ble_cdm_association_id", -1);
        SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
        if (!isCompanionSupported(context) || id < 0) {
            return;
        }
        try {
            CompanionDeviceManager cdm = (CompanionDeviceManager) context.getSystemService(Context.COMPANION_DEVICE_SERVICE);
            if (cdm == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cdm.disassociate(id);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String mac = WatchBleSession.get(context).resolveMac();
                if (!TextUtils.isEmpty(mac)) {
                    cdm.disassociate(mac);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * API 31+ only. On API 33+ it takes the association whose id matches the stored one (or any
     * association when none is stored) that has a MAC, and writes that id back. Example: stored -1
     * and associations id 7 with no MAC and id 9 with a MAC give MAC of 9, and 9 is stored.
     */
    public static void startObservingPresence(Context context) {
        if (!isCompanionSupported(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        try {
            CompanionDeviceManager cdm = (CompanionDeviceManager) context.getSystemService(Context.COMPANION_DEVICE_SERVICE);
            if (cdm == null) {
                return;
            }
            String mac = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                List<AssociationInfo> associations = cdm.getMyAssociations();
                int storedId = getStoredAssociationId();
                for (AssociationInfo info : associations) {
                    if (storedId >= 0 && info.getId() != storedId) {
                        continue;
                    }
                    if (info.getDeviceMacAddress() != null) {
                        mac = info.getDeviceMacAddress().toString();
                        SharedPrefsHelper.putInt("watch_ble_cdm_association_id", info.getId());
                        break;
                    }
                }
            }
            if (mac == null) {
                mac = WatchBleSession.get(context).resolveMac();
            }
            if (!TextUtils.isEmpty(mac)) {
                cdm.startObservingDevicePresence(mac);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Any earlier session is settled silently first; its pending callbacks then fail the sSession
     * identity check in isSessionActive.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startAssociateInternal(final Activity activity,
                                               @Nullable String targetDeviceMac,
                                               @Nullable String targetDeviceName,
                                               boolean useWatchProfile,
                                               @Nullable final AssociateCallback callback) {
        clearAssociateSession("new_associate");
        List<FilterMode> stages = buildFilterStages(targetDeviceMac, targetDeviceName);
        AssociateSession session = new AssociateSession(activity, targetDeviceMac, targetDeviceName,
                useWatchProfile, callback, stages);
        // clearAssociateSession has already set sSession to null, so each new session starts at
        // generation 1.
        session.generation = sSession != null ? sSession.generation : 0;
        session.generation++;
        sSession = session;
        startAssociateStage(session);
    }

    private static void clearAssociateSession(String reason) {
        if (sSession == null) {
            return;
        }
        AssociateSession session = sSession;
        session.settled = true;
        cancelStageTimeout(session);
        cancelAdvanceFallback(session);
        sSession = null;
    }

    /**
     * isHonorBrand devices get one stage: EXACT_NAME if a name resolves, otherwise ANDUN_CONTAINS.
     * Other devices get MAC if valid, then EXACT_NAME if a name resolves, and always end with
     * ANDUN_CONTAINS; for example a valid MAC and no saved name gives MAC then ANDUN_CONTAINS.
     */
    private static List<FilterMode> buildFilterStages(@Nullable String targetDeviceMac,
                                                      @Nullable String targetDeviceName) {
        if (isHonorBrand()) {
            List<FilterMode> stages = new ArrayList<>(1);
            String resolvedName = resolveTargetName(targetDeviceName);
            if (!TextUtils.isEmpty(resolvedName)) {
                stages.add(FilterMode.EXACT_NAME);
            } else {
                stages.add(FilterMode.ANDUN_CONTAINS);
            }
            return stages;
        }

        List<FilterMode> stages = new ArrayList<>(3);
        String mac = normalizeMacForScanFilter(targetDeviceMac);
        if (!TextUtils.isEmpty(mac)) {
            stages.add(FilterMode.MAC);
        }
        String resolvedName = resolveTargetName(targetDeviceName);
        if (!TextUtils.isEmpty(resolvedName)) {
            stages.add(FilterMode.EXACT_NAME);
        }
        stages.add(FilterMode.ANDUN_CONTAINS);
        return stages;
    }

    /**
     * Returns null for empty or invalid input; the valid address is upper-cased because the
     * platform address check used by ScanFilter.Builder accepts only upper-case hex.
     */
    @Nullable
    private static String normalizeMacForScanFilter(@Nullable String targetDeviceMac) {
        if (TextUtils.isEmpty(targetDeviceMac)) {
            return null;
        }
        String normalized = BluetoothUtils.normalizeMac(targetDeviceMac);
        if (!BluetoothUtils.isValidMacAddress(normalized)) {
            return null;
        }
        return normalized.toUpperCase(Locale.US);
    }

    /**
     * The caller's name wins over the saved one. A whitespace-only caller name is not empty, so it
     * does not fall back and comes back as "", which the callers then treat as no name.
     */
    @Nullable
    private static String resolveTargetName(@Nullable String targetDeviceName) {
        String name = targetDeviceName;
        if (TextUtils.isEmpty(name)) {
            name = SharedPrefsHelper.getString("watch_ble_bt_name");
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return name.trim();
    }

    /**
     * Each stage value is resolved again here, so a MAC or name that has become unusable since
     * buildFilterStages ran falls back to ANDUN_NAME_CONTAINS.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static BluetoothLeDeviceFilter buildDeviceFilter(FilterMode mode,
                                                             @Nullable String targetDeviceMac,
                                                             @Nullable String targetDeviceName) {
        BluetoothLeDeviceFilter.Builder builder = new BluetoothLeDeviceFilter.Builder();
        switch (mode) {
            case MAC:
                String mac = normalizeMacForScanFilter(targetDeviceMac);
                if (TextUtils.isEmpty(mac)) {
                    builder.setNamePattern(ANDUN_NAME_CONTAINS);
                } else {
                    builder.setScanFilter(new ScanFilter.Builder()
                            .setDeviceAddress(mac)
                            .build());
                }
                break;
            case EXACT_NAME:
                String name = resolveTargetName(targetDeviceName);
                if (TextUtils.isEmpty(name)) {
                    builder.setNamePattern(ANDUN_NAME_CONTAINS);
                } else {
                    // Anchored and quoted, so characters in the name that mean something in a
                    // regex match literally; "Watch-1" matches "watch-1" but not "Watch-12".
                    builder.setNamePattern(Pattern.compile("^" + Pattern.quote(name) + "$", Pattern.CASE_INSENSITIVE));
                }
                break;
            case ANDUN_CONTAINS:
            default:
                builder.setNamePattern(ANDUN_NAME_CONTAINS);
                break;
        }
        return builder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startAssociateStage(final AssociateSession session) {
        // A settled session or a finishing activity stops here with no callback.
        if (session.settled || session.activity.isFinishing()) {
            return;
        }
        if (session.index < 0 || session.index >= session.stages.size()) {
            settleFailure(session, "cdm_filter_exhausted");
            return;
        }
        FilterMode mode = session.stages.get(session.index);
        CompanionDeviceManager cdm = (CompanionDeviceManager) session.activity.getSystemService(Context.COMPANION_DEVICE_SERVICE);
        if (cdm == null) {
            settleFailure(session, "cdm_null");
            return;
        }
        // setSingleDevice(true) asks the system to look for one matching device for this stage.
        BluetoothLeDeviceFilter deviceFilter = buildDeviceFilter(mode, session.targetMac, session.targetName);
        AssociationRequest.Builder requestBuilder = new AssociationRequest.Builder()
                .addDeviceFilter(deviceFilter)
                .setSingleDevice(true);
        if (session.useWatchProfile && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBuilder.setDeviceProfile(AssociationRequest.DEVICE_PROFILE_WATCH);
        }
        AssociationRequest request = requestBuilder.build();
        // Captured so callbacks from this request are dropped once the session moves to a later
        // generation.
        final int generation = session.generation;

        // Sends API 33+ CDM callbacks to the main looper, the same thread as the delayed stage
        // work.
        Executor cdmExecutor = command -> sMainHandler.post(command);

        // On API 33+ onAssociationCreated can settle the session directly, so success may arrive
        // before, or without, the chooser's activity result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cdm.associate(request, cdmExecutor, new CompanionDeviceManager.Callback() {
                @Override
                public void onAssociationPending(IntentSender intentSender) {
                    if (!isSessionActive(session, generation)) {
                        return;
                    }
                    launchChooser(session, intentSender);
                }

                @Override
                public void onAssociationCreated(AssociationInfo association) {
                    if (!isSessionActive(session, generation)) {
                        return;
                    }
                    onCreated(session.activity, association, session);
                }

                @Override
                public void onFailure(CharSequence error) {
                    if (!isSessionActive(session, generation)) {
                        return;
                    }
                    handleAssociateFailure(session, String.valueOf(error));
                }
            });
        } else {
            // The null handler makes the older API call back on the main thread.
            cdm.associate(request, new CompanionDeviceManager.Callback() {
                @Override
                public void onDeviceFound(IntentSender intentSender) {
                    if (!isSessionActive(session, generation)) {
                        return;
                    }
                    launchChooser(session, intentSender);
                }

                @Override
                public void onFailure(CharSequence error) {
                    if (!isSessionActive(session, generation)) {
                        return;
                    }
                    handleAssociateFailure(session, String.valueOf(error));
                }
            }, null);
        }
    }

    /**
     * All three must hold: still the live session, not settled, and no generation bump since the
     * caller captured its value.
     */
    private static boolean isSessionActive(AssociateSession session, int generation) {
        return sSession == session && !session.settled && session.generation == generation;
    }

    private static void launchChooser(AssociateSession session, IntentSender intentSender) {
        try {
            // Clearing advancing and the fallback marks the stage switch as finished once a
            // chooser is actually shown.
            session.advancing = false;
            cancelAdvanceFallback(session);
            session.activity.startIntentSenderForResult(intentSender, REQUEST_CODE_CDM_ASSOCIATE, null, 0, 0, 0);
            if (session.callback != null) {
                session.callback.onChooserLaunched();
            }
            // The timeout is armed only after a successful launch; a send failure moves straight
            // to the next stage.
            scheduleStageTimeout(session);
        } catch (IntentSender.SendIntentException e) {
            advanceToNextStage(session, "launch_chooser_fail");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private static void onCreated(Activity activity, AssociationInfo association, AssociateSession session) {
        // The timeout is cancelled first so it cannot advance a stage that has already succeeded.
        cancelStageTimeout(session);
        if (association != null) {
            SharedPrefsHelper.putInt("watch_ble_cdm_association_id", association.getId());
            SharedPrefsHelper.putBoolean("watch_ble_cdm_pending", false);
        }
        startObservingPresence(activity);
        settleSuccessAssociated(session, association != null ? association.getId() : -1);
    }

    private static void handleAssociateFailure(AssociateSession session, String error) {
        // Failures that arrive during a stage switch are ignored, so one stage cannot advance
        // twice.
        if (session.advancing || session.pendingDismissCancels > 0) {
            return;
        }
        // Texts that look like a user refusal end the attempt at once; any other error tries the
        // next filter.
        if (isCdmUserRejectError(error)) {
            settleFailure(session, error);
            return;
        }
        advanceToNextStage(session, "cdm_failure_" + error);
    }

    /**
     * A dismissal is counted before the chooser is closed, so its cancel result is consumed rather
     * than failing the session. Example: with three stages, a failure at index 2 makes index 3,
     * which ends the attempt with "cdm_filter_exhausted_" plus the reason.
     */
    private static void advanceToNextStage(AssociateSession session, String reason) {
        if (session.settled) {
            return;
        }
        cancelStageTimeout(session);
        cancelAdvanceFallback(session);
        session.advancing = true;
        session.pendingDismissCancels++;
        dismissChooserQuietly(session.activity);
        session.index++;
        if (session.index >= session.stages.size()) {
            session.advancing = false;
            settleFailure(session, "cdm_filter_exhausted_" + reason);
            return;
        }
        // If no chooser was open, no dismissal result arrives; the fallback then starts the next
        // stage.
        scheduleAdvanceFallback(session);
    }

    /**
     * Raising the generation makes every callback from the previous stage's request stale; the 500
     * ms delay and the index check keep one stage from starting twice.
     */
    private static void startNextStageAfterChooserDismissed(AssociateSession session) {
        if (session.settled) {
            return;
        }
        cancelAdvanceFallback(session);
        session.advancing = false;
        session.generation++;
        final int generation = session.generation;
        final int index = session.index;
        sMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isSessionActive(session, generation)) {
                    return;
                }
                if (session.index != index) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startAssociateStage(session);
                }
            }
        }, 500L);
    }

    /**
     * Gives the dismissal result 800 ms to arrive; the captured generation and index make the
     * fallback do nothing if that result came first.
     */
    private static void scheduleAdvanceFallback(final AssociateSession session) {
        cancelAdvanceFallback(session);
        final int generation = session.generation;
        final int fromIndex = session.index;
        session.advanceFallbackRunnable = new Runnable() {
            @Override
            public void run() {
                session.advanceFallbackRunnable = null;
                if (!isSessionActive(session, generation) || !session.advancing) {
                    return;
                }
                if (session.index != fromIndex) {
                    return;
                }
                // No dismissal result arrived, so no chooser was open; drop the count added for it.
                if (session.pendingDismissCancels > 0) {
                    session.pendingDismissCancels--;
                }
                startNextStageAfterChooserDismissed(session);
            }
        };
        sMainHandler.postDelayed(session.advanceFallbackRunnable, 800L);
    }

    private static void scheduleStageTimeout(AssociateSession session) {
        cancelStageTimeout(session);
        // No timeout on the last stage: with three stages, index 2 is at least 3 − 1 and returns
        // here.
        if (session.index >= session.stages.size() - 1) {
            return;
        }
        final int generation = session.generation;
        final int index = session.index;
        session.stageTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isSessionActive(session, generation)) {
                    return;
                }
                if (session.index != index) {
                    return;
                }
                advanceToNextStage(session, "stage_timeout");
            }
        };
        sMainHandler.postDelayed(session.stageTimeoutRunnable, CDM_STAGE_TIMEOUT_MS);
    }

    private static void cancelStageTimeout(@Nullable AssociateSession session) {
        if (session == null || session.stageTimeoutRunnable == null) {
            return;
        }
        sMainHandler.removeCallbacks(session.stageTimeoutRunnable);
        session.stageTimeoutRunnable = null;
    }

    private static void cancelAdvanceFallback(@Nullable AssociateSession session) {
        if (session == null || session.advanceFallbackRunnable == null) {
            return;
        }
        sMainHandler.removeCallbacks(session.advanceFallbackRunnable);
        session.advanceFallbackRunnable = null;
    }

    /**
     * Case-insensitive substring match on English and Chinese refusal words; for example "User
     * rejected" settles the attempt instead of advancing.
     */
    private static boolean isCdmUserRejectError(@Nullable String error) {
        if (TextUtils.isEmpty(error)) {
            return false;
        }
        String lower = error.toLowerCase(Locale.US);
        return lower.contains("reject")
                || lower.contains("cancel")
                || lower.contains("denied")
                || lower.contains("不同意")
                || lower.contains("不允许")
                || lower.contains("取消");
    }

    /**
     * CDM 是否正在多阶段切换（副屏过渡中）。
     */
    public static boolean isCdmStageAdvancing() {
        // Also true while a self-caused dismissal result is still expected after advancing has
        // been cleared.
        return sSession != null
                && !sSession.settled
                && (sSession.advancing || sSession.pendingDismissCancels > 0);
    }

    private static void dismissChooserQuietly(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // finishActivity closes the activity started for this request code; any exception it
            // throws is ignored.
            activity.finishActivity(REQUEST_CODE_CDM_ASSOCIATE);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Repeat calls do nothing because settled is checked first; sSession is cleared only if it
     * still points to this session, so a newer session is left alone.
     */
    private static void settleFailure(AssociateSession session, String error) {
        if (session.settled) {
            return;
        }
        session.settled = true;
        session.advancing = false;
        cancelStageTimeout(session);
        cancelAdvanceFallback(session);
        if (sSession == session) {
            sSession = null;
        }
        if (session.callback != null) {
            session.callback.onFailure(error);
        }
    }

    /**
     * Same guards as settleFailure, so the success callback fires at most once per session through
     * this method.
     */
    private static void settleSuccessAssociated(AssociateSession session, int associationId) {
        if (session.settled) {
            return;
        }
        session.settled = true;
        session.advancing = false;
        cancelStageTimeout(session);
        cancelAdvanceFallback(session);
        if (sSession == session) {
            sSession = null;
        }
        if (session.callback != null) {
            session.callback.onAssociated(associationId);
        }
    }
}
