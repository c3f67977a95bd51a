/*
 * Models a resume record as nested types that only hold data and have no methods. Data keeps
 * identity and contact fields, CompanyInterview groups a company's place, contact and job pieces,
 * and JobVo carries a job's fields. All of these are nested classes rather than inner ones, so
 * each can be created without an instance of the class that encloses it.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {

    class Data {

        /**
         * Every property in these plain classes is nullable and starts as null, so a freshly
         * constructed object holds no values.
         */
        private var id: String? = null
        private var name: String? = null
        private var phone: String? = null

        class CompanyInterview {

            private var companyId: String? = null
            private var id: String? = null
            private var name: String? = null
            private var place: Place? = null
            private var remarks: String? = null
            private var sortNum: String? = null
            private var phone: String? = null

            class CompanyVo {

                private var id: String? = null
                private var place: Place? = null
                private var remarks: String? = null
                private var sortNum: String? = null

                /**
                 * Unlike the surrounding classes, Place is a data class with non-null parameters,
                 * so all seventeen values must be given at construction. Its generated equals,
                 * hashCode and copy use every one of them.
                 */
                data class Place (
                    var codeArea: String,
                    var codeCity: String,
                    var codeProvince: String,
                    var companyId: String,
                    var detailedAddress: String,
                    var doorplate: String,
                    var id: String,
                    var locationCodes: String,
                    var locationName: String,
                    var nameArea: String,
                    var nameCity: String,
                    var nameProvince: String,
                    var position: String,
                    var relationId: String,
                    var remarks: String,
                    var sortNum: String,
                    var type: String
                )
            }
            /**
             * All eight parameters take part in the generated equality, so two contacts that
             * differ only in sortNum are unequal.
             */
            data class ContactVo (
                var companyId: String,
                var id: String,
                var name: String,
                var phone: String,
                var relationId: String,
                var remarks: String,
                var sortNum: String,
                var type: String
            )

            /**
             * Job fields sit next to company fields such as companyName and companyStaffSize, and
             * every one of them is null until set.
             */
            class JobVo {
                private var abbreviation: String? = null
                private var adminUserId: String? = null
                private var adminUserName: String? = null
                private var categoryPropertyValueIds: String? = null
                private var categoryPropertyValueNames: String? = null
                private var codeArea: String? = null
                private var codeCity: String? = null
                private var codeProvince: String? = null
                private var companyAbbreviation: String? = null
                private var companyFinance: String? = null
                private var companyId: String? = null
                private var companyName: String? = null
                private var companyStaffSize: String? = null
                private var companyUserInfoMessage: CompanyUserInfoMessage? = null
                /**
                 * Inside JobVo, the name CompanyVo resolves to the empty class declared below.
                 * That class shadows CompanyInterview's CompanyVo, so this property has no place
                 * or remarks fields.
                 */
                private var companyVo: CompanyVo? = null
                private var contactName: String? = null
                private var description: String? = null
                private var detailedAddress: String? = null
                private var distance: String? = null
                private var doorplate: String? = null
                private var education: String? = null
                private var encase: String? = null
                private var experience: String? = null
                private var id: String? = null
                private var imgMap: String? = null
                private var indexName: String? = null
                private var insertBy: String? = null
                private var insertByAvatar: String? = null


                class CompanyVo {}
            }

        }

    }

}
