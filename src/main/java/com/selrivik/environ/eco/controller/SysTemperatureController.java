package com.selrivik.environ.eco.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 仓库温度 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/temperature")
public class SysTemperatureController {

}
