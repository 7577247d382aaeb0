/*
 * Holds three separate Banner lists, stored as given. Unlike Article.getBanner, these getters
 * return null when nothing was set.
 */
package com.renberix.signage.entity;

import java.util.List;

public class ShopBanner {
	private List<Banner> banner;
	private List<Banner> banner2;
	private List<Banner> banner3;
	
	public List<Banner> getBanner() {
		return banner;
	}
	public List<Banner> getBanner2() {
		return banner2;
	}
	public List<Banner> getBanner3() {
		return banner3;
	}
	public void setBanner(List<Banner> banner) {
		this.banner = banner;
	}
	public void setBanner2(List<Banner> banner2) {
		this.banner2 = banner2;
	}
	public void setBanner3(List<Banner> banner3) {
		this.banner3 = banner3;
	}
	
}
