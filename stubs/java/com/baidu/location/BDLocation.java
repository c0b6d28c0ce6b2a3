// Stand-in for Baidu location SDK (com.baidu.location.BDLocation), which no registry serves.
package com.baidu.location;

/**
 * Holds only the type and coordinates; the SDK's BDLocation also has address and radius.
 */
public class BDLocation {
    private int locType;
    private double latitude;
    private double longitude;

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
