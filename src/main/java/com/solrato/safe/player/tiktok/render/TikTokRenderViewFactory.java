/*
 * Supplies render views to the player: each one is a new TextureRenderView wrapped in
 * AutoScaleRenderView, so scale requests go through the wrapper's aspect-ratio and lock rules.
 */
package com.solrato.safe.player.tiktok.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;

public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new AutoScaleRenderView(new TextureRenderView(context));
    }
}
