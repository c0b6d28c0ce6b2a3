package com.solrato.safe.activity;

import solrato.view.dialog.DialogType;

/**
 * The older screens of this package share the app's base screen; they show none of its message
 * dialogs, so dialog results are ignored.
 */
public abstract class BaseActivity extends com.solrato.safe.base.BaseActivity {

	@Override
	public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
	}
}
