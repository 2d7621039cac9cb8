/*
 * Platform AlertDialog subclass with a builder that collects a message and two button labels, then
 * in build creates a dialog whose positive button carries the caller's listener and whose negative
 * button has none. setMode returns the builder without storing its argument.
 */
package com.ixleria.koocet.widget;

import android.content.*;

public class AlertDialog extends android.app.AlertDialog {
	protected AlertDialog(Context context) { super(context); }

	public static class Builder {
		private String message, negativeText, positiveText;
		private DialogInterface.OnClickListener positiveListener;

		public Builder setMessage(String message) { this.message = message; return this; }
		public Builder setMode(int mode) { return this; }
		public Builder setNegativeText(String negativeText) { this.negativeText = negativeText; return this; }
		public Builder setPositiveText(String positiveText) { this.positiveText = positiveText; return this; }
		public Builder setPositiveClickListener(DialogInterface.OnClickListener listener) { positiveListener = listener; return this; }

		/**
		 * Each call makes a new dialog from the builder's current values, so one builder can build
		 * several dialogs.
		 */
		public AlertDialog build(Context context) {
			AlertDialog dialog = new AlertDialog(context);
			dialog.setMessage(message);
			dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
			// The cast selects the OnClickListener overload of setButton over the Message one;
			// with no listener, tapping the button still dismisses the dialog.
			dialog.setButton(BUTTON_NEGATIVE, negativeText, (DialogInterface.OnClickListener) null);
			return dialog;
		}
	}
}
