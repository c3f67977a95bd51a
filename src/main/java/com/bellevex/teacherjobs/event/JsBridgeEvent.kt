/*
 * Mutable holder for a single JsBridgeBean that can be swapped after construction.
 */
package com.bellevex.teacherjobs.event

import com.bellevex.teacherjobs.entity.JsBridgeBean

class JsBridgeEvent(var jsBridgeBean: JsBridgeBean)
