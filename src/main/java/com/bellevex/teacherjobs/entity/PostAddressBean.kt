/*
 * Holds a server response whose payload is a list of address records, with response metadata
 * (code, message, path, timestamp, extra) beside it. Each Data record can travel through an
 * Android Parcel. writeToParcel writes the selection flag and then seventeen strings, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field means changing both methods together.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

data class PostAddressBean(
    var code: Int,
    var data: List<Data>,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {
    data class Data(
        var isSelect: Boolean? = false,
        var codeArea: String? = "",
        var codeCity: String? = "",
        var codeProvince: String? = "",
        var companyId: String? = "",
        var detailedAddress: String? = "",
        var doorplate: String? = "",
        var id: String? = "",
        var locationCodes: String? = "",
        var locationName: String? = "",
        var nameArea: String? = "",
        var nameCity: String? = "",
        var nameProvince: String? = "",
        var position: String? = "",
        var relationId: String? = "",
        var remarks: String? = "",
        var sortNum: String? = "",
        var type: String? = ""
    ) : Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nullable Boolean is written as a presence marker followed, only when it is
            // present, by its value: true writes 1 then 1, false writes 1 then 0, and null writes
            // a single 0.
            parcel.writeInt(if (isSelect != null) 1 else 0);    //是否为空
            if (isSelect != null) parcel.writeInt(if (isSelect!!) 1 else 0);   //不为空，才去写
            parcel.writeString(codeArea)
            parcel.writeString(codeCity)
            parcel.writeString(codeProvince)
            parcel.writeString(companyId)
            parcel.writeString(detailedAddress)
            parcel.writeString(doorplate)
            parcel.writeString(id)
            parcel.writeString(locationCodes)
            parcel.writeString(locationName)
            parcel.writeString(nameArea)
            parcel.writeString(nameCity)
            parcel.writeString(nameProvince)
            parcel.writeString(position)
            parcel.writeString(relationId)
            parcel.writeString(remarks)
            parcel.writeString(sortNum)
            parcel.writeString(type)
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(`in`: Parcel): Data {
                // The arguments must be read in the same order as the writes, because the Parcel
                // is read sequentially and has no field names.
                return Data(  //按之前写入的顺序来
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,  //第一个字段boolean是否为空，为空时读出来为null
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            /**
             * Every slot of the returned array starts as null.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size);
            }
        }

        companion object{
            /**
             * Makes CREATOR a static field, which is where Android's Parcelable mechanism looks
             * for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

    }
}
