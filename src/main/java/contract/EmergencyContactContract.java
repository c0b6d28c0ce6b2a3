/*
 * Emergency contact change callbacks in two parallel sets, removed/edited/added and
 * added/updated/deleted, all taking NotDataResponseBean. No method forwards to another, so each
 * set must be overridden on its own.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;

public interface EmergencyContactContract {
    default void onEmergencyRemoved(NotDataResponseBean notDataResponseBean) { }

    default void onEmergencyEdited(NotDataResponseBean notDataResponseBean) { }

    default void onEmergencyAdded(NotDataResponseBean notDataResponseBean) { }

    default void onEmergencyContactAdded(NotDataResponseBean bean) { }

    default void onEmergencyContactUpdated(NotDataResponseBean bean) { }

    default void onEmergencyContactDeleted(NotDataResponseBean bean) { }
}
