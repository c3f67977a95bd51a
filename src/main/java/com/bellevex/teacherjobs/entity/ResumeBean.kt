package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The job seeker's resume (getMyResume). Only the first entry of data is read. The education and
 * work entries are handed to the edit screens as Parcelables.
 */
data class ResumeBean(
    var code: Int = 0,
    var data: List<Data> = listOf(),
    var message: String = ""
) {
    data class Data(
        var payMin: String? = null,
        var payMax: String? = null,
        var userAbout: String? = null,
        var educationExperiences: List<EducationExperience> = listOf(),
        var workExperiences: List<WorkExperience> = listOf()
    ) {
        data class EducationExperience(
            var id: String? = null,
            var schoolName: String? = null,
            var major: String? = null,
            var type: String? = null,
            var degree: String? = null,
            var startTime: String? = null,
            var endTime: String? = null,
            var achieve: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Written in constructor order; createFromParcel reads in that same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeString(id)
                    writeString(schoolName)
                    writeString(major)
                    writeString(type)
                    writeString(degree)
                    writeString(startTime)
                    writeString(endTime)
                    writeString(achieve)
                }
            }

            companion object CREATOR : Parcelable.Creator<EducationExperience> {
                override fun createFromParcel(parcel: Parcel) = EducationExperience(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<EducationExperience>(size)
            }
        }

        data class WorkExperience(
            var id: String? = null,
            var companyName: String? = null,
            var startTime: String? = null,
            var endTime: String? = null,
            var achieve: String? = null
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Written in constructor order; createFromParcel reads in that same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeString(id)
                    writeString(companyName)
                    writeString(startTime)
                    writeString(endTime)
                    writeString(achieve)
                }
            }

            companion object CREATOR : Parcelable.Creator<WorkExperience> {
                override fun createFromParcel(parcel: Parcel) = WorkExperience(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<WorkExperience>(size)
            }
        }
    }
}
