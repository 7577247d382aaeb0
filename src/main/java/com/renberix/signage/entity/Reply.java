/*
 * Holds one reply record. Every field, including the ids and ret, is a String, so numeric ids
 * arrive as text and must be parsed before arithmetic or comparison with the int ids in Comment.
 */
package com.renberix.signage.entity;

public class Reply {
	/**
	 * ret is a String, so checking it means comparing text with equals rather than ==.
	 */
	private String ret;//回复状态
	private String pid;//父评论ID
	private String create_time;//回复时间
	private String user_name;//回复人姓名
	private String user_avatar;//回复人头像地址
	private String content;//回复内容
	/**
	 * comment_id, pid and comment_user_id are independent Strings, and nothing here checks that
	 * they refer to existing comments or users.
	 */
	private String comment_id;//评论ID（系统维护）
	private String comment_user_id;//父级评论人ID
	private String comment_name;//评论姓名
	public String getComment_id() {
		return comment_id;
	}
	public String getComment_name() {
		return comment_name;
	}
	public String getComment_user_id() {
		return comment_user_id;
	}
	public String getContent() {
		return content;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getPid() {
		return pid;
	}
	public String getRet() {
		return ret;
	}
	public String getUser_avatar() {
		return user_avatar;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
	public void setComment_name(String comment_name) {
		this.comment_name = comment_name;
	}
	public void setComment_user_id(String comment_user_id) {
		this.comment_user_id = comment_user_id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public void setRet(String ret) {
		this.ret = ret;
	}
	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	
	
}
