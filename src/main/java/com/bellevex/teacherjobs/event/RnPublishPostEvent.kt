/*
 * An empty class; instances hold no data of their own.
 */
package com.bellevex.teacherjobs.event

class RnPublishPostEvent
