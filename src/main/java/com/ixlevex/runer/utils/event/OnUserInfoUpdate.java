package com.ixlevex.runer.utils.event;

/**
 * Posted after the user's profile changed on the server.
 */
public class OnUserInfoUpdate {
}
