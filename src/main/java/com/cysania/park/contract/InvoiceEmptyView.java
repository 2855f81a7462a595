/*
 * Empty view contract extending IView, declaring no methods of its own.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface InvoiceEmptyView extends IView {
}
