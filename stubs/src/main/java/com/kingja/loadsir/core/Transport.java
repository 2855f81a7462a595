/* Stand-in for LoadSir 1.3 (not served): changes the view of a page state from the outside. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
