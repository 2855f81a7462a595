/*
 * View contract with one getter that supplies a phone number string.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface PhoneView extends IView {
    String getPhoneNumber();
}
