/*
 * Supplies an slf4j ILoggerFactory together with a name for that factory.
 */
package app.logging;

import org.slf4j.ILoggerFactory;

/**
 * 一个可提供所需的 LoggerFactory 对象
 */
public interface LoggerFactoryProvider {
    ILoggerFactory getLoggerFactory();

    String getFactoryName();
}
