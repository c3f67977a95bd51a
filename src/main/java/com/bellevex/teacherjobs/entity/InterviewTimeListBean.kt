/*
 * Mutable pair of a time string and an integer type code.
 */
package com.bellevex.teacherjobs.entity

data class InterviewTimeListBean(
    var time: String,
    var type: Int
)
