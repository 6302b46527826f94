package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.EggFarm;
import com.selrivik.environ.eco.mapper.EggFarmMapper;
import com.selrivik.environ.eco.service.IEggFarmService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 蛋场表 服务实现类
 * </p>
 */
@Service
public class  EggFarmServiceImpl extends ServiceImpl<EggFarmMapper, EggFarm> implements IEggFarmService {

}
