/*
 * A plain holder for one commodity: name, images, prices, unit, and content and share addresses.
 * Prices are Strings, so the caller must parse them before comparing or summing.
 */
package com.renberix.signage.entity;

import java.util.List;

/**
 * A commodity; activity_price "0.00" means no discount.
 */
public class Shop {
	private int id;
	private String name;
	/**
	 * image is a single address while img is a list; the two are set independently and can differ.
	 */
	private String image;
	/**
	 * img stays null if never set, so check it before iterating.
	 */
	private List<String> img;
	/**
	 * price and activity_price are held only as text, so "10.00" and "10" are different values
	 * here.
	 */
	private String price;
	private String activity_price;
	private String unit;
	private String content_url;
	private String contentText;
	private String share_url;

	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getImage() {
		return image;
	}
	public List<String> getImg() {
		return img;
	}
	public String getPrice() {
		return price;
	}
	public String getActivity_price() {
		return activity_price;
	}
	public String getUnit() {
		return unit;
	}
	public String getContent_url() {
		return content_url;
	}
	public String getContentText() {
		return contentText;
	}
	public String getShare_url() {
		return share_url;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setImg(List<String> img) {
		this.img = img;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setActivity_price(String activity_price) {
		this.activity_price = activity_price;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public void setContent_url(String content_url) {
		this.content_url = content_url;
	}
	public void setContentText(String contentText) {
		this.contentText = contentText;
	}
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
