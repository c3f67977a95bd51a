/*
 * Models a nested record: MineResumeBean wraps an optional Data and a message string, Data holds
 * person and posting fields plus a CompanyInterview and a JobVo, and JobVo in turn nests
 * CompanyUserInfoMessage, CompanyVo, JobLabel and JobTypeVo. The only behaviour is equality,
 * hashing and text output. CompanyUserInfoMessage writes these by hand over all 33 of its
 * constructor properties, JobLabel and JobTypeVo get them generated as data classes, and the other
 * five classes keep identity equality. Every nested class is a static nested class, so each can be
 * built without an instance of the class around it.
 */
package com.bellevex.teacherjobs.entity

/**
 * Declares no equals or hashCode, so two instances are equal only when they are the same object,
 * whatever their fields hold.
 */
class MineResumeBean {

    /**
     * As a private val with a null initializer, this field has no setter and nothing in this class
     * assigns it, so code reading it must treat a null Data as an ordinary state.
     */
    private val data: Data? = null
    /**
     * Private var with no accessor shown. Null stands for "no message", and no empty-string
     * default is applied.
     */
    private var message: String? = null

    /**
     * Nested rather than inner, so a Data keeps no reference back to the MineResumeBean that holds
     * it.
     */
    class Data {

        private var cityName: String? = null
        private var delFlag: String? = null
        private var id: String? = null
        private var insertBy: String? = null
        private var insertDate: String? = null
        private var lastUpdateBy: String? = null
        private var lastUpdateDate: String? = null
        private var lastUpdateName: String? = null
        private var name: String? = null
        private var phone: String? = null
        private val privacyPhone: String? = null
        /**
         * businessShare, otherHide and resumePhotoPrivacy are non-null Int fields defaulting to 0,
         * so an unset value reads as 0 and cannot be told apart from an explicit 0. The String
         * fields here use null for unset instead.
         */
        private val businessShare: Int = 0
        /**
         * Holds a CompanyInterview, which declares no equals, so comparing two Data objects'
         * interviews compares identity, not content.
         */
        private val companyInterview: CompanyInterview? = null
        /**
         * The same field name appears again in JobVo and JobTypeVo. Nothing here ties these values
         * together, so any agreement between them must come from whoever fills them.
         */
        private val jobTypeGroupId: String? = null
        /**
         * The type is spelled CompanyInterview.JobVo because JobVo is declared inside
         * CompanyInterview. This field is a separate object from companyInterview, and neither
         * refers to the other.
         */
        private val jobVo: CompanyInterview.JobVo? = null
        private val otherHide: Int = 0
        private val remarks: String? = null
        private val sortNum: String? = null
        private val resumePhotoPrivacy: Int = 0
        private val source: String? = null
        private val typePost: String? = null
        private val userId: String? = null
        private val otherUserResumePhoto: String? = null
        private val photo: String? = null

        /**
         * Its companyId and the one in JobVo are independent fields. No code here checks that they
         * match.
         */
        class CompanyInterview {
            private var companyId: String? = null
            private val companyName: String? = null
            private val nature: String? = null
            private var id: String? = null
            private var insertDate: String? = null
            private var lastUpdateBy: String? = null
            private var lastUpdateName: String? = null
            private val logo: String? = null
            private var name: String? = null
            private var phone: String? = null
            private var remarks: String? = null
            private var sortNum: String? = null


            /**
             * Besides its own private fields, JobVo acts as the namespace for the four types
             * below, which are referred to as CompanyInterview.JobVo.Name from outside.
             */
            class JobVo {

                private var abbreviation: String? = null
                private val companyCode: String? = null
                private var companyId: String? = null
                private var companyName: String? = null
                private val companySize: String? = null
                private val companySnapshot: String? = null
                private val delFlag: String? = null
                private var id: String? = null
                private var insertBy: String? = null
                private var insertDate: String? = null
                private var jobTypeGroupId: String? = null
                private val lastUpdateBy: String? = null
                private val lastUpdateDate: String? = null
                private var lastUpdateName: String? = null
                private var logo: String? = null
                private var name: String? = null
                private var nature: String? = null
                private val recommendHomeShowString: String? = null
                /**
                 * Like the Int fields in Data, an unset value here reads as 0 rather than null.
                 */
                private val recommendHomeType: Int = 0
                private val recommendHomeUrl: String? = null
                private var remarks: String? = null
                private val someJobTypeSeriesStr: String? = null
                private var sortNum: String? = null


