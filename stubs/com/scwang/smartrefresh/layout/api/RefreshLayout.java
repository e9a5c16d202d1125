// Stand-in for SmartRefreshLayout's (com.scwang.smartrefresh) RefreshLayout interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
