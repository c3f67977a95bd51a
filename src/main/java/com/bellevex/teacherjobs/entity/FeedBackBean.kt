/*
 * Pairs an optional hint label with a checked flag that has no default and must be passed.
 */
package com.bellevex.teacherjobs.entity

class FeedBackBean(
    var hintName: String? = null,
    var checked: Boolean
)