                /**
                 * A plain class, not a data class, so it has no copy or componentN functions.
                 * Every one of its 33 constructor parameters lacks a default, so each call must
                 * pass all of them, with null allowed for any.
                 */
                class CompanyUserInfoMessage (
                        var abbreviation: String?,
                        var addByAdmin: String?,
                        var cityName: String?,
                        var companyId: String?,
                        var companyName: String?,
                        var companySettledId: String?,
                        var delFlag: String?,
                        var id: String?,
                        var insertBy: String?,
                        var insertDate: String?,
                        var jobNum: String?,
                        var lastUpdateBy: String?,
                        var lastUpdateDate: String?,
                        var lastUpdateName: String?,
                        var logo: String?,
                        var name: String?,
                        var nature: String?,
                        var nickname: String?,
                        var okCancellation: String?,
                        var okChallenge: String?,
                        var okIntelDeliver: String?,
                        var okMsgApp: String?,
                        var okMsgWx: String?,
                        var phone: String?,
                        var photo: String?,
                        var remarks: String?,
                        var sortNum: String?,
                        var source: String?,
                        var textCancellation: String?,
                        var timeJoin: String?,
                        var typePost: String?,
                        var userId: String?,
                        var version: String?
                ) {
                    // Short-circuits on the first differing property. Kotlin classes are final by
                    // default, so the is-check accepts only this exact class, and a null other
                    // fails it and returns false.
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is CompanyUserInfoMessage) return false
                        // Each == on String? is null-safe: two nulls compare equal, and a null
                        // against a non-null value compares unequal. Any property added to
                        // hashCode must also be compared here, or equal objects could hash
                        // differently.
                        return abbreviation == other.abbreviation &&
                                addByAdmin == other.addByAdmin &&
                                cityName == other.cityName &&
                                companyId == other.companyId &&
                                companyName == other.companyName &&
                                companySettledId == other.companySettledId &&
                                delFlag == other.delFlag &&
                                id == other.id &&
                                insertBy == other.insertBy &&
                                insertDate == other.insertDate &&
                                jobNum == other.jobNum &&
                                lastUpdateBy == other.lastUpdateBy &&
                                lastUpdateDate == other.lastUpdateDate &&
                                lastUpdateName == other.lastUpdateName &&
                                logo == other.logo &&
                                name == other.name &&
                                nature == other.nature &&
                                nickname == other.nickname &&
                                okCancellation == other.okCancellation &&
                                okChallenge == other.okChallenge &&
                                okIntelDeliver == other.okIntelDeliver &&
                                okMsgApp == other.okMsgApp &&
                                okMsgWx == other.okMsgWx &&
                                phone == other.phone &&
                                photo == other.photo &&
                                remarks == other.remarks &&
                                sortNum == other.sortNum &&
                                source == other.source &&
                                textCancellation == other.textCancellation &&
                                timeJoin == other.timeJoin &&
                                typePost == other.typePost &&
                                userId == other.userId &&
                                version == other.version
                    }

                    // Mixes the 33 properties in constructor order as result = 31 * result + h,
                    // where a null property contributes h = 0, and Int arithmetic wraps on
                    // overflow. Because the properties are var, changing one after the object is
                    // stored in a hash-based collection changes this value and leaves the entry
                    // filed under its old hash.
                    override fun hashCode(): Int {
                        // Seeds the result with abbreviation's hash, or 0 when it is null, instead
                        // of starting from a separate constant.
                        var result = abbreviation?.hashCode() ?: 0
                        result = 31 * result + (addByAdmin?.hashCode() ?: 0)
                        result = 31 * result + (cityName?.hashCode() ?: 0)
                        result = 31 * result + (companyId?.hashCode() ?: 0)
                        result = 31 * result + (companyName?.hashCode() ?: 0)
                        result = 31 * result + (companySettledId?.hashCode() ?: 0)
                        result = 31 * result + (delFlag?.hashCode() ?: 0)
                        result = 31 * result + (id?.hashCode() ?: 0)
                        result = 31 * result + (insertBy?.hashCode() ?: 0)
                        result = 31 * result + (insertDate?.hashCode() ?: 0)
                        result = 31 * result + (jobNum?.hashCode() ?: 0)
                        result = 31 * result + (lastUpdateBy?.hashCode() ?: 0)
                        result = 31 * result + (lastUpdateDate?.hashCode() ?: 0)
                        result = 31 * result + (lastUpdateName?.hashCode() ?: 0)
                        result = 31 * result + (logo?.hashCode() ?: 0)
                        result = 31 * result + (name?.hashCode() ?: 0)
                        result = 31 * result + (nature?.hashCode() ?: 0)
                        result = 31 * result + (nickname?.hashCode() ?: 0)
                        result = 31 * result + (okCancellation?.hashCode() ?: 0)
                        result = 31 * result + (okChallenge?.hashCode() ?: 0)
                        result = 31 * result + (okIntelDeliver?.hashCode() ?: 0)
                        result = 31 * result + (okMsgApp?.hashCode() ?: 0)
                        result = 31 * result + (okMsgWx?.hashCode() ?: 0)
                        result = 31 * result + (phone?.hashCode() ?: 0)
                        result = 31 * result + (photo?.hashCode() ?: 0)
                        result = 31 * result + (remarks?.hashCode() ?: 0)
                        result = 31 * result + (sortNum?.hashCode() ?: 0)
                        result = 31 * result + (source?.hashCode() ?: 0)
                        result = 31 * result + (textCancellation?.hashCode() ?: 0)
                        result = 31 * result + (timeJoin?.hashCode() ?: 0)
                        result = 31 * result + (typePost?.hashCode() ?: 0)
                        result = 31 * result + (userId?.hashCode() ?: 0)
                        result = 31 * result + (version?.hashCode() ?: 0)
                        // Worked case: with every property null the result is 0. With only userId
                        // set to a string whose hash is h, the terms before it are 0, userId gives
                        // h, and version multiplies it once more, so the result is 31 * h.
                        return result
                    }

