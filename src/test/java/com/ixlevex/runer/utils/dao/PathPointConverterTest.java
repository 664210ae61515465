package com.ixlevex.runer.utils.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixlevex.runer.utils.dao.entity.PathPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PathPointConverterTest {

    private static PathPoint point(String name, double lat, double lng) {
        PathPoint point = new PathPoint();
        point.setName(name);
        point.setLat(lat);
        point.setLng(lng);
        return point;
    }

    @Test
    public void pointsRoundTripThroughOneColumnAndNullStaysNull() {
        PathPointConverter converter = new PathPointConverter();
        String column = converter.convertToDatabaseValue(Arrays.asList(point("东门广场", 30.2761, 120.1551),
                point("图书馆", 30.2741, 120.1581)));
        assertEquals(2, column.split("~").length);
        List<PathPoint> points = converter.convertToEntityProperty(column);
        assertEquals(2, points.size());
        assertEquals("图书馆", points.get(1).getName());
        assertEquals(30.2741, points.get(1).getLat(), 0);
        assertEquals(120.1551, points.get(0).getLng(), 0);
        assertNull(converter.convertToDatabaseValue(null));
        assertNull(converter.convertToEntityProperty(null));
    }
}
