/*
 * Adds nothing to ViewHolder; rows bound through it share its cached, id-keyed view lookups.
 */
package com.dm.library.adapter;

import android.view.View;

public class BaseViewHolder extends ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
