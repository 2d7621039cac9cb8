/*
 * Callbacks from the video list: a row click with its position, and a click reported as empty.
 */
package com.ixleria.koocet.ui.activity.selfstudy.adapter;

public interface VideoExplanationListener {
	void onVideoClick(int position);

	void onEmptyClick();
}
