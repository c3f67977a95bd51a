/*
 * Holds message counters as nested data classes that Android can pass between components through a
 * Parcel. Each nested type writes its Int fields in writeToParcel in declaration order, and its
 * CREATOR companion rebuilds an instance by reading the same number of Ints back in that order, so
 * the write and read sequences must stay aligned. describeContents returns 0 in each type, so no
 * special contents such as file descriptors are flagged.
 */
package com.bellevex.teacherjobs.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The outer holder is not Parcelable itself; it only pairs one DMessage with one IMessage, and
 * only the nested types can be parceled.
 */
data class MessageCountBean(
        var dmessage: DMessage,
        var imessage: IMessage
) {
    data class DMessage(
            val interview: Int,
            val notRead: Int,
            val  notSuitable: Int,
            val packMe: Int,
            val read: Int,
            val sumMessage: Int,
            val talentNum: Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Values go out positionally with no names, so reordering these writes without also
         * changing createFromParcel would swap fields on the way back; for example, interview
         * would come back as notRead.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(interview)
                writeInt(notRead)
                writeInt(notSuitable)
                writeInt(packMe)
                writeInt(read)
                writeInt(sumMessage)
                writeInt(talentNum)
            }
        }

        /**
         * The companion must be named CREATOR because the Android framework looks it up by that
         * name when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<DMessage> {
            override fun createFromParcel(parcel: Parcel) = DMessage(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )

            /**
             * Returns an array of the requested size with every slot null, for the framework to
             * fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<DMessage>(size)
        }

    }
    data class IMessage(
            val interest: Int,
            val  invatation: Int,
            val sumMessage: Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This follows the same positional contract as DMessage, but with three Ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(interest)
                writeInt(invatation)
                writeInt(sumMessage)
            }
        }

        companion object CREATOR : Parcelable.Creator<IMessage> {
            override fun createFromParcel(parcel: Parcel) = IMessage(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<IMessage>(size)
        }
    }

    /**
     * No property of the outer class uses BMessage; it is a separate two-count type nested here.
     */
    data class BMessage(
        val talentNum: Int,
        val packMe: Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(talentNum)
                writeInt(packMe)
            }
        }

        companion object CREATOR : Parcelable.Creator<BMessage> {
            override fun createFromParcel(parcel: Parcel) = BMessage(
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<BMessage>(size)
        }
    }

}
