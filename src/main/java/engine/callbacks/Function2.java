package engine.callbacks;

/**
 * Represents a function with two arguments.
 */
public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    /**
     * Two arguments in P1, P2 order; the result type is R.
     */
    R invoke(P1 p1, P2 p2);
}
