package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.BaseFloor;
import com.selrivik.environ.eco.mapper.BaseFloorMapper;
import com.selrivik.environ.eco.service.IBaseFloorService;

import org.springframework.stereotype.Service;

/**
 * 描述：实现类
 */
@Service
public class BaseFloorServiceImpl extends ServiceImpl<BaseFloorMapper, BaseFloor> implements IBaseFloorService {

}
