/*
 * Holds a nested set of data-holder classes whose properties are all private, mutable and nullable
 * strings, except an integer code and a list of photos. RespPostDetailBean wraps Data, and Data
 * wraps CompanyVo plus two label data classes. No getters or setters appear here, so each value
 * keeps its start value of null or 0 unless code inside the class or reflection changes it. Only
 * CompanyVo writes out equals, hashCode and toString by hand. Each of these walks the same 37
 * properties in the same order, while Data and the outer class keep identity equality.
 */
package com.bellevex.teacherjobs.entity

/**
 * The outer class holds only code and never refers to Data. Building one does not create a Data or
 * CompanyVo.
 */
class RespPostDetailBean {
    /**
     * Starts at 0, not null. A missing value and a real 0 therefore look the same.
     */
    private var code = 0
    /**
     * Data is nested, not inner, so it keeps no reference to a RespPostDetailBean. It can be
     * created alone as RespPostDetailBean.Data(). It does not override equals or hashCode, so two
     * Data objects with the same field values are still unequal.
     */
    class Data {
        /**
         * All of Data's own properties are String? and start null. No value is checked or
         * converted, so numbers such as sortNum stay as text.
         */
        private var abbreviation: String? = null
        private var adminUserId: String? = null
        private var adminUserName: String? = null
        private var contactName: String? = null
        private var id: String? = null
        private var logo: String? = null
        private var name: String? = null
        private var nature: String? = null
        private var placeId: String? = null
        private var profile: String? = null
        private var remarks: String? = null
        private var sortNum: String? = null
        /**
         * welfareIds and welfareNames are each a single string, not a list. Nothing here splits
         * them or checks that the two line up.
         */
        private var welfareIds: String? = null
        private var welfareNames: String? = null
        //岗位均标签
        data class JobLabel(
            var id: String,
            var imgStyle: String,//图片样式
            var name: String,
            var remarks: String,
            var sortNum: String,
        )
        // 招聘岗位-岗位标签
        data class LandingPageCompanyJobLabelVo(
            var id: String,
            var img: String,//图片路径
            var landingPageCompanyJobId: String,//招聘岗位id
            var remarks: String,//备注
            var sortNum: String,//排序号
        )
        /**
         * CompanyVo gives value semantics to a plain class. Two instances are equal, and hash the
         * same, when all 37 properties match. Any property added or removed must be changed in
         * equals, hashCode and toString together, or equal objects may hash differently.
         */
        class CompanyVo {
            private var abbreviation: String? = null
            private var adminUserId: String? = null
            private var adminUserName: String? = null
            private var code: String? = null
            private var contactName: String? = null
            private var contactPhone: String? = null
            private var coverPhoto: String? = null
            private var culture: String? = null
            private var defaultCover: String? = null
            private var email: String? = null
            private var finance: String? = null
            private var id: String? = null
            private var idLegalPersonBack: String? = null
            private var idLegalPersonFront: String? = null
            private var industry: String? = null
            private var licence: String? = null
            private var licencePhoto: String? = null
            private var logo: String? = null
            private var name: String? = null
            private var nature: String? = null
            private var numJob: String? = null
            private var okUserBlacklist: String? = null
            private var overtime: String? = null
            /**
             * The only property that is not a String. Its elements are typed Any, so equality and
             * hashing depend on the element types' own equals and hashCode.
             */
            private var photos: List<Any>? = null
            private var placeId: String? = null
            private var profile: String? = null
            private var publish: String? = null
            private var remarks: String? = null
            private var restTime: String? = null
            private var schoolPhoto: String? = null
            private var serviceType: String? = null
            private var sortNum: String? = null
            private var staffSize: String? = null
            private var welfareIds: String? = null
            private var welfareNames: String? = null
            private var workEnd: String? = null
            private var workStart: String? = null

