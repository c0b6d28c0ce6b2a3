// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart legend (one entry per data set label).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
