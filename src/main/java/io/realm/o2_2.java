/*
 * Declares one method, a, taking a target and two long values.
 */
package io.realm;

public interface o2_2 {
    public void a(d0_2 target, long rowPos, long defer);
}
