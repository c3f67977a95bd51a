/*
 * Holds one non-null description string in a property that can be reassigned.
 */
package com.bellevex.teacherjobs.event

class PostDescEvent(var desc: String)
