package com.solrato.safe.activity;

/**
 * Base of the older screens that host fragments; the app's base screen is already a FragmentActivity.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
