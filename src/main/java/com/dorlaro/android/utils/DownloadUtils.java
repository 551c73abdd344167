/*
 * Downloads an APK with the system DownloadManager into the app's external downloads folder.
 * downloadAPK queues the request, remembers its id and registers a receiver for completion
 * broadcasts. The receiver ignores other downloads, unregisters itself on its own download, checks
 * the final status and either opens the installer or shows a failure toast. The id and manager
 * fields are set in downloadAPK and read by the receiver, so the receiver depends on that call
 * having run first.
 */
package com.dorlaro.android.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * 通过系统 DownloadManager 下载新版本 APK，下载完成后打开安装界面
 */
public class DownloadUtils {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private Context mContext;
    private DownloadManager mDownloadManager;
    private long mDownloadId;

    public DownloadUtils(Context context) {
        // The application context is kept so the receiver and the installer launch do not hold an
        // Activity.
        mContext = context.getApplicationContext();
    }

    public void downloadAPK(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setDescription("新版本下载中...");
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the app-specific external downloads folder, named after the given name
        // with .apk added.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name + ".apk");
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the completion broadcast and the status query are matched
        // against.
        mDownloadId = mDownloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 下载完成的广播由系统下载服务发出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver registered at runtime must declare whether it is exported; it
            // is exported because the broadcast comes from another process.
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts arrive for every download; any other id, or a missing extra
            // read as -1, is ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mDownloadId) {
                return;
            }
            // The receiver unregisters itself as soon as its own download ends, so it handles only
            // one completion.
            mContext.unregisterReceiver(this);
            Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownloadId));
            if (cursor != null) {
                // Success requires both a result row and a SUCCESSFUL status; a failed or removed
                // download shows the toast.
                boolean success = cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        == DownloadManager.STATUS_SUCCESSFUL;
                cursor.close();
                if (success) {
                    installAPK();
                } else {
                    ToastUtil.show("下载失败");
                }
            }
        }
    };

    private void installAPK() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URI comes from DownloadManager rather than a file path, so the installer reads it
        // through the granted read permission.
        intent.setDataAndType(mDownloadManager.getUriForDownloadedFile(mDownloadId), APK_MIME);
        // NEW_TASK is required because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
