/*
 * Holds one non-null, reassignable string named schoolAbName.
 */
package com.bellevex.teacherjobs.event

class SchoolAbEvent(var schoolAbName: String)
