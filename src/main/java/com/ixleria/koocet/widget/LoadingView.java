/*
 * TextView used as a status line with three states: loading text, a failure text that retries
 * through the refresh listener, and caller-given empty text; only the failure state has a click
 * handler.
 */
package com.ixleria.koocet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class LoadingView extends TextView {
	private View.OnClickListener refreshListener;

	public LoadingView(Context context, AttributeSet attrs) { super(context, attrs); }
	/**
	 * Attached only inside showErrorView, so a listener set later takes effect at the next
	 * showErrorView.
	 */
	public void setOnLoadingRefresh(View.OnClickListener listener) { refreshListener = listener; }
	/**
	 * Goes through showEmptyView so the loading state also clears any retry handler.
	 */
	public void showLoadingView() { showEmptyView("加载中…"); }

	public void showErrorView() {
		setText("加载失败，点击重试");
		setOnClickListener(refreshListener);
	}

	public void showEmptyView(String text) {
		setText(text);
		setOnClickListener(null);
	}
}
