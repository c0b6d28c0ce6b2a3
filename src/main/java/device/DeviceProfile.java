package device;

import android.util.DisplayMetrics;

/**
 * One known device for DeviceMetricsRegistry: lower-case manufacturer and model with its display metrics.
 */
public class DeviceProfile {

    private final String manufacturer;
    private final String model;
    private final DisplayMetrics metrics;

    public DeviceProfile(String manufacturer, String model, DisplayMetrics metrics) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.metrics = metrics;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public DisplayMetrics getMetrics() {
        return metrics;
    }
}
