/*
 * Holds a nested record of plain values: an outer wrapper with status fields around a Data
 * payload, which embeds a CompanyVo. No logic runs here; every property is non-null, so each value
 * must be supplied, and the outer class exposes none of its properties because all are private.
 */
package com.bellevex.teacherjobs.entity

class RespPostDetailBean(
    private val code: Int,
    private val `data`: Data,
    private val message: String,
    private val success: Boolean,
    private val total: Int,
) {
    /**
     * Being a data class, its equality, hashCode, toString and copy cover every constructor
     * property, including the private company, which code outside Data cannot read.
     */
    data class Data(
        val abbreviation: String,
        val adminUserId: String,
        val adminUserName: String,
        private val company: CompanyVo,
        val contactName: String,
        val id: String,
        val logo: String,
        val name: String,
        val nature: String,
        val placeId: String,
        val profile: String,
        val remarks: String,
        val sortNum: String,
        val welfareIds: String,
        val welfareNames: String,
    ) {

        /**
         * Unlike Data, every property here is a var, so a held instance can change in place;
         * photos is List<Any>, so elements need checks or casts.
         */
        data class CompanyVo(
            var abbreviation: String,
            var adminUserId: String,
            var adminUserName: String,
            var code: String,
            var contactName: String,
            var contactPhone: String,
            var coverPhoto: String,
            var culture: String,
            var defaultCover: String,
            var email: String,
            var finance: String,
            var id: String,
            var idLegalPersonBack: String,
            var idLegalPersonFront: String,
            var industry: String,
            var licence: String,
            var licencePhoto: String,
            var logo: String,
            var name: String,
            var nature: String,
            var numJob: String,
            var okUserBlacklist: String,
            var overtime: String,
            var photos: List<Any>,
            var placeId: String,
            var profile: String,
            var publish: String,
            var remarks: String,
            var restTime: String,
            var schoolPhoto: String,
            var serviceType: String,
            var sortNum: String,
            var staffSize: String,
            var welfareIds: String,
            var welfareNames: String,
            var workEnd: String,
            var workStart: String,
        )
    }
}
