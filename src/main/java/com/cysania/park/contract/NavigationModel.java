/*
 * Empty model contract for navigation; it declares nothing beyond IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface NavigationModel extends IModel {
}
