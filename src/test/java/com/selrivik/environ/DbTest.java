package com.selrivik.environ;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * Tests against the real MariaDB, in the database environ_test; each test's rows are rolled back.
 */
@SpringBootTest(properties = "DB_NAME=environ_test")
@Transactional
public abstract class DbTest {
}
