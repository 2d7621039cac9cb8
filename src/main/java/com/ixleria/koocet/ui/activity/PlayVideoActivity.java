/*
 * Plays one video full screen: reads the VideosBean list from the videobeans extra, picks the
 * entry at the position extra (default 0), and streams its url in a VideoView built in code.
 */
package com.ixleria.koocet.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.ixleria.koocet.bean.VideoInfo;

import java.util.List;

public class PlayVideoActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<?> videos = (List<?>) getIntent().getSerializableExtra("videobeans");
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		// The caller must pass videobeans and a position below its size; the element is cast to
		// VideosBean.
		videoView.setVideoURI(Uri.parse(((VideoInfo.ObjBean.VideosBean) videos.get(getIntent().getIntExtra("position", 0))).getUrl()));
		videoView.start();
	}
}
