/*
 * Mirrors the video list response: VideoInfo wraps an ObjBean whose videos list holds one
 * VideosBean per video, and VideoListRequest fills it with Gson, so field names must match the
 * JSON keys. The nested types are Serializable so the list can travel as an Intent extra to
 * PlayVideoActivity.
 */
package com.ixleria.koocet.bean;

import java.io.Serializable;
import java.util.List;

public class VideoInfo extends ResponseBean {
	private ObjBean obj;

	public ObjBean getObj() { return obj; }

	public static class ObjBean implements Serializable {
		private List<VideosBean> videos;

		public List<VideosBean> getVideos() { return videos; }

		public static class VideosBean implements Serializable {
			private int videoId, length;
			private String name, season, url;

			public int getVideoId() { return videoId; }
			public String getName() { return name; }
			public String getSeason() { return season; }
			public int getLength() { return length; }
			public String getUrl() { return url; }
		}
	}
}
