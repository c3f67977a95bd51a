package com.bellevex.teacherjobs.event

/**
 * Carries the id of the job chosen on the resume tab to the resume lists.
 */
class PostChooseEvent(var id: String)
