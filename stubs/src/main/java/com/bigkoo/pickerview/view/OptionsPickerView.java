/* Stand-in for Android-PickerView 4.x (not served): a picker of one list of options. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Options that are IPickerViewData show their picker text, others their toString. */
    public void setPicker(List<T> optionsItems) {
        List<String> texts = new ArrayList<>();
        for (T item : optionsItems) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        if (wheel == null) {
            wheel = addWheel(texts);
        } else {
            wheel.setItems(texts);
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null && wheel != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
        }
    }
}
