/*
 * View contract that supplies a protocol's name, content and url and shows a fetched ProtocolBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.jess.arms.mvp.IView;

public interface ProtocolView2 extends IView{
    void showProtocol(ProtocolBean result);

    String getName();

    void refreshProtocol();

    String getContent();

    String getUrl();
}
