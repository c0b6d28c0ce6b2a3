package engine.callbacks;

/**
 * Represents a function with 3 arguments.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
    /**
     * Three arguments in P1..P3 order; the result type is R.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
