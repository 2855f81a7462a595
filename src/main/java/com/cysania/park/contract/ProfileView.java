/*
 * View contract that inherits everything from IView and adds nothing.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ProfileView extends IView{
}
