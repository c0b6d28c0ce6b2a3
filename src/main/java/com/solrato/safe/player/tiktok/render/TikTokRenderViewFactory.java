package com.solrato.safe.player.tiktok.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;
import xyz.doikki.videoplayer.render.a_2;
import xyz.doikki.videoplayer.render.c_2;

public class TikTokRenderViewFactory extends c_2 {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public a_2 a(Context context) {
        // Every call wraps a new TextureRenderView, so each player gets its own size-aware
        // scaling.
        return new AutoScaleRenderView(new TextureRenderView(context));
    }
}
