/*
 * Empty model contract extending IModel, declaring no methods of its own.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface AppointmentModel extends IModel {
}
