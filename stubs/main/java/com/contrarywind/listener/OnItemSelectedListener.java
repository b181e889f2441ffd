// Stand-in for contrarywind WheelView 4.1.x, which no registry serves: only the members this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
