/*
 * Model contract that inherits everything from IModel and adds nothing.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IModel;

public interface ProfileModel extends IModel{
}
