// Stand-in for Luban (top.zibin.luban): decides whether a path should be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
