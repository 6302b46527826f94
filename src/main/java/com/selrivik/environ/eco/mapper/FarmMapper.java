package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.Farm;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 养殖场表 Mapper 接口
 * </p>
 */
@Repository
public interface FarmMapper extends BaseMapper<Farm> {

}
