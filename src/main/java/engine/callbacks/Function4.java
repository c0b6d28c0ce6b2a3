package engine.callbacks;

/**
 * Represents a function with 4 arguments.
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    /**
     * Four arguments in P1..P4 order; the result type is R.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
