/*
 * A plain holder for device and build details. All of them are Strings with no parsing or
 * validation, so numeric-looking values such as the time arrive as text. Getters return exactly
 * what the setters stored, and any field that is never set stays null.
 */
package com.renberix.signage.entity;

/**
 * Device details, written by DataTypeAdapter.
 */
public class Data {
	private String manufacturer;
	private String brand;
	private String model;
	private String product;
	private String device;
	private String fingerprint;
	/**
	 * cpuabi holds a single String, so several ABIs would have to arrive already joined.
	 */
	private String cpuabi;
	private String tags;
	private String release;
	private String display;
	private String board;
	/**
	 * id and android_id are separate fields; setting one does not fill the other.
	 */
	private String id;
	private String android_id;
	private String user;
	private String type;
	private String hardware;
	private String incremental;
	private String serial;
	private String host;
	/**
	 * time is kept as text, so callers must parse it before ordering or doing arithmetic.
	 */
	private String time;
	/**
	 * base_band and linux_core keep snake_case names while most other fields are single words;
	 * renaming a field changes the key that any reflection-based serializer would use.
	 */
	private String base_band;
	private String linux_core;

	public String getManufacturer() {
		return manufacturer;
	}
	public String getBrand() {
		return brand;
	}
	public String getModel() {
		return model;
	}
	public String getProduct() {
		return product;
	}
	public String getDevice() {
		return device;
	}
	public String getFingerprint() {
		return fingerprint;
	}
	public String getCpuabi() {
		return cpuabi;
	}
	public String getTags() {
		return tags;
	}
	public String getRelease() {
		return release;
	}
	public String getDisplay() {
		return display;
	}
	public String getBoard() {
		return board;
	}
	/**
	 * getId returns the String id, unlike the int ids of the other entity classes.
	 */
	public String getId() {
		return id;
	}
	public String getAndroid_id() {
		return android_id;
	}
	public String getUser() {
		return user;
	}
	public String getType() {
		return type;
	}
	public String getHardware() {
		return hardware;
	}
	public String getIncremental() {
		return incremental;
	}
	public String getSerial() {
		return serial;
	}
	public String getHost() {
		return host;
	}
	public String getTime() {
		return time;
	}
	public String getBase_band() {
		return base_band;
	}
	public String getLinux_core() {
		return linux_core;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setProduct(String product) {
		this.product = product;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}
	public void setCpuabi(String cpuabi) {
		this.cpuabi = cpuabi;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public void setRelease(String release) {
		this.release = release;
	}
	public void setDisplay(String display) {
		this.display = display;
	}
	public void setBoard(String board) {
		this.board = board;
	}
	/**
	 * setId takes a String, so a caller with a numeric id must convert it first.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setAndroid_id(String android_id) {
		this.android_id = android_id;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setHardware(String hardware) {
		this.hardware = hardware;
	}
	public void setIncremental(String incremental) {
		this.incremental = incremental;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setBase_band(String base_band) {
		this.base_band = base_band;
	}
	public void setLinux_core(String linux_core) {
		this.linux_core = linux_core;
	}
}
