/*
 * Mutable two-value holder whose equality and hash depend only on its two public fields, with null
 * allowed in either.
 */
package app.util;

public class Pair<First, Second> {

    public First first;
    public Second second;
    //构造方法
    public Pair(First first, Second second) {
        this.first = first;
        this.second = second;
    }
    //静态工厂方法of
    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }
    // 两个对象相同或都为null，或equals为true时视为相等
    private boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
    //重写equals方法
    @Override
    public boolean equals(Object o) {
        // Any Pair is compared whatever its type arguments, because generics are erased at
        // runtime.
        if (o instanceof Pair) {
            Pair other = (Pair) o;
            // Two pairs are equal when both fields match by reference or by equals, so
            // Pair.of(null, "x") equals another Pair.of(null, "x").
            return objectsEqual(other.first, first) && objectsEqual(other.second, second);
        }
        return false;
    }
    //重写hashCode方法
    @Override
    public int hashCode() {
        int f = first == null ? 0 : first.hashCode();
        int s = second == null ? 0 : second.hashCode();
        // XOR cancels equal hashes, so Pair.of("a", "a") hashes to 0. Pair.of(x, y) and Pair.of(y,
        // x) also share a hash while still comparing unequal unless their fields match.
        return f ^ s;//相同的变成0，不同为1
    }
    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
