/*
 * Models a list response holding a code, message, timestamp and entries. Only the nested entry
 * type is Parcelable, so single entries can cross a Parcel but the whole response cannot. Each
 * entry writes and reads its five fields in one fixed order.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

data class WelfareListBean(
    var code: Int?,
    var `data`: List<Data>,
    var message: String?,
    var timestamp: String?
) {
    data class Data(
        var isCheck: Boolean? = false,
        var id: String? = "",
        var name: String? = "",
        var remarks: String? = "",
        var sortNum: String? = ""
    ) : Parcelable {
        /**
         * Reads fields back in the order writeToParcel writes them. First comes a flag int, then a
         * value int only when the flag is nonzero, so 1,0 gives false and 0 gives null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag precedes the value so that null survives the round trip
            val check = isCheck
            if (check != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (check) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(remarks)
            parcel.writeString(sortNum)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds entries through the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
