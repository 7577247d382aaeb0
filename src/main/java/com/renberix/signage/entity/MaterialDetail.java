/*
 * Holds the full record for one material. It covers many of Material's fields plus a comment
 * count, content in three forms (content, content_url and contentText), pricing data and a
 * share_url. Every field is mutable and paired with a plain getter and setter. No method validates
 * a field or derives one field from another. Prices are Strings, so any arithmetic on them needs
 * parsing by the caller.
 */
package com.renberix.signage.entity;

public class MaterialDetail {
	  private int id;//ID
	  private String title;//素材标题
	  private String image;//素材图片地址
	  private String content;//素材富文本
	  private int download_count;//下载次数
	  private int view_count;//浏览次数
	  private String sm_size;//素材大小
	  private String sm_format;//素材格式
	  private String sm_icon;//小图标图片地址
	  private int comment_count;//评论数量
	  private String create_time;//创建时间
	  private String category_name;//分类名称
	  /**
	   * An int here, while Material stores category_id as a String, so values passed between the
	   * two types need a conversion.
	   */
	  private int category_id;//分类ID（系统维护）
	  private String content_url;
	  /**
	   * Named in camel case unlike the fields around it, so a mapper keyed on field names expects
	   * the key contentText rather than content_text.
	   */
	  private String contentText;
	  /**
	   * Price fields are Strings, so a value such as "9.90" keeps its text form. Comparing
	   * sm_discount_price with sm_price needs parsing: new BigDecimal("9.90").compareTo(new
	   * BigDecimal("12.00")) is negative.
	   */
	  private String sm_discount_price;     //当前价格
	  private String sm_price_time;         //记入历史价格的时间
	  /**
	   * The setter does not restrict input to the three listed values and stores any int. 0 is
	   * also the default when the field is never set, so an unset status reads as unchanged.
	   */
	  private int sm_price_status;          //-1：降低   0：不变    1：升高
	  private String sm_price;              //原始价格
	  private String share_url;

	public int getCategory_id() {
		return category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public int getComment_count() {
		return comment_count;
	}
	public String getContent() {
		return content;
	}
	public String getContentText() {
		return contentText;
	}
	public String getContent_url() {
		return content_url;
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
	public String getShare_url() {
		return share_url;
	}
	public String getSm_discount_price() {
		return sm_discount_price;
	}
	public String getSm_format() {
		return sm_format;
	}
	public String getSm_icon() {
		return sm_icon;
	}
	public String getSm_price() {
		return sm_price;
	}
	public int getSm_price_status() {
		return sm_price_status;
	}
	public String getSm_price_time() {
		return sm_price_time;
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
	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContentText(String contentText) {
		this.contentText = contentText;
	}
	public void setContent_url(String content_url) {
		this.content_url = content_url;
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
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
	public void setSm_discount_price(String sm_discount_price) {
		this.sm_discount_price = sm_discount_price;
	}
	public void setSm_format(String sm_format) {
		this.sm_format = sm_format;
	}
	public void setSm_icon(String sm_icon) {
		this.sm_icon = sm_icon;
	}
	public void setSm_price(String sm_price) {
		this.sm_price = sm_price;
	}
	public void setSm_price_status(int sm_price_status) {
		this.sm_price_status = sm_price_status;
	}
	public void setSm_price_time(String sm_price_time) {
		this.sm_price_time = sm_price_time;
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
