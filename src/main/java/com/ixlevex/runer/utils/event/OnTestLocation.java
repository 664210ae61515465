package com.ixlevex.runer.utils.event;

/**
 * A line for the running screen's debug log.
 */
public class OnTestLocation {
    private final String text;

    public OnTestLocation(String text) {
        this.text = text;
    }

    /**
     * The text as one log line.
     */
    @Override
    public String toString() {
        return text + "\n";
    }
}
