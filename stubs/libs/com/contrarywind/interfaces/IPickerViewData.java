// Stand-in for the PickerView wheel (com.contrarywind.interfaces.IPickerViewData): an item that
// supplies its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
