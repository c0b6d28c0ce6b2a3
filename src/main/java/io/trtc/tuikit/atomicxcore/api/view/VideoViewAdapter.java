package io.trtc.tuikit.atomicxcore.api.view;

import android.view.View;

import org.jetbrains.annotations.Nullable;

import io.trtc.tuikit.atomicxcore.api.live.SeatInfo;

/**
 * Adapter for creating custom video views.
 */
public interface VideoViewAdapter {

    /**
     * Create custom co-guest view.
     *
     * @param seat Seat information of current view.
     * @param layer View layer information.
     */
    @Nullable
    View createCoGuestView(@Nullable SeatInfo seat, @Nullable ViewLayer layer);

    /**
     * Create custom battle streamer view.
     *
     * @param seat Seat information of battle streamer.
     */
    @Nullable
    View createBattleView(@Nullable SeatInfo seat);

    /**
     * Create custom container view for battle mode.
     */
    @Nullable
    View createBattleContainerView();

    /**
     * Create custom co-host view.
     *
     * @param seat Seat information of current view.
     * @param layer View layer information.
     */
    @Nullable
    View createCoHostView(@Nullable SeatInfo seat, @Nullable ViewLayer layer);

}
