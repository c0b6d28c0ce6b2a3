package engine.callbacks;

/**
 * Represents a function with zero arguments.
 */
public interface Function0<R> extends kotlin.Function<R> {
    /**
     * Takes no arguments and returns R, the kotlin.Function type parameter.
     */
    R invoke();
}
