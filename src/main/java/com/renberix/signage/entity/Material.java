/*
 * Holds one material record as mutable fields with plain accessors. Category data comes in four
 * forms (category, category_id, category_name and category_title). All four are Strings set
 * independently, and nothing keeps them consistent with one another. Unlike MaterialDetail,
 * category_id here is a String rather than an int.
 */
package com.renberix.signage.entity;

public class Material {
	private int id;
    private String category;
    private String title;
    /**
     * A String id, so comparing it with an int needs an explicit conversion. For example,
     * Integer.parseInt("12") gives 12, and a non-numeric value throws NumberFormatException.
     */
    private String category_id;
    private String content;
    private String image;
    /**
     * view_count and download_count default to 0 until set, so 0 cannot tell an unset count from a
     * real zero.
     */
    private int view_count;
    private int download_count;
    private String sm_size;
    private String sm_format;
    private String sm_icon;
    private String create_time;
    private String category_name;
    private String category_title;
    
	public String getCategory() {
		return category;
	}
	public String getCategory_id() {
		return category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public String getCategory_title() {
		return category_title;
	}
	public String getContent() {
		return content;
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
	public int getView_count() {
		return view_count;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setCategory_title(String category_title) {
		this.category_title = category_title;
	}
	public void setContent(String content) {
		this.content = content;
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
	public void setView_count(int view_count) {
		this.view_count = view_count;
	}
	
	

}
