// Stand-in for XToast (com.hjq.xtoast): told which screen side the spring-back drag settled on.
package com.hjq.xtoast.draggable;

public interface OnEdgeListener {
    void onRightEdge();

    void onLeftEdge();
}
