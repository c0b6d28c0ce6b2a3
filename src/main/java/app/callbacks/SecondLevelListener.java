/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package app.callbacks;

public interface SecondLevelListener {

}
