/*
 * Declares an empty final class that has no members at all.
 */
package solrato.utilpackage;

public final class UnusedHolder {}
