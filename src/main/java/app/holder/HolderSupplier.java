/*
 * Generic single-method supplier that returns a value of type parameter Holder.
 */
package app.holder;

public interface HolderSupplier<Holder> {
    Holder get();
}
