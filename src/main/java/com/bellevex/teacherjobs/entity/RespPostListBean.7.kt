/*
 * Models a paged list response as plain holders. The outer class carries only an integer code,
 * while the nested Data type pairs a nullable list of records with a total count, and each Record
 * describes one company through nullable text fields and a Place. Nested Kotlin classes are not
 * inner, so Data and Record hold no reference to an enclosing instance and are created on their
 * own.
 */
package com.bellevex.teacherjobs.entity

class RespPostListBean {
    /**
     * Starts at 0, so an unset code and a zero code read the same.
     */
    var code = 0

    class Data {
        /**
         * Null means no list was assigned, which differs from an empty list; total is stored
         * separately and is not computed from this list's size.
         */
        var records: MutableList<Record>? = null
        var total = 0

        /**
         * Every property defaults to null, so callers must null-check each field before use.
         */
        class Record {
            var abbreviation: String? = null //公司简称
            var adminUserId: String? = null
            var adminUserName: String? = null
            var contactName: String? = null //联系人
            var id: String? = null
            var logo: String? = null //logo
            var name: String? = null // 公司名称
            var nature: String? = null
            var place: Place? = null
            var placeId: String? = null
            var profile: String? = null //公司简介
            var remarks: String? = null
            var sortNum: String? = null
            var welfareIds: String? = null //福利id
            var welfareNames: String? = null // 福利名称

            /**
             * Unlike Record, every parameter here is non-null and read-only, so an instance needs
             * all values at construction; equals, hashCode and copy come from the data class.
             */
            data class CompanyVo(
                val abbreviation: String,
                val adminUserId: String,
                val adminUserName: String,
                val code: String,
                val contactName: String,
                val contactPhone: String,
                val coverPhoto: String,
                val culture: String,
                val defaultCover: String,
                val email: String,
                val finance: String,
                val id: String,
                val idLegalPersonBack: String,
                val idLegalPersonFront: String,
                val industry: String,
                val licence: String,
                val licencePhoto: String,
                val logo: String,
                val name: String,
                val nature: String,
                val numJob: String,
                val okUserBlacklist: String,
                val overtime: String,
                val photos: List<Any>,
                val place: Place,
                val placeId: String,
                val profile: String,
                val publish: String,
                val remarks: String,
                val restTime: String,
                val schoolPhoto: String,
                val serviceType: String,
                val sortNum: String,
                val staffSize: String,
                val welfareIds: String,
                val welfareNames: String,
                val workEnd: String,
                val workStart: String
            )
        }
    }
}
