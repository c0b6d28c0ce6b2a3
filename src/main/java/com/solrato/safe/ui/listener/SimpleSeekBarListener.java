package com.solrato.safe.ui.listener;

import android.widget.SeekBar;

/**
 * SeekBar listener with empty callbacks, so a caller overrides only the one it needs.
 */
public abstract class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
