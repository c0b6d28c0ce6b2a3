/*
 * Callback that receives a single flag reporting whether an operation succeeded.
 */
package app.callback;

public interface ResultCallback {

  void onResult(boolean success);
}
