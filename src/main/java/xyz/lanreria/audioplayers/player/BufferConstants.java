/*
 * Holds one private constant, 1 << 5, which is 32.
 */
package xyz.lanreria.audioplayers.player;

public final class BufferConstants {
    private static final int bufferSize = 1 << 5;
}
