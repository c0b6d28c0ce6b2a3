/*
 * Empty generic class over T that declares no fields or methods.
 */
package app.event;

public class EventHandler<T> {

}
