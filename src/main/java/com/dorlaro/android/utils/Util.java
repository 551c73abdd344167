/*
 * Builds and shows a bottom-anchored dialog with a cancel and confirm bar above a NumberPicker
 * wheel listing each item's string form. Confirm dismisses the dialog and reports the wheel's
 * position, which is an index into the list, to the listener. The dialog is returned already
 * shown, so callers can also dismiss it themselves.
 */
package com.dorlaro.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class Util {

    /**
     * 底部弹出的单列滚轮，列出 list，初始停在 index。点“确定”回调所选位置并关闭。
     */
    public static Dialog alertBottomWheelOption(Context context, int style, List<?> list, int index,
                                                final OnWheelViewClick listener) {
        final Dialog dialog = new Dialog(context, style);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = wheelButton(context, "取消");
        TextView ok = wheelButton(context, "确定");
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Items become strings through String.valueOf, so a null element shows as "null"; an empty
        // list makes setMaxValue receive -1, which NumberPicker rejects, so the list must be
        // non-empty.
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.get(i));
        }
        final NumberPicker wheel = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus, so
        // entries are only chosen by scrolling.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Displayed values are set before the range so the range 0 to size-1 matches the array; a
        // 3-item list gives range 0..2.
        wheel.setDisplayedValues(items);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setWrapSelectorWheel(false);
        // With wrapping off, NumberPicker clamps an out-of-range index to the nearest end of
        // 0..size-1.
        wheel.setValue(index);
        layout.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first, then reading getValue, still reports the position the wheel
                // stood at when confirm was tapped.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v, wheel.getValue());
                }
            }
        });

        dialog.setContentView(layout);
        // Gravity and full-width layout are set after setContentView so the window spans the
        // screen width at the bottom edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Makes a plain 16sp text button padded 15dp on every side, converted to pixels for the device
     * density.
     */
    private static TextView wheelButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        int padding = DensityUtil.dip2px(context, 15);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public interface OnWheelViewClick {
        void onClick(View view, int position);
    }
}
