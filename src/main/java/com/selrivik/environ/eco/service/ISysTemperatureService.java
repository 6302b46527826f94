package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.environ.eco.entity.SysTemperature;

/**
 * 描述：服务类
 */
public interface ISysTemperatureService extends IService<SysTemperature> {

}
