/*
 * Holds integer type and result codes plus a data string, which default to 0, 0 and empty.
 */
package com.bellevex.teacherjobs.event

class WeChatEvent(var type: Int = 0, var result: Int = 0, var data: String = "")
