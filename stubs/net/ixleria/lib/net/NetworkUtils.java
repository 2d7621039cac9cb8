// Stand-in for the outside net library's NetworkUtils: asks ConnectivityManager, as NetworkChecker does.
package net.ixleria.lib.net;

import android.content.Context;

import com.basic.android.util.net.NetworkChecker;

public class NetworkUtils {
	public static boolean isNetworkAvailable(Context context) { return NetworkChecker.isConnected(context); }
}
