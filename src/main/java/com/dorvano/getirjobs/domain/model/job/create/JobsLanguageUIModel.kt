/*
 * Holds one language entry with an optional id, name and nested level, and flattens it into an
 * Android Parcel that CREATOR later rebuilds. The reads in createFromParcel must follow the exact
 * order that writeToParcel uses.
 */
package com.dorvano.getirjobs.domain.model.job.create

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel

data class JobsLanguageUIModel(
    var id: Int?,

    var name: String?,

    var level: JobsLanguageLevelUIModel?
) : UiModel, Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null for
        // writeInt.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        val level = this.level
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The level is written inline with no type tag, so the reader must call the level's
            // CREATOR itself.
            level.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsLanguageUIModel> {
        override fun createFromParcel(parcel: Parcel): JobsLanguageUIModel {
            // Arguments are evaluated left to right, so the reads take values in write order; an
            // id of 5 appears in the parcel as 1, then 5, then the name.
            return JobsLanguageUIModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) JobsLanguageLevelUIModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<JobsLanguageUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
