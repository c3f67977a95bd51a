/*
 * Data class whose only mutable field is isSelect; every other property is read-only.
 */
package com.bellevex.teacherjobs.entity

data class InterviewUserBean(
    var isSelect:Boolean,
    val companyId: String,
    val id: String,
    val name: String,
    val phone: String,
    val relationId: String,
    val remarks: String,
    val sortNum: String,
    val type: Int
)
