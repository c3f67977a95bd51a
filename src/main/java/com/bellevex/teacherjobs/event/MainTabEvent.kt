/*
 * An immutable holder for one integer position, fixed when the object is built.
 */
package com.bellevex.teacherjobs.event

class MainTabEvent(val position: Int)
