package config;

/**
 * Axes of the health data graphs: the y axis has yTickCount steps of 20 (0 to 100); xLabels and
 * timeLabels are sample labels used to measure the label text width.
 */
public class GraphsConfig {
    public static final int yTickCount = 5;

    public static final String[] xLabels = {"00:00", "04:00", "08:00", "12:00", "16:00", "20:00"};

    public static final String[] timeLabels = {"00:00", "00:10", "00:20", "00:30", "00:40", "00:50"};
}
