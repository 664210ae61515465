package com.ixlevex.runer.utils.event;

/**
 * Asks LocationService for a fix; it answers with OnLocation.
 */
public class OnRequestLocation {
}
