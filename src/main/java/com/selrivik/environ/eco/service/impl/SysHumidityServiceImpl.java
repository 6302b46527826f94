package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.SysHumidity;
import com.selrivik.environ.eco.mapper.SysHumidityMapper;
import com.selrivik.environ.eco.service.ISysHumidityService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 湿度表 服务实现类
 * </p>
 */
@Service
public class SysHumidityServiceImpl extends ServiceImpl<SysHumidityMapper, SysHumidity> implements ISysHumidityService {

}
