package com.ixleria.koocet.utils;

import android.text.TextUtils;

import com.ixleria.koocet.component.app.App;

public class LoginUtils {
	public static boolean isLogin() { return !TextUtils.isEmpty(App.getInstance().getUserInfo().getSid()); }
}
