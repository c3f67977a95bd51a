/*
 * Holds one read-only integer position; its shape matches MainTabEvent, but it is a separate type.
 */
package com.bellevex.teacherjobs.event

class MainTabTocEvent(val position: Int)
