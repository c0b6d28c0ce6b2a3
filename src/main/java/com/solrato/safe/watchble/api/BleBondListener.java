/*
 * Callback reporting a device address with its new bond state.
 */
package com.solrato.safe.watchble.api;

import androidx.annotation.NonNull;

/**
 * 配对状态回调。
 */
public abstract class BleBondListener {
    public abstract void onBondStateChanged(@NonNull String address, int bondState);
}
