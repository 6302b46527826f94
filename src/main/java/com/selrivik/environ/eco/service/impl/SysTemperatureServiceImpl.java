package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.SysTemperature;
import com.selrivik.environ.eco.mapper.SysTemperatureMapper;
import com.selrivik.environ.eco.service.ISysTemperatureService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 温度表 服务实现类
 * </p>
 */
@Service
public class SysTemperatureServiceImpl extends ServiceImpl<SysTemperatureMapper, SysTemperature> implements ISysTemperatureService {

}
