/*
 * Models resume data as nested types. Data holds lists of CompanyInterview and UserResume entries,
 * and UserResume nests the ProjectExperience and KeyWord record types. Each nested level carries
 * its own resumeId string field. The outer class only wraps Data and declares no members of its
 * own.
 */
package com.bellevex.teacherjobs.entity

// Resume entity with nested types for interview entries, resume keywords and project experience.
class MineResumeBean {


    class Data {

        /**
         * Every Data field is a private lateinit property, so each must be assigned before it is
         * read, or Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var id: String
        private lateinit var companyInterview: List<CompanyInterview>
        private lateinit var delFlag: String
        private lateinit var insertBy: String
        private lateinit var insertDate: String
        private lateinit var lastUpdateBy: String
        private lateinit var lastUpdateDate: String
        private lateinit var lastUpdateName: String
        private lateinit var name: String
        /**
         * The element type is the UserResume class nested inside CompanyInterview, not a type
         * declared at Data's level.
         */
        private lateinit var userResume: List<CompanyInterview.UserResume>


        class CompanyInterview {
            private lateinit var id: String
            private lateinit var lastUpdateBy: String
            private lateinit var resumeId: String
            // sortNum is typed String, so sorting on it as-is compares text, placing "10" before
            // "9".
            private lateinit var sortNum: String
            private lateinit var insertDate: String
            private lateinit var lastUpdateName: String
            private lateinit var name: String
            private lateinit var remarks: String


            class UserResume {
                private lateinit var id: String
                private lateinit var resumeId: String
                private lateinit var type: String


               /**
                * No field here holds a ProjectExperience or KeyWord. As a data class, its equals,
                * hashCode, toString and copy use all six constructor values.
                */
               data class ProjectExperience(
                     var achieve: String,
                     var endTime: String,
                     var id: String,
                     var projectName: String,
                     var resumeId: String,
                     var startTime: String
                )

               /**
                * All sixteen parameters are non-null Strings with no defaults, so every one must
                * be passed to construct a KeyWord.
                */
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

            }

        }


    }

}
