package app.chart.provider;

public interface ChartInterface {

}
