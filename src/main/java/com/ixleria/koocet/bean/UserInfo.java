/*
 * Session data: a session id, a user id and a load counter; only loadCount has a setter, and
 * LoginUtils reads a non-null sid as logged in.
 */
package com.ixleria.koocet.bean;

public class UserInfo {
	private String sid;
	private int userId, loadCount;

	public String getSid() { return sid; }
	public int getUserId() { return userId; }
	public int getLoadCount() { return loadCount; }
	public void setLoadCount(int loadCount) { this.loadCount = loadCount; }
}
