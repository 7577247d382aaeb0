/*
 * Holds a name and a select flag, which is false until set.
 */
package com.renberix.signage.entity;

public class FindType {
	private String name;
	private boolean select;

	public String getName() {
		return name;
	}
	public boolean isSelect() {
		return select;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSelect(boolean select) {
		this.select = select;
	}
}
