/*
 * Pairs an action string with an optional payload of any type; receivers must cast data
 * themselves.
 */
package com.renberix.signage.entity;

/**
 * What EventBus carries: login, refresh_favorite, refresh_commodity, upload_user, search, wechat_login, wechat_share, wechat_pay.
 */
public class Event {
	private String action;
	private Object data;

	/**
	 * Leaves data null, so receivers of actions without a payload must not read it.
	 */
	public Event(String action) {
		this.action = action;
	}

	public Event(String action, Object data) {
		this.action = action;
		this.data = data;
	}

	public String getAction() {
		return action;
	}
	public Object getData() {
		return data;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setData(Object data) {
		this.data = data;
	}
}
