/*
 * A base bottom dialog for choosing a picture from the camera or the gallery. Subclasses supply
 * the view through initView and call openCamera or openPhoto from their buttons. The result comes
 * back to onActivityResult keyed by request code: 1000 for the camera, 2000 for the gallery and
 * 3000 for a picture read back from the cache file. Camera and gallery pictures are compressed,
 * then either sent on for cropping when the avatar flag is set or handed to the IPictureSelected
 * listener. All of these files share one name built from mSuffix, which is saved with the instance
 * state.
 */
package com.dorlaro.android.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obvanor.http_library.utils.LogUtil;
import com.dorlaro.android.utils.BitmapUtil;
import com.dorlaro.android.utils.FileUtils;
import com.dorlaro.android.utils.SelectPicUtils;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class AbsSelectPicDialogFragment extends DialogFragment {
    private long mSuffix;
    private final String CAMERA_FILENAME = "tmpfile";
    private static final String KEY_SUFFIX = "suffix";
    /**
     * Public so subclasses can put the avatar flag into the arguments before the dialog is shown.
     */
    public static final String KEY_IS_AVATAR = "is_avatar";
    /**
     * False unless the arguments set it.
     */
    private boolean isAvatar;
    private IPictureSelected onPictureSelectedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The suffix is fixed for the life of this dialog, kept across a recreation of its
        // activity, so the camera output and the compressed copy share one name, "tmpfile" +
        // millis + ".jpg".
        mSuffix = savedInstanceState != null ? savedInstanceState.getLong(KEY_SUFFIX) : System.currentTimeMillis();
        if (getArguments() != null) {
            isAvatar = getArguments().getBoolean(KEY_IS_AVATAR);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // The subclass builds the content view, so no layout is fixed here.
        return initView(inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The window covers the full screen width and height and sits at the bottom; a subclass
        // may override this after calling super.
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layoutParams.gravity= Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the suffix for onCreate after a recreation, so the camera output is still found
        // under the same name.
        outState.putLong(KEY_SUFFIX, mSuffix);
    }

    //初始化布局
    //拍照点击事件调用openCamera
    //相册点击事件调用openPhoto
    protected abstract View initView(LayoutInflater inflater);


    /**
     * A suffix of 12345 gives "tmpfile12345.jpg".
     */
    private String getFinalFileName() {
        return CAMERA_FILENAME + mSuffix + ".jpg";
    }

    /**
     * Returns only the fixed "tmpfile" prefix.
     */
    public String getFileRoad(){
        return CAMERA_FILENAME ;
    }

    /**
     * A suffix of 12345 gives ".12345.jpg", which has no prefix, unlike getFinalFileName.
     */
    public String getFileName() {
        return "."+mSuffix + ".jpg";
    }


    protected void openCamera() {
        //通过 ACTION_IMAGE_CAPTURE 调用系统相机。
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full picture to the cache file under the final name, where the
        // 1000 branch reads it back.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCameraPicFile(getFinalFileName())));
        // Matched by the 1000 branch in onActivityResult.
        startActivityForResult(intent, 1000);
        LogUtil.i("TAG", " openCamera:");
    }

    // 启动本地图库
    protected void openPhoto() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Matched by the 2000 branch in onActivityResult.
        this.startActivityForResult(i, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("TAG", "AbsSelectPicDialogFragment:onActivityResult");
        LogUtil.e("TAG", "---requestCode = " + requestCode + "---resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // The dialog then closes without calling the listener.
        if(resultCode == Activity.RESULT_CANCELED){
            dismiss();
        }else{
            if (requestCode == 2000) {
                String path = SelectPicUtils.getPhotoPicture(getActivity(), data);
                // Starts as the original path, so if compression throws FileNotFoundException the
                // uncompressed picture is used.
                String compressedPath = path;
                try {
                    compressedPath = BitmapUtil.compressImage(getActivity(), compressedPath, getFinalFileName(), 30);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (isAvatar) {
                    // The same path is given as both input and output.
                    SelectPicUtils.startPhotoZoom(this, compressedPath, compressedPath);
                } else {
                    runListener(compressedPath);
                }
            } else if (requestCode == 1000 ) {
                // Reads the picture that openCamera told the camera to write.
                String path = getCameraPicFile(getFinalFileName()).getAbsolutePath();
                try {
                    path = BitmapUtil.compressImage(getActivity(), path, getFinalFileName(), 30);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                LogUtil.i("TAG", "origin path:" + path);
                if (isAvatar) {
                    SelectPicUtils.startPhotoZoom(this, path, path);
                } else {
                    runListener(path);
                }
            } else if (requestCode == 3000) {
                // The picture is read from the cache file under the final name and passed on
                // without compressing it again.
                String path = getCameraPicFile(getFinalFileName()).getAbsolutePath();
                runListener(path);
            } else {
                // Any other request code closes the dialog.
                dismiss();
            }
        }

    }

    private void runListener(String path) {
        LogUtil.e("choose", "----originPath = " + path);
        if (onPictureSelectedListener != null) {
            onPictureSelectedListener.complete(this, path, "file://" + path);
        }
    }

    private File getCameraPicFile(String fileName) {
        // The name is joined to the image cache directory for this activity.
        File file = new File(FileUtils.getImgCacheDir(getActivity()) + File.separator + fileName);
        LogUtil.i("TAG", file.getAbsolutePath() + ":" + file.getName());
        return file;
    }

    public void setOnPictureSelectedListener(IPictureSelected onPictureSelectedListener) {
        this.onPictureSelectedListener = onPictureSelectedListener;
    }

    /**
     * Called with the dialog, the file path and its file URI string.
     */
    public interface IPictureSelected {
        void complete(DialogFragment dialog, String originPath, String uri);
    }


}
