/*
 * Collects two kinds of parameters: putParams adds string or int properties to a Gson JsonObject,
 * and addParams adds string entries to a map that getOutParams returns directly.
 */
package com.obvanor.http_library.base;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数: putParams的参数转为JSON加密后提交, addParams的文件路径作为multipart文件上传
 */
public class RequestParams {

    private JsonObject jsonObject = new JsonObject();
    private Map<String, Object> outParams = new HashMap<>();

    public void putParams(String key, String value) {
        // Gson's addProperty replaces an existing key, so the last value put under a repeated key
        // wins.
        jsonObject.addProperty(key, value);
    }

    public void putParams(String key, int value) {
        jsonObject.addProperty(key, value);
    }

    public void addParams(String key, String value) {
        outParams.put(key, value);
    }

    public Map<String, Object> getOutParams() {
        return outParams;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }
}
