/*
 * Extends the shared chart provider with bar data and three bar drawing flags.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
