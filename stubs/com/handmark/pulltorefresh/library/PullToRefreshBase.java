// Stand-in for the pull-to-refresh library's base view type, which m's calls hand over.
package com.handmark.pulltorefresh.library;

public interface PullToRefreshBase {
}
