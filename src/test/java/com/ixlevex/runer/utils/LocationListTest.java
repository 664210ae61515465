/*
 * Checks that LocationList calls its listener after each addLocation with the new item already
 * counted, and that getLocation returns the list's own deque, so removing from it changes the
 * list.
 */
package com.ixlevex.runer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixlevex.runer.utils.event.OnLocationChange;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LocationListTest {
    @Test
    public void notifiesAfterEachAddAndHandsOutTheLiveQueue() {
        LocationList list = new LocationList();
        List<Integer> sizesSeen = new ArrayList<>();
        // The listener reads the size at call time, so the recorded sizes 1 and 2 prove each item
        // is added before the call.
        list.setLisener(() -> sizesSeen.add(list.getLocation().size()));
        OnLocationChange first = new OnLocationChange(null);
        list.addLocation(first);
        list.addLocation(new OnLocationChange(null));
        assertEquals(2, sizesSeen.size());
        assertEquals(Integer.valueOf(1), sizesSeen.get(0));
        assertEquals(Integer.valueOf(2), sizesSeen.get(1));

        // Removing from the returned deque shrinks the list itself and leaves the first item added
        // as the last.
        list.getLocation().removeLast();
        assertEquals(1, list.getLocation().size());
        assertSame(first, list.getLocation().getLast());
    }
}
