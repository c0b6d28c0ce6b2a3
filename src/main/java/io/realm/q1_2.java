/*
 * Callback with one method that receives a value of type T together with an
 * OrderedCollectionChangeSet.
 */
package io.realm;

public interface q1_2<T> {
    void a(T t, OrderedCollectionChangeSet orderedCollectionChangeSet);
}
