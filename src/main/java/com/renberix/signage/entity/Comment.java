/*
 * Holds one comment record with mutable fields and plain accessors. The comment field is a list of
 * the same type, so a Comment can carry nested Comment objects to any depth. Unlike Article's
 * banner, getComment returns null when nothing was set.
 */
package com.renberix.signage.entity;

import java.util.List;

public class Comment {
	private int id;
	/**
	 * pid and comment_id are ints separate from id, and nothing here checks them or links them to
	 * the nested list.
	 */
	private int pid;
	private String content;
	private String user_name;
	private String create_time;
	private int user_id;
	private String user_avatar;
	private String comment_name;
	private int comment_id;
	/**
	 * Self-referencing list that is null when unset, so code that walks the nesting must check for
	 * null before iterating.
	 */
	private List<Comment> comment;
	public List<Comment> getComment() {
		return comment;
	}
	public int getComment_id() {
		return comment_id;
	}
	public String getComment_name() {
		return comment_name;
	}
	public String getContent() {
		return content;
	}
	public String getCreate_time() {
		return create_time;
	}
	public int getId() {
		return id;
	}
	public int getPid() {
		return pid;
	}
	public String getUser_avatar() {
		return user_avatar;
	}
	public int getUser_id() {
		return user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setComment(List<Comment> comment) {
		this.comment = comment;
	}
	public void setComment_id(int comment_id) {
		this.comment_id = comment_id;
	}
	public void setComment_name(String comment_name) {
		this.comment_name = comment_name;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	
	

}
