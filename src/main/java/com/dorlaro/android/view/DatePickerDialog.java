/*
 * A title-less dialog that stacks a DatePicker above a confirm text button; tapping confirm
 * dismisses the dialog and passes the picked year, month and day to the listener given through
 * setListener.
 */
package com.dorlaro.android.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlaro.android.utils.DensityUtil;

/**
 * 日期选择弹窗，点“确定”回调所选年、月（从 1 开始）、日
 */
public class DatePickerDialog extends Dialog {
    private DatePicker mDatePicker;
    private IDatePickerListener mListener;

    public DatePickerDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before content is set, which is why setContentView comes
        // last in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        mDatePicker = new DatePicker(context);
        layout.addView(mDatePicker);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        int padding = DensityUtil.dip2px(context, 15);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // With no listener set, confirm only closes the dialog.
                if (mListener != null) {
                    // DatePicker months are zero-based, so one is added: picking January reports
                    // month 1, December reports 12.
                    mListener.onSelectDate(mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
                }
            }
        });
        layout.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * The listener is read only when confirm is tapped, so it may be set or replaced any time
     * before that.
     */
    public void setListener(IDatePickerListener listener) {
        mListener = listener;
    }

    public interface IDatePickerListener {
        void onSelectDate(int year, int month, int day);
    }
}
