// Stand-in for vivo push (com.vivo.push.IPushActionListener), which no registry serves.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
