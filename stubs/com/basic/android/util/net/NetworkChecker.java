// Stand-in for an outside network check.
package com.basic.android.util.net;

import android.content.Context;
import android.net.*;

public class NetworkChecker {
	public static boolean isConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
