/*
 * Empty view contract that adds nothing beyond what IView itself declares.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ShareInfoView extends IView {

}
