package com.renberix.signage.entity;

/**
 * A category; select is local state of the filter pop-ups, not sent by the server.
 */
public class Category {
	private int id;
	private String title;
	private boolean select;

	/**
	 * Every field is supplied up front, including the local select flag; the class declares no
	 * no-argument constructor.
	 */
	public Category(int id, String title, boolean select) {
		this.id = id;
		this.title = title;
		this.select = select;
	}

	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public boolean isSelect() {
		return select;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setSelect(boolean select) {
		this.select = select;
	}
}
