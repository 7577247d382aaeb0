/*
 * Holds the detail of one study tour: image, price, sign-up deadline, title, and content and share
 * addresses. It carries no id, so the caller must keep track of which tour it describes.
 */
package com.renberix.signage.entity;

public class StudyTourDetail {
	private String image;
	/**
	 * price is text, as in Shop.
	 */
	private String price;
	/**
	 * The deadline is a String, and the class does not compare it with the current time.
	 */
	private String sign_up_deadline;
	private String content_url;
	private String title;
	private String contentText;
	private String share_url;

	public String getImage() {
		return image;
	}
	public String getPrice() {
		return price;
	}
	public String getSign_up_deadline() {
		return sign_up_deadline;
	}
	public String getContent_url() {
		return content_url;
	}
	public String getTitle() {
		return title;
	}
	public String getContentText() {
		return contentText;
	}
	public String getShare_url() {
		return share_url;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSign_up_deadline(String sign_up_deadline) {
		this.sign_up_deadline = sign_up_deadline;
	}
	public void setContent_url(String content_url) {
		this.content_url = content_url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setContentText(String contentText) {
		this.contentText = contentText;
	}
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
