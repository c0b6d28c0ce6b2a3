package engine.callbacks;

/**
 * Represents a function with 5 arguments.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
    /**
     * Five arguments in P1..P5 order; the result type is R.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);
}
