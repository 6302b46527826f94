/*
 * Answers environ requests by reading the hour and day repositories and wrapping the results in
 * Result objects. The latest reading comes back as the raw hour entity, while the daily history is
 * reshaped into one JSON object of parallel arrays. When no row is found, each method returns the
 * not-exist code and message with false instead of throwing.
 */
package com.selrivik.environ.env.environ.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.env.environ.dao.entity.EnvDayEntity;
import com.selrivik.environ.env.environ.dao.entity.EnvHourEntity;
import com.selrivik.environ.env.environ.dao.repo.EnvDayRepo;
import com.selrivik.environ.env.environ.dao.repo.EnvHourRepo;
import com.selrivik.environ.env.environ.service.IEnviron;
import com.selrivik.environ.env.utils.Const;
import com.selrivik.environ.env.utils.DateUtil;

import java.text.ParseException;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnvironImpl implements IEnviron {
	@Autowired
	private EnvHourRepo envHourRepo;
	@Autowired
	private EnvDayRepo envDayRepo;
	@Autowired
	private DateUtil dateUtil;

	/**
	 * 功能描述:获取最新的环境指标
	 *
	 * @param:farmId
	 */
	@Override
	public Result getLastEnviron(Integer farmId) {
		// Latest here means the row with the highest id for this farm.
		Optional<EnvHourEntity> optional = envHourRepo.findLastOne(farmId);
		System.out.println("optional.isPresent()>>" + optional.isPresent());
		if (optional.isPresent()) {
			EnvHourEntity envHourEntity = optional.get();
			System.out.println("envHourEntity>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + envHourEntity.toString());
			return new Result(ResultCode.SUCCESS, envHourEntity);
		}
		return new Result(Const.ERROR_CODE_NOTEXIST, Const.ERROR_MSG_NOTEXIST, false);
	}

	/**
	 * Gives the same result as getLastEnviron using the null-returning query, but it is not part
	 * of IEnviron, so callers that go through the interface cannot reach it.
	 */
	public Result getLastEnviron2(Integer farmId) {
		EnvHourEntity envHourEntity = envHourRepo.findLastOne2(farmId);
		System.out.println("envHourEntity>>"+envHourEntity);
		if (envHourEntity != null) {
			System.out.println("envHourEntity>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + envHourEntity.toString());
			return new Result(ResultCode.SUCCESS, envHourEntity);
		}
		return new Result(Const.ERROR_CODE_NOTEXIST, Const.ERROR_MSG_NOTEXIST, false);
	}

	/**
	 * 功能描述:获取最近若干天各指标
	 *
	 * @param:farmId
	 * @param:days
	 */
	@Override
	public Result getLastSevenDayEnviron(Integer farmId, Integer days) throws ParseException {
		System.out.println(">>>>> dateUtil.getTodayDate()>>" + dateUtil.getTodayDate());
		System.out.println(">>>>> days>>" + days);
		// days is passed as the row LIMIT, so seven rows come back even if they span more than
		// seven calendar days; today's date is only printed and does not filter anything.
		List<EnvDayEntity> envDayEntityList = envDayRepo.findByFarmIdAndAddDate(farmId, days);
		System.out.println(">>>>> envDayEntityList.size>>" + envDayEntityList.size());

		if (envDayEntityList.size() > 0) {
			// The five arrays are filled in the same loop, so index k in each one belongs to the
			// same day. For example, rows for the 3rd, 2nd and 1st come out as date [1st, 2nd,
			// 3rd], with cod, ad, ph and ws in matching positions.
			JSONArray dateJa = new JSONArray();
			JSONArray codJa = new JSONArray();
			JSONArray adJa = new JSONArray();
			JSONArray phJa = new JSONArray();
			JSONArray wsJa = new JSONArray();
			// rows come newest first; walk backwards so output is in date order
			for (int i = envDayEntityList.size() - 1; i >= 0; i--) {
				EnvDayEntity envDayEntity = envDayEntityList.get(i);
				dateJa.add(dateUtil.formatDate(envDayEntity.getAddDate()));
				codJa.add(envDayEntity.getCod());
				adJa.add(envDayEntity.getAd());
				phJa.add(envDayEntity.getPh());
				wsJa.add(envDayEntity.getWs());
			}
			JSONObject outJo = new JSONObject();
			outJo.put("date", dateJa);
			outJo.put("cod", codJa);
			outJo.put("ad", adJa);
			outJo.put("ph", phJa);
			outJo.put("ws", wsJa);
			return new Result(ResultCode.SUCCESS, outJo);
		}
		return new Result(Const.ERROR_CODE_NOTEXIST, Const.ERROR_MSG_NOTEXIST, false);
	}
}
