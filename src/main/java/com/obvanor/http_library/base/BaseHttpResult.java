/*
 * Holds the result code, error and message common to each response; the fields have no setters, so
 * they are filled by whatever deserializes the response body.
 */
package com.obvanor.http_library.base;

/**
 * 所有请求返回结果的基类: resultCode为1000时成功, 否则error为失败原因
 */
public class BaseHttpResult {

    private int resultCode;
    private String error;
    private String message;

    public int getResultCode() {
        return resultCode;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
