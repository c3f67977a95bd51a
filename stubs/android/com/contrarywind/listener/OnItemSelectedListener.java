/*
 * Stand-in for the Android-PickerView library (com.contrarywind.listener.OnItemSelectedListener),
 * which no registry serves: told the index a WheelView settled on after the user moved it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
