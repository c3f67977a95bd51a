/*
 * Holds a user response: a numeric code, message and timestamp wrapping one user record of account
 * flags, identifiers and granted authorities.
 */
package com.bellevex.salesworkbench.entity

data class RespUserBean(var code: Int, var data: Data, var message: String, var timestamp: String) {
    /**
     * Account flags are typed as String rather than Boolean; only nickName and username have
     * defaults.
     */
    data class Data(
        var accountNonExpired: String,
        var accountNonLocked: String,
        var authorities: List<Authority>,
        var avatar: String,
        var centerId: String,
        var clientId: String,
        var clientOnly: String,
        var credentialsNonExpired: String,
        var employeeId: String,
        var enabled: String,
        var isAgree: String,
        var nickName: String = "",
        var unionId: String,
        var userId: String,
        var username: String = ""
    ) {
        /**
         * Each authority carries its own expiry flag and owner.
         */
        data class Authority(
            var authority: String,
            var authorityId: String,
            var isExpired: String,
            var owner: String
        )
    }
}
