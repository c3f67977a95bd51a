/*
 * Holds a paged list of job posts as nested values: the outer bean carries status fields and a
 * Data page, Data carries counts and its Record list, and each Record nests a CompanyVo plus a
 * list of them. Nothing here computes anything, so callers reach a post's company details by
 * walking down that nesting.
 */
package com.bellevex.teacherjobs.entity

import java.math.BigDecimal

/**
 * Here total is a nullable String, and nothing in this code ties it to the Long total inside Data.
 */
class RespPostListBean (val code:Int, val msg:String, val total: kotlin.String?, val data:Data,
                        val success:Boolean, val timestamp:Long){

    /**
     * As a plain class rather than a data class, two Data instances compare by identity, unlike
     * the Record and CompanyVo types nested inside it.
     */
    class Data(val total: Long, val pages : Int, val records : List<Record>) {

        /**
         * As a data class, equals, hashCode and copy cover every constructor field, including
         * companyVo and companyVoList. saleaty is a BigDecimal, so it keeps its exact decimal
         * value without floating-point rounding. Company fields such as name, logo and profile
         * also sit flat here beside companyVo.
         */
        data class Record(val companyVo : CompanyVo, val companyVoList :List<CompanyVo>, val id : String, val jobName : String, val jtId : String,
                          val jtName : String, val saleaty : BigDecimal, val workYears: String,  val okDelivery : String , val okHot: String,
                          val okJob: String, val teachYears : String, val placeId: String, val place : Place, val companyNature : String,
                          val companyName: String, val industry: String, val staffSize: String,
                          val abbreviation: String, val adminUserId: String, val adminUserName: String, val contactName: String,
                          val logo: String, val name: String, val nature: String, val profile: String, val remarks: String,
                          val sortNum: String, val welfareIds: String, val welfareNames: String) {

            /**
             * Its fields use var, unlike Record's val, so they can be reassigned after
             * construction. photos is a List<Any>, so its elements must be cast before use.
             */
            data class CompanyVo  (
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
    }
}
