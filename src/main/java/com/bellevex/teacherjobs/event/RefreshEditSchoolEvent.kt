/*
 * An empty class with no state; only its type distinguishes it.
 */
package com.bellevex.teacherjobs.event

class RefreshEditSchoolEvent
