/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.solrato.safe.mvp_view.activity;

public final class PlaceholderActivity {
}
