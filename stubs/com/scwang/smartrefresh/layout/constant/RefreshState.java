// Stand-in for com.scwang.smartrefresh.layout.constant.RefreshState of SmartRefreshLayout v1 (not
// served): the state a refresh layout is in.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
