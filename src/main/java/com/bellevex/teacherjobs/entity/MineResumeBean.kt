/*
 * Holds the nested shape of one response: an envelope with a numeric code, message, path,
 * timestamp and extra string around a single Data record of personal, resume and interview fields.
 * Data in turn reaches a CompanyInterview with its job, company, contact, place and UserResume
 * objects. None of the types has behaviour of its own: values go in through constructors and come
 * out through var properties. Nearly every property is non-null with no default, so a Kotlin
 * caller must supply the whole tree at once; UserResume is the one class whose parameters all
 * default to null. Several names repeat at different depths, such as Place, CompanyVo, KeyWord,
 * ProjectExperience, UserJobSetting, UserResumeBase and JobType, and each use resolves to the
 * nearest enclosing declaration, so same-named classes are distinct types.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every constructor parameter is a non-null var without a default, so building one in Kotlin needs
 * all six values, including a complete Data. As a data class, equals and hashCode cover all six
 * and descend into Data. copy() is shallow, so a copy shares the same Data instance and its nested
 * objects. The backticks let the property take the name data, which is also a Kotlin modifier
 * word.
 */
data class MineResumeBean(
        var code: Int,
        var `data`: Data,
        var extra: String,
        var message: String,
        var path: String,
        var timestamp: String
) {
    /**
     * Flat scalar fields sit beside nested objects. educationExperiences and workExperiences take
     * their element types from ResumeBean.Data, while keyWords and projectExperiences use the
     * KeyWord and ProjectExperience declared in this class. The same-named classes under
     * UserResume are separate types, so their instances cannot go into these lists. Most values
     * are Strings, but flag and sex are Int and isRepeatDeliver and isRepeatInterview are Boolean,
     * so numeric or boolean checks on the other fields need parsing. Because the list types are
     * non-null, a record with no entries must hold an empty list.
     */
    data class Data(
    var age: String,
    var appUserId: String,
    var avatar: String,
    var birthday: String,
    var city: String,
    var cityName: String,
    var companyInterview: CompanyInterview,
    var country: String,
    var degreeId: String,
    var delFlag: String,
    var educationExperiences: List<ResumeBean.Data.EducationExperience>,
    var educationType: String,
    var flag: Int,
    var garten: String,
    var holder: String,
    var id: String,
    var insertBy: String,
    var insertDate: String,
    var isDeliver: String,
    var isHandle: String,
    var isPack: String,
    var isPackCompany: String,
    var isRepeatDeliver: Boolean,
    var isRepeatInterview: Boolean,
    var isReview: String,
    var job: Job,
    var jobTypeId: String,
    var keyWordIds: String,
    var keyWords: List<KeyWord>,
    var lastUpdateBy: String,
    var lastUpdateDate: String,
    var lastUpdateName: String,
    var mandarin: String,
    var matchingDegree: String,
    var name: String,
    var nurse: String,
    var okAuthentication: String,
    var open: String,
    var packJobNames: String,
    var payMax: String,
    var payMin: String,
    var payNum: String,
    var phone: String,
    var planning: String,
    var projectExperiences: List<ProjectExperience>,
    var province: String,
    var resumeName: String,
    var schoolLevel: String,
    var sex: Int,
    var status: String,
    var userAbout: String,
    var userAreas: String,
    var userJobDeliverId: String,
    var userJobDeliverInsertDate: String,
    var userJobDeliverJobId: String,
    var userJobDeliverJobName: String,
    var userJobInterviewJobName: String,
    var userJobSetting: UserJobSetting,
    var userJobs: String,
    var userName: String,
    var userResumeBase: UserResumeBase,
    var userWechat: String,
    var wechatName: String,
    var wechatPhoto: String,
    var workExperience: String,
    var workExperiences: List<ResumeBean.Data.WorkExperience>,
    var workStatus: String,
    var microResume: String,
    var otherIntegrity: String,
    var integrity: String
) {
        // Job has no properties and no body, so Data.job carries no values. As a plain class it
        // compares by identity, so two Data objects that differ only in their Job instances are
        // unequal, even though neither Job holds anything.
        class Job

        //关键词
        data class KeyWord(var choose: String,
                           var delFlag: String,
                           var id: String,
                           var insertBy: String,
                           var insertDate: String,
                           var keyWordCategoryId: String,
                           var keyWordCategoryName: String,
                           var lastUpdateBy: String,
                           var lastUpdateDate: String,
                           var lastUpdateName: String,
                           var name: String,
                           var remarks: String,
                           var resumeId: String,
                           var sortNum: String,
                           var type: String,
                           var version: String)

        // This twelve-field ProjectExperience, which includes audit fields such as insertBy and
        // lastUpdateDate, is the element type of Data.projectExperiences. UserResume nests a
        // six-field ProjectExperience of its own. Moving an entry from one to the other means
        // copying achieve, endTime, id, projectName, resumeId and startTime by hand, and an
        // instance of one type never equals an instance of the other.
        data class ProjectExperience(
            var achieve: String,//成绩
            var delFlag: String,
            var endTime: String,
            var id: String,
            var insertBy: String,
            var insertDate: String,
            var lastUpdateBy: String,
            var lastUpdateDate: String,
            var lastUpdateName: String,
            var projectName: String,//项目名称
            var resumeId: String,
            var startTime: String,
        )

        /**
         * Every field here is var, so a setting can be edited in place. Data-class
         * equals and hashCode read the current values, so changing one while it is a HashMap key
         * or HashSet element makes it unfindable.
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
            // Inside UserJobSetting the simple name JobType resolves to this empty class, so
            // jobType holds no values. Because it has no properties and is not a data class, the
            // setting's generated equals compares jobType by reference. Two settings with
            // identical String fields but separate JobType instances are therefore unequal.
            class JobType
        }

        // All twenty-five properties are non-null Strings without defaults, so Data.userResumeBase
        // must be a complete instance. sex is a String here but an Int on Data, so carrying it
        // between the two needs an explicit conversion. UserResume nests a field-for-field twin of
        // this class, but the two are separate types and never compare equal.
        data class UserResumeBase(
            var adminUserId: String,
            var adminUserName: String,
            var appUserId: String,
            var avatar: String,
            var birthday: String,
            var degreeId: String,
            var educationType: String,
            var id: String,
            var jobTypeId: String,
            var keyWordIds: String,
            var name: String,
            var payMax: String,
            var payMin: String,
            var payNum: String,
            var phone: String,
            var remark: String,
            var schoolLevel: String,
            var sex: String,
            var star: String,
            var userName: String,
            var userWechat: String,
            var wechatName: String,
            var wechatPhoto: String,
            var workExperience: String,
            var workStatus: String
        )

        // Every property here is non-null, so a Kotlin caller must supply all of them.
        data class CompanyInterview(
            var adminUserId: String,
            var appUserId: String,
            var companyId: String,
            var companyInterviewRecordVo: CompanyInterviewRecordVo,
            var companyVo: CompanyVo,
            var contactId: String,
            var contactVo: ContactVo,
            var hourDistance: String,
            var id: String,
            var insertDate: String,
            var insertName: String,
            var isPassTime: Boolean,
            var isRead: String,
            var isSendSmsB: String,
            var isSendSmsC: String,
            var jobId: String,
            var jobVo: JobVo,
            var lastUpdateBy: String,
            var lastUpdateName: String,
            var meetTime: String,
            var mode: String,
            var name: String,
            var onlineLink: String,
            var phone: String,
            var place: Place,
            var placeId: String,
            var remarks: String,
            var respond: String,
            var resumeId: String,
            var sortNum: String,
            var state: String,
            var userAvatar: String,
            var userName: String,
            var userResume: UserResume
        ) {

            //在线面试信息的公司信息
            class CompanyVo(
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

            //结果？？
            data class CompanyInterviewRecordVo(
                var cancel: String,
                var companyInterviewId: String,
                var id: String,
                var note: String,
                var remarks: String,
                var resultText: String,
                var sortNum: String
            )

            // Unlike the CompanyVo beside it, this is a data class, so equals, hashCode and
            // toString cover all eight String fields. CompanyInterview also carries contactId next
            // to contactVo, and nothing here keeps contactId equal to contactVo.id.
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

            // JobVo is a plain class, so it gets no generated equals, hashCode, toString or copy,
            // and CompanyInterview's data-class equality compares jobVo by reference. Within JobVo
            // the simple names CompanyVo and Place resolve to the classes nested below, so
            // companyVo and place are not the CompanyInterview versions of those types. jobType1,
            // jobType2 and jobType3 are List<Any>, so a reader must check or cast each element.
            // Numeric-looking fields such as payMin, payMax, numSee and distance are Strings and
            // need parsing before arithmetic.
            class JobVo(
                var abbreviation: String,
                var adminUserId: String,
                var adminUserName: String,
                var categoryPropertyValueIds: String,
                var categoryPropertyValueNames: String,
                var codeArea: String,
                var codeCity: String,
                var codeProvince: String,
                var companyAbbreviation: String,
                var companyFinance: String,
                var companyId: String,
                var companyName: String,
                var companyStaffSize: String,
                var companyUserInfoMessage: CompanyUserInfoMessage,
                var companyVo: CompanyVo,
                var contactName: String,
                var description: String,
                var detailedAddress: String,
                var distance: String,
                var doorplate: String,
                var education: String,
                var encase: String,
                var experience: String,
                var id: String,
                var imgMap: String,
                var indexName: String,
                var insertBy: String,
                var insertByAvatar: String,
                var insertByName: String,
                var insertByPhone: String,
                var insertByPosition: String,
                var insertDate: String,
                var isDeliver: String,
                var isPack: String,
                var isReview: String,
                var isShow: String,
                var jobCategoryId: String,
                var jobDuties: String,
                var jobLabel: JobLabel,
                var jobLabelId: String,
                var jobPropertyJson: String,
                var jobType1: List<Any>,
                var jobType2: List<Any>,
                var jobType3: List<Any>,
                var jobTypeGroupId: String,
                var jobTypeId: String,
                var jobTypeMin: String,
                var jobTypeMinPlus: String,
                var jobTypeName: String,
                var jobTypeVo: JobTypeVo,
                var keyWordIds: String,
                var keyWordNames: String,
                var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>,
                var lastUpdateName: String,
                var location: String,
                var locationCodes: String,
                var locationName: String,
                var logo: String,
                var mailbox: String,
                var name: String,
                var nameArea: String,
                var nameCity: String,
                var nameProvince: String,
                var nature: String,
                var numColl: String,
                var numDelivery: String,
                var numRecruit: String,
                var numSee: String,
                var okFrozen: String,
                var okTeacherCertificate: String,
                var payMax: String,
                var payMin: String,
                var payNum: String,
                var place: Place,
                var placeId: String,
                var position: String,
                var postKeywords: String,
                var profile: String,
                var publishTime: String,
                var readDeliver: String,
                var remarks: String,
                var schoolNature: String,
                var sortNum: String,
                var star: String,
                var state: String,
                var successRate: String,
                var unified: String,
                var userJobPackId: String,
                var userJobPackTime: String,
                var welfareIds: String,
                var welfareNames: String,
                var workMode: String
            ) {

                /**
                 * Every field here is public and mutable. Value
                 * equality spans all 33 fields. Changing a field after the object goes into a
                 * hashed set or map changes its hashCode, and lookups then miss it.
                 */
                data class CompanyUserInfoMessage(
                    var abbreviation: String,
                    var addByAdmin: String,
                    var cityName: String,
                    var companyId: String,
                    var companyName: String,
                    var companySettledId: String,
                    var delFlag: String,
                    var id: String,
                    var insertBy: String,
                    var insertDate: String,
                    var jobNum: String,
                    var lastUpdateBy: String,
                    var lastUpdateDate: String,
                    var lastUpdateName: String,
                    var logo: String,
                    var name: String,
                    var nature: String,
                    var nickname: String,
                    var okCancellation: String,
                    var okChallenge: String,
                    var okIntelDeliver: String,
                    var okMsgApp: String,
                    var okMsgWx: String,
                    var phone: String,
                    var photo: String,
                    var remarks: String,
                    var sortNum: String,
                    var source: String,
                    var textCancellation: String,
                    var timeJoin: String,
                    var typePost: String,
                    var userId: String,
                    var version: String
                )

                // The populated company shape, usable by simple name only inside JobVo. Its fields
                // are private and default to null.
                class CompanyVo {
                    /**
                     * The class has no constructor parameters, so an instance is built as
                     * CompanyVo() with every property at its null initializer. Because each
                     * property is a private val, Kotlin code outside the class can neither read
                     * nor reassign it. As a plain class it compares by identity, and that
                     * comparison carries into JobVo.companyVo.
                     */
                    private val abbreviation: String? = null
                    private val adminUserId: String? = null
                    private val allChatNum: String? = null
                    private val codeArea: String? = null
                    private val codeCity: String? = null
                    private val codeProvince: String? = null
                    private val companyFinance: String? = null
                    private val companyStaffSize: String? = null
                    private val detailedAddress: String? = null
                    private val doorplate: String? = null
                    private val id: String? = null
                    private val lastUpdateName: String? = null
                    private val legalRepresentative: String? = null
                    private val lifeTime: String? = null
                    private val location: String? = null
                    private val locationCodes: String? = null
                    private val locationName: String? = null
                    private val logo: String? = null
                    private val name: String? = null
                    private val nameArea: String? = null
                    private val nameCity: String? = null
                    private val nameProvince: String? = null
                    private val nature: String? = null
                    private val numColl: String? = null
                    private val numSee: String? = null
                    private val placeId: String? = null
                    private val reverseTitle: String? = null
                    private val sortNum: String? = null
                    private val star: String? = null
                    private val state: String? = null
                    private val tags: String? = null
                    private val unified: String? = null
                    private val website: String? = null
                    private val workTime: String? = null
                }

                // These five String fields get data-class equality. JobVo holds one of these in
                // jobLabel and a separate jobLabelId String beside it, and nothing here keeps
                // jobLabelId equal to jobLabel.id.
                data class JobLabel(
                        var id: String,
                        var imgStyle: String,
                        var name: String,
                        var remarks: String,
                        var sortNum: String
                )

                // JobTypeVo declares the same sixteen properties as the nested JobType, including
                // a jobTypeList of JobType nodes. The root is a different type from its children,
                // so code that walks the tree handles JobTypeVo at the top and JobType below.
                // Since jobTypeList is non-null, a leaf must hold an empty list. The generated
                // equals, hashCode and toString recurse through every child list, so their cost
                // grows with the tree's size. A var list that came to contain an ancestor node
                // would make that recursion run until the stack overflows.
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
                ) {
                    // Job types form a tree: each one holds its child job types.
                    data class JobType(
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

                // One element of JobVo.landingPageCompanyJobLabelVo, with data-class equality over
                // five Strings. sortNum is a String, so sorting on it as text puts "10" before
                // "9"; ordering by number needs a parse first.
                data class LandingPageCompanyJobLabelVo(
                    var id: String,
                    var img: String,
                    var landingPageCompanyJobId: String,
                    var remarks: String,
                    var sortNum: String
                )

                // This Place backs JobVo.place. It has the same seventeen fields as
                // CompanyInterview.Place but is a separate class, so the generated equals returns
                // false between the two even when every value matches. Moving data across means a
                // field-by-field copy.
                data class Place(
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

            // The simple name Place resolves to this class in CompanyInterview's own place
            // property and in CompanyInterview.CompanyVo.place, but not inside JobVo, whose nested
            // Place shadows it. The code, name and location fields are independent Strings, and
            // nothing here checks that, for example, codeCity and nameCity describe the same city.
            data class Place(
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

            /**
             * 用户简历
             */
            data class UserResume(
                    var adminUserName: String? = null,
                    var age: String? = null,
                    var appUserId: String? = null,
                    var avatar: String? = null,
                    var binsertBy: String? = null,
                    var birthday: String? = null,
                    var companyId: String? = null,
                    var companyName: String? = null,
                    var degreeId: String? = null,
                    var deliverFollowCount: String? = null,
                    var deliveryId: String? = null,// 投递id
                    var educationExperiences: List<EducationExperience>? = null,
                    var educationType: String? = null,
                    var flag: String? = null,
                    var handleProcess: String? = null,
                    var id: String? = null,
                    var isAccept: String? = null,
                    var isDeliver: String? = null,
                    var isDelivery: String? = null,
                    var isPack: String? = null,
                    var isReview: String? = null,
                    var jobDeliver: String? = null,
                    var jobId: String? = null,
                    var jobName: String? = null,
                    var keyWordIds: String? = null,
                    var keyWords: List<KeyWord>? = null,
                    var nickname: String? = null,
                    var nicknamePhone: String? = null,
                    var numUrgeSee: String? = null,
                    var okIntelDeliver: String? = null,
                    var open: String? = null,
                    var payMax: String? = null,
                    var payMin: String? = null,
                    var payNum: String? = null,
                    var phone: String? = null,
                    var planning: String? = null,
                    var projectExperiences: List<ProjectExperience>? = null,
                    var resumeId: String? = null,
                    var resumeName: String? = null,
                    var schoolLevel: String? = null,
                    var sex: String? = null,
                    var type: String? = null,
                    var typePost: String? = null,
                    var typePostName: String? = null,
                    var userAbout: String? = null,
                    var userAreas: String? = null,
                    var userCity: String? = null,
                    var userJobDeliverInsertDate: String? = null,
                    var userJobSetting: UserJobSetting? = null,
                    var userJobs: String? = null,
                    var userName: String? = null,
                    var userResumeBase: UserResumeBase? = null,
                    var workExperience: String? = null,
                    var workExperiences: List<WorkExperience>? = null
            ) {
                /**
                 * 教育经历
                 */
                data class EducationExperience(
                        var achieve: String,
                        var degree: String,
                        var endMonth: String,
                        var endTime: String,
                        var id: String,
                        var resumeId: String,
                        var schoolId: String,
                        var schoolName: String,
                        var startMonth: String,
                        var startTime: String,
                        var type: String)

                // Inside UserResume this nested name shadows Data.ProjectExperience, so
                // UserResume.projectExperiences holds these six-field entries rather than the
                // twelve-field ones. Unlike UserResume, these properties have no defaults, so
                // every value must be supplied to construct one.
                data class ProjectExperience(
                      var achieve: String,
                      var endTime: String,
                      var id: String,
                      var projectName: String,
                      var resumeId: String,
                      var startTime: String
                 )

                // This class matches Data.KeyWord field for field, sixteen Strings, but is a
                // separate class. UserResume.keyWords holds this one, and an element taken from
                // Data.keyWords never equals one of these, even with matching values.
                data class KeyWord(
                      var choose: String,
                      var delFlag: String,
                      var id: String,
                      var insertBy: String,
                      var insertDate: String,
                      var keyWordCategoryId: String,
                      var keyWordCategoryName: String,
                      var lastUpdateBy: String,
                      var lastUpdateDate: String,
                      var lastUpdateName: String,
                      var name: String,
                      var remarks: String,
                      var resumeId: String,
                      var sortNum: String,
                      var type: String,
                      var version: String
                 )

                // This class duplicates Data.UserJobSetting field for field, with twenty-four
                // properties, and UserResume.userJobSetting holds it. Its jobType resolves to the
                // empty JobType declared just inside it, which is distinct from
                // Data.UserJobSetting.JobType. payMin and payMax are Strings, so comparing them
                // directly orders "900" above "1000".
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
                    // Empty like the other JobType placeholders, so UserJobSetting.jobType carries
                    // no values. Having no properties and no data modifier, it compares by
                    // reference. Two settings that differ only in their JobType instances are
                    // therefore unequal.
                    class JobType
                }

                // This class holds the same twenty-five String fields as Data.UserResumeBase, with
                // sex a String in both, and UserResume.userResumeBase holds it. Although the
                // UserResume property may be null, a present instance must have every field
                // filled, since none of these parameters is nullable or has a default. It never
                // equals a Data.UserResumeBase, because the generated equals checks the class
                // first.
                data class UserResumeBase(
                    var adminUserId: String,
                    var adminUserName: String,
                    var appUserId: String,
                    var avatar: String,
                    var birthday: String,
                    var degreeId: String,
                    var educationType: String,
                    var id: String,
                    var jobTypeId: String,
                    var keyWordIds: String,
                    var name: String,
                    var payMax: String,
                    var payMin: String,
                    var payNum: String,
                    var phone: String,
                    var remark: String,
                    var schoolLevel: String,
                    var sex: String,
                    var star: String,
                    var userName: String,
                    var userWechat: String,
                    var wechatName: String,
                    var wechatPhoto: String,
                    var workExperience: String,
                    var workStatus: String
                )

                //工作经历
                data class WorkExperience(var achieve: String,
                                          var companyName: String,
                                          var endMonth: String,
                                          var endTime: String,
                                          var id: String,
                                          var resumeId: String,
                                          var startMonth: String,
                                          var startTime: String) {

                }
            }
        }

    }
}
