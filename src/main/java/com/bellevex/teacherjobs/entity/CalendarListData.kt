/*
 * Nested data classes model a response envelope whose payload is one page of records, with each
 * record embedding a job and a resume, and the resume in turn holding keywords and a base profile.
 * Every property is a non-null, mutable var, so building any level in code takes a value for each
 * field, and an empty result is an empty list rather than null. Data-class equality, hashCode and
 * copy run through the whole tree, comparing nested lists element by element.
 */
package com.bellevex.teacherjobs.entity

/**
 * Outer envelope: code, message and timestamp sit beside the payload in data, and comparing two
 * envelopes compares the entire nested tree.
 */
data class CalendarListData(
    var code: Int,
    var data: Data,
    var message: String,
    var timestamp: String
) {
    /**
     * total is the only numeric paging field; current, pages, size and searchCount are strings, so
     * any page arithmetic needs a conversion first, and total is held apart from records.size.
     */
    data class Data(
        var current: String,
        var pages: String,
        var records: List<Record>,
        var searchCount: String,
        var size: String,
        var total: Long
    ) {
        /**
         * Yes/no-style flags such as isRead or isPassTime are plain strings, not booleans. Because
         * the properties are vars that feed hashCode, changing one after the record is placed in a
         * hash-based set or map leaves it stored under its old hash.
         */
        data class Record(
            var adminUserId: String,
            var appUserId: String,
            var companyId: String,
            var contactId: String,
            var delFlag: String,
            var hourDistance: String,
            var id: String,
            var insertBy: String,
            var insertDate: String,
            var isPassTime: String,
            var isRead: String,
            var isSendSmsB: String,
            var isSendSmsC: String,
            var jobId: String,
            var jobVo: JobVo,
            var lastUpdateBy: String,
            var lastUpdateDate: String,
            var lastUpdateName: String,
            var meetTime: String,
            var mode: String,
            var name: String,
            var onlineLink: String,
            var phone: String,
            var placeId: String,
            var respond: String,
            var resumeId: String,
            var sortNum: String,
            var state: String,
            var urgeCount: String,
            var userResume: UserResume,
            var version: String
        ) {
            /**
             * jobId on the enclosing Record and id here are separate properties, and nothing in
             * the code checks that they match; companyId likewise appears on both.
             */
            data class JobVo(
                var codeArea: String,
                var codeCity: String,
                var codeProvince: String,
                var companyAbbreviation: String,
                var companyId: String,
                var companyName: String,
                var delFlag: String,
                var encase: String,
                var id: String,
                var imgMap: String,
                var insertBy: String,
                var insertDate: String,
                var isShow: String,
                var jobLabelId: String,
                var jobTypeGroupId: String,
                var jobTypeId: String,
                var jobTypeMinPlus: String,
                var lastDeliverTime: String,
                var lastUpdateBy: String,
                var lastUpdateDate: String,
                var lastUpdateName: String,
                var name: String,
                var nature: String,
                var okFrozen: String,
                var okTeacherCertificate: String,
                var position: String,
                var publishTime: String,
                var roleId: String,
                var sortNum: String,
                var state: String,
                var version: String
            )

            /**
             * age and birthday are both kept as independent strings, and neither is derived from
             * the other here.
             */
            data class UserResume(
                var age: String,
                var appUserId: String,
                var birthday: String,
                var degreeId: String,
                var educationType: String,
                var flag: String,
                var id: String,
                var isAccept: String,
                var isDeliver: String,
                var isPack: String,
                var isReview: String,
                var keyWords: List<KeyWord>,
                var open: String,
                var phone: String,
                var planning: String,
                var resumeName: String,
                var sex: String,
                var userAbout: String,
                var userName: String,
                var userResumeBase: UserResumeBase,
                var workExperience: String
            ) {
                // One keyword on a resume; choose and type are strings with no range enforced by
                // the class.
                data class KeyWord(
                    var choose: String,
                    var delFlag: String,
                    var id: String,
                    var insertDate: String,
                    var keyWordCategoryId: String,
                    var lastUpdateDate: String,
                    var name: String,
                    var remarks: String,
                    var sortNum: String,
                    var type: String,
                    var version: String
                )

                // Repeats several resume fields such as phone, sex and birthday, with no link
                // between the two copies, so each must be updated on its own.
                data class UserResumeBase(
                    var adminUserId: String,
                    var adminUserName: String,
                    var appUserId: String,
                    var avatar: String,
                    var birthday: String,
                    var degreeId: String,
                    var educationType: String,
                    var flag: String,
                    var id: String,
                    var okAuthentication: String,
                    var phone: String,
                    var schoolLevel: String,
                    var sex: String,
                    var userName: String,
                    var workExperience: String,
                    var workStatus: String
                )
            }
        }
    }
}
