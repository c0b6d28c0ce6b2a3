/*
 * Declares a final class with no members; it carries no behavior.
 */
package com.solrato.safe.watchble;

public final class PlaceholderTypeB {
}
