/*
 * Adds access to candle data on top of the shared chart provider.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends ChartDataProvider {

    CandleData getCandleData();

}
