package com.ixlevex.runer.utils;

import com.ixlevex.runer.utils.event.OnLocationChange;

import java.util.LinkedList;

/**
 * Queues fixes while running; the listener hears of each addition and drains the queue.
 */
public class LocationList {
    private final LinkedList<OnLocationChange> locations = new LinkedList<>();
    private LocationAddLisener lisener;

    public void setLisener(LocationAddLisener lisener) {
        this.lisener = lisener;
    }

    public void addLocation(OnLocationChange location) {
        locations.add(location);
        if (lisener != null) {
            lisener.OnLocationListAdd();
        }
    }

    /**
     * The queue itself, not a copy.
     */
    public LinkedList<OnLocationChange> getLocation() {
        return locations;
    }

    public interface LocationAddLisener {
        void OnLocationListAdd();
    }
}
