// Stand-in for Umeng one-key login's custom-view registration (com.umeng.umverify.view.UMAuthRegisterViewConfig),
// which no registry serves: keeps the view, where it goes and what a tap on it does.
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

public class UMAuthRegisterViewConfig {

    public static final class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;
        public static final int ROOT_VIEW_ID_TITLE_BAR = 1;
    }

    /** A tap on the registered view. */
    public interface UMCustomInterface {
        void onClick(Context context);
    }

    private View view;
    private int rootViewId;
    private UMCustomInterface customInterface;

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public UMCustomInterface getCustomInterface() {
        return customInterface;
    }

    public static class Builder {
        private final UMAuthRegisterViewConfig config = new UMAuthRegisterViewConfig();

        public Builder setView(View view) {
            config.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            config.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            config.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return config;
        }
    }
}
