/*
 * A plain profile holder for name, avatar, location, profession, sex, and contact and address
 * details, exposed through getters and setters with no validation.
 */
package com.renberix.signage.entity;

/**
 * The signed-in user's profile, stored as JSON under "user_info". sex: 0 unknown, 1 man, 2 woman.
 */
public class User {
	private String name;
	private String avatar;
	/**
	 * Province and city are each stored as both a name and an id; setting one form does not update
	 * the other, so callers must keep each pair consistent.
	 */
	private String province;
	private String city;
	/**
	 * The ids default to 0 when never set.
	 */
	private int province_id;
	private int city_id;
	private String profession;
	/**
	 * sex is a plain int, so values outside the documented ones are accepted unchanged.
	 */
	private int sex;
	/**
	 * addressee, contact_number and address form a block separate from name; none of them is
	 * required, and all default to null.
	 */
	private String addressee;
	private String email;
	private String contact_number;
	private String address;

	public String getName() {
		return name;
	}
	public String getAvatar() {
		return avatar;
	}
	public String getProvince() {
		return province;
	}
	public String getCity() {
		return city;
	}
	public int getProvince_id() {
		return province_id;
	}
	public int getCity_id() {
		return city_id;
	}
	public String getProfession() {
		return profession;
	}
	public int getSex() {
		return sex;
	}
	public String getAddressee() {
		return addressee;
	}
	public String getEmail() {
		return email;
	}
	public String getContact_number() {
		return contact_number;
	}
	public String getAddress() {
		return address;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setProvince_id(int province_id) {
		this.province_id = province_id;
	}
	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}
	public void setProfession(String profession) {
		this.profession = profession;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setAddressee(String addressee) {
		this.addressee = addressee;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setContact_number(String contact_number) {
		this.contact_number = contact_number;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
