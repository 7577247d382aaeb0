/*
 * A plain holder for one study tour listing: id, title, day, start and end times, year, image and
 * recruit text. Every date-like field is a String, and the class neither parses them nor checks
 * that start_time comes before end_time.
 */
package com.renberix.signage.entity;

public class StudyTour {
	private int id;
	private String title;
	private String day;
	private String start_time;
	private String end_time;
	private String year;
	private String image;
	/**
	 * recruit is kept as text, so any count it contains arrives unparsed.
	 */
	private String recruit;

	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getDay() {
		return day;
	}
	public String getStart_time() {
		return start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getYear() {
		return year;
	}
	public String getImage() {
		return image;
	}
	public String getRecruit() {
		return recruit;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setRecruit(String recruit) {
		this.recruit = recruit;
	}
}
