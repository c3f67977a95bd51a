/*
 * Holds a response envelope: code, message, timestamp and a nested Data of four flags.
 */
package com.bellevex.teacherjobs.entity

data class RespUserJobTypeBean(var code: Int, var data: Data, var message: String, var timestamp: String) {

    /**
     * Each flag is a nullable Int that defaults to 1 when omitted.
     */
    data class Data(var okJobType: Int? =1, var okUserCity: Int? =1, var okWorkStatus: Int? =1, var status: Int? =1)

}
