// Stand-in for the pull-to-refresh base type.
package com.handmark.pulltorefresh.library;

public interface PullToRefreshBase {
}
