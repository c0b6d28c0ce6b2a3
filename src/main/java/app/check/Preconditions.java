package app.check;

/**
 * Preconditions 工具类
 */
public final class Preconditions {
  
  private Preconditions() {}
  
  /**
   * Ensure class instance is instanceOf required class
   *
   * @param clazz class want to validate
   * @param object instance need to validate
   * @param message message
   * @param <T> T
   * @return object
   */
  public static <T> T castTo(Class<T> clazz, Object object, String message) {
    // object must not be null, because getClass() would throw NullPointerException instead.
    // Subclass instances pass the check.
    if (!clazz.isAssignableFrom(object.getClass())) {
      throw new IllegalArgumentException(message);
    }
    return (T) object;
  }
  
  /**
   * Ensure truth.
   *
   * @param message the exception message to use if the check fails
   */
  public static void checkState(String message, boolean b) {
    if (!b) {
      // The message is always prefixed with "state should be: ".
      throw new IllegalStateException("state should be: " + message);
    }
  }
  
  /**
   * Returns t unchanged when b holds; t itself is not checked and may be null.
   */
  public static <T> T requireArgument(String message, T t, boolean b) {
    if (!b) {
      throw new IllegalArgumentException("state should be: " + message);
    }
    return t;
  }
  
  public static void checkArgument(String message, boolean b) {
    if (!b) {
      throw new IllegalArgumentException("state should be: " + message);
    }
  }
  
  public static <T> T requireNotNull(String state, T t) {
    if (t == null) {
      // Null is reported as IllegalArgumentException, not NullPointerException.
      throw new IllegalArgumentException(state + " can not be null");
    }
    return t;
  }
}
