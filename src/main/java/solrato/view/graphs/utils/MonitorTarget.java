/*
 * The kinds of reading that the graph views can plot and label.
 */
package solrato.view.graphs.utils;

public enum MonitorTarget {
	HEART_RATE, OXYGEN, BLOOD_PRESSURE, DIASTOLIC, SYSTOLIC
}
