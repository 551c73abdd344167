/*
 * Response model for version info: one DataBean with version_code, version_note, update_url and
 * version_name, all strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 版本信息 */
public class VersionData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String, so comparing it with an int version code needs parsing first; compared as
         * strings, "10" sorts before "9".
         */
        private String version_code;
        private String version_note;
        private String update_url;
        private String version_name;

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion_note() {
            return version_note;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public String getVersion_name() {
            return version_name;
        }
    }
}
