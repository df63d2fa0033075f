/*
 * Checks the record table through the same DAO helpers the app uses, and the size text from
 * CacheDataManager. The first test covers an empty native query, key filling on insert, every
 * column read back after clearing the session, and ordering by time. The second checks the size
 * text before and after writing one nested file, and that clearing keeps the cache folder.
 */
package com.example.zqyears_java;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.example.zqyears_java.greendao.db.CommonDaoUtils;
import com.example.zqyears_java.greendao.db.DaoManager;
import com.example.zqyears_java.greendao.db.DaoUtilsStore;
import com.example.zqyears_java.utils.CacheDataManager;
import com.example.zqyears_java.view.User;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The record table's rules the callers rely on, and the cache size text. */
@RunWith(StandIns.Runner.class)
public class RecordRulesTest {

    @Test
    public void nativeQueriesNeverReturnNullAndInsertFillsTheKeyThatWhereIdFinds() {
        CommonDaoUtils<User> dao = DaoUtilsStore.getInstance().getUserDaoUtils();
        // On an empty table the native query gives an empty list, not null.
        List<User> none = dao.queryByNativeSql("order by time desc", null);
        assertNotNull(none);
        assertTrue(none.isEmpty());

        User first = new User();
        first.setTime("2024-01-01");
        first.setTreatmentCount(1);
        dao.insert(first);
        User second = new User();
        second.setTime("2024-01-02");
        second.setType(6);
        second.setTreatmentCount(2);
        second.setResultPath("QUJD");
        second.setResultPathTwo("已购买单次");
        dao.insert(second);
        // Insert writes the generated key back into the object, and the two inserts get different
        // keys.
        assertNotNull(first.get_id());
        assertNotEquals(first.get_id(), second.get_id());

        // read back from the table, not from the session's cache: every column round-trips
        DaoManager.getInstance().getDaoSession().clear();
        // The filled key finds the row through a native where clause on _id.
        User read = dao.queryByNativeSql("where _id = ?", new String[]{Long.toString(second.get_id())}).get(0);
        assertEquals("2024-01-02", read.getTime());
        assertEquals(6, read.getType());
        assertEquals(2, read.getTreatmentCount());
        assertEquals("QUJD", read.getResultPath());
        // Both text values, one of them non-ASCII, come back unchanged.
        assertEquals("已购买单次", read.getResultPathTwo());
        // yyyy-MM-dd strings sort by date, so the later day comes first under order by time desc.
        assertEquals(second.get_id(), dao.queryByNativeSql("order by time desc", null).get(0).get_id());
    }

    @Test
    public void cacheSizeIsReadableAndClearingKeepsTheFolder() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Clearing first makes the starting size text 0B.
        CacheDataManager.clearAllCache(context);
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context));
        File file = new File(context.getCacheDir(), "a/b.bin");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 1536 bytes in a subfolder: the size counts nested files, and 1536/1024 = 1.5 shows
            // as 1.50KB with two decimals.
            out.write(new byte[1536]);
        }
        assertEquals("1.50KB", CacheDataManager.getTotalCacheSize(context));
        CacheDataManager.clearAllCache(context);
        // Clearing removes the contents but leaves the cache directory itself in place.
        assertTrue(context.getCacheDir().isDirectory());
    }
}
