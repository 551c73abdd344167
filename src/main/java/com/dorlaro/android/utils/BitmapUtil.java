/*
 * Re-encodes an image file as JPEG at a given quality into the app's image cache directory and
 * returns the new file's absolute path.
 */
package com.dorlaro.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * 以 quality 压缩为 JPEG，写入图片缓存目录下的 fileName。
     * 先完整解码再写出，所以 srcPath 可以就是目标文件。
     *
     * @return 压缩后的文件路径
     */
    public static String compressImage(Context context, String srcPath, String fileName, int quality) throws FileNotFoundException {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        // decodeFile returns null when the file is missing or is not a decodable image; both cases
        // are reported as FileNotFoundException.
        if (bitmap == null) {
            throw new FileNotFoundException(srcPath);
        }
        File outFile = new File(FileUtils.getImgCacheDir(context), fileName);
        FileOutputStream out = new FileOutputStream(outFile);
        // quality is passed straight to JPEG compression, which accepts 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The decoded bitmap is recycled once written, so its pixel memory is released right away.
        bitmap.recycle();
        return outFile.getAbsolutePath();
    }
}
