/*
 * Two separate selection hooks by level and index; neither calls the other.
 */
package callback;

public interface LinkageSelectListener {
    default void onLinkageSelected(int level, int index) { }

    default void onSelect(int level, int index) { }
}
