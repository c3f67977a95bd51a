/*
 * A fieldless marker class whose only information is its type.
 */
package com.bellevex.teacherjobs.event

class SendCodeEvent
