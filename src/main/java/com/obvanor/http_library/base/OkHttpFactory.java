/*
 * Builds an OkHttpClient with one application interceptor that logs each request URL, the request
 * body unless it is multipart, and up to one megabyte of the response body, then returns the
 * response unchanged to the caller.
 */
package com.obvanor.http_library.base;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 构造OkHttpClient, 打印请求地址、请求体(文件上传除外)和返回的JSON
 */
public class OkHttpFactory {

    public static OkHttpClient getOkHttpClient(Context context) {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpLog.requestUrl(request.url().toString());
                        // Multipart bodies are skipped since they hold uploaded files; other
                        // bodies are copied into a Buffer so their text can be logged.
                        if (request.body() != null && !(request.body() instanceof MultipartBody)) {
                            Buffer buffer = new Buffer();
                            request.body().writeTo(buffer);
                            HttpLog.requestBody(buffer.readUtf8());
                        }
                        Response response = chain.proceed(request);
                        // peekBody copies at most 1 MiB (1024 * 1024 bytes) without consuming the
                        // body, so the caller can still read the full response.
                        HttpLog.resultJson(response.peekBody(1024 * 1024).string());
                        return response;
                    }
                })
                .build();
    }
}
