package com.obvanor.http_library.base;

/**
 * 使用到的URL，跟应用服务器有关，BASE_URL为APP服务器入口
 */
public class ServerAddress {

    private static final String BASE_URL = "http://api.service.example/";

    public static String getBaseUrl() {
        return BASE_URL;
    }
}
