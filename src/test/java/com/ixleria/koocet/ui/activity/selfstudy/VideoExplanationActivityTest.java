package com.ixleria.koocet.ui.activity.selfstudy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.ixleria.koocet.R;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoExplanationActivityTest {
	private static Process server;
	private static BufferedReader serverOutput;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ProcessBuilder("python3", "stubs/server.py").start();
		serverOutput = new BufferedReader(new InputStreamReader(server.getInputStream()));
		serverOutput.readLine();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.destroy();
		server.waitFor();
	}

	private static ListView open(String goodsId) {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent intent = new Intent().putExtra("goods_id", goodsId).putExtra("queryType", "1").putExtra("product_id", "7");
		ListView list = Robolectric.buildActivity(VideoExplanationActivity.class, intent).setup().get().findViewById(R.id.pull_refresh_list);
		ShadowLooper.idleMainLooper();
		return list;
	}

	@Test
	public void browseShowsVideosSortedUnderOneHeaderPerSeason() {
		ListView list = open("101");
		String rows = "";
		for (int i = 0; i < list.getCount(); i++) {
			rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
		}
		assertEquals("2023;A;B;2024;C;D;", rows);
		View parent = (View) open("999").getParent();
		assertEquals("暂无数据", ((TextView) parent.findViewById(R.id.loadingView)).getText().toString());
	}

	@Test
	public void reloadOnPullUpAtTheEndAndOnTapAfterAFailedLoad() throws Exception {
		ListView list = open("101");
		stopServer();
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 50, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 50, 100, 0));
		ShadowLooper.idleMainLooper();
		View loadingView = ((View) list.getParent()).findViewById(R.id.loadingView);
		assertTrue(loadingView.hasOnClickListeners());
		startServer();
		loadingView.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, list.getVisibility());
	}

	@Test
	public void watchAsksSignedOutUserThenPlaysAndRecords() throws Exception {
		ListView list = open("101");
		list.getAdapter().getView(4, null, list).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(2, shadowOf((VideoExplanationActivity) list.getContext()).getNextStartedActivity().getIntExtra("position", -1));
		assertTrue(serverOutput.ready());
		assertEquals("play record sid=null userId=0 videoId=3 length=300 productId=7 type=1", serverOutput.readLine());
	}
}
