/*
 * Contract for registering and removing handlers for events of a given class, with a subscribe
 * overload that also takes an Executor.
 */
package app.event;

import java.util.concurrent.Executor;

import app.event.EventHandler;

public interface EventPublisher {
    <T> void subscribe(Class<T> tClass, Executor eventExecutor, EventHandler<? super T> eventHandler);

    <T> void subscribe(Class<T> tClass, EventHandler<? super T> eventHandler);

    <T> void unsubscribe(Class<T> tClass, EventHandler<? super T> eventHandler);
}
