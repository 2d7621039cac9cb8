/*
 * Reports an error by writing the message to logcat at error level under the tag ErrorReporter.
 */
package com.ixleria.koocet.component.report;

import android.util.Log;

public class ErrorReporter {
	public static void report(String message) { Log.e("ErrorReporter", message); }
}