                    // Lists all 33 properties in constructor order. A null property prints as the
                    // text null, so it cannot be told apart from a property whose value is that
                    // text.
                    override fun toString(): String {
                        return "CompanyUserInfoMessage(abbreviation=$abbreviation, addByAdmin=$addByAdmin, cityName=$cityName, companyId=$companyId, companyName=$companyName, companySettledId=$companySettledId, delFlag=$delFlag, id=$id, insertBy=$insertBy, insertDate=$insertDate, jobNum=$jobNum, lastUpdateBy=$lastUpdateBy, lastUpdateDate=$lastUpdateDate, lastUpdateName=$lastUpdateName, logo=$logo, name=$name, nature=$nature, nickname=$nickname, okCancellation=$okCancellation, okChallenge=$okChallenge, okIntelDeliver=$okIntelDeliver, okMsgApp=$okMsgApp, okMsgWx=$okMsgWx, phone=$phone, photo=$photo, remarks=$remarks, sortNum=$sortNum, source=$source, textCancellation=$textCancellation, timeJoin=$timeJoin, typePost=$typePost, userId=$userId, version=$version)"
                    }
                }

                /**
                 * Holds only private vals defaulting to null and has no methods, so its equality
                 * is identity. Two CompanyVo objects with equal CompanyUserInfoMessage values are
                 * still not equal.
                 */
                class CompanyVo {

                    private val cityName: String? = null
                    private val code: String? = null
                    /**
                     * The one field here whose type has content-based equals. Its comparison only
                     * applies when code compares the messages directly, not when it compares
                     * CompanyVo objects.
                     */
                    private val companyUserInfoMessage: CompanyUserInfoMessage? = null
                    private val delFlag: String? = null
                    private val id: String? = null
                    private val insertBy: String? = null
                    private val insertDate: String? = null
                    private val lastUpdateBy: String? = null
                    private val lastUpdateDate: String? = null
                    private val lastUpdateName: String? = null
                    private val logo: String? = null
                    private val name: String? = null
                    private val nature: String? = null
                    private val okOnlineResume: String? = null
                    private val remarks: String? = null
                    private val someJobTypeSeriesStr: String? = null
                    private val sortNum: String? = null
                    private val timePhoneOpen: String? = null
                    private val timeWork: String? =null

                }

                /**
                 * As a data class, equals, hashCode, toString and copy are generated from these
                 * five properties. All of them are non-null String, so constructing one requires a
                 * value for each, with an empty string rather than null for a missing value.
                 */
                data class JobLabel(
                        var id: String,
                        var imgStyle: String,
                        var name: String,
                        var remarks: String,
                        var sortNum: String
                )


                /**
                 * Generated equality compares jobTypeList element by element through List
                 * equality, so two JobTypeVo objects with lists in different orders are unequal.
                 * Every other property is a non-null String, and since all are var, mutating one
                 * changes the generated hashCode.
                 */
                data class JobTypeVo(
                        var categoryId: String,
                        var id: String,
                        var jobTypeGroupId: String,
                        var jobTypeList: List<JobType>,
                        var level: String,
                        var levelMax: String,
                        var name: String,
                        var okHide: String,
                        var okJobUse: String,
                        var pathId: String,
                        var pathJobTypeGroupId: String,
                        var pathName: String,
                        var pid: String,
                        var remarks: String,
                        var showStr: String,
                        var sortNum: String
                )
            }
        }
    }
}
