// Stand-in for the gifloadlibrary GIF loader (com.example.gifloadlibrary): the same loader under its manager name.
package com.example.gifloadlibrary;

import android.content.Context;

public final class GifLoadManager {

    private static final GifLoadManager INSTANCE = new GifLoadManager();

    private GifLoadManager() {
    }

    public static GifLoadManager getInstance() {
        return INSTANCE;
    }

    public GifLoader.Request with(Context context) {
        return GifLoader.getInstance().with(context);
    }
}
