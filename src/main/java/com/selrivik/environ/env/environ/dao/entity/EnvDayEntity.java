/*
 * Maps one row of the env_day table: an identity-generated id, the farm the row belongs to, the
 * date it was added, and four readings named cod, ad, ph and ws, all stored as strings. The day
 * repository reads these rows and the environ service turns them into one series per reading.
 */
package com.selrivik.environ.env.environ.dao.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 功能描述:每天指标
 **/
@Entity
@Table(name = "env_day")
public class EnvDayEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The database fills this key on insert (IDENTITY), so it stays null on a new entity until the
	 * entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Integer id;

	@Column(name = "farm_id")
	private Integer farmId;

	/**
	 * The day repository sorts by this column and compares only its year-month-day part, so the
	 * time of day it holds does not change which rows are picked.
	 */
	@Column(name = "add_date")
	private Date addDate;

	/**
	 * Readings are held as text, not numbers, and the service copies them into its JSON output
	 * unchanged.
	 */
	@Column(name = "cod")
	private String cod;

	@Column(name = "ad")
	private String ad;

	@Column(name = "ph")
	private String ph;

	@Column(name = "ws")
	private String ws;

	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getId() {
		return this.id;
	}

	public void setFarmId(Integer farmId) {
		this.farmId = farmId;
	}
	public Integer getFarmId() {
		return this.farmId;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}
	public String getCod() {
		return this.cod;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}
	public String getAd() {
		return this.ad;
	}

	public void setPh(String ph) {
		this.ph = ph;
	}
	public String getPh() {
		return this.ph;
	}

	public void setWs(String ws) {
		this.ws = ws;
	}
	public String getWs() {
		return this.ws;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("EnvDayEntity{");
		sb.append("id=").append(id);
		sb.append(", farmId=").append(farmId);
		sb.append(", addDate=").append(addDate);
		sb.append(", cod='").append(cod).append('\'');
		sb.append(", ad='").append(ad).append('\'');
		sb.append(", ph='").append(ph).append('\'');
		sb.append(", ws='").append(ws).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
