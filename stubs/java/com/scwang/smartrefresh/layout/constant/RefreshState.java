// Stand-in for SmartRefreshLayout's RefreshState, the states this stand-in takes.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState { None, Refreshing, Loading }
