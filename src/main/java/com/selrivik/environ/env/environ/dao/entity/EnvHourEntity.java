/*
 * Maps one row of the env_hour table, which the service returns whole as a farm's latest reading.
 * Besides the id, it holds the header columns qn, st, cn, mn and datetime. Next come four reading
 * groups, hxxyl, ad, ph and ws, each stored as three values with the suffixes _zx, _zd and _pj
 * plus a zt column, and last comes add_time. All readings are strings and the two time columns are
 * java.sql.Timestamp. The class only carries data, with a getter and a setter for each field.
 */
package com.selrivik.environ.env.environ.dao.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "env_hour")
public class EnvHourEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The database generates this identity key, and the hour repository takes the row with the
	 * largest id as the latest, so insertion order decides which row counts as newest, not the
	 * datetime column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Integer id;


	@Column(name = "qn")
	private String qn;

	@Column(name = "st")
	private String st;

	@Column(name = "cn")
	private String cn;

	@Column(name = "mn")
	private String mn;

	/**
	 * This timestamp is kept apart from add_time below, and neither one is used to choose the
	 * latest row.
	 */
	@Column(name = "datetime")
	private Timestamp datetime;

	/**
	 * This is the first of four groups laid out the same way; adding another reading needs the
	 * same four columns, their accessors and a toString entry.
	 */
	@Column(name = "hxxyl_zx")
	private String hxxylZx;

	@Column(name = "hxxyl_zd")
	private String hxxylZd;

	@Column(name = "hxxyl_pj")
	private String hxxylPj;

	/**
	 * Unlike the three columns before it, this column name has no underscore (hxxylzt); the field
	 * names follow the column names, so keep them aligned when renaming.
	 */
	@Column(name = "hxxylzt")
	private String hxxylzt;

	@Column(name = "ad_zx")
	private String adZx;

	@Column(name = "ad_zd")
	private String adZd;

	@Column(name = "ad_pj")
	private String adPj;

	@Column(name = "adzt")
	private String adzt;

	@Column(name = "ph_zx")
	private String phZx;

	@Column(name = "ph_zd")
	private String phZd;

	@Column(name = "ph_pj")
	private String phPj;

	@Column(name = "phzt")
	private String phzt;

	@Column(name = "ws_zx")
	private String wsZx;

	@Column(name = "ws_zd")
	private String wsZd;

	@Column(name = "ws_pj")
	private String wsPj;

	@Column(name = "wszt")
	private String wszt;

	/**
	 * This value is whatever the caller supplies, because nothing in this class fills it in.
	 */
	@Column(name = "add_time")
	private Timestamp addTime;

	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getId() {
		return this.id;
	}

	public void setQn(String qn) {
		this.qn = qn;
	}
	public String getQn() {
		return this.qn;
	}

	public void setSt(String st) {
		this.st = st;
	}
	public String getSt() {
		return this.st;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}
	public String getCn() {
		return this.cn;
	}

	public void setMn(String mn) {
		this.mn = mn;
	}
	public String getMn() {
		return this.mn;
	}

	/**
	 * The setter stores the Timestamp reference as given, so changing the passed object later also
	 * changes this entity's value.
	 */
	public void setDatetime(Timestamp datetime) {
		this.datetime = datetime;
	}
	public Timestamp getDatetime() {
		return this.datetime;
	}

	public void setHxxylZx(String hxxylZx) {
		this.hxxylZx = hxxylZx;
	}
	public String getHxxylZx() {
		return this.hxxylZx;
	}

	public void setHxxylZd(String hxxylZd) {
		this.hxxylZd = hxxylZd;
	}
	public String getHxxylZd() {
		return this.hxxylZd;
	}

	public void setHxxylPj(String hxxylPj) {
		this.hxxylPj = hxxylPj;
	}
	public String getHxxylPj() {
		return this.hxxylPj;
	}

	public void setHxxylzt(String hxxylzt) {
		this.hxxylzt = hxxylzt;
	}
	public String getHxxylzt() {
		return this.hxxylzt;
	}

	public void setAdZx(String adZx) {
		this.adZx = adZx;
	}
	public String getAdZx() {
		return this.adZx;
	}

	public void setAdZd(String adZd) {
		this.adZd = adZd;
	}
	public String getAdZd() {
		return this.adZd;
	}

	public void setAdPj(String adPj) {
		this.adPj = adPj;
	}
	public String getAdPj() {
		return this.adPj;
	}

	public void setAdzt(String adzt) {
		this.adzt = adzt;
	}
	public String getAdzt() {
		return this.adzt;
	}

	public void setPhZx(String phZx) {
		this.phZx = phZx;
	}
	public String getPhZx() {
		return this.phZx;
	}

	public void setPhZd(String phZd) {
		this.phZd = phZd;
	}
	public String getPhZd() {
		return this.phZd;
	}

	public void setPhPj(String phPj) {
		this.phPj = phPj;
	}
	public String getPhPj() {
		return this.phPj;
	}

	public void setPhzt(String phzt) {
		this.phzt = phzt;
	}
	public String getPhzt() {
		return this.phzt;
	}

	public void setWsZx(String wsZx) {
		this.wsZx = wsZx;
	}
	public String getWsZx() {
		return this.wsZx;
	}

	public void setWsZd(String wsZd) {
		this.wsZd = wsZd;
	}
	public String getWsZd() {
		return this.wsZd;
	}

	public void setWsPj(String wsPj) {
		this.wsPj = wsPj;
	}
	public String getWsPj() {
		return this.wsPj;
	}

	public void setWszt(String wszt) {
		this.wszt = wszt;
	}
	public String getWszt() {
		return this.wszt;
	}

	public void setAddTime(Timestamp addTime) {
		this.addTime = addTime;
	}
	public Timestamp getAddTime() {
		return this.addTime;
	}

	@Override
	public String toString() {
		// Builds a debug string of every field in declaration order, each written as name=value
		// followed by a single quote; the service prints it when it finds a latest row.
		final StringBuilder sb = new StringBuilder("EnvHourEntity{");
		sb.append("id=").append(id).append('\'');
		sb.append("qn=").append(qn).append('\'');
		sb.append("st=").append(st).append('\'');
		sb.append("cn=").append(cn).append('\'');
		sb.append("mn=").append(mn).append('\'');
		sb.append("datetime=").append(datetime).append('\'');
		sb.append("hxxylZx=").append(hxxylZx).append('\'');
		sb.append("hxxylZd=").append(hxxylZd).append('\'');
		sb.append("hxxylPj=").append(hxxylPj).append('\'');
		sb.append("hxxylzt=").append(hxxylzt).append('\'');
		sb.append("adZx=").append(adZx).append('\'');
		sb.append("adZd=").append(adZd).append('\'');
		sb.append("adPj=").append(adPj).append('\'');
		sb.append("adzt=").append(adzt).append('\'');
		sb.append("phZx=").append(phZx).append('\'');
		sb.append("phZd=").append(phZd).append('\'');
		sb.append("phPj=").append(phPj).append('\'');
		sb.append("phzt=").append(phzt).append('\'');
		sb.append("wsZx=").append(wsZx).append('\'');
		sb.append("wsZd=").append(wsZd).append('\'');
		sb.append("wsPj=").append(wsPj).append('\'');
		sb.append("wszt=").append(wszt).append('\'');
		sb.append("addTime=").append(addTime).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
