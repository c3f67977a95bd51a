/*
 * Holds a user's resume as immutable value classes that do nothing beyond equality and text form.
 * The outer MineResumeBean carries a status code, success flags, a message and two optional
 * payloads: a flat UserResumeBase summary and a detailed Data record. Data nests the sibling types
 * declared here and reuses the education and work experience types of ResumeBean.Data. Data writes
 * its own toString and equals, so any property added to its constructor must also be added to both
 * methods to be printed and compared.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every constructor property is private, so the generated componentN functions are private too,
 * and code outside this class cannot read them by name. The generated equals, hashCode, toString
 * and copy still cover all six. userResumeBase and data are the only nullable ones, so either
 * payload may be absent while code, success, message and isSuccess must be present.
 */
data class MineResumeBean(
    private val code: Int,
    private val userResumeBase: UserResumeBase?,
    private val data: Data?,
    private val success: Boolean,
    private val message: String,
    private val isSuccess: Boolean
) {
    /**
     * Unlike the other types here, this one exposes public vals, so callers read it directly.
     * Nearly every field is a nullable String that callers must null-check. The exceptions are sex
     * (Int), uploadFile (Boolean) and userName (non-null String). Numeric-looking values such as
     * age, payMin and payMax are kept as text, so comparing or summing them needs parsing first,
     * e.g. "8000" to 8000.
     */
    data class UserResumeBase(
        val age: String?,
        val cityName: String?,
        val degree: String?,
        val garten: String?,
        val insertBy: String?,
        val insertDate: String?,
        val insertName: String?,
        val job: String?,
        val jobNo: String?,
        val nation: String?,
        val phone: String?,
        val planning: String?,
        val priority: String?,
        val randomNum: String?,
        val real: String?,
        val real_diploma: String?,
        val real_educational: String?,
        val real_qualification: String?,
        val school: String?,
        val sex: Int,
        val status: String?,
        val tg: String?,
        val uploadFile: Boolean,
        val userAbout: String?,
        val userId: String?,
        val userName: String,
        val working_life: String?,
        val workstatus: String?,//工作状态
        val aboutAbout: String?,//自我介绍
        val certificate: String?,//证书技能
        val certificatethree: String?,//语种能力
        val jobName: String?,
        val jobTypeName: String?,
        val payMin: String?,
        val payMax: String?,
    )

    /**
     * A detailed resume record whose properties are all private and non-nullable. Nested objects
     * are held whole: companyInterview, userJobSetting and userResumeBase use sibling types of
     * MineResumeBean, while the two experience lists hold ResumeBean.Data element types. equals is
     * written by hand but hashCode is not, so the generated hashCode still uses every constructor
     * property. It stays consistent with equals only while equals checks that same set.
     */
    data class Data(
        private val age: String,
        private val appUserId: String,
        private val avatar: String,
        private val birthday: String,
        private val city: String,
        private val cityName: String,
        private val companyInterview: CompanyInterview,
        private val country: String,
        private val degreeId: String,
        private val delFlag: String,
        private val educationExperiences: List<ResumeBean.Data.EducationExperience>,
        private val educationType: String,
        private val flag: Int,
        private val garten: String,
        private val holder: String,
        private val id: String,
        private val insertBy: String,
        private val insertDate: String,
        private val isDeliver: String,
        private val isHandle: String,
        private val isPack: String,
        private val isPackCompany: String,
        private val isRepeatDeliver: Boolean,
        private val isRepeatInterview: Boolean,
        private val isReview: String,
        private val job: Job,
        private val jobTypeId: String,
        private val keyWordIds: String,
        private val keyWords: List<KeyWord>,
        private val lastUpdateBy: String,
        private val lastUpdateDate: String,
        private val lastUpdateName: String,
        private val mandarin: String,
        private val matchingDegree: String,
        private val name: String,
        private val nurse: String,
        private val okAuthentication: String,
        private val open: String,
        private val packJobNames: String,
        private val payMax: String,
        private val payMin: String,
        private val payNum: String,
        private val phone: String,
        private val planning: String,
        private val projectExperiences: List<ProjectExperience>,
        private val province: String,
        private val resumeName: String,
        private val schoolLevel: String,
        private val sex: Int,
        private val status: String,
        private val userAbout: String,
        private val userAreas: String,
        private val userJobDeliverId: String,
        private val userJobDeliverInsertDate: String,
        private val userJobDeliverJobId: String,
        private val userJobDeliverJobName: String,
        private val userJobInterviewJobName: String,
        private val userJobSetting: UserJobSetting,
        private val userJobs: String,
        private val userName: String,
        private val userResumeBase: UserResumeBase,
        private val userWechat: String,
        private val wechatName: String,
        private val wechatPhoto: String,
        private val workExperience: String,
        private val workExperiences: List<ResumeBean.Data.WorkExperience>,
        private val workStatus: String,
        private val microResume: String,
        private val otherIntegrity: String,
        private val integrity: String
    ) {

        // Declares no properties and keeps the identity equals and hashCode inherited from Any.
        // Two separately created Job objects therefore never compare equal, and toString prints a
        // class name and hash rather than content.
        class Job {

        }

        // Builds the text by string templates in declaration order. String values are wrapped in
        // single quotes, Int, Boolean and list values appear bare, and nested objects such as
        // companyInterview and userJobSetting are quoted around their own toString output.
        // microResume, otherIntegrity and integrity are left out, so records differing only there
        // print identically. Example: age "30" and flag 1 appear as age='30' and flag=1.
        override fun toString(): String {
            return "Data(age='$age', appUserId='$appUserId', avatar='$avatar', birthday='$birthday', city='$city', cityName='$cityName', companyInterview='$companyInterview', country='$country', degreeId='$degreeId', delFlag='$delFlag', educationExperiences=$educationExperiences, educationType='$educationType', flag=$flag, garten='$garten', holder='$holder', id='$id', insertBy='$insertBy', insertDate='$insertDate', isDeliver='$isDeliver', isHandle='$isHandle', isPack='$isPack', isPackCompany='$isPackCompany', isRepeatDeliver=$isRepeatDeliver, isRepeatInterview=$isRepeatInterview, isReview='$isReview', job='$job', jobTypeId='$jobTypeId', keyWordIds='$keyWordIds', keyWords=$keyWords, lastUpdateBy='$lastUpdateBy', lastUpdateDate='$lastUpdateDate', lastUpdateName='$lastUpdateName', mandarin='$mandarin', matchingDegree='$matchingDegree', name='$name', nurse='$nurse', okAuthentication='$okAuthentication', open='$open', packJobNames='$packJobNames', payMax='$payMax', payMin='$payMin', payNum='$payNum', phone='$phone', planning='$planning', projectExperiences=$projectExperiences, province='$province', resumeName='$resumeName', schoolLevel='$schoolLevel', sex=$sex, status='$status', userAbout='$userAbout', userAreas='$userAreas', userJobDeliverId='$userJobDeliverId', userJobDeliverInsertDate='$userJobDeliverInsertDate', userJobDeliverJobId='$userJobDeliverJobId', userJobDeliverJobName='$userJobDeliverJobName', userJobInterviewJobName='$userJobInterviewJobName', userJobSetting='$userJobSetting', userJobs='$userJobs', userName='$userName', userResumeBase='$userResumeBase', userWechat='$userWechat', wechatName='$wechatName', wechatPhoto='$wechatPhoto', workExperience='$workExperience', workExperiences=$workExperiences, workStatus='$workStatus')"
        }

        // Compares structurally, field by field in declaration order, returning false at the first
        // mismatch and true only when every field matches. Each != delegates to the field type's
        // equals: Strings by content, Ints and Booleans by value, Lists element by element, and
        // nested data classes by their generated equality. A constructor property added without a
        // check here lets records that differ only there compare equal while their generated hash
        // codes differ.
        override fun equals(other: Any?): Boolean {
            // Same reference short-circuits before any field is read.
            if (this === other) return true

            // The is check rejects null and other types and smart-casts other to Data. That lets
            // the comparisons below read its private properties, which is allowed because they
            // belong to the same class.
            if (other !is Data) return false

            if (age != other.age) return false
            if (appUserId != other.appUserId) return false
            if (avatar != other.avatar) return false
            if (birthday != other.birthday) return false
            if (city != other.city) return false
            if (cityName != other.cityName) return false
            if (companyInterview != other.companyInterview) return false
            if (country != other.country) return false
            if (degreeId != other.degreeId) return false
            if (delFlag != other.delFlag) return false
            // List equality needs the same size and pairwise equal elements in the same order, so
            // reordered experiences make two records unequal.
            if (educationExperiences != other.educationExperiences) return false
            if (educationType != other.educationType) return false
            if (flag != other.flag) return false
            if (garten != other.garten) return false
            if (holder != other.holder) return false
            if (id != other.id) return false
            if (insertBy != other.insertBy) return false
            if (insertDate != other.insertDate) return false
            if (isDeliver != other.isDeliver) return false
            if (isHandle != other.isHandle) return false
            if (isPack != other.isPack) return false
            if (isPackCompany != other.isPackCompany) return false
            if (isRepeatDeliver != other.isRepeatDeliver) return false
            if (isRepeatInterview != other.isRepeatInterview) return false
            if (isReview != other.isReview) return false
            // Job declares no equals of its own, so this check passes only when both records hold
            // the very same Job instance, not merely two empty ones.
            if (job != other.job) return false
            if (jobTypeId != other.jobTypeId) return false
            if (keyWordIds != other.keyWordIds) return false
            if (keyWords != other.keyWords) return false
            if (lastUpdateBy != other.lastUpdateBy) return false
            if (lastUpdateDate != other.lastUpdateDate) return false
            if (lastUpdateName != other.lastUpdateName) return false
            if (mandarin != other.mandarin) return false
            if (matchingDegree != other.matchingDegree) return false
            if (name != other.name) return false
            if (nurse != other.nurse) return false
            if (okAuthentication != other.okAuthentication) return false
            if (open != other.open) return false
            if (packJobNames != other.packJobNames) return false
            if (payMax != other.payMax) return false
            if (payMin != other.payMin) return false
            if (payNum != other.payNum) return false
            if (phone != other.phone) return false
            if (planning != other.planning) return false
            if (projectExperiences != other.projectExperiences) return false
            if (province != other.province) return false
            if (resumeName != other.resumeName) return false
            if (schoolLevel != other.schoolLevel) return false
            if (sex != other.sex) return false
            if (status != other.status) return false
            if (userAbout != other.userAbout) return false
            if (userAreas != other.userAreas) return false
            if (userJobDeliverId != other.userJobDeliverId) return false
            if (userJobDeliverInsertDate != other.userJobDeliverInsertDate) return false
            if (userJobDeliverJobId != other.userJobDeliverJobId) return false
            if (userJobDeliverJobName != other.userJobDeliverJobName) return false
            if (userJobInterviewJobName != other.userJobInterviewJobName) return false
            if (userJobSetting != other.userJobSetting) return false
            if (userJobs != other.userJobs) return false
            if (userName != other.userName) return false
            if (userResumeBase != other.userResumeBase) return false
            if (userWechat != other.userWechat) return false
            if (wechatName != other.wechatName) return false
            if (wechatPhoto != other.wechatPhoto) return false
            if (workExperience != other.workExperience) return false
            if (workExperiences != other.workExperiences) return false
            if (workStatus != other.workStatus) return false
            // These last three properties are compared even though toString omits them, so
            // identical printouts do not imply equal records.
            if (microResume != other.microResume) return false
            if (otherIntegrity != other.otherIntegrity) return false
            if (integrity != other.integrity) return false

            return true
        }

    }

    /**
     * Expected job settings, exposed as public vals and mostly pairing a stored value with a
     * display name, such as estimateMonthMax with estimateMonthMaxName and workPlaceId with
     * workPlaceName. Salary and work-year bounds are Strings, so ordering them needs parsing:
     * compared as text, "10" sorts before "3". Only id, the two salary bounds, jobTypeId,
     * workPlaceParentId and workPlaceParentName are nullable.
     */
    data class UserJobSetting(
        val id: String?,  //用户ID
        val estimateMonthMax: String?, //期望薪资（上限）
        val estimateMonthMin: String?,  //期望薪资（下限）
        val jobTypeId: String?,  //期望职位
        val workPlaceParentId: String?, //	期望区域（省）
        val workPlaceId: String,  //期望区域（市）
        val workYearStart: String, //工作年限限下限
        val workYearEnd: String,  //工作年限（上限）
        val priority: String,

        val estimateMonthMaxName: String, //期望薪资（上限）name
        val estimateMonthMinName: String,
        val jobTypeName: String,
        val workPlaceParentName: String?,  //期望区域（省）
        val workPlaceName: String,
        val workYearStartName: String,
        val workYearEndName: String,
        val planningName: String  //工作意向
    )

    /**
     * All ten properties are private Strings. Outside this class the object is usable only through
     * its generated equals, hashCode, toString and copy, which is how Data compares and prints it.
     */
    data class CompanyInterview(
        private val appUserId: String,
        private val blacklistId: String,
        private val certificate: String,
        private val recommend: String,
        private val recruitmentId: String,
        private val uid: String,
        private val uploadfiles: String,
        private val userId: String,
        private val userJobId: String,
        private val webHook: String
    )

    /**
     * An entry held in Data.keyWords. isDeleted is an Int rather than a Boolean, so any test on it
     * is a numeric comparison, and being private it is reached only through generated members.
     */
    data class KeyWord(
        private val createDate: String,
        private val id: String,
        private val isDeleted: Int,
        private val name: String
    )

    /**
     * periodStartDate and periodEndDate are typed Any, so they accept any non-null value. Their
     * effect on equals and hashCode depends on the runtime type's own equality, while periodStart
     * and periodEnd keep a String form beside them.
     */
    data class ProjectExperience(
        private val createDate: String,
        private val id: String,
        private val isDeleted: Int,
        private val name: String,
        private val periodEnd: String,
        private val periodEndDate: Any,
        private val periodStart: String,
        private val periodStartDate: Any,
        private val responsibilities: String,
        private val resumeId: String,
        private val role: String,
        private val summary: String
    )

    /**
     * A record of four private Strings. updateTime is text, so any time arithmetic on it needs
     * parsing first.
     */
    data class UserResume(
        private val experienceDetail: String,
        private val id: String,
        private val updateTime: String,
        private val userId: String
    )
}
