package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.EggHouse;
import com.selrivik.environ.eco.mapper.EggHouseMapper;
import com.selrivik.environ.eco.service.IEggHouseService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 蛋鸡舍表 服务实现类
 * </p>
 */
@Service
public class EggHouseServiceImpl extends ServiceImpl<EggHouseMapper, EggHouse> implements IEggHouseService {

}
