/*
 * Builds one Retrofit with the OkHttp client from OkHttpFactory, the base URL from ServerAddress
 * and a Gson converter, then returns that instance on later calls.
 */
package com.obvanor.http_library.base;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 管理Retrofit instance 的类
 */
public class RetrofitClient {

    private static Retrofit retrofit;
    private Context context;

    private static void createRetrofitClient(Context context){
        retrofit = new Retrofit.Builder()
                .client(OkHttpFactory.getOkHttpClient(context))
                .baseUrl(ServerAddress.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    public static Retrofit getRetrofit(Context context){
        // The context is used only when the instance is first built, and later calls return the
        // existing one.
        if (retrofit == null) {
            synchronized (RetrofitClient.class){
                createRetrofitClient(context);
            }
        }
        return retrofit;
    }
}
