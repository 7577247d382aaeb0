/*
 * Holds one saved search keyword together with an id and a diviceId.
 */
package com.renberix.signage.entity;

public class SearchHistory {
	/**
	 * A boxed Long, so the id can be null, which the primitive int ids elsewhere cannot.
	 */
	private Long id;    // 本地的id
	private String diviceId; // 用户唯一串ID
	private String keyword;    // 搜索关键字内容

	public String getDiviceId() {
		return diviceId;
	}

	public Long getId() {
		return id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setDiviceId(String diviceId) {
		this.diviceId = diviceId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * Sets all three fields at once, while the no-argument constructor leaves them all null.
	 */
	public SearchHistory(Long id, String diviceId, String keyword) {
		super();
		this.id = id;
		this.diviceId = diviceId;
		this.keyword = keyword;
	}

	public SearchHistory() {
		super();
	}


}
