/*
 * Describes one listed organization as plain data. The outer class holds nullable text fields plus
 * a Place, and the nested CompanyVo data class holds a wider set of the same kind of fields, all
 * non-null.
 */
package com.bellevex.teacherjobs.entity

class InterviewPostListBean {
    /**
     * Each field is a private read-only property set to null, and nothing in this class assigns it
     * another value.
     */
    private val id: String? = null
    private val placeId: String? = null
    private val adminUserId: String? = null
    private val name: String? = null
    private val logo: String? = null
    private val abbreviation: String? = null
    private val nature: String? = null
    private val welfareIds: String? = null
    private val welfareNames: String? = null
    private val contactName: String? = null
    private val profile: String? = null
    private val remarks: String? = null
    private val adminUserName: String? = null
    private val place: Place? = null
    /**
     * sortNum is text, so sorting on it compares strings: "10" comes before "9".
     */
    private val sortNum: String? = null

    /**
     * Nested, not inner, so it keeps no link to an outer instance. Every parameter is non-null and
     * required, and equals, hashCode and copy cover them all.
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
