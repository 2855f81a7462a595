/*
 * View contract for showing a protocol: supplies its type, url, content and title, and shows or
 * clears a ProtocolBean. startActivity and finish match Activity's own signatures, so an Activity
 * implementing this view already provides them.
 */
package com.cysania.park.contract;

import android.content.Intent;

import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.jess.arms.mvp.IView;

public interface ProtocolView extends IView {
    int getProtocolType();

    String getProtocolUrl();

    String getProtocolContent();

    void clearProtocol();

    String getProtocolTitle();

    void showProtocol(ProtocolBean protocolBean);

    void startActivity(Intent intent);

    void finish();
}
