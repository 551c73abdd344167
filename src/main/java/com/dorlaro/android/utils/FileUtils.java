/*
 * Resolves the img folder under the app cache, preferring external cache and falling back to
 * internal when it is null, creating the folder before returning its absolute path.
 */
package com.dorlaro.android.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * 图片缓存目录，不存在时创建。优先使用外部缓存目录。
     */
    public static String getImgCacheDir(Context context) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, "img");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
