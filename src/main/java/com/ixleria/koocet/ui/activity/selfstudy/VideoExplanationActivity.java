/*
 * Shows a list of videos grouped into season sections, using the goods, query type and product
 * values taken from the launching Intent. requestVideos attaches a VideoListRequest to this
 * activity, which reports back through showLoading, onVideoInfoLoaded and onError. Loaded videos
 * are sorted by season, copied into videoBeans and turned into section headers. The list adapter
 * and playback both read videoBeans. Tapping a video checks the network and the login state,
 * asking for confirmation when logged out, then opens PlayVideoActivity and uploads a play record.
 */
package com.ixleria.koocet.ui.activity.selfstudy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.basic.android.util.net.NetworkChecker;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixleria.koocet.R;
import com.ixleria.koocet.bean.VideoInfo;
import com.ixleria.koocet.component.app.App;
import com.ixleria.koocet.component.report.ErrorReporter;
import com.ixleria.koocet.ui.BaseFragmentActivity;
import com.ixleria.koocet.ui.presenter.VideoListApi;
import com.ixleria.koocet.ui.presenter.impl.VideoListRequest;
import com.ixleria.koocet.ui.activity.PlayVideoActivity;
import com.ixleria.koocet.ui.activity.selfstudy.adapter.VideoExplanationAdapter;
import com.ixleria.koocet.ui.activity.selfstudy.adapter.VideoExplanationListener;
import com.ixleria.koocet.ui.view.VideoSelectListener;
import com.ixleria.koocet.utils.LoginUtils;
import com.ixleria.koocet.utils.ToastUtils;
import com.ixleria.koocet.widget.AlertDialog;
import com.ixleria.koocet.widget.LoadingView;
import com.ixleria.koocet.widget.stickyheader.SectionedListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.ixleria.lib.net.IxleriaException;
import net.ixleria.lib.net.NetworkUtils;

public class VideoExplanationActivity extends BaseFragmentActivity implements PullToRefreshBase.OnRefreshListener2, VideoExplanationListener, VideoSelectListener {
	private PullToRefreshListView pullListView;
	private VideoExplanationAdapter videoAdapter;
	public SectionedListAdapter sectionAdapter;
	/**
	 * The adapter is built on this exact list, so it is only changed in place with clear and
	 * addAll, never reassigned. Its ArrayList type lets playVideo pass it to putExtra as a
	 * Serializable.
	 */
	private ArrayList<VideoInfo.ObjBean.VideosBean> videoBeans = new ArrayList<VideoInfo.ObjBean.VideosBean>();
	private LoadingView loadingView;
	/**
	 * Null until the first requestVideos call, and onPullUpToRefresh does nothing while it is
	 * null.
	 */
	private VideoListApi videoListApi;

	/**
	 * These three are filled from Intent extras in handleIntent and passed on unchanged, null if
	 * an extra is absent.
	 */
	private String goodsId;
	private String queryType;
	private String productId;

	/**
	 * The request object is created and attached only once, so later calls, such as the retry from
	 * the loading view, reuse it. The sid and user id are read fresh on each call, and the numeric
	 * user id is turned into a String by concatenation.
	 */
	final void requestVideos() {
		if (videoListApi == null) {
			videoListApi = new VideoListRequest();
			videoListApi.attach(this, this);
		}
		videoListApi.loadVideos(App.getInstance().getUserInfo().getSid(), "" + App.getInstance().getUserInfo().getUserId(), goodsId, queryType, productId);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pullListView = this.findViewById(R.id.pull_refresh_list);
		videoAdapter = new VideoExplanationAdapter(this, videoBeans);
		videoAdapter.setOnVideoClickListener(this);
		// Wraps videoAdapter so that header rows can be inserted, and each section's start
		// position refers to a row in videoAdapter.
		sectionAdapter = new SectionedListAdapter(this, R.layout.holder_video_explan_head, R.id.examVideoTimeTv, videoAdapter);
		// Starts with no headers until the first load supplies sections.
		sectionAdapter.setSections(new SectionedListAdapter.Section[0]);
		pullListView.setAdapter(sectionAdapter);
		pullListView.setOnRefreshListener(this);

		loadingView = this.findViewById(R.id.loadingView);
		// A click on the loading view, such as its error view, runs the same request again.
		loadingView.setOnLoadingRefresh(new LoadingRefreshListener(this));
		requestVideos();
	}

	@Override
	protected void handleIntent(Intent intent) {
		Log.d("video","-------handleIntent");
		// A null Intent is reported and the activity finishes. A present Intent with missing
		// extras still goes ahead with null values.
		if(intent != null) {
			goodsId = intent.getStringExtra("goods_id");
			queryType = intent.getStringExtra("queryType");
			productId = intent.getStringExtra("product_id");
		}else{
			ErrorReporter.report("参数有误");
			finish();
		}
	}

