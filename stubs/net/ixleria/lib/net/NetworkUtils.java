// Stand-in for an outside network check.
package net.ixleria.lib.net;

import android.content.Context;

import com.basic.android.util.net.NetworkChecker;

public class NetworkUtils {
	public static boolean isNetworkAvailable(Context context) { return NetworkChecker.isConnected(context); }
}
