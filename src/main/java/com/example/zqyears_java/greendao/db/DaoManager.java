package com.example.zqyears_java.greendao.db;

import android.content.Context;

/**
 * @ClassName DaoManager
 * @Description:  <greenDAO数据库管理：MyApp里init打开数据库，DaoUtilsStore从这里取DaoSession>
 */
public class DaoManager {

    private static final String DB_NAME = "zqyears.db";

    private static volatile DaoManager manager = new DaoManager();
    private DaoMaster.DevOpenHelper mHelper;
    private volatile DaoSession mDaoSession;

    public static DaoManager getInstance() {
        return manager;
    }

    private DaoManager() {
    }

    /**
     * 打开数据库（每次调用都重新打开，先关掉上一次的）
     */
    public synchronized void init(Context context) {
        if (mHelper != null) {
            mHelper.close();
        }
        mHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        DaoMaster daoMaster = new DaoMaster(mHelper.getWritableDb());
        mDaoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
