/*
 * Declares plain holders for resume and interview records as nested classes with no behaviour of
 * their own. Each level is a nested, not inner, class, so none keeps a reference to its enclosing
 * object and each can be built on its own. Most fields are non-null lateinit Strings that must be
 * assigned before being read, while UserResumeBase takes every value through its constructor.
 */
package com.bellevex.teacherjobs.entity

/**
 * MineResumeBean has no members of its own and only scopes the nested types.
 */
class MineResumeBean {

    class Data {
        /**
         * Reading any lateinit property here before it is assigned throws
         * UninitializedPropertyAccessException, so every String field must be set before use.
         */
        lateinit var id: String

        lateinit var name: String

        lateinit var appUserId: String

        lateinit var jobTypeId: String

        lateinit var educationType: String

        lateinit var degreeId: String

        lateinit var schoolLevel: String

        lateinit var workExperience: String

        lateinit var userName: String

        lateinit var wechatPhoto: String

        lateinit var avatar: String

        lateinit var birthday: String

        lateinit var phone: String

        lateinit var payMin: String

        lateinit var payMax: String

        lateinit var payNum: String

        lateinit var workStatus: String

        /**
         * sex is an Int starting at 0, unlike the String sex in UserResume and UserResumeBase, so
         * moving a value between them needs a conversion.
         */
        var sex = 0

        lateinit var keyWordIds: String

        lateinit var userWechat: String

        lateinit var wechatName: String


        /**
         * CompanyInterview is nested in Data, so creating it needs no Data instance.
         */
        class CompanyInterview {

            lateinit var id: String
            lateinit var adminUserId: String
            lateinit var appUserId: String
            lateinit var phone: String
            lateinit var userName: String
            lateinit var name: String

            class UserResume {

                lateinit var id: String
                lateinit var appUserId: String
                lateinit var payMin: String
                lateinit var payMax: String
                lateinit var payNum: String
                lateinit var sex: String
                lateinit var schoolLevel: String
                lateinit var degreeId: String
                lateinit var workExperience: String
                lateinit var birthday: String
                lateinit var userName: String
                lateinit var phone: String
                lateinit var keyWordIds: String
                lateinit var adminUserName: String
                lateinit var avatar: String
                lateinit var educationType: String

                /**
                 * As a data class, UserResumeBase gets equals, hashCode, toString and copy built
                 * from all 25 constructor properties, so two instances are equal only when every
                 * one of those fields matches.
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

            }

        }
    }
}
