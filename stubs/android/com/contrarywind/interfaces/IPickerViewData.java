/*
 * Stand-in for the Android-PickerView library (com.contrarywind.interfaces.IPickerViewData), which
 * no registry serves: an item that gives the text a WheelView shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
