/*
 * A marker type with no properties, carrying nothing but its class.
 */
package com.bellevex.teacherjobs.event

class RefreshInformationEvent
