/*
 * JPA entity for the base_warning_info table, read through a Spring Data repository rather than
 * MyBatis-Plus. The database's identity column generates the id, so it stays null until the row is
 * saved; alarmType is an integer code and levelName is display text.
 */
package com.selrivik.environ.env.dao.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 功能描述:报警信息
 **/
@Data
@Entity
@Table(name = "base_warning_info")
public class BaseWarningInfoEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Integer id;

	@Column(name = "farm_id")
	private Integer farmId;

	/**
	 * 报警类型，如 7-10 吃料、15-18 如厕
	 */
	@Column(name = "alarm_type")
	private Integer alarmType;

	/**
	 * 报警等级，如 一级、二级、三级
	 */
	@Column(name = "level_name")
	private String levelName;

	@Column(name = "warning_time")
	private Date warningTime;

	@Column(name = "msg")
	private String msg;
}
