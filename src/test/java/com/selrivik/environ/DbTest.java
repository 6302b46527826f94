package com.selrivik.environ;

import com.selrivik.common.utils.Result;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * Tests against the real MariaDB, in the database environ_test; each test's rows are rolled back.
 */
@SpringBootTest(properties = "DB_NAME=environ_test")
@Transactional
public abstract class DbTest {
    @SuppressWarnings("unchecked")
    protected static <T> T data(Result result) {
        return (T) result.getData();
    }
}
