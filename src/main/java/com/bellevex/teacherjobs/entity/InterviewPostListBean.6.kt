/*
 * Declares an entity that holds string fields describing an organization, plus a Place. It also
 * nests CompanyVo, a data class with a fuller set of such fields, including photos and working
 * hours. The outer class keeps its values in private lateinit properties. CompanyVo exposes public
 * mutable properties with generated equals, hashCode, copy and toString.
 */
package com.bellevex.teacherjobs.entity

class InterviewPostListBean {
    /**
     * Every property here is private and lateinit, so it starts unassigned; reading one before a
     * value is set throws UninitializedPropertyAccessException, and none of them can hold null.
     */
    private lateinit var abbreviation: String
    private lateinit var adminUserId: String
    private lateinit var adminUserName: String
    private lateinit var contactName: String
    private lateinit var id: String
    private lateinit var logo: String
    private lateinit var name: String
    private lateinit var nature: String
    /**
     * Place is the same type that CompanyVo uses for its place property.
     */
    private lateinit var place: Place
    private lateinit var placeId: String
    private lateinit var profile: String
    private lateinit var remarks: String
    private lateinit var sortNum: String
    private lateinit var welfareIds: String
    private lateinit var welfareNames: String

    // 公司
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
        var place: Place,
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
        var workStart: String
    )

}
