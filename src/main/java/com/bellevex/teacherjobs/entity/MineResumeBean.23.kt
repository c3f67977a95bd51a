/*
 * Holds a resume response as nested data holders with no behavior; since no class is inner, each
 * is built on its own without an outer instance.
 */
package com.bellevex.teacherjobs.entity

/**
 * Reassigning data changes equals and hashCode, so don't mutate an instance used as a map key.
 */
data class MineResumeBean(
    var `data`: Data,
) {
    /**
     * All properties are private with no accessors, so values passed in can't be read back from
     * outside; as a plain class it compares by identity.
     */
    class Data(
        private val appUserId: String,
        private val id: String,
        private val jobTypeId: String,
        private val keyWordIds: String,
        private val payMax: String,
        private val payMin: String,
        private val payNum: String,
    ) {
        class CompanyInterview(
            private val appUserId: String,
            private val id: String,
        ) {
            class UserResume(
                private val appUserId: String,
                private val id: String,
                private val keyWordIds: String,
                private val payMax: String,
                private val payMin: String,
                private val payNum: String,
                private val type: String,
            ) {
                /**
                 * Pay and id fields are Strings, so callers must parse them before comparing
                 * payMin with payMax.
                 */
                data class UserJobSetting(
                    var appUserId: String,
                    var categoryPropertyValueIds: String,
                    var completeness: String,
                    var education: String,
                    var experience: String,
                    var id: String,
                    var jobCategoryId: String,
                    var jobDuties: String,
                    var jobPropertyJson: String,
                    var jobType: JobType,
                    var jobTypeId: String,
                    var jobTypeName: String,
                    var keyWordIds: String,
                    var locationCodes: String,
                    var locationName: String,
                    var nameCity: String,
                    var nature: String,
                    var payMax: String,
                    var payMin: String,
                    var payNum: String,
                    var schoolNature: String,
                    var unified: String,
                    var welfareIds: String,
                    var workMode: String
                ) {
                    /**
                     * Declares no properties and isn't a data class, so instances compare by
                     * identity only.
                     */
                    class JobType
                }
            }
        }
    }
}
