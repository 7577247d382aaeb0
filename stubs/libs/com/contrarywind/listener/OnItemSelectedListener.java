// Stand-in for com.contrarywind:wheelview, which no registry here serves: told the index of the
// item a WheelView has moved to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