	@Override
	public void onError(IxleriaException exception) {
		super.onError(exception);
		// Hides the list and leaves the error view as the only thing visible.
		pullListView.setVisibility(View.GONE);
		loadingView.showErrorView();
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoading() {
		// This counter goes up on every load, including pull-up reloads, not once per screen.
		int loadCount = App.getInstance().getUserInfo().getLoadCount() + 1;
		App.getInstance().getUserInfo().setLoadCount(loadCount);
		// The list is hidden on every load, so a pull-up reload also hides it until
		// onVideoInfoLoaded or onError runs.
		pullListView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		loadingView.showLoadingView();
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onEmptyClick() {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
		if (videoListApi != null) {
			// Reloads the whole list with the same parameters. onVideoInfoLoaded clears videoBeans
			// first, so results replace the old ones rather than being appended.
			videoListApi.loadVideos(App.getInstance().getUserInfo().getSid(), "" + App.getInstance().getUserInfo().getUserId(), goodsId, queryType, productId);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_video_explanation;
	}

	@Override
	public String getTitleName() {
		return getString(R.string.s_video_explan_label);
	}

	@Override
	public void onVideoInfoLoaded(VideoInfo videoInfo) {
		// A null response, a null obj, a null video list and an empty list all lead to the empty
		// view.
		if(videoInfo != null && videoInfo.getObj() != null && videoInfo.getObj().getVideos() != null && videoInfo
				.getObj().getVideos().size() > 0){
			ArrayList<String> seasonTitles = new ArrayList<String>();
			ArrayList<Integer> seasonStarts = new ArrayList<Integer>();
			int len = videoInfo.getObj().getVideos().size();
			List<VideoInfo.ObjBean.VideosBean> listData = videoInfo.getObj().getVideos();
			// Sorts the response's own list in place by season string. Collections.sort is stable,
			// so videos keep their server order within a season.
			Collections.sort(listData, new VideoSortComparator());
			// one section per season, starting at the first video of that season
			String oldSeasonName = "";
			// Sorting keeps each season together, so one pass is enough. For seasons A, A, B, B,
			// B, C this gives titles A, B, C and starts 0, 2, 5.
			for(int i=0; i<len; i++) {
				VideoInfo.ObjBean.VideosBean data = listData.get(i);
				if (!oldSeasonName.equals(data.getSeason())) {
					seasonTitles.add(data.getSeason());
					seasonStarts.add(i);
				}
				oldSeasonName = data.getSeason();
			}
			int seasonNum = seasonTitles.size();
			SectionedListAdapter.Section[] sections = new SectionedListAdapter.Section[seasonNum];
			for (int i=0; i<seasonNum; i++) {
				sections[i] = new SectionedListAdapter.Section(seasonStarts.get(i), seasonTitles.get(i));
			}
			// The data is replaced and the adapter notified before the sections are set, so the
			// section positions match the new rows.
			videoBeans.clear();
			videoBeans.addAll(listData);
			videoAdapter.notifyDataSetChanged();
			sectionAdapter.setSections(sections);
			pullListView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		} else{
			pullListView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			loadingView.showEmptyView("暂无数据");
		}
	}

	@Override
	public void onVideoClick(int position) {
		// The network is checked before login, so being offline only shows a toast and never opens
		// the dialog.
		if (!NetworkChecker.isConnected(this)) {
			Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!LoginUtils.isLogin()) {
			AlertDialog.Builder builder = new AlertDialog.Builder();
			builder.setMessage(getString(R.string.play_dialog_tips)).setMode(0).setNegativeText(getString(R.string
					.play_dialog_cancel)).setPositiveText(getString(R.string.play_dialog_ok)).setPositiveClickListener
					(new PlayConfirmListener(this, position));
			AlertDialog dialog = builder.build(this);
			dialog.show();
		} else {
			playVideo(position);
		}
	}

	private void playVideo(int position) {
		// Guards against a position past the end, for example after a reload has shrunk the list.
		if (videoBeans == null || videoBeans.size() <= position) {
			ToastUtils.show(this, "视频信息获取失败");
			return;
		}
		VideoInfo.ObjBean.VideosBean bean = videoBeans.get(position);
		Intent intent = new Intent(this, PlayVideoActivity.class);
		// The whole list and the index are passed together, so the player receives every video
		// along with the one that was tapped.
		intent.putExtra("videobeans", videoBeans);
		intent.putExtra("position", position);
		this.startActivity(intent);
		// The play record is sent after the player has been started, and only when a request
		// object exists and the network is available. The ids and length are turned into strings
		// by concatenation.
		if (videoListApi != null && NetworkUtils.isNetworkAvailable(this)) {
			videoListApi.uploadPlayRecord(App.getInstance().getUserInfo().getSid(), "" + App.getInstance().getUserInfo().getUserId(), "" + bean.getVideoId(), "" + bean.getLength(),
					productId, "1");
		}
	}

	/**
	 * Static nested class that holds the activity explicitly instead of an implicit outer
	 * reference.
	 */
	static class LoadingRefreshListener implements View.OnClickListener {
		private final VideoExplanationActivity activity;

		LoadingRefreshListener(VideoExplanationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.requestVideos();
		}
	}

	static class VideoSortComparator implements Comparator<VideoInfo.ObjBean.VideosBean> {
		@Override
		public int compare(VideoInfo.ObjBean.VideosBean a, VideoInfo.ObjBean.VideosBean b) {
			// Compares only the season strings in natural String order.
			return a.getSeason().compareTo(b.getSeason());
		}
	}

	static class PlayConfirmListener implements DialogInterface.OnClickListener {
		private final VideoExplanationActivity activity;
		/**
		 * The tapped position is captured when the dialog is built and played when the positive
		 * button is pressed.
		 */
		private final int position;

		PlayConfirmListener(VideoExplanationActivity activity, int position) {
			this.activity = activity;
			this.position = position;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			activity.playVideo(position);
		}
	}
}
