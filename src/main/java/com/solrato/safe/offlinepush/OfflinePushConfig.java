/*
 * Holds static push settings read elsewhere. These are per-vendor push channel app IDs, keys and
 * secrets, the certificate or business IDs assigned to each channel, the launch activity class
 * name, a set of long push IDs, the call channel names and the IM SDK app ID. Fields not marked
 * final can be reassigned at runtime.
 */
package com.solrato.safe.offlinepush;

/**
 * 离线推送配置（厂商凭证与 ID 均为占位值）。
 */
public class OfflinePushConfig {

    public static String xiaomiAppId = "YOUR_XIAOMI_APP_ID";

    public static String xiaomiAppKey = "YOUR_XIAOMI_APP_KEY";

    public static final String oppoAppKey = "YOUR_OPPO_APP_KEY";

    public static final String oppoAppSecret = "YOUR_OPPO_APP_SECRET";

    public static String vendorKeyU = "YOUR_VENDOR_APP_KEY";

    public static String vendorSecretV = "YOUR_VENDOR_APP_SECRET";

    public static String meizuAppId = "YOUR_MEIZU_APP_ID";
    public static String meizuAppKey = "YOUR_MEIZU_APP_KEY";

    /** 腾讯云控制台为各厂商通道分配的证书 ID（占位值） */
    public static long xiaomiCertId = 0L;

    public static long huaweiCertId = 0L;

    public static long honorCertId = 0L;

    public static long oppoBusinessId = 0L;

    public static long vivoCertId = 0L;

    public static long meizuCertId = 0L;

    /**
     * Stored as the class's full name in a string rather than as a Class reference.
     */
    public static String launchActivityClass = "com.solrato.safe.mvp_view.activity.LaunchActivity";

    public static long pushIdAlpha = 0L;

    /**
     * A long field with no initializer holds 0 until assigned, just like the fields set to 0L.
     */
    public static long pushIdBeta;

    public static long pushIdEpsilon = 0L;

    public static long pushIdPhi;

    public static long pushIdGamma = 0L;

    public static long pushIdDelta;

    public static long pushIdOmega = 0L;

    public static long pushIdPsi;

    public static long pushIdChi;

    public static long pushIdRho;

    public static long pushIdSigma = 0L;

    public static long pushIdTau;

    public static long pushIdZeta = 0L;

    public static long pushIdUpsilon;

    public static final String callChannelName = "VOIP";

    /** 腾讯云 SDKAppID */
    public static final int sdkAppId = 0;

    /** 视频问诊来电通道 */
    public static final String videoCallChannel = "video_call";
}
