package com.bigkoo.pickerview.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The even-number wheel: its items, an index off the wheel, and the index of a shown value. */
public class ShuangNumericWheelAdapterTest {

    @Test
    public void itemsAndIndexOfAShownValue() {
        ShuangNumericWheelAdapter wheel = new ShuangNumericWheelAdapter();
        assertEquals(12, wheel.getItemsCount());
        assertEquals(22, wheel.getItem(11));
        assertEquals(0, wheel.getItem(12));
        for (int i = 0; i < wheel.getItemsCount(); i++) {
            assertEquals(i, wheel.indexOf(wheel.getItem(i)));
        }
    }
}
