/*
 * Pairs a display string with a job type id, both defaulting to empty strings.
 */
package com.bellevex.teacherjobs.entity

class EditResumePostBean(var showStr:String="", var jobTypeId:String="") {
}
