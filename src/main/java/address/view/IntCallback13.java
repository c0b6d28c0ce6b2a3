/*
 * Reports an int result, named nextRemindTime, to the listener.
 */
package address.view;

public interface IntCallback13 {
    void onIntResult(int nextRemindTime);
}
