/*
 * Abstract activity whose onCreate runs a fixed order: the subclass reads its launch Intent, then
 * the layout from getLayoutId is set and the title from getTitleName.
 */
package com.ixleria.koocet.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.ixleria.lib.net.IxleriaException;

public abstract class BaseFragmentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so views don't exist yet here, but intent data read here is
		// ready when getLayoutId and getTitleName are called.
		handleIntent(getIntent());
		setContentView(getLayoutId());
		setTitle(getTitleName());
	}

	protected abstract void handleIntent(Intent intent);

	public abstract int getLayoutId();

	public abstract String getTitleName();

	/**
	 * Default error hook does nothing; subclasses override it to react.
	 */
	public void onError(IxleriaException exception) {
	}
}
