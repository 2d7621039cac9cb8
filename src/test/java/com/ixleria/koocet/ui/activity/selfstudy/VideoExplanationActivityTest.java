package com.ixleria.koocet.ui.activity.selfstudy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.ixleria.koocet.R;

import java.io.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoExplanationActivityTest {
	private static final StringBuffer serverOutput = new StringBuffer();
	private static Process server;
	private VideoExplanationActivity activity;
	private ListView list;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ProcessBuilder("python3", "stubs/server.py").start();
		BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
		output.readLine();
		new Thread(() -> output.lines().forEach(serverOutput::append)).start();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.destroy();
		server.waitFor();
	}

	private static void await(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static VideoExplanationActivity open(String goodsId) {
		Intent intent = new Intent().putExtra("goods_id", goodsId).putExtra("queryType", "1").putExtra("product_id", "7");
		return Robolectric.buildActivity(VideoExplanationActivity.class, intent).setup().get();
	}

	@Before
	public void openLoadedList() throws Exception {
		activity = open("101");
		list = activity.findViewById(R.id.pull_refresh_list);
		await(() -> list.getVisibility() == View.VISIBLE);
	}

	@Test
	public void browseShowsVideosSortedUnderOneHeaderPerSeason() throws Exception {
		String rows = "";
		for (int i = 0; i < list.getCount(); i++) {
			rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
		}
		assertEquals("2023 Autumn;Listening 1;Listening 2;2024 Spring;Reading 1;Reading 2;", rows);
		assertFalse(list.getAdapter().isEnabled(3));
		TextView empty = open("999").findViewById(R.id.loadingView);
		await(() -> "暂无数据".contentEquals(empty.getText()));
	}

	@Test
	public void reloadOnPullUpAtTheEndAndOnTapAfterAFailedLoad() throws Exception {
		stopServer();
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 50, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 50, 100, 0));
		TextView loadingView = activity.findViewById(R.id.loadingView);
		await(loadingView::hasOnClickListeners);
		startServer();
		loadingView.performClick();
		await(() -> list.getVisibility() == View.VISIBLE);
	}

	@Test
	public void watchAsksSignedOutUserThenPlaysAndRecords() throws Exception {
		list.getAdapter().getView(4, null, list).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
		await(() -> serverOutput.indexOf("sid=null userId=0 videoId=3 length=300 productId=7 type=1") >= 0);
	}

	@Test
	public void tapWithoutNetworkOnlyToasts() {
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		list.getAdapter().getView(4, null, list).performClick();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
