/*
 * Pairs two groups of integer counters, each a Parcelable data class that is written and read
 * field by field in a fixed order. DMessage holds six counts and IMessage two; BMessage is a third
 * two-count Parcelable nested here, but the outer class has no property of that type. Each CREATOR
 * companion rebuilds an instance by reading ints positionally, so its reads must match the order
 * of the writes in writeToParcel.
 */
package com.bellevex.teacherjobs.event

import android.os.Parcel
import android.os.Parcelable

class MessageCountEvent(var dmessage: DMessage, var imessage: IMessage) {

    data class DMessage(
        val interview: Int,
        val notRead: Int,
        val notSuitable : Int,
        val packMe: Int,
        val read : Int,
        val talentNum : Int
    ) : Parcelable {
        /**
         * Returns 0 because every field is a plain int and none is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the format: createFromParcel reads six ints back positionally.
         * Swapping notRead and notSuitable here without changing the reader would restore
         * notRead's value into notSuitable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(interview)
                writeInt(notRead)
                writeInt(notSuitable)
                writeInt(packMe)
                writeInt(read)
                writeInt(talentNum)
            }
        }

        /**
         * The object is named CREATOR so the Android Parcelable runtime can find it; the six reads
         * fill interview, notRead, notSuitable, packMe, read and talentNum in that order.
         */
        companion object CREATOR : Parcelable.Creator<DMessage> {
            override fun createFromParcel(parcel: Parcel): DMessage {
                return DMessage(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            /**
             * Returns an array of the requested size with every slot null; a size of 0 gives an
             * empty array.
             */
            override fun newArray(size: Int): Array<DMessage?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class IMessage(
        val interest: Int,
        val invatation: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(interest)
                writeInt(invatation)
            }
        }

        companion object CREATOR : Parcelable.Creator<IMessage> {
            /**
             * Reads interest first and invatation second, which mirrors writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): IMessage {
                return IMessage(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<IMessage?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class BMessage(
        val talentNum: Int,
        val packMe: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(talentNum)
                writeInt(packMe)
            }
        }

        companion object CREATOR : Parcelable.Creator<BMessage> {
            override fun createFromParcel(parcel: Parcel): BMessage {
                // Reads talentNum and then packMe, matching the order of the writes above.
                return BMessage(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<BMessage?> {
                return arrayOfNulls(size)
            }
        }

    }
}
