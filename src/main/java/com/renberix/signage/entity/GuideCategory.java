/*
 * Holds two separate Category lists, stored as given. Nothing here relates the two lists or
 * replaces a null with an empty list.
 */
package com.renberix.signage.entity;

import java.util.List;

public class GuideCategory {
	private List<Category> category1;
	private List<Category> category2;

	public List<Category> getCategory1() {
		return category1;
	}

	public List<Category> getCategory2() {
		return category2;
	}

	public void setCategory1(List<Category> category1) {
		this.category1 = category1;
	}

	public void setCategory2(List<Category> category2) {
		this.category2 = category2;
	}
	
}
