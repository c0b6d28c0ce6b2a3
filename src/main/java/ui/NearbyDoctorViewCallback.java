/*
 * A callback with one abstract method, so it can be written as a lambda.
 */
package ui;

public interface NearbyDoctorViewCallback {
    /**
     * The result arrives as a plain Object.
     */
    void onNearbyDoctors(int code, String msg, Object bean);
}
