/*
 * Enumerates the two list-update states named in the constants' comments.
 */
package com.bellevex.teacherjobs.entity;

public enum RefreshState {
    /**
     * 刷新状态
     */
    REFRESH,
    /**
     * 加载更多状态
     */
    LOADMORE;
}
