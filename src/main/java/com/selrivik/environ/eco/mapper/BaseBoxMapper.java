package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.BaseBox;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 鸡舍 Mapper 接口
 * </p>
 */
@Repository
public interface BaseBoxMapper extends BaseMapper<BaseBox> {

}
