/*
 * Holds one folder's id, title, item count and cover image, set through the constructor or the
 * setters.
 */
package com.renberix.signage.entity;

/**
 * A favourites folder.
 */
public class Favorite {
	private int id;
	private String title;
	/**
	 * count is a plain int that the code building the object maintains; nothing here updates it
	 * when items are added.
	 */
	private int count;
	private String image;

	public Favorite(int id, String title, int count, String image) {
		this.id = id;
		this.title = title;
		this.count = count;
		this.image = image;
	}

	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public int getCount() {
		return count;
	}
	public String getImage() {
		return image;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
