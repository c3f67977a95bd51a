/*
 * Holds plain data in nested classes: the outer class carries an integer code, Data an id and a
 * name, and CompanyInterview nullable strings plus a Place, with the immutable CompanyVo data
 * class inside it. The classes are nested rather than inner, so each can be created without an
 * instance of the class around it, and they share no state. All fields are private.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {
    /**
     * Starts at 0 and, being a non-null Int, never holds null.
     */
    private var code: Int = 0

    class Data {
        /**
         * Starts null, like name, so readers must handle null until a value is set.
         */
        private var id: String? = null
        private var name: String? = null

        class CompanyInterview {
            private var adminUserId: String? = null
            private var id: String? = null
            private var name: String? = null
            /**
             * Starts null and is stored apart from placeId, so nothing here keeps the two in step.
             */
            private var place: Place? = null
            private var placeId: String? = null
            private var remarks: String? = null
            private var sortNum: String? = null

            /**
             * All 38 constructor parameters are required and non-nullable, so creating an instance
             * needs every value. As a data class, it gets equals, hashCode, toString and copy
             * generated from these parameters.
             */
            data class CompanyVo(
                private val abbreviation: String,
                private val adminUserId: String,
                private val adminUserName: String,
                private val code: String,
                private val contactName: String,
                private val contactPhone: String,
                private val coverPhoto: String,
                private val culture: String,
                private val defaultCover: String,
                private val email: String,
                private val finance: String,
                private val id: String,
                private val idLegalPersonBack: String,
                private val idLegalPersonFront: String,
                private val industry: String,
                private val licence: String,
                private val licencePhoto: String,
                private val logo: String,
                private val name: String,
                private val nature: String,
                private val numJob: String,
                private val okUserBlacklist: String,
                private val overtime: String,
                private val photos: List<Any>,
                private val place: Place,
                private val placeId: String,
                private val profile: String,
                private val publish: String,
                private val remarks: String,
                private val restTime: String,
                private val schoolPhoto: String,
                private val serviceType: String,
                private val sortNum: String,
                private val staffSize: String,
                private val welfareIds: String,
                private val welfareNames: String,
                private val workEnd: String,
                private val workStart: String
            )
        }
    }
}
