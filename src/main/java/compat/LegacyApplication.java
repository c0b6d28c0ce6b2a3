/*
 * Empty deprecated subclass of android.app.Application that adds no behaviour of its own.
 */
package compat;

import android.app.Application;

@Deprecated
public class LegacyApplication extends Application {
}
