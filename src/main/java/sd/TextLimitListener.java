/*
 * A single abstract callback with no arguments, so a lambda or method reference can implement it.
 */
package sd;

public interface TextLimitListener {
    void onLimitExceeded();
}
