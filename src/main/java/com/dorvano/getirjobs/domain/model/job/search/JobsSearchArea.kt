/*
 * Carries an optional latitude/longitude bounding box through an Android Parcel. Each bound is
 * written as an int flag, 0 for null or 1 for present, and the double follows only when present.
 * The creator reads fields back in the same order: maxLat, maxLon, minLat, minLon. Both sides must
 * keep that order and flag scheme.
 */
package com.dorvano.getirjobs.domain.model.job.search

import android.os.Parcel
import android.os.Parcelable

data class JobsSearchArea(
    var maxLat: Double?,
    var maxLon: Double?,
    var minLat: Double?,
    var minLon: Double?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (maxLat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            writeDouble(maxLat!!)
        }
        if (maxLon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(maxLon!!)
        }
        if (minLat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(minLat!!)
        }
        if (minLon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(minLon!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsSearchArea> = object : Parcelable.Creator<JobsSearchArea> {
            override fun createFromParcel(parcel: Parcel): JobsSearchArea = with(parcel) {
                // Arguments are read in write order; for example, flags 0 then 1 give maxLat null
                // and maxLon the next double.
                JobsSearchArea(
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble()
                )
            }

            override fun newArray(size: Int): Array<JobsSearchArea?> = arrayOfNulls(size)
        }
    }
}
