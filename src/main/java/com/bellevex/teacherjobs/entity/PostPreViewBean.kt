/*
 * Carries the fields of a job post preview between Android components as a Parcelable.
 * writeToParcel writes twenty-three strings, then the welfare list, then two more strings, and
 * Creator.createFromParcel reads them back in exactly that order to rebuild the object. Adding,
 * removing or reordering a field means changing both methods together, or every later value lands
 * in the wrong field.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and the string ones default to an empty string, but selectWelfareList
 * has no default, so callers must always pass it, even as null.
 */
class PostPreViewBean(
    var name: String? = "",
    var jobDuties: String? = "",  //多行文本，处理好换行符
    var workMode: String? = "", // 工作性质
    var okTeacherCertificate: String? = "", //是否随岗
    var encase: String? = "",//岗位入编
    var jobTypeId: String? = "",// 职务ID
    var jobTypeMin: String? = "", //职务名称
    var experience: String? = "", // 工作经验
    var education: String? = "",// 学历要求
    var payMin: String? = "",//最小值
    var payMax: String? = "",//最大值
    var payNum: String? = "",// 薪资周期
    var description: String? = "", //多行文本
    //    打包地址，注意
    var codeArea: String? = "",
    var codeCity: String? = "",
    var codeProvince: String? = "",
    var locationCodes: String? = "",
    var locationName: String? = "",
    var nameArea: String? = "",
    var nameCity: String? = "",
    var nameProvince: String? = "",
    var detailedAddress: String? = "",
    var placeId: String? = "",
    var selectWelfareList: ArrayList<WelfareListBean.Data>?,
    var numRecruit: String? = "", // 招聘人数
    var jobNum: String? = "" // 岗位编号--
) : Parcelable {

    /**
     * Values are written by position, with no names or tags; a null string is written as null and
     * comes back as null, so the empty-string default is not restored after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(jobDuties)
        parcel.writeString(workMode)
        parcel.writeString(okTeacherCertificate)
        parcel.writeString(encase)
        parcel.writeString(jobTypeId)
        parcel.writeString(jobTypeMin)
        parcel.writeString(experience)
        parcel.writeString(education)
        parcel.writeString(payMin)
        parcel.writeString(payMax)
        parcel.writeString(payNum)
        parcel.writeString(description)
        parcel.writeString(codeArea)
        parcel.writeString(codeCity)
        parcel.writeString(codeProvince)
        parcel.writeString(locationCodes)
        parcel.writeString(locationName)
        parcel.writeString(nameArea)
        parcel.writeString(nameCity)
        parcel.writeString(nameProvince)
        parcel.writeString(detailedAddress)
        parcel.writeString(placeId)
        // A leading 1 or 0 keeps null apart from an empty list: null writes only 0, an empty list
        // writes 1 then size 0, and a list of two writes 1, 2 and then both elements.
        if (selectWelfareList != null) {
            parcel.writeInt(1)
            parcel.writeInt(selectWelfareList!!.size)
            // Each element writes itself into the same parcel with flags 0, so the element format
            // sits between placeId and numRecruit.
            for (x in selectWelfareList!!) x.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(numRecruit)
        parcel.writeString(jobNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads every value into a local first, so the parcel is consumed in write order before the
     * constructor runs.
     */
    class Creator : Parcelable.Creator<PostPreViewBean> {
        override fun createFromParcel(parcel: Parcel): PostPreViewBean {
            val name = parcel.readString()
            val jobDuties = parcel.readString()
            val workMode = parcel.readString()
            val okTeacherCertificate = parcel.readString()
            val encase = parcel.readString()
            val jobTypeId = parcel.readString()
            val jobTypeMin = parcel.readString()
            val experience = parcel.readString()
            val education = parcel.readString()
            val payMin = parcel.readString()
            val payMax = parcel.readString()
            val payNum = parcel.readString()
            val description = parcel.readString()
            val codeArea = parcel.readString()
            val codeCity = parcel.readString()
            val codeProvince = parcel.readString()
            val locationCodes = parcel.readString()
            val locationName = parcel.readString()
            val nameArea = parcel.readString()
            val nameCity = parcel.readString()
            val nameProvince = parcel.readString()
            val detailedAddress = parcel.readString()
            val placeId = parcel.readString()

            val selectWelfareList: ArrayList<WelfareListBean.Data>?
            if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                selectWelfareList = ArrayList(n)
                // n downTo 1 runs the body n times, so a count of 0 gives an empty list;
                // WelfareListBean.Data.CREATOR must read exactly what each element wrote.
                for (i in n downTo 1)
                    selectWelfareList.add(WelfareListBean.Data.CREATOR.createFromParcel(parcel))
            }else{
                selectWelfareList = null
            }

            val numRecruit = parcel.readString()
            val jobNum = parcel.readString()
            return PostPreViewBean(
                name,
                jobDuties,
                workMode,
                okTeacherCertificate,
                encase,
                jobTypeId,
                jobTypeMin,
                experience,
                education,
                payMin,
                payMax,
                payNum,
                description,
                codeArea,
                codeCity,
                codeProvince,
                locationCodes,
                locationName,
                nameArea,
                nameCity,
                nameProvince,
                detailedAddress,
                placeId,
                selectWelfareList,
                numRecruit,
                jobNum
            )
        }
        /**
         * Gives Android an array of the requested size, filled with nulls.
         */
        override fun newArray(p0: Int): Array<PostPreViewBean?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostPreViewBean> = Creator()
    }

}
