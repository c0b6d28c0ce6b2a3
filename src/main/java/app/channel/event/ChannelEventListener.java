/*
 * Empty listener interface that declares no methods to implement.
 */
package app.channel.event;

public interface ChannelEventListener {

}
