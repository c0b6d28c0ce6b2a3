/*
 * Starts a channel for a platform view id, takes an event listener and sends method names.
 */
package app.channel;

import android.content.Context;

import app.channel.event.ChannelEventListener;

public interface ChannelLauncher {

    void launch(Context context, int platformViewId);

    void setCallback(ChannelEventListener callback);

    void sendMessage(String method);
}
