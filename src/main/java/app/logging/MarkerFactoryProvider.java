/*
 * Supplies an slf4j IMarkerFactory together with a name for that factory.
 */
package app.logging;

import org.slf4j.IMarkerFactory;

/**
 * 一个可提供所需的 MarkerFactory 对象
 */
public interface MarkerFactoryProvider {
    IMarkerFactory getMarkerFactory();

    String getFactoryName();
}
