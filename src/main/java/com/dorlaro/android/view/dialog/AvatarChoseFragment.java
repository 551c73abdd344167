/*
 * The picture-choice dialog with three buttons: take a photo, pick from the gallery, or cancel.
 * They call the base class's openCamera, openPhoto and dismiss. instance(boolean) puts the avatar
 * flag into the arguments, which the base class reads in onCreate to choose between cropping and
 * reporting the picture straight away.
 */
package com.dorlaro.android.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorlaro.android.R;

public class AvatarChoseFragment extends AbsSelectPicDialogFragment {

    /**
     * Sets no arguments, so the avatar flag stays false.
     */
    public static AvatarChoseFragment instance() {
        return new AvatarChoseFragment();
    }

    public static AvatarChoseFragment instance(boolean isAvatar) {

        AvatarChoseFragment f = new AvatarChoseFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_AVATAR, isAvatar);
        f.setArguments(args);
        return f;
    }


    @Override
    public void onStart() {
        // The base class first sizes the window to the full screen, then this replaces it with the
        // full width and a third of the height; a 1920 pixel tall screen gives 640.
        super.onStart();
        DisplayMetrics dm=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
//        设置窗口宽，高
        getDialog().getWindow().setGravity(Gravity.BOTTOM);//设置居底
        int w=dm.widthPixels;
        int h=dm.heightPixels/3;
        getDialog().getWindow().setLayout(w,h);
//        设置背景颜色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_chose_avatar, null);
        TextView cameraBtn = v.findViewById(R.id.take_photo);
        TextView galleryBtn = v.findViewById(R.id.from_gallery);
        TextView cancelBtn = v.findViewById(R.id.cancel);
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });

        galleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoto();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return v;
    }




}
