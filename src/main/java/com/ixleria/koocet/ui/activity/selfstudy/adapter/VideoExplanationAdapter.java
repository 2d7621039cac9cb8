/*
 * Lists videos by name in the platform one-line row layout and forwards each row click, with its
 * position, to the listener given to setOnVideoClickListener.
 */
package com.ixleria.koocet.ui.activity.selfstudy.adapter;

import android.content.Context;
import android.view.*;
import android.widget.*;

import com.ixleria.koocet.bean.VideoInfo;

import java.util.List;

public class VideoExplanationAdapter extends ArrayAdapter<VideoInfo.ObjBean.VideosBean> {
	private VideoExplanationListener listener;

	public VideoExplanationAdapter(Context context, List<VideoInfo.ObjBean.VideosBean> videos) {
		super(context, android.R.layout.simple_list_item_1, videos);
	}

	public void setOnVideoClickListener(VideoExplanationListener listener) { this.listener = listener; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView inflates or reuses simple_list_item_1, whose root is a TextView, so the
		// cast holds; its default toString text is then replaced by the video name.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getName());
		// The listener is read when the click happens, so it must be set before any row is
		// clicked.
		row.setOnClickListener(v -> listener.onVideoClick(position));
		return row;
	}
}
