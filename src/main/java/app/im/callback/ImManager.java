/*
 * Empty class that declares no fields or methods.
 */
package app.im.callback;

public class ImManager {

}
