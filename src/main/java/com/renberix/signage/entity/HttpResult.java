package com.renberix.signage.entity;

/**
 * The server's envelope: code 0 is success, msg a text for the user, data the payload.
 */
public class HttpResult<T> {
	/**
	 * code starts at 0, the success value, so an envelope never filled in also reads as success.
	 */
	private int code;
	private String msg;
	private T data;

	public int getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	public T getData() {
		return data;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setData(T data) {
		this.data = data;
	}
}
