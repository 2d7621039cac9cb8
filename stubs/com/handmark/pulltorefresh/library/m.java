// Stand-in for the pull-to-refresh listener.
package com.handmark.pulltorefresh.library;

public interface m {
	void a(PullToRefreshBase pullToRefreshBase);

	void b(PullToRefreshBase pullToRefreshBase);
}
