/*
 * Holds a chosen city, its districts, further ids, a display string and a work status.
 */
package com.bellevex.teacherjobs.entity

class PurposeInfo(
    var cityId :String?= "",//			城市id
    var cityName: String? =  "",//			城市名称
    var cityDistrictIds: String?  = "" ,//			区域id(多个逗号分割)
    var ids: String? = "", //			多个逗号分割
    var showStr: String?= "", //			展示字符串，圆桌展示
    var workStatus: String? = "",
)
