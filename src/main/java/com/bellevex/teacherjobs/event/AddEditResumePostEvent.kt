/*
 * Message object carrying a selected id and name plus the previously selected id.
 */
package com.bellevex.teacherjobs.event

class AddEditResumePostEvent(
    var selectId:String,
    var selectName:String,
    var oldSelectId:String
)
