package com.bellevex.teacherjobs.event

/**
 * Carries the id of the contact just added.
 */
class AddUserEvent(var id: String)
