/*
 * Holds one history record as a data class, with every field a non-null String, including dates
 * and numeric-looking values.
 */
package com.bellevex.teacherjobs.entity

/**
 * Being a data class, equality, hashCode and copy cover all twelve constructor properties.
 */
data class DeliveryHisListBean(
    var delFlag: String,
    var deliverId: String,
    var descripe: String,
    var id: String,
    var insertBy: String,
    var insertDate: String,
    var lastUpdateBy: String,
    var lastUpdateDate: String,
    var lastUpdateName: String,
    var remarks: String,
    var sortNum: String,
    var version: String
)
