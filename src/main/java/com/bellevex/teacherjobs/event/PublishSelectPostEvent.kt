/*
 * Holds four non-null, reassignable strings: selectId, selectName, jobTypeId and jobTypeMin.
 */
package com.bellevex.teacherjobs.event

class PublishSelectPostEvent(var selectId: String, var selectName: String, var jobTypeId:String, var jobTypeMin: String)
