/* Stand-in for SmartRefreshLayout 1.x (not served): both the refresh and the load-more callback. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
