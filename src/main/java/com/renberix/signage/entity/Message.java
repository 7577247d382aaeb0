/*
 * Holds one message entry with mutable fields and plain accessors. type is a String and id an int,
 * neither checked, so telling apart the two kinds named in the field comments relies on whatever
 * text type holds.
 */
package com.renberix.signage.entity;

public class Message {
	private  int  id;                                   //留言ID或者未读消息ID
	private  String  type;                             //留言或者未读消息
	private  int  article_id;                               //文章ID
	private  String  content;                            //留言内容
	/**
	 * Date kept as a String, so its format is whatever the setter received.
	 */
	private  String  create_time;                            //留言日期
	private  String  user_avatar;                            //用户头像
     /**
      * Stored separately from content, so setting one never changes the other.
      */
     private  String  user_content;
     private  String  user_name;
	public int getArticle_id() {
		return article_id;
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
	public String getType() {
		return type;
	}
	public String getUser_avatar() {
		return user_avatar;
	}
	public String getUser_content() {
		return user_content;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setArticle_id(int article_id) {
		this.article_id = article_id;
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
	public void setType(String type) {
		this.type = type;
	}
	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}
	public void setUser_content(String user_content) {
		this.user_content = user_content;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
    
     
     
}
