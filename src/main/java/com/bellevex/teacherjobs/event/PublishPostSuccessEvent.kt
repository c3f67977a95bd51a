/*
 * A fieldless class whose only information is its type.
 */
package com.bellevex.teacherjobs.event

class PublishPostSuccessEvent
