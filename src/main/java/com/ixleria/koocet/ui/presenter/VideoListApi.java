/*
 * Presenter contract for the video list: attach supplies the Context and view callback and comes
 * first, then loadVideos fetches the list and uploadPlayRecord reports a play; all ids travel as
 * strings.
 */
package com.ixleria.koocet.ui.presenter;

import android.content.Context;

import com.ixleria.koocet.ui.view.VideoSelectListener;

public interface VideoListApi {
	void attach(Context context, VideoSelectListener listener);

	void loadVideos(String sid, String userId, String goodsId, String queryType, String productId);

	void uploadPlayRecord(String sid, String userId, String videoId, String length, String productId, String type);
}
