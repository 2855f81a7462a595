/*
 * Holder class that ItemClickSupport binds; it adds nothing to BaseViewHolder's view lookups.
 */
package com.dm.library.adapter;

import android.view.View;

public class CommonViewHolder extends BaseViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
