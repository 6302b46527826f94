package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.BaseBox;
import com.selrivik.environ.eco.mapper.BaseBoxMapper;
import com.selrivik.environ.eco.service.IBaseBoxService;

import org.springframework.stereotype.Service;

/**
 * 描述：实现类
 */
@Service
public class BaseBoxServiceImpl extends ServiceImpl<BaseBoxMapper, BaseBox> implements IBaseBoxService {

}
