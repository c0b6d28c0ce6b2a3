/*
 * Exit and upload clicks on a clinic card by position; both do nothing by default.
 */
package listener;

public interface ClinicCardListener {
    default void onClinicExitClick(int position) { }

    default void onClinicUploadClick(int position) { }
}
