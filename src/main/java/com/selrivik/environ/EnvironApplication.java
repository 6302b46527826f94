/*
 * Boots the Spring Boot application and registers the MyBatis mapper interfaces found in the
 * eco.mapper package as beans.
 */
package com.selrivik.environ;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 服务启动类
 */
@SpringBootApplication
@MapperScan("com.selrivik.environ.eco.mapper")
public class EnvironApplication {
    public static void main(String[] args) {
        SpringApplication.run(EnvironApplication.class, args);
    }
}
