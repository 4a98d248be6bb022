// Stand-in for contrarywind Android-PickerView 4.x (not served here): only the members this app calls.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
