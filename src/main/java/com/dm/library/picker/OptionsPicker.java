/*
 * Shows a single-column wheel picker over a caller-supplied list and hands back the chosen element
 * itself, not its index. Each call to show() builds a new picker view from the current listener,
 * title and list.
 */
package com.dm.library.picker;

import android.content.Context;
import android.view.View;

import com.dm.library.R;

import java.util.List;

/**
 * T must supply the text that each wheel row displays.
 */
public class OptionsPicker<T extends com.contrarywind.interfaces.IPickerViewData> extends BasePicker {

    private com.bigkoo.pickerview.view.OptionsPickerView picker;
    private Context context;
    private List<T> items;
    private OnOptionsSelectListener<T> listener;
    private String title;

    public interface OnOptionsSelectListener<T> {
        void onOptionsSelected(T item);
    }

    public OptionsPicker(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void show() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(
                context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null) {
                    // Only the first-column index matters because a single-level list is set
                    // below, and the element is looked up in the list held here, so the same list
                    // backs both the display and the result.
                    listener.onOptionsSelected(items.get(options1));
                }
            }
        });
        builder.setTitleColor(context.getResources().getColor(R.color.common_black_color_3));
        builder.setTitleText(title);
        builder.setDividerColor(context.getResources().getColor(R.color.base_line_color));
        builder.setTextColorCenter(context.getResources().getColor(R.color.common_black_color_3));
        builder.setTextColorOut(context.getResources().getColor(R.color.common_black_color_6));
        builder.setContentTextSize(16);
        builder.setOutSideCancelable(false);
        picker = builder.build();
        // The items are given to the built view after build(), not to the builder.
        picker.setPicker(items);
        picker.show();
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener<T> listener) {
        this.listener = listener;
    }
}
