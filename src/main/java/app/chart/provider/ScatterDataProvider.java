/*
 * Adds access to scatter data on top of the shared chart provider.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {

    ScatterData getScatterData();

}
