/*
 * Empty model contract that adds nothing beyond what IModel itself declares.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface PlateModel extends IModel {


}
