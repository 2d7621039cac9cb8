/*
 * Treats the user as logged in exactly when the shared UserInfo has a non-null sid.
 */
package com.ixleria.koocet.utils;

import com.ixleria.koocet.component.app.App;

public class LoginUtils {
	public static boolean isLogin() { return App.getInstance().getUserInfo().getSid() != null; }
}
