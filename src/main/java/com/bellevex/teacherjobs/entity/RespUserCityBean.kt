/*
 * Data classes that model a response envelope (code, message, path, timestamp) around a user's
 * chosen city, that city's details with its districts, and the user's chosen districts. Only
 * UserCityDistrictVo is Parcelable. Its writeToParcel writes its eleven strings in constructor
 * order, and Creator.createFromParcel reads them back by position into the constructor, so the two
 * lists must change together. Every field is nullable and mutable except userCityDistrictVo, which
 * is a non-null list.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

data class RespUserCityBean(
    var code: Int?,
    var data: Data?,
    var message: String?,
    var path: String?,
    var timestamp: String?
) {
    data class Data(
        var cityId: String?,
        var provinceId: String?,
        var cityVo: CityVo?,
        var fullname: String?,
        var id: String?,
        var location: String?,
        var name: String?,
        var okUserChoose: Int?,
        var userCityDistrictVo: List<UserCityDistrictVo>,
        var userId: String?
    ) {
        data class CityVo(
            var cityDistricts: List<CityDistrict?>?,
            var fullname: String?,
            var id: String?,
            var jobNear: String?,
            var jobPayHigh: String?,
            var location: String?,
            var name: String?,
            var okDefault: String?,
            var okOpen: String?,
            var provinceId: String?,
            var remarks: String?,
            var sortNum: String?
        ) {
            data class CityDistrict(
                var cityId: String?,
                var fullname: String?,
                var id: String?,
                var location: String?,
                var name: String?,
                var okOpen: String?,
                var remarks: String?,
                var sortNum: String?
            )
        }

        /**
         * This is the only district type that can pass through a Parcel. provinceId, cityId and
         * cityName default to "" when omitted, but a parcel round trip restores whatever was
         * written, including null.
         */
        data class UserCityDistrictVo(
            var cityDistrictId: String?,
            var fullname: String?,
            var id: String?,
            var location: String?,
            var name: String?,
            var remarks: String?,
            var sortNum: String?,
            var userId: String?,

            var provinceId: String? = "",
            var cityId: String? = "",
            var cityName: String? = ""
        ):Parcelable{
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserCityDistrictVo> = Creator()
            }

            class Creator : Parcelable.Creator<UserCityDistrictVo> {
                // Fields are read in the same order writeToParcel writes them
                override fun createFromParcel(parcel: Parcel): UserCityDistrictVo {
                    // All eleven arguments are passed by position, so the last three defaults
                    // never apply here, and the eleventh read fills cityName.
                    return UserCityDistrictVo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<UserCityDistrictVo?> {
                    // The array holds only nulls, and the caller fills its slots.
                    return arrayOfNulls(size)
                }
            }

            /**
             * This order is the wire format. Adding a write after userId without a matching read
             * would push every later value into the wrong slot, such as provinceId landing in
             * cityId.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(cityDistrictId)
                parcel.writeString(fullname)
                parcel.writeString(id)
                parcel.writeString(location)
                parcel.writeString(name)
                parcel.writeString(remarks)
                parcel.writeString(sortNum)
                parcel.writeString(userId)
                parcel.writeString(provinceId)
                parcel.writeString(cityId)
                parcel.writeString(cityName)
            }

            /**
             * Zero means the parcel carries no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
