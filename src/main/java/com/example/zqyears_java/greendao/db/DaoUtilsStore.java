package com.example.zqyears_java.greendao.db;

import com.example.zqyears_java.view.User;

/**
 * @ClassName DaoUtilsStore
 * @Description:  <各实体的数据库操作工具>
 */
public class DaoUtilsStore {

    private static volatile DaoUtilsStore instance = new DaoUtilsStore();
    private final CommonDaoUtils<User> mUserDaoUtils = new CommonDaoUtils<>(User.class);

    public static DaoUtilsStore getInstance() {
        return instance;
    }

    private DaoUtilsStore() {
    }

    public CommonDaoUtils<User> getUserDaoUtils() {
        return mUserDaoUtils;
    }
}
