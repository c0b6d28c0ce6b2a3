// Stand-in for vivo push (com.vivo.push.listener.IPushQueryActionListener), which no registry serves.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
