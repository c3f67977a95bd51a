/*
 * Holds resume values in two shapes nested under MineResumeBean: a data class whose every field is
 * a required non-null String, and a Data class whose fields are private, start as null and have no
 * accessors in this code. Both are plain nested classes, so neither needs an enclosing instance.
 */
package com.bellevex.teacherjobs.entity

// Nested Data holder with the resume fields, and the nested UserResumeBase data class
// that carries the base resume values.
class MineResumeBean {

    class Data {

        /**
         * Every constructor argument is required and non-null, and equality, hashCode, copy and
         * toString cover all 25 properties. It adds adminUserId, adminUserName, remark and star,
         * which Data does not have.
         */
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

        private var appUserId: String? = null
        private var avatar: String? = null
        private var birthday: String? = null
        private var degreeId: String? = null
        private var educationType: String? = null
        private var id: String? = null
        private var jobTypeId: String? = null
        private var keyWordIds: String? = null
        private var name: String? = null
        private var payMax: String? = null
        private var payMin: String? = null
        private var payNum: String? = null
        private var phone: String? = null
        private var schoolLevel: String? = null
        /**
         * Unlike the String sex in UserResumeBase, this is an Int that starts at 0 rather than
         * null.
         */
        private var sex: Int = 0
        private var userName: String? = null
        private var userWechat: String? = null
        private var wechatName: String? = null
        private var wechatPhoto: String? = null
        private var workExperience: String? = null
        private var workStatus: String? = null

    }
}
