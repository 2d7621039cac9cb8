/*
 * Video list presenter over plain HTTP GET: attach stores the listener and the server base address
 * from resources, loadVideos shows loading and fetches video/list, and uploadPlayRecord fetches
 * video/record with no listener. get runs each request on an AsyncTask, parsing the body with Gson
 * off the main thread and handing the VideoInfo, or the wrapped failure, to the listener on the
 * main thread.
 */
package com.ixleria.koocet.ui.presenter.impl;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.ixleria.koocet.R;
import com.ixleria.koocet.bean.VideoInfo;
import com.ixleria.koocet.ui.presenter.VideoListApi;
import com.ixleria.koocet.ui.view.VideoSelectListener;

import java.io.InputStreamReader;
import java.net.URL;

import net.ixleria.lib.net.IxleriaException;

public class VideoListRequest implements VideoListApi {
	private VideoSelectListener listener;
	private String address;

	@Override
	public void attach(Context context, VideoSelectListener listener) {
		this.listener = listener;
		// Every request URL is this address plus a path, so attach must run before loadVideos or
		// uploadPlayRecord.
		address = context.getString(R.string.server_address);
	}

	@Override
	public void loadVideos(String sid, String userId, String goodsId, String queryType, String productId) {
		listener.showLoading();
		get(listener, "video/list?sid=" + sid + "&userId=" + userId + "&goodsId=" + goodsId + "&queryType=" + queryType + "&productId=" + productId);
	}

	@Override
	public void uploadPlayRecord(String sid, String userId, String videoId, String length, String productId, String type) {
		get(null, "video/record?sid=" + sid + "&userId=" + userId + "&videoId=" + videoId + "&length=" + length + "&productId=" + productId + "&type=" + type);
	}

	/**
	 * The parameter shadows the field so each task keeps the listener it was started with.
	 */
	private void get(VideoSelectListener listener, String path) {
		new AsyncTask<String, Void, Object>() {
			@Override
			protected Object doInBackground(String... url) {
				try (InputStreamReader body = new InputStreamReader(new URL(url[0]).openStream())) {
					// Every response, including the record upload, is parsed as VideoInfo.
					return new Gson().fromJson(body, VideoInfo.class);
				} catch (Exception e) {
					// Any failure, whether a bad URL, I/O or malformed JSON, is returned as a
					// value because doInBackground can't throw to the main thread; onPostExecute
					// separates the two with instanceof.
					return new IxleriaException(e);
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				if (listener == null) {
					return;
				}
				if (result instanceof IxleriaException) {
					listener.onError((IxleriaException) result);
				} else {
					listener.onVideoInfoLoaded((VideoInfo) result);
				}
			}
		}.execute(address + path);
	}
}
