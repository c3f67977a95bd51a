/*
 * Models a resume response as an immutable envelope holding a status code, a message and one Data
 * record with a user's profile. Data keeps most values as strings, plus lists of nested records.
 * Only UserJobSetting has mutable properties, so its entries can be changed in place.
 */
package com.bellevex.teacherjobs.entity

data class MineResumeBean(
    val code: Int,
    val `data`: Data,
    val msg: String
) {
    /**
     * Pay bounds are strings, so numeric comparison needs parsing; keyWordId is non-null but typed
     * Any.
     */
    data class Data(
        val appUserId: String,
        val birthday: String,
        val categoryPropertyValueIds: String,
        val certificateList: List<Certificate>,
        val controlJobNum: String,
        val createTime: String,
        val educationList: List<Education>,
        val id: String,
        val identity: String,
        val intentionList: List<Intention>,
        val jobTypeId: String,
        val keyWordId: Any,
        val keyWordIds: String,
        val languageList: List<Language>,
        val name: String,
        val nameCity: String,
        val payMax: String,
        val payMin: String,
        val payNum: String,
        val photo: String,
        val relation: Int,
        val resume: String,
        val resumeProgress: Int,
        val schoolNature: String,
        val selfForms: List<SelfForm>,
        val speak: String,
        val status: String,
        val updateTime: String,
        val userJobTypesList: List<UserJobSetting>,
        val workExperienceList: List<WorkExperience>
    ) {
        /**
         * Data-class equality and hashCode follow these var values, so editing an instance kept in
         * a hash set or map breaks its lookup.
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
             * JobType declares no members, so jobType carries no readable values.
             */
            class JobType
        }
    }

    /**
     * These list element types declare no properties, so their entries expose no fields.
     */
    class Certificate
    class Education
    class Intention
    class Language
    class SelfForm
    class WorkExperience
}
