/*
 * Converts coordinates reported by a device into Baidu's BD09 system for display on a Baidu map.
 * One static setting, shared by all callers, records which system the device reports: the setters
 * change it and convertToBaidu reads it on every call. toBd09 is a standalone formula that ignores
 * the setting.
 */
package com.solrato.safe.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

/**
 * 地图坐标系统一工具（设备使用公网坐标 GCJ02）
 */
public final class MapCoordinateUtil {

    public enum DeviceCoordType {
        GCJ02,  // 公网/高德/谷歌一般使用的“火星坐标系”
        BD09    // 百度坐标系
    }

    // 默认：设备坐标按公网坐标（GCJ-02）处理
    private static DeviceCoordType coordType = DeviceCoordType.GCJ02;

    private MapCoordinateUtil() {}

    public static DeviceCoordType getCoordType() {
        return coordType;
    }

    /**
     * 设置设备返回的坐标系类型。不设置则默认按 GCJ02 处理；传入 null 时保持不变。
     */
    public static void setCoordType(DeviceCoordType type) {
        if (type != null) {
            coordType = type;
        }
    }

    /**
     * 从字符串设置坐标系类型：
     * - "BD09"/"BD-09"   → BD09
     * 其他值（包括 null）默认按 GCJ02
     */
    public static void setCoordTypeByName(String name) {
        // Matching ignores case, so "bd09" also selects BD09. Any other string, null included,
        // resets the setting to GCJ02 rather than leaving it unchanged.
        if ("BD09".equalsIgnoreCase(name) || "BD-09".equalsIgnoreCase(name)) {
            setCoordType(DeviceCoordType.BD09);
        } else {
            setCoordType(DeviceCoordType.GCJ02);
        }
    }

    /**
     * 将设备端原始坐标转换为百度地图 BD09 坐标。
     * 若设备坐标已经是 BD09，直接返回 new LatLng(lat, lon)。
     */
    public static LatLng convertToBaidu(double deviceLat, double deviceLon) {
        // When both values are exactly zero, a zero point is returned without going through the
        // converter.
        if (deviceLat == 0.0 && deviceLon == 0.0) {
            return new LatLng(0.0, 0.0);
        }
        if (coordType == DeviceCoordType.BD09) {
            return new LatLng(deviceLat, deviceLon);
        }
        // 其他情况按 GCJ02 -> BD09
        CoordinateConverter converter = new CoordinateConverter();
        // The source type and the point must both be set before convert is called.
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(deviceLat, deviceLon));
        return converter.convert();
    }

    /**
     * 将 BD09（如手机定位 bd09ll）手动转换为 GCJ02，供高德导航使用（备用）。
     */
    public static LatLng toBd09(double gcjLat, double gcjLon) {
        // Subtracts fixed offsets from the inputs, applies small sine and cosine corrections to
        // the radius and angle in polar form, and then turns them back into latitude and
        // longitude.
        final double xPi = Math.PI * 3000.0 / 180.0;
        final double x = gcjLon - 0.0065;
        final double y = gcjLat - 0.006;
        final double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        final double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        final double bd09Lon = z * Math.cos(theta);
        final double bd09Lat = z * Math.sin(theta);
        return new LatLng(bd09Lat, bd09Lon);
    }
}
