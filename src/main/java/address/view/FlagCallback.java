/*
 * Reports two boolean flags, wdPop and rqPop, and separately an int count.
 */
package address.view;

public interface FlagCallback {
    void onFlagsChanged(boolean wdPop, boolean rqPop);


    void onCountChanged(int count);
}
