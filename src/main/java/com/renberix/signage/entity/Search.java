/*
 * Groups search results into four lists: articles, materials, tours and commodities. Each list is
 * stored as given and may be null, so callers must check before iterating. The commodity list
 * holds Shop objects and tour holds StudyTour objects.
 */
package com.renberix.signage.entity;

import java.util.List;

public class Search {
	private List<Article> article;
	private List<Material> material;
	private List<StudyTour> tour;
	private List<Shop> commodity;
	public List<Article> getArticle() {
		return article;
	}
	public List<Shop> getCommodity() {
		return commodity;
	}
	public List<Material> getMaterial() {
		return material;
	}
	public List<StudyTour> getTour() {
		return tour;
	}
	public void setArticle(List<Article> article) {
		this.article = article;
	}
	public void setCommodity(List<Shop> commodity) {
		this.commodity = commodity;
	}
	public void setMaterial(List<Material> material) {
		this.material = material;
	}
	public void setTour(List<StudyTour> tour) {
		this.tour = tour;
	}
	
	

}
