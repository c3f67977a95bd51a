/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.bellevex.teacherjobs.event

class UpdatePhoneEvent
