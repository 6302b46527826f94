package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.EggHouse;

/**
 * 鸡舍Dao接口
 */

public interface EggHouseMapper extends BaseMapper<EggHouse>{

}
