package com.bigkoo.pickerview.adapter;

/**
 * Numeric Wheel adapter.
 */
public class ShuangNumericWheelAdapter implements WheelAdapter {

    /**
     * The default max value
     */
    public static final int DEFAULT_MAX_VALUE = 9;

    /**
     * The default min value
     */
    private static final int DEFAULT_MIN_VALUE = 0;


    /**
     * The wheel always shows these twelve even values, whatever min and max are passed in; index i
     * holds 2*i, so index 3 shows 6.
     */
    private int[] count= {0,2,4,6,8,10,12,14,16,18,20,22};

    // Values
    private int minValue;
    private int maxValue;


    /**
     * Default constructor
     */
    public ShuangNumericWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public ShuangNumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index yields 0, which is the same value as the first item.
        if (index >= 0 && index < getItemsCount()) {
            return count[index];
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        return count.length;
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < count.length; i++) {
            if (count[i] == (int)o) return i;
        }
        return -1;
    }
}
