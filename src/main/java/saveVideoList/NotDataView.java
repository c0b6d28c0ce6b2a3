/*
 * Default no-op callback for a NotDataResponseBean reply; overriding it is optional.
 */
package saveVideoList;

import solrato.entitybean.base.NotDataResponseBean;

public interface NotDataView {
    default void showNotData(NotDataResponseBean notDataResponseBean) { }
}
