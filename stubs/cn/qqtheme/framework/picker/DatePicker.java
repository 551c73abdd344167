// Stand-in for the AndroidPicker library (cn.qqtheme.framework:WheelPicker), which no registry serves:
// only the members the app calls, working, and only the year-month mode.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * A year and month picker in a dialog, limited to [rangeStart, rangeEnd]; the month is passed on
 * two digits.
 */
public class DatePicker {
    public static final int YEAR_MONTH = 1;

    private Activity mActivity;
    private int mStartYear = 2000, mStartMonth = 1, mEndYear = 2050, mEndMonth = 12;
    private OnDatePickListener mListener;

    /**
     * The mode is ignored, so only year and month wheels are shown, whereas the library also
     * offers modes with a day wheel.
     */
    public DatePicker(Activity activity, int mode) {
        mActivity = activity;
    }

    public void setRangeStart(int year, int month) {
        mStartYear = year;
        mStartMonth = month;
    }

    public void setRangeEnd(int year, int month) {
        mEndYear = year;
        mEndMonth = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mActivity);
        final NumberPicker yearPicker = new NumberPicker(mActivity);
        final NumberPicker monthPicker = new NumberPicker(mActivity);
        yearPicker.setMinValue(mStartYear);
        yearPicker.setMaxValue(mEndYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthRange(monthPicker, newVal);
            }
        });
        updateMonthRange(monthPicker, mStartYear);
        layout.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // A centred AlertDialog of two NumberPickers takes the place of the library's wheel
        // picker, which pops up from the bottom of the screen.
        new AlertDialog.Builder(mActivity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener instanceof OnYearMonthPickListener) {
                            ((OnYearMonthPickListener) mListener).onDatePicked(String.valueOf(yearPicker.getValue()),
                                    String.format(Locale.US, "%02d", monthPicker.getValue()));
                        }
                    }
                })
                .show();
    }

    private void updateMonthRange(NumberPicker monthPicker, int year) {
        monthPicker.setMinValue(year == mStartYear ? mStartMonth : 1);
        monthPicker.setMaxValue(year == mEndYear ? mEndMonth : 12);
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
