/*
 * Checks the local run cache at two levels. PathPointConverter must turn a list of path points
 * into a database value and back without losing names or coordinates, and without confusing an
 * empty list with null. The DaoSession from MyApplication must store cached runs and reload them
 * with their fields intact. The run and point helpers from RecordJobsTest build the fixtures. The
 * expected times, step count, pass points and path point name in the second test are values that
 * run fills in, not ones set here.
 */
package com.ixlevex.runer.utils.dao;

import static com.ixlevex.runer.ui.my.RecordJobsTest.point;
import static com.ixlevex.runer.ui.my.RecordJobsTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.utils.dao.entity.PathPoint;
import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordCacheTest {

    @Test
    public void pathPointsSurviveTheConverterEvenWhenThereAreNone() {
        PathPointConverter converter = new PathPointConverter();
        List<PathPoint> back = converter.convertToEntityProperty(converter.convertToDatabaseValue(
                Arrays.asList(point("东门广场", 30.2761, 120.1551), point(null, 30.2741, 120.1581))));
        assertEquals(2, back.size());
        assertEquals("东门广场", back.get(0).getName());
        assertNull(back.get(1).getName());
        assertEquals(120.1581, back.get(1).getLng(), 1e-9);
        assertEquals(30.2741, back.get(1).getLat(), 1e-9);
        // Empty and null are kept apart: an empty list returns with size zero, and null returns as
        // null.
        assertEquals(0, converter.convertToEntityProperty(converter.convertToDatabaseValue(new ArrayList<>())).size());
        assertNull(converter.convertToEntityProperty(converter.convertToDatabaseValue(null)));
    }

    @Test
    public void cachedRunsComeBackFromTheDatabaseInInsertOrderAndIdsAreNotReused() {
        DaoSession dao = MyApplication.getInstance().getmDaoSession();
        RecordCacheInfo first = run("20001", "2025-04-01", 2100);
        first.record_id = "30001";
        first.path_image = "http://127.0.0.1:8080/runer/img/a.jpg";
        RecordCacheInfo second = run("20001", "2025-04-02", 2200);
        RecordCacheInfo third = run("20001", "2025-04-03", 2300);
        third.path_point = new ArrayList<>();
        dao.insert(first);
        dao.insert(second);
        // Deleting second before third is inserted sets up the id check, because third must get an
        // id above the deleted row's instead of taking its place.
        dao.delete(second);
        dao.insert(third);
        // clear runs only after all the writes, so the rows checked below are the ones loadAll
        // returns: two, because second was deleted.
        dao.clear();

        List<RecordCacheInfo> rows = dao.loadAll(RecordCacheInfo.class);
        assertEquals(2, rows.size());
        assertTrue(rows.get(1).getId() > second.getId());
        RecordCacheInfo read = rows.get(0);
        assertEquals("2025-04-01 07:00:00", read.start_time);
        assertEquals("2025-04-01 07:12:00", read.end_time);
        assertEquals(720, read.running_time);
        assertEquals(2100, read.mileage);
        assertEquals(1900, read.step_count);
        assertEquals(2, read.pass_point);
        assertEquals("30001", read.record_id);
        assertEquals("http://127.0.0.1:8080/runer/img/a.jpg", read.path_image);
        assertEquals("图书馆", read.path_point.get(1).getName());
        assertEquals("2025-04-03 07:00:00", rows.get(1).start_time);
        assertEquals(0, rows.get(1).path_point.size());
    }
}
