/*
 * A class with no state; instances are told apart only by type.
 */
package com.bellevex.teacherjobs.event

class UpdatePostStateEvent
