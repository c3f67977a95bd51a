/*
 * Carries a latitude, a longitude and a text label as strings so they can be written to and
 * rebuilt from an Android Parcel.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

class SelectLatLngBean(var latitude: String,var longitude: String, var text: String):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<SelectLatLngBean> {
        override fun createFromParcel(parcel: Parcel): SelectLatLngBean {
            // Each read is asserted non-null, so a null string in the parcel throws.
            return SelectLatLngBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectLatLngBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectLatLngBean> = Creator()
    }
}
