/*
 * Holds one run record and makes it Parcelable so it can travel in an Intent or Bundle. A Parcel
 * is read back in sequence without field names. writeToParcel and createFromParcel must therefore
 * keep the same field order and types.
 */
package com.elvanor.afit.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class GpsRun(
    val runId: Long,
    val step: Int,
    val distance: Int,
    val heartRate: Int,
    val pace: String,
    val calorie: Float,
    val type: Int,
    val startDate: Date,
    val sportTime: Int,
    val filePath: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Fields are written in constructor order. startDate goes through Java serialization rather
     * than as a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(runId)
        parcel.writeInt(step)
        parcel.writeInt(distance)
        parcel.writeInt(heartRate)
        parcel.writeString(pace)
        parcel.writeFloat(calorie)
        parcel.writeInt(type)
        parcel.writeSerializable(startDate)
        parcel.writeInt(sportTime)
        parcel.writeString(filePath)
    }

    companion object CREATOR : Parcelable.Creator<GpsRun> {
        override fun createFromParcel(parcel: Parcel): GpsRun {
            return GpsRun(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * The framework calls this when reading arrays of GpsRun.
         */
        override fun newArray(size: Int): Array<GpsRun?> {
            return arrayOfNulls(size)
        }
    }


}
