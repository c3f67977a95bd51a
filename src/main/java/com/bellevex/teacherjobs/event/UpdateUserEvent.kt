/*
 * Holds a nullable selectId that defaults to empty rather than null, so readers must handle both
 * cases.
 */
package com.bellevex.teacherjobs.event

class UpdateUserEvent(var selectId: String? = "")
