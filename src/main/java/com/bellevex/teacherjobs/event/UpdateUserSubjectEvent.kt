/*
 * Holds a nullable selectId and selectName, each defaulting to empty rather than null.
 */
package com.bellevex.teacherjobs.event

class UpdateUserSubjectEvent(var selectId: String? = "", var selectName: String? = "")
