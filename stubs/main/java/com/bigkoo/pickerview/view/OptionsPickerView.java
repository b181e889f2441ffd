// Stand-in for Android-PickerView 4.1.x, which no registry serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel of options, starting at option1, labelled with label1. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        options1Items = optionsItems;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = addWheel(row);
        wheel.setLabel(mPickerOptions.label1);
        wheel.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, confirmView);
        }
    }
}