            /**
             * Compares properties one by one and returns false at the first difference. For
             * example, two objects that differ only in workStart pass all 36 earlier checks and
             * fail on the last one.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The smart cast after this check lets the lines below read other's private
                // properties, which Kotlin allows within the same class. It also means a subclass
                // instance can compare equal to a CompanyVo.
                if (other !is CompanyVo) return false

                // Kotlin's != on nullable values is null-safe. Two nulls count as equal, and null
                // against any string counts as different.
                if (abbreviation != other.abbreviation) return false
                if (adminUserId != other.adminUserId) return false
                if (adminUserName != other.adminUserName) return false
                if (code != other.code) return false
                if (contactName != other.contactName) return false
                if (contactPhone != other.contactPhone) return false
                if (coverPhoto != other.coverPhoto) return false
                if (culture != other.culture) return false
                if (defaultCover != other.defaultCover) return false
                if (email != other.email) return false
                if (finance != other.finance) return false
                if (id != other.id) return false
                if (idLegalPersonBack != other.idLegalPersonBack) return false
                if (idLegalPersonFront != other.idLegalPersonFront) return false
                if (industry != other.industry) return false
                if (licence != other.licence) return false
                if (licencePhoto != other.licencePhoto) return false
                if (logo != other.logo) return false
                if (name != other.name) return false
                if (nature != other.nature) return false
                if (numJob != other.numJob) return false
                if (okUserBlacklist != other.okUserBlacklist) return false
                if (overtime != other.overtime) return false
                // List equality is element-by-element and order-sensitive. The lists [a, b] and
                // [b, a] make the objects unequal, while an empty list and null also differ.
                if (photos != other.photos) return false
                if (placeId != other.placeId) return false
                if (profile != other.profile) return false
                if (publish != other.publish) return false
                if (remarks != other.remarks) return false
                if (restTime != other.restTime) return false
                if (schoolPhoto != other.schoolPhoto) return false
                if (serviceType != other.serviceType) return false
                if (sortNum != other.sortNum) return false
                if (staffSize != other.staffSize) return false
                if (welfareIds != other.welfareIds) return false
                if (welfareNames != other.welfareNames) return false
                if (workEnd != other.workEnd) return false
                if (workStart != other.workStart) return false

                // Reached only when all 37 properties match.
                return true
            }

            /**
             * Uses the common 31-multiplier fold over the same 37 properties that equals compares,
             * in the same order. This keeps equal objects hashing alike.
             */
            override fun hashCode(): Int {
                // A null property adds 0. For example, if abbreviation is null and adminUserId is
                // "A", whose hash is 65, the result after the next line is 31 * 0 + 65 = 65.
                var result = abbreviation?.hashCode() ?: 0
                // Each step multiplies by 31 and lets Int arithmetic wrap on overflow. The result
                // can therefore be negative and is meant only for hash tables.
                result = 31 * result + (adminUserId?.hashCode() ?: 0)
                result = 31 * result + (adminUserName?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (contactName?.hashCode() ?: 0)
                result = 31 * result + (contactPhone?.hashCode() ?: 0)
                result = 31 * result + (coverPhoto?.hashCode() ?: 0)
                result = 31 * result + (culture?.hashCode() ?: 0)
                result = 31 * result + (defaultCover?.hashCode() ?: 0)
                result = 31 * result + (email?.hashCode() ?: 0)
                result = 31 * result + (finance?.hashCode() ?: 0)
                result = 31 * result + (id?.hashCode() ?: 0)
                result = 31 * result + (idLegalPersonBack?.hashCode() ?: 0)
                result = 31 * result + (idLegalPersonFront?.hashCode() ?: 0)
                result = 31 * result + (industry?.hashCode() ?: 0)
                result = 31 * result + (licence?.hashCode() ?: 0)
                result = 31 * result + (licencePhoto?.hashCode() ?: 0)
                result = 31 * result + (logo?.hashCode() ?: 0)
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + (nature?.hashCode() ?: 0)
                result = 31 * result + (numJob?.hashCode() ?: 0)
                result = 31 * result + (okUserBlacklist?.hashCode() ?: 0)
                result = 31 * result + (overtime?.hashCode() ?: 0)
                // Uses the List hash, which is built from the element hashes. Reordering the
                // photos changes the result, matching the order-sensitive check in equals.
                result = 31 * result + (photos?.hashCode() ?: 0)
                result = 31 * result + (placeId?.hashCode() ?: 0)
                result = 31 * result + (profile?.hashCode() ?: 0)
                result = 31 * result + (publish?.hashCode() ?: 0)
                result = 31 * result + (remarks?.hashCode() ?: 0)
                result = 31 * result + (restTime?.hashCode() ?: 0)
                result = 31 * result + (schoolPhoto?.hashCode() ?: 0)
                result = 31 * result + (serviceType?.hashCode() ?: 0)
                result = 31 * result + (sortNum?.hashCode() ?: 0)
                result = 31 * result + (staffSize?.hashCode() ?: 0)
                result = 31 * result + (welfareIds?.hashCode() ?: 0)
                result = 31 * result + (welfareNames?.hashCode() ?: 0)
                result = 31 * result + (workEnd?.hashCode() ?: 0)
                result = 31 * result + (workStart?.hashCode() ?: 0)
                // Two unequal objects can still share a hash. Hash tables fall back on equals to
                // tell them apart.
                return result
            }

            /**
             * Prints all 37 properties by name, with a null shown as the text "null". The output
             * can therefore be long when many fields are set.
             */
            override fun toString(): String {
                return "CompanyVo(abbreviation=$abbreviation, adminUserId=$adminUserId, adminUserName=$adminUserName, code=$code, contactName=$contactName, contactPhone=$contactPhone, coverPhoto=$coverPhoto, culture=$culture, defaultCover=$defaultCover, email=$email, finance=$finance, id=$id, idLegalPersonBack=$idLegalPersonBack, idLegalPersonFront=$idLegalPersonFront, industry=$industry, licence=$licence, licencePhoto=$licencePhoto, logo=$logo, name=$name, nature=$nature, numJob=$numJob, okUserBlacklist=$okUserBlacklist, overtime=$overtime, photos=$photos, placeId=$placeId, profile=$profile, publish=$publish, remarks=$remarks, restTime=$restTime, schoolPhoto=$schoolPhoto, serviceType=$serviceType, sortNum=$sortNum, staffSize=$staffSize, welfareIds=$welfareIds, welfareNames=$welfareNames, workEnd=$workEnd, workStart=$workStart)"
            }

        }
    }
}
