/*
 * Holds one item line of an order as mutable fields with plain accessors. It records the
 * commodity, its quantity, prices, status, remark and express number.
 */
package com.renberix.signage.entity;

public class OrderCommodity {
	/**
	 * order_id is a long while commodity_id is an int, so order ids above Integer.MAX_VALUE
	 * (2147483647) still fit.
	 */
	private long order_id;  
	private String remark; //备注 
	private int status; //状态
	private int commodity_id; //商品ID
	private String commodity_name; //商品名称
	private String commodity_image; //商品图片
	/**
	 * price and pay_price are Strings and are not computed from each other or from count. For
	 * example, count 3 with price "10" does not set pay_price to "30", so any total must be set
	 * explicitly.
	 */
	private String price; //单价
	private String express_num; //快递单号 
	private int count; //商品数量 
	private String pay_price; //实际支付价格
	
	public int getCommodity_id() {
		return commodity_id;
	}
	public String getCommodity_image() {
		return commodity_image;
	}
	public String getCommodity_name() {
		return commodity_name;
	}
	public int getCount() {
		return count;
	}
	public String getExpress_num() {
		return express_num;
	}
	public long getOrder_id() {
		return order_id;
	}
	public String getPay_price() {
		return pay_price;
	}
	public String getPrice() {
		return price;
	}
	public String getRemark() {
		return remark;
	}
	public int getStatus() {
		return status;
	}
	public void setCommodity_id(int commodity_id) {
		this.commodity_id = commodity_id;
	}
	public void setCommodity_image(String commodity_image) {
		this.commodity_image = commodity_image;
	}
	public void setCommodity_name(String commodity_name) {
		this.commodity_name = commodity_name;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setExpress_num(String express_num) {
		this.express_num = express_num;
	}
	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public void setPay_price(String pay_price) {
		this.pay_price = pay_price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	
}
