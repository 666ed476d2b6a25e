package com.b;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the app's networking library, which no registry serves. G1TestApp.onCreate calls
 * a(Context) once; it sets up the HTTP client (OkHttp) and reads where the sign-in service is from
 * the app's string resource "signin_base_url" (res/values/config.xml). RemoteApiImpl sends through
 * them.
 */
public final class a_2 {

    private static final String BASE_URL_SETTING = "signin_base_url";

    private static volatile OkHttpClient client;

    private static volatile String baseUrl;

    private a_2() {
    }

    public static void a(Context context) {
        baseUrl = context.getString(context.getResources().getIdentifier(BASE_URL_SETTING, "string", context.getPackageName()));
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /** Null until a(Context) has run. */
    public static OkHttpClient getClient() {
        return client;
    }

    /** Null until a(Context) has run. */
    public static String getBaseUrl() {
        return baseUrl;
    }
}
