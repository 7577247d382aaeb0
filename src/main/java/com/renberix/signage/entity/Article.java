/*
 * Holds one article record as plain mutable state, with each private field paired with a public
 * getter and setter. No method reads or changes another field. Two getters differ from the rest:
 * getBanner and getCategory never return null, and instead give an empty list or an empty string
 * when the field was never set.
 */
package com.renberix.signage.entity;

import java.util.ArrayList;
import java.util.List;

public class Article {
	  private int id;
      private String title;
      private int author_id;
      /**
       * Kept as a String rather than a parsed date, so no format is checked on set or get.
       */
      private String create_time;
      private String image;
      private String category;
      private String category_name;
      private String author_name;
      private int type;
      private String content;
      private int view_count;
      private int collection_count;
	  private String author_avatar;
      private int is_collection;
      private List<Banner> banner;
      
	public String getAuthor_avatar() {
		return author_avatar;
	}
	public int getAuthor_id() {
		return author_id;
	}
	public String getAuthor_name() {
		return author_name;
	}
	/**
	 * When banner is null, each call returns a new empty ArrayList, so items added to that result
	 * are not kept here. Once setBanner stores a list, that same list is returned and changes to
	 * it show up here.
	 */
	public List<Banner> getBanner() {
		if(banner == null){
			return new ArrayList<Banner>();
		}
		return banner;
	}
	/**
	 * A null category comes back as "", so setCategory(null) reads back as empty and callers can
	 * use String methods on the result without a null check.
	 */
	public String getCategory() {
		if(category == null){
			return "";
		}
		return category;
	}
	public String getCategory_name() {
		return category_name;
	}
	public int getCollection_count() {
		return collection_count;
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
	public String getImage() {
		return image;
	}
	public int getIs_collection() {
		return is_collection;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public int getView_count() {
		return view_count;
	}
	public void setAuthor_avatar(String author_avatar) {
		this.author_avatar = author_avatar;
	}
	public void setAuthor_id(int author_id) {
		this.author_id = author_id;
	}
	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}
	/**
	 * Stores the reference given, including null, which getBanner then replaces with an empty
	 * list.
	 */
	public void setBanner(List<Banner> banner) {
		this.banner = banner;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setCollection_count(int collection_count) {
		this.collection_count = collection_count;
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
	public void setImage(String image) {
		this.image = image;
	}
	public void setIs_collection(int is_collection) {
		this.is_collection = is_collection;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setView_count(int view_count) {
		this.view_count = view_count;
	}
      
      


}
