/*
 * Receives a Context once ready and the ChannelLauncher to use.
 */
package app.channel;

import android.content.Context;

public interface ChannelCallback {

    void onContextReady(Context context);

    void attachLauncher(ChannelLauncher launcher);
}
