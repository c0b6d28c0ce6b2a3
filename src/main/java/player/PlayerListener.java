/*
 * Re-exposes com.alex.voice.listener.PlayerListener under this package without adding members.
 */
package player;

public interface PlayerListener extends com.alex.voice.listener.PlayerListener {

}
