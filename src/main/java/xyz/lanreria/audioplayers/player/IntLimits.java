/*
 * Private constant equal to Integer.MIN_VALUE, because negating 1 << 31 wraps back to itself.
 */
package xyz.lanreria.audioplayers.player;

public final class IntLimits {
    private static final int intMinimum = -(1 << 31);
}
