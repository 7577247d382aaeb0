// Stand-in for com.contrarywind:Android-PickerView's ArrayWheelAdapter, which no registry here
// serves: a WheelAdapter over a list, read as it stands at each draw.
package com.contrarywind.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }
}
