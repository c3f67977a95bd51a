/*
 * Stand-in for the Android-PickerView library (com.contrarywind.adapter.WheelAdapter), which no
 * registry serves: what a WheelView reads its rows from.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
