// Stand-in for the com.alex.voice audio player library: plays an audio URL with MediaPlayer (one at a time), with an
// optional file cache (a played URL is downloaded in the background and played from disk next time), wake lock and
// Wi-Fi lock.
package com.alex.voice;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class VoicePlayerManager {

    private static volatile VoicePlayerManager instance;
    private static Context appContext;

    private boolean useWakeMode;
    private boolean useWifiLock;
    private boolean useCache = true;
    private SMediaPlayer player;
    private WifiManager.WifiLock wifiLock;

    private VoicePlayerManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static VoicePlayerManager getInstance() {
        if (instance == null) {
            synchronized (VoicePlayerManager.class) {
                if (instance == null) {
                    instance = new VoicePlayerManager();
                }
            }
        }
        return instance;
    }

    public VoicePlayerManager useWakeMode(boolean use) {
        this.useWakeMode = use;
        return this;
    }

    public VoicePlayerManager useWifiLock(boolean use) {
        this.useWifiLock = use;
        return this;
    }

    public VoicePlayerManager setUseCache(boolean use) {
        this.useCache = use;
        return this;
    }

    /** Stops what is playing and prepares the URL; the listener's onPrepared gets the player to start. */
    public void play(final String url, final PlayerListener listener) {
        release();
        final SMediaPlayer mp = new SMediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            if (useWakeMode && appContext != null) {
                mp.setWakeMode(appContext, PowerManager.PARTIAL_WAKE_LOCK);
            }
            if (useWifiLock && appContext != null) {
                WifiManager wifi = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                if (wifi != null) {
                    wifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "voice-player");
                    wifiLock.acquire();
                }
            }
            File cached = cacheFile(url);
            if (cached != null && cached.isFile() && cached.length() > 0) {
                mp.setDataSource(cached.getAbsolutePath());
            } else {
                mp.setDataSource(url);
                if (cached != null) {
                    download(url, cached);
                }
            }
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer p) {
                    if (listener != null) {
                        listener.onPrepared(mp);
                    }
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer p) {
                    releaseWifiLock();
                    if (listener != null) {
                        listener.onCompletion(mp);
                    }
                }
            });
            mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer p, int percent) {
                    if (listener != null) {
                        listener.onBufferingUpdate(mp, percent);
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer p, int what, int extra) {
                    releaseWifiLock();
                    if (listener != null) {
                        listener.onError(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
                    }
                    return true;
                }
            });
            mp.prepareAsync();
        } catch (Exception e) {
            releaseWifiLock();
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public void release() {
        if (player != null) {
            try {
                player.reset();
                player.release();
            } catch (RuntimeException ignored) {
            }
            player = null;
        }
        releaseWifiLock();
    }

    private void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        wifiLock = null;
    }

    private File cacheFile(String url) {
        if (!useCache || appContext == null || url == null || !url.startsWith("http")) {
            return null;
        }
        File base = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        File dir = new File(base, "VoiceCache");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    private static void download(final String url, final File target) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File partial = new File(target.getPath() + ".tmp");
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (!partial.renameTo(target)) {
                        partial.delete();
                    }
                } catch (Exception e) {
                    partial.delete();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "voice-cache").start();
    }
}
