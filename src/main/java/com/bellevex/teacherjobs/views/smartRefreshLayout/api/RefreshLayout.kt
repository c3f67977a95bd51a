package com.bellevex.teacherjobs.views.smartRefreshLayout.api

import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener

/**
 * What a pull-to-refresh container offers its users; the listener receives it in onRefresh and
 * onLoadMore.
 */
interface RefreshLayout {
    fun setEnableLoadMore(enabled: Boolean)
    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?)
    fun autoRefresh()
    fun finishRefresh()
    fun finishLoadMore()
    fun finishLoadMoreWithNoMoreData()
}
