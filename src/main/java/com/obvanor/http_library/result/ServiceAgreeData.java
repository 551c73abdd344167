/*
 * Response model whose data is a single string, with no nested bean.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 服务协议 */
public class ServiceAgreeData extends BaseHttpResult {

    private String data;

    public String getData() {
        return data;
    }
}
