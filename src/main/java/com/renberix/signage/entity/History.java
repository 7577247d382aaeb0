/*
 * Holds one history entry that combines author, category and count fields like Article's with the
 * sm_ fields that Material also carries. All fields are mutable and sit behind plain getters and
 * setters. It has no content or banner field.
 */
package com.renberix.signage.entity;

public class History {
	private int id;
	private String title;
	private int author_id;
	private String create_time;
	private String image;
	private String category;
	private String category_name;
	private String author_name;
	private int type;
	/**
	 * collection_count, download_count and view_count are ints whose setters store any value,
	 * including negatives, with no check.
	 */
	private int collection_count;
	private String author_avatar;
	private int download_count;//下载次数
    private int view_count;//浏览次数
    private String sm_icon;//小图标图片地址
    private String sm_format;//素材格式
    /**
     * Size is kept as a String, so any unit or formatting arrives unchanged and must be parsed by
     * the caller before values are compared.
     */
    private String sm_size;//素材大小
    
	public String getAuthor_avatar() {
		return author_avatar;
	}
	public int getAuthor_id() {
		return author_id;
	}
	public String getAuthor_name() {
		return author_name;
	}
	/**
	 * Returns null when no category was set, where Article's getCategory gives "". Code that moves
	 * between the two types should not assume a non-null result.
	 */
	public String getCategory() {
		return category;
	}
	public String getCategory_name() {
		return category_name;
	}
	public int getCollection_count() {
		return collection_count;
	}
	public String getCreate_time() {
		return create_time;
	}
	public int getDownload_count() {
		return download_count;
	}
	public int getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getSm_format() {
		return sm_format;
	}
	public String getSm_icon() {
		return sm_icon;
	}
	public String getSm_size() {
		return sm_size;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public int getView_count() {
		return view_count;
	}
	public void setAuthor_avatar(String author_avatar) {
		this.author_avatar = author_avatar;
	}
	public void setAuthor_id(int author_id) {
		this.author_id = author_id;
	}
	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setCollection_count(int collection_count) {
		this.collection_count = collection_count;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setDownload_count(int download_count) {
		this.download_count = download_count;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setSm_format(String sm_format) {
		this.sm_format = sm_format;
	}
	public void setSm_icon(String sm_icon) {
		this.sm_icon = sm_icon;
	}
	public void setSm_size(String sm_size) {
		this.sm_size = sm_size;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setView_count(int view_count) {
		this.view_count = view_count;
	}
    
	
}
