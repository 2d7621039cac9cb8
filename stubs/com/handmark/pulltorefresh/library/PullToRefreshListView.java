// Stand-in for the pull-to-refresh list: a pull up at its end calls m.b.
package com.handmark.pulltorefresh.library;

import android.content.*;
import android.util.*;
import android.view.*;
import android.widget.*;

public class PullToRefreshListView extends ListView implements PullToRefreshBase {
	private m refreshListener;
	private float downY;

	public PullToRefreshListView(Context context, AttributeSet attrs) { super(context, attrs); }

	public void setOnRefreshListener(m refreshListener) { this.refreshListener = refreshListener; }

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP && downY - event.getY() > 50 && !canScrollVertically(1)) {
			refreshListener.b(this);
		}
		return super.dispatchTouchEvent(event);
	}
}
