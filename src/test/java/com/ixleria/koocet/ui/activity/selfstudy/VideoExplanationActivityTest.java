/*
 * Robolectric test of the video explanation screen against a local Python server: it runs
 * AsyncTasks inline, retries the load by clicking the loading view, checks the sectioned rows,
 * picks a video and confirms the dialog to start playback at that position, then drags the list
 * upward and checks that it is no longer shown.
 */
package com.ixleria.koocet.ui.activity.selfstudy;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.ixleria.koocet.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoExplanationActivityTest {
	@Test
	public void reloadAfterAFailedLoadThenBrowseBySeasonAndWatch() throws Exception {
		// Runs AsyncTask work on the calling thread so the request finishes inside performClick;
		// idleMainLooper then delivers onPostExecute.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		VideoExplanationActivity activity = Robolectric.buildActivity(VideoExplanationActivity.class, new Intent().putExtra("goods_id", "101")).setup().get();
		View pullList = activity.findViewById(R.id.pull_refresh_list);
		ListAdapter adapter = activity.sectionAdapter;
		Process server = new ProcessBuilder("python3", "stubs/server.py").start();
		try {
			// Blocks until the server writes its first byte, so the retried request runs only
			// after the server has started.
			server.getInputStream().read();
			activity.findViewById(R.id.loadingView).performClick();
			ShadowLooper.idleMainLooper();
			String rows = "";
			for (int i = 0; i < adapter.getCount(); i++) {
				rows += ((TextView) adapter.getView(i, null, null)).getText() + ";";
			}
			// Header 2023, videos A and B, header 2024, video C, each drawn as a TextView.
			Assert.assertEquals("2023;A;B;2024;C;", rows);
			// Row 4 is video C, position 2 in the wrapped list because headers take no position.
			adapter.getView(4, null, null).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			Assert.assertEquals(2, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
			// A down event at y 400 then moves to 380, 370 and 0, an upward drag of 400 pixels,
			// closed by an up event.
			for (int y : new int[] {400, 380, 370, 0}) {
				pullList.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 400 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 0, y, 0));
			}
			pullList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
			Assert.assertFalse(pullList.isShown());
		} finally {
			server.destroy();
		}
	}
}
