/*
 * Declares an empty final class with no members or behavior.
 */
package solrato.utilpackage;

public final class ReservedHolder {
}
