// Stand-in for AMap's UiSettings.
package com.amap.api.maps;

public final class UiSettings {
    boolean scrollGestures = true;

    UiSettings() {
    }

    /** No zoom buttons are drawn, so there is nothing to turn off. */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    /** Dragging pans the map while enabled. */
    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }
}
