package com.bellevex.teacherjobs.entity

/**
 * Paged list wrapper. Counts may be null but records never is. Sample: total 1, size 10 gives
 * pages 1.
 */
data class BaseListBean<T>(
    /**
     * current : 1
     * pages : 1
     * records : [{"age":50,"birthday":"2022-01-04 00:00:00","createDate":"2022-01-04 14:30:49","delFlag":"0","id":123456,"remarks":"string","roleId":"1","sex":1,"updateDate":"2022-01-04 14:30:52","userImg":"sfsfs","userName":"string"}]
     * searchCount : true
     * size : 10
     * total : 1
     */
    var current: Int?,
    var pages: Int?,
    var searchCount: Boolean?,
    var size: Int?,
    var total: Int?,
    var records: MutableList<T>
)
