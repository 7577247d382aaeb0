/*
 * Holds three separate Shop lists (list, products and book), each stored and returned as given,
 * with null when unset.
 */
package com.renberix.signage.entity;

import java.util.List;

public class ShopMain {
	private List<Shop> list;
	private List<Shop> products;
	private List<Shop> book;
	public List<Shop> getBook() {
		return book;
	}
	public List<Shop> getList() {
		return list;
	}
	public List<Shop> getProducts() {
		return products;
	}
	public void setBook(List<Shop> book) {
		this.book = book;
	}
	public void setList(List<Shop> list) {
		this.list = list;
	}
	public void setProducts(List<Shop> products) {
		this.products = products;
	}
	
	

}
