/*
 * Private bitwise AND, OR, XOR and NOT helpers for byte and short values. Java promotes both
 * operands to int before each operator. Each method therefore casts the result back, keeping only
 * the low 8 or 16 bits. Because every method is private, only code inside this class can reach
 * them.
 */
package app.mivenia;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class BitwiseKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte andByte(byte value1, byte value2) {
        // Operands are sign-extended first. For example, (byte) -1 & (byte) 0x0F works on int
        // 0xFFFFFFFF & 0x0F = 15, and 15 fits back into a byte unchanged.
        return (byte)(value1 & value2);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short andShort(short value1, short value2) {
        return (short)(value1 & value2);
    }

    /**
     * Performs a bitwise OR operation between the two values.
     */
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte orByte(byte value1, byte value2) {
        return (byte)(value1 | value2);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short orShort(short value1, short value2) {
        return (short)(value1 | value2);
    }

    /**
     * Performs a bitwise XOR operation between the two values.
     */
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte xorByte(byte value1, byte value2) {
        return (byte)(value1 ^ value2);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short xorShort(short value1, short value2) {
        return (short)(value1 ^ value2);
    }

    /**
     * Inverts the bits (one's complement) in the value.
     */
    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final byte invByte(byte value) {
        // For example, ~15 as an int is -16, and the byte cast keeps 0xF0, which is also -16.
        return (byte) ~value;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final short invShort(short value) {
        return (short) ~value;
    }
}
