/*
 * Holds an image, a title and a target address for one banner, with nothing beyond getters and
 * setters.
 */
package com.renberix.signage.entity;

public class Banner {
	private String image;
	private String title;
	private String url;

	public String getImage() {
		return image;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
