/*
 * Holds the outcome of one request as mutable fields: a type, an error code and message, a code
 * and a state.
 */
package com.renberix.signage.entity;

public class WeiXin {
	/**
	 * 1：登录，2：登录绑定
	 */
	private int type;
    private int errCode;//错误码
	private String errStr;//错误提示
    private String code;
	private String state;//请求时发出的state，原样带回
	
	public String getCode() {
		return code;
	}
	
	public int getErrCode() {
		return errCode;
	}
	public String getErrStr() {
		return errStr;
	}
	public String getState() {
		return state;
	}
	public int getType() {
		return type;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setErrStr(String errStr) {
		this.errStr = errStr;
	}
	public void setType(int type) {
		this.type = type;
	}

	public WeiXin(){}
	/**
	 * Sets four of the five fields. state stays null until setState is called.
	 */
	public WeiXin(int type,int errCode, String errStr, String code){
		super();
		this.type = type;
		this.errCode = errCode;
		this.errStr = errStr;
		this.code = code;
	}

}
