package io.realm;

/**
 * @param <K> Type of keys.
 * @param <V> Type of values.
 */
public interface c1_2<K, V> {

    /**
     * Handles one key/value entry, given along with a generator typed on the same key type K.
     */
    void a(n2_2<K, V> entry, d1_2<K> cloneGenerator);
}
