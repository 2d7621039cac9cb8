package com.ixleria.koocet.ui.activity.selfstudy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixleria.koocet.bean.VideoInfo;

import java.util.List;

public class VideoExplanationAdapter extends ArrayAdapter<VideoInfo.ObjBean.VideosBean> {
	private VideoExplanationListener listener;

	public VideoExplanationAdapter(Context context, List<VideoInfo.ObjBean.VideosBean> videos) {
		super(context, android.R.layout.simple_list_item_1, videos);
	}

	public void setOnVideoClickListener(VideoExplanationListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getName());
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onVideoClick(position);
			}
		});
		return row;
	}
}
