/*
 * Service contract for a farm's latest hourly reading and its recent daily series.
 */
package com.selrivik.environ.env.environ.service;

import com.selrivik.common.utils.Result;

import java.text.ParseException;

public interface IEnviron {

	Result getLastEnviron(Integer farmId);

	Result getLastSevenDayEnviron(Integer farmId, Integer days) throws ParseException;

}
