package com.ixlevex.runer.utils.event;

/**
 * Posted when the user logs out.
 */
public class OnLogout {
}
