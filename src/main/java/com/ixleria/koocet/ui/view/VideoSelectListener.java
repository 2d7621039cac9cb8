/*
 * View callbacks for the video list request: show or hide loading, then either the failure or the
 * parsed VideoInfo.
 */
package com.ixleria.koocet.ui.view;

import com.ixleria.koocet.bean.VideoInfo;

import net.ixleria.lib.net.IxleriaException;

public interface VideoSelectListener {
	void showLoading();

	void hideLoading();

	void onError(IxleriaException exception);

	void onVideoInfoLoaded(VideoInfo videoInfo);
}
