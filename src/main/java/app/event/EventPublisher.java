package app.event;

import java.util.concurrent.Executor;

import app.event.b_2;

/**
 * Handlers register per payload class; one overload also takes an Executor, the other does not.
 */
public interface EventPublisher {
    <T> void subscribe(Class<T> tClass, Executor eventExecutor, b_2<? super T> eventHandler);

    <T> void subscribe(Class<T> tClass, b_2<? super T> eventHandler);

    <T> void unsubscribe(Class<T> tClass, b_2<? super T> eventHandler);
}
