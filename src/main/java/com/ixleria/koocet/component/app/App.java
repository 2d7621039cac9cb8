/*
 * Application subclass that publishes itself through a static instance and owns the one UserInfo
 * shared by the whole app; getInstance returns null until onCreate has run.
 */
package com.ixleria.koocet.component.app;

import android.app.Application;

import com.ixleria.koocet.bean.UserInfo;

public class App extends Application {
	private static App instance;
	private final UserInfo userInfo = new UserInfo();

	public static App getInstance() { return instance; }
	public UserInfo getUserInfo() { return userInfo; }

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
