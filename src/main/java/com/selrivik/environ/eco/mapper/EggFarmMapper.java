package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.EggFarm;

/**
 * 养殖场Dao接口
 */

public interface EggFarmMapper extends BaseMapper<EggFarm>{
}
