/*
 * Supplies the base URL that RetrofitClient uses when it first builds its instance.
 */
package com.obvanor.http_library.base;

/**
 * 使用到的URL，跟应用服务器有关，BASE_URL为APP服务器入口
 */
public class ServerAddress {

    private static final String BASE_URL = "https://api.service.example/";

    public static String getBaseUrl() {
        // 系统属性"dorlaro.base.url"（如 http://127.0.0.1:8080/）可将APP指向另一服务器
        return System.getProperty("dorlaro.base.url", BASE_URL);
    }
}
