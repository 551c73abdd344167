/*
 * Image-picking helpers: one turns a gallery result Intent into a file path by querying the
 * content resolver for the DATA column, the other launches the system crop activity from a
 * fragment, asking for a square 300 by 300 JPEG written to a given file.
 */
package com.dorlaro.android.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

public class SelectPicUtils {

    /**
     * 相册返回的图片在文件系统中的路径
     */
    public static String getPhotoPicture(Context context, Intent data) {
        Uri uri = data.getData();
        // Fallback result: the raw URI path is returned unchanged when the query gives no cursor
        // or an empty one.
        String path = uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read; getColumnIndexOrThrow throws if the provider's
                // cursor lacks the DATA column.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 调用系统裁剪（正方形），结果写入 outPath，返回请求码 3000
     */
    public static void startPhotoZoom(Fragment fragment, String inPath, String outPath) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inPath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The crop result comes back through this fragment's onActivityResult with request code
        // 3000.
        fragment.startActivityForResult(intent, 3000);
    }
}
