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
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		VideoExplanationActivity activity = Robolectric.buildActivity(VideoExplanationActivity.class, new Intent().putExtra("goods_id", "101")).setup().get();
		ListView list = activity.findViewById(R.id.pull_refresh_list);
		Process server = new ProcessBuilder("python3", "stubs/server.py").start();
		try {
			server.getInputStream().read();
			activity.findViewById(R.id.loadingView).performClick();
			ShadowLooper.idleMainLooper();
			String rows = "";
			for (int i = 0; i < list.getCount(); i++) {
				rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
			}
			Assert.assertEquals("2023;A;B;2024;C;", rows);
			list.getAdapter().getView(4, null, list).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			Assert.assertEquals(2, Shadows.shadowOf(activity).getNextStartedActivity().getIntExtra("position", -1));
			list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 99, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
			Assert.assertFalse(list.isShown());
		} finally {
			server.destroy();
		}
	}
}
