/*
 * Models a nested record as a tree of constructor-only classes: a top-level data class wraps a
 * Data payload, which holds a CompanyInterview, which holds a JobVo, and JobVo also declares a
 * separate CompanyUserInfoMessage data class. Every property of the outer four classes is a
 * private var of non-null type, so values go in only through constructors and cannot be read or
 * set from outside each class. Only the two data classes get generated equals, hashCode, toString
 * and copy. All inner types are nested rather than inner, so none keeps a reference to an
 * enclosing instance.
 */
package com.bellevex.teacherjobs.entity

/**
 * The generated equals and hashCode cover all six private properties, but Data is not a data
 * class, so two beans whose Data objects hold identical values still compare unequal unless they
 * share the same Data instance.
 */
data class MineResumeBean(
    private var ERR_CODEttgbl1: String,
    private var data: Data,
    private var ERR_MSGttgbl1: String,
    private var ERR_CODE: String,
    private var rspSn: String,
    private var ERR_MSG: String
) {
    /**
     * All 44 constructor arguments are required and none is nullable. Ages, dates and flags are
     * kept as String, so any numeric or date handling is left to the caller. The four List<Any>
     * fields carry no element type, so a reader must cast each entry.
     */
    class Data(
        private var companyId: String,
        private var age: String,
        private var cityCodeCondition: String,
        private var jobId: String,
        private var birthday: String,
        private var nation: String,
        private var remarks: String,
        private var delFlag: String,
        private var id: String,
        private var insertBy: String,
        private var name: String,
        private var highThighDate: String,
        private var highGrade: String,
        private var cityName: String,
        private var lastUpdateDate: String,
        private var lastUpdateBy: String,
        private var entHighThigh: String,
        private var companyName: String,
        private var cityCode: String,
        private var workTime: String,
        private var oftenAddress: String,
        private var education: String,
        private var phone: String,
        private var speciality: String,
        private var highThighName: String,
        private var source: String,
        private var place: String,
        private var insertDate: String,
        private var companySettledId: String,
        private var userId: String,
        private var entHighThighName: String,
        private var lastUpdateName: String,
        private var highThigh: String,
        private var sex: String,
        private var photo: String,
        private var isPublic: String,
        private var userProjects: List<Any>,
        private var jobName: String,
        private var companyInterview: CompanyInterview,
        private var userWorks: List<Any>,
        private var userQualificationsCbj: List<Any>,
        private var userEducationCbj: List<Any>,
        private var common: String,
        private var avatar: String
    ) {
        // Being a plain class, two instances with the same values are not equal, and toString
        // shows only the class name and hash code. A JobVo must be supplied to construct one.
        class CompanyInterview(
            private var companyId: String,
            private var name: String,
            private var remarks: String,
            private var id: String,
            private var phone: String,
            private var sortNum: String,
            private var insertDate: String,
            private var lastUpdateBy: String,
            private var lastUpdateName: String,
            private var jobVo: JobVo
        ) {
            /**
             * Its twelve fields are private like those of the classes around it, and it is the
             * deepest level reachable from a MineResumeBean.
             */
            class JobVo(
                private var companyId: String,
                private var name: String,
                private var remarks: String,
                private var id: String,
                private var nature: String,
                private var sortNum: String,
                private var insertDate: String,
                private var insertBy: String,
                private var lastUpdateName: String,
                private var abbreviation: String,
                private var companyName: String,
                private var logo: String
            ) {

                /**
                 * Unlike its enclosing classes, this is a data class with public mutable
                 * properties, giving value-based equals, hashCode, toString and copy over all 33
                 * fields. No field of JobVo holds one. Because every field is a var, changing an
                 * instance stored in a HashSet or used as a map key changes its hashCode and makes
                 * it unreachable there.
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
            }
        }
    }
}
