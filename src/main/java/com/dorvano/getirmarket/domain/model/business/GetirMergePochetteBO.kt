/*
 * Carries a list of PreferencesBO entries and the id of the selected one. Gson maps them from JSON
 * keys through SerializedName, and Android components pass them along as a Parcelable. Writing and
 * reading follow one fixed layout: a null flag, then the list size and each entry's fields in list
 * order, then the selected id. Each nested entry writes and reads itself through its own CREATOR,
 * so both sides must stay in step field by field.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetirMergePochetteBO(
        @SerializedName("preferences")
        val preferences: ArrayList<PreferencesBO>?,
        @SerializedName("selectedPreferenceId")
        val selectedPreferenceId: Int = 0): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A flag of 0 marks a null list, while a flag of 1 is followed by the count, so an empty list
     * comes back empty rather than null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(preferences == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(preferences.size)
            preferences.forEach{ it.writeToParcel(out, flags)}
        }
        out.writeInt(selectedPreferenceId)
    }

    companion object CREATOR : Parcelable.Creator<GetirMergePochetteBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergePochetteBO {
            return GetirMergePochetteBO(
                if(parcel.readInt() == 0){
                    null
                } else {
                    val preferences = arrayListOf<GetirMergePochetteBO.PreferencesBO>()
                    // The range bound is read once, so a list of three pulls exactly three entries
                    // before the selected id is read.
                    for(i in 0 until parcel.readInt())
                        preferences.add(GetirMergePochetteBO.PreferencesBO.CREATOR.createFromParcel(parcel))
                    preferences
                },
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<GetirMergePochetteBO?> {
            return arrayOfNulls(size)
        }
    }

    data class PreferencesBO(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("text")
            val text: String?,
            @SerializedName("amount")
            val amount: Double = 0.0,
            @SerializedName("amountText")
            val amountText: String?,
            @SerializedName("infoText")
            val infoText: String?,
            @SerializedName("iconURL")
            val iconURL: String?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match the constructor argument order in createFromParcel below.
         * writeString accepts null, so absent texts come back as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(text)
            out.writeDouble(amount)
            out.writeString(amountText)
            out.writeString(infoText)
            out.writeString(iconURL)
        }

        companion object CREATOR : Parcelable.Creator<PreferencesBO> {
            override fun createFromParcel(parcel: Parcel): PreferencesBO {
                return PreferencesBO(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<PreferencesBO?> {
                return arrayOfNulls(size)
            }
        }

    }
}
