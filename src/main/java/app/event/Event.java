/*
 * Immutable event pairing a payload with its Class token; the constructor requires both to be
 * non-null.
 */
package app.event;

import com.google.firebase.components.Preconditions;

public class Event<T> {

    private final T payload;
    private final Class<T> type;

    /**
     * checkNotNull rejects a null type or payload with NullPointerException, so neither getter
     * returns null.
     */
    public Event(Class<T> type, T payload) {
        this.type = Preconditions.checkNotNull(type);
        this.payload = Preconditions.checkNotNull(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
