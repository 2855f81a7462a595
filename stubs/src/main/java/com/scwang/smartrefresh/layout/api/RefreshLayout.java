/* Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its header and footer see it. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void setPrimaryColorsId(int... primaryColorId);
}
