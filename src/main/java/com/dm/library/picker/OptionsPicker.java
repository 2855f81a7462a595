package com.dm.library.picker;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.d.e_2;
import com.dm.library.R;

import java.util.List;

public class OptionsPicker<T extends a.c.b.a_2> extends BasePicker {

    private com.bigkoo.pickerview.f.b_2 picker;
    private Context context;
    private List<T> items;
    private OnOptionsSelectListener<T> listener;
    private String title;

    public interface OnOptionsSelectListener<T> {
        void onOptionsSelected(T item);
    }

    /**
     * The list is kept by reference, so the picker gets its contents as of show().
     */
    public OptionsPicker(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void show() {
        com.bigkoo.pickerview.b.a_2 builder = new com.bigkoo.pickerview.b.a_2(
                context, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // listener is read when the callback runs, so it may be set after show().
                if (listener != null) {
                    // options1 indexes items directly; the other two indexes are ignored.
                    listener.onOptionsSelected(items.get(options1));
                }
            }
        });
        builder.e(context.getResources().getColor(R.color.common_black_color_3));
        builder.a(title);
        builder.c(context.getResources().getColor(R.color.base_line_color));
        builder.d(context.getResources().getColor(R.color.common_black_color_3));
        builder.a(context.getResources().getColor(R.color.common_black_color_6));
        builder.b(16);
        builder.a(false);
        // A new picker is built on every call to show().
        picker = builder.a();
        picker.a(items);
        picker.j();
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener<T> listener) {
        this.listener = listener;
    }
}
