package com.example.zqyears_java.greendao.db;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * @ClassName CommonDaoUtils
 * @Description:  <一个实体的增删改查，主线程和子线程都会调用>
 * 每次都从DaoManager当前的DaoSession取DAO，DaoManager重新init后也用新打开的数据库。
 */
public class CommonDaoUtils<T> {

    private final Class<T> entityClass;

    public CommonDaoUtils(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    @SuppressWarnings("unchecked")
    private AbstractDao<T, ?> getDao() {
        return (AbstractDao<T, ?>) DaoManager.getInstance().getDaoSession().getDao(entityClass);
    }

    /**
     * 插入一条记录，自增主键插入后写回实体
     */
    public boolean insert(T entity) {
        return getDao().insert(entity) != -1;
    }

    public void update(T entity) {
        getDao().update(entity);
    }

    public void delete(T entity) {
        getDao().delete(entity);
    }

    public void deleteAll() {
        getDao().deleteAll();
    }

    /**
     * 原生查询：sql接在 SELECT ... FROM USER T 之后，如"where _id = ?"、"order by time desc"；args可为null。
     * 没有记录时返回空集合，不返回null
     */
    public List<T> queryByNativeSql(String sql, String[] args) {
        return getDao().queryRaw(sql, args);
    }
}
