package com.bellevex.teacherjobs.views.smartRefreshLayout.listener

import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout

/**
 * onRefresh follows a pull-down at the top of the list or autoRefresh; onLoadMore follows reaching
 * the bottom of the list. Each is answered with finishRefresh / finishLoadMore.
 */
interface OnRefreshLoadMoreListener {
    fun onRefresh(refreshLayout: RefreshLayout)
    fun onLoadMore(refreshLayout: RefreshLayout)
}
