// Stand-in for the Android-PickerView library (com.bigkoo:pickerview), which no registry serves:
// only the wheel adapter interface the app implements.
package com.bigkoo.pickerview.adapter;

/**
 * Items of one wheel.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
