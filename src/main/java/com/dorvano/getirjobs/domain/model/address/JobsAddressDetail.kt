/*
 * Holds an address with its place fields and display flags, and flattens it to an Android Parcel
 * and back. writeToParcel and the CREATOR's createFromParcel must keep the same field order,
 * because a Parcel is read by position: location, eight strings, the header flag, emojiURL, then
 * the type. Adding or reordering a constructor field needs matching changes in both places.
 */
package com.dorvano.getirjobs.domain.model.address

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.common.model.location.GeoLocation

class JobsAddressDetail(var location: GeoLocation? = null,
                        var title: String? = null,
                        var city: String? = null,
                        var district: String? = null,
                        var countryCode: String? = null,
                        var postalCode: String? = null,
                        var distanceToCurrentLocation: String? = null,
                        var googlePlaceId: String? = null,
                        var name: String? = null,
                        var  rowIsHeader: Boolean = false,
                        var emojiURL: String? = null,
                        @JobsAddressDetailType
                        var type: Int? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(location, flags)
        writeString(title)
        writeString(city)
        writeString(district)
        writeString(countryCode)
        writeString(postalCode)
        writeString(distanceToCurrentLocation)
        writeString(googlePlaceId)
        writeString(name)
        // The header flag is stored as an int, 1 for true and 0 for false, and createFromParcel
        // treats any non-zero value as true.
        writeInt((if (rowIsHeader) 1 else 0))
        writeString(emojiURL)
        // A single 0 marks a null type; otherwise 1 is followed by the value
        val type = this@JobsAddressDetail.type
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsAddressDetail> = object : Parcelable.Creator<JobsAddressDetail> {
            // Reads the fields in exactly the order writeToParcel wrote them; the type's marker
            // int is read first, so a marker of 0 yields null without consuming a second int.
            override fun createFromParcel(source: Parcel): JobsAddressDetail = JobsAddressDetail(
                    source.readParcelable<GeoLocation>(JobsAddressDetail::class.java.classLoader),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<JobsAddressDetail?> = arrayOfNulls(size)
        }
    }
}
