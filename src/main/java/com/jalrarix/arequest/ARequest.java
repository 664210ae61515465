package com.jalrarix.arequest;

import android.content.Context;

import com.solrimex.base.request.HttpCacheUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the request services over one Retrofit: OkHttp with the http cache, Gson and RxJava 2.
 */
public final class ARequest {

    private static Retrofit retrofit;

    private ARequest() {
    }

    /**
     * Called once by the application with the server address, before any service is created.
     */
    public static void init(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(HttpCacheUtil.getCache(context))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
