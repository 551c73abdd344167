/*
 * Response model holding a list of entries, each carrying only an img string.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 广告列表 */
public class AdvListData extends BaseHttpResult {

    /**
     * Null unless filled from outside this class; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
