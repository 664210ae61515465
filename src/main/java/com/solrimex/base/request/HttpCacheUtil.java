/*
 * Creates an OkHttp disk cache in a subdirectory of the app's cache directory, and wipes or
 * measures it. Each call builds a fresh Cache over that same directory, so what callers share is
 * the files on disk, not one Cache instance.
 */
package com.solrimex.base.request;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

public class HttpCacheUtil {

    public static final String CACHE_FILE_NAME = "HttpCache";

    /**
     * 10M
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;

    public static Cache getCache(Context context) {
        File cacheFile = new File(context.getCacheDir(), CACHE_FILE_NAME);
        Cache cache = new Cache(cacheFile, CACHE_SIZE);
        return cache;
    }

    public static void clear(Context context) {
        try {
            // delete() closes this new Cache and removes all of its stored entries.
            getCache(context).delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Size in bytes; an I/O error also returns 0. The cache opened to read it is closed again.
     */
    public static long getSize(Context context) {
        try (Cache cache = getCache(context)) {
            return cache.size();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
