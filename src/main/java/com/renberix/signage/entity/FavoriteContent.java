/*
 * Pairs one Favorite with a list of Article entries. Both are stored as given, and getList returns
 * null when no list was set.
 */
package com.renberix.signage.entity;

import java.util.List;

public class FavoriteContent {
	private Favorite favorites;
	private List<Article> list;
	public Favorite getFavorites() {
		return favorites;
	}
	public List<Article> getList() {
		return list;
	}
	public void setFavorites(Favorite favorites) {
		this.favorites = favorites;
	}
	public void setList(List<Article> list) {
		this.list = list;
	}
	
	
}
