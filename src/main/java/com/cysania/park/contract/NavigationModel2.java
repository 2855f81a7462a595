/*
 * Model contract with nothing declared beyond IModel.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface NavigationModel2 extends IModel{
}
