package com.ixleria.koocet.ui.activity.selfstudy;

import android.content.Intent;
import android.widget.*;

import com.ixleria.koocet.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class VideoExplanationActivityTest {
	@Test
	public void browseGroupsVideosBySeasonOrShowsNoData() throws Exception {
		Process server = new ProcessBuilder("python3", "stubs/server.py").start();
		server.getInputStream().read();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent intent = new Intent().putExtra("goods_id", "101");
		ListView list = Robolectric.buildActivity(VideoExplanationActivity.class, intent).setup().get().findViewById(R.id.pull_refresh_list);
		intent.putExtra("goods_id", "999");
		TextView empty = Robolectric.buildActivity(VideoExplanationActivity.class, intent).setup().get().findViewById(R.id.loadingView);
		server.destroy();
		String rows = "";
		for (int i = 0; i < list.getCount(); i++) {
			rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
		}
		Assert.assertEquals("2023;A;B;2024;C;D;", rows);
		Assert.assertEquals("暂无数据", empty.getText().toString());
	}
}
