/*
 * Holds a push message's type and related ids as a Parcelable, writing six strings in a fixed
 * order that Creator reads back in the same order.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

class PushBean(
    var appMsgType: String = "",
    var jobId: String? = "",
    var companyId: String? = "",
    var id: String? = "",
    var resumeId: String? = "",
    var deliverId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appMsgType)
        parcel.writeString(jobId)
        parcel.writeString(companyId)
        parcel.writeString(id)
        parcel.writeString(resumeId)
        parcel.writeString(deliverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushBean> {
        override fun createFromParcel(parcel: Parcel): PushBean {
            // Reads the six strings in write order; appMsgType is non-null, so the first value
            // uses !! and a null there throws.
            return PushBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(p0: Int): Array<PushBean?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushBean> = Creator()
    }
}
