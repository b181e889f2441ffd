// Stand-in for contrarywind WheelView 4.1.x, which no registry serves: only the members this app calls.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
