/*
 * A plain data holder for one article's detail: identity, type, title and cover, author, creation
 * time, a per-user flag, three counters, and content and share addresses. It has no logic. Every
 * getter returns what its setter stored, and fields that are never set default to 0 or null.
 */
package com.renberix.signage.entity;

/**
 * is_collection is 1 when the signed-in user has it in a folder.
 */
public class ArticleDetail {
	private int id;
	private int type;
	private String title;
	private String image;
	private String author_avatar;
	private String author_name;
	private String create_time;
	/**
	 * An int flag rather than a boolean, so values other than 0 and 1 can be stored, and nothing
	 * here rejects them.
	 */
	private int is_collection;
	/**
	 * The three counters are plain ints with no bounds check, and the class does not keep them in
	 * step with is_collection.
	 */
	private int collection_count;
	private int share_count;
	private int comment_count;
	/**
	 * content_url and contentText are separate fields with different naming styles; renaming
	 * either one changes the property name that any reflection-based serializer would match.
	 */
	private String content_url;
	private String contentText;
	private String share_url;

	public int getId() {
		return id;
	}
	public int getType() {
		return type;
	}
	public String getTitle() {
		return title;
	}
	public String getImage() {
		return image;
	}
	public String getAuthor_avatar() {
		return author_avatar;
	}
	public String getAuthor_name() {
		return author_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public int getIs_collection() {
		return is_collection;
	}
	public int getCollection_count() {
		return collection_count;
	}
	public int getShare_count() {
		return share_count;
	}
	public int getComment_count() {
		return comment_count;
	}
	public String getContent_url() {
		return content_url;
	}
	public String getContentText() {
		return contentText;
	}
	public String getShare_url() {
		return share_url;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setAuthor_avatar(String author_avatar) {
		this.author_avatar = author_avatar;
	}
	public void setAuthor_name(String author_name) {
		this.author_name = author_name;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setIs_collection(int is_collection) {
		this.is_collection = is_collection;
	}
	public void setCollection_count(int collection_count) {
		this.collection_count = collection_count;
	}
	public void setShare_count(int share_count) {
		this.share_count = share_count;
	}
	public void setComment_count(int comment_count) {
		this.comment_count = comment_count;
	}
	public void setContent_url(String content_url) {
		this.content_url = content_url;
	}
	public void setContentText(String contentText) {
		this.contentText = contentText;
	}
	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
