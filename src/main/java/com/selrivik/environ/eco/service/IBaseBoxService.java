package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.environ.eco.entity.BaseBox;

/**
 * 描述：服务类
 */
public interface IBaseBoxService extends IService<BaseBox> {

}
