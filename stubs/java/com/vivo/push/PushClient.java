// Stand-in for vivo push (com.vivo.push.PushClient), which no registry serves. initialize needs the privacy
// statement agreed; turning push on succeeds (state 0); getRegId answers the registration id once one is
// delivered (deliverRegId), keeping the callback until then, as the push service would answer.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.List;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private final List<IPushQueryActionListener> regIdListeners = new ArrayList<>();
    private boolean initialized;
    private String regId;

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null || !config.isAgreePrivacyStatement()) {
            throw new VivoPushException("privacy statement not agreed");
        }
        initialized = true;
    }

    public boolean isSupport() {
        return true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(initialized ? 0 : 1);
        }
    }

    public void getRegId(IPushQueryActionListener listener) {
        String id;
        synchronized (regIdListeners) {
            id = regId;
            if (id == null && listener != null) {
                regIdListeners.add(listener);
            }
        }
        if (id != null && listener != null) {
            listener.onSuccess(id);
        }
    }

    public void deliverRegId(String regId) {
        List<IPushQueryActionListener> listeners;
        synchronized (regIdListeners) {
            this.regId = regId;
            listeners = new ArrayList<>(regIdListeners);
            regIdListeners.clear();
        }
        for (IPushQueryActionListener listener : listeners) {
            listener.onSuccess(regId);
        }
    }
}
