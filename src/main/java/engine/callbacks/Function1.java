package engine.callbacks;

/**
 * Represents a function with one argument.
 */
public interface Function1<P1, R> extends kotlin.Function<R> {
    /**
     * One argument of type P1; the result type is R.
     */
    R invoke(P1 p1);
}
