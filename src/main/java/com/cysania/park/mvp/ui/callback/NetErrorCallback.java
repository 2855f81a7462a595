/*
 * Shows the network-error state; without an onReloadEvent override, taps reach the reload
 * listener.
 */
package com.cysania.park.mvp.ui.callback;

import com.cysania.park.R;
import com.kingja.loadsir.callback.Callback;

public class NetErrorCallback extends Callback {

  @Override protected int onCreateView() {
    return R.layout.layout_net_error;
  }

}
