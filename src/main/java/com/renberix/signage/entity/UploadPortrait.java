package com.renberix.signage.entity;

/**
 * An uploaded avatar: url + image is its address.
 */
public class UploadPortrait {
	/**
	 * url comes first and image second; neither alone is the address.
	 */
	private String url;
	private String image;

	public String getUrl() {
		return url;
	}
	public String getImage() {
		return image;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setImage(String image) {
		this.image = image;
	}
}
