package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.environ.eco.entity.BaseTelecomRoom;
import com.selrivik.environ.eco.mapper.BaseTelecomRoomMapper;
import com.selrivik.environ.eco.service.IBaseTelecomRoomService;

import org.springframework.stereotype.Service;

/**
 * 描述：实现类
 */
@Service
public class BaseTelecomRoomServiceImpl extends ServiceImpl<BaseTelecomRoomMapper, BaseTelecomRoom> implements IBaseTelecomRoomService {

}
