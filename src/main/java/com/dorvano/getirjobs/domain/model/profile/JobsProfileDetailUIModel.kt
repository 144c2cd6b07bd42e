/*
 * Carries a user's profile (contact fields, two nullable flags/numbers, a city text and nested
 * sub-models) as a mutable UiModel that Android can pass through a Parcel. writeToParcel streams
 * every property in constructor order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must change together. Nullable primitives and nested models are each
 * prefixed by a presence int. Each nested model writes itself with its own writeToParcel and is
 * rebuilt by its own CREATOR, so those formats must also stay in step.
 */
package com.dorvano.getirjobs.domain.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsAbilitiesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCertificatesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCityUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsDocumentsUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsDrivingLicensesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsEducationStatusUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsExperiencesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsGenderUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsLanguagesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsMilitaryStatusUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsSchoolsUIModel

/**
 * As a data class, equals, hashCode and copy cover all eighteen constructor properties; because
 * they are var, changing one after the object is put in a hashed collection changes its hash.
 */
data class JobsProfileDetailUIModel(
    var fullName: String?,
    var email: String?,
    var gsm: String?,
    var isUserBlocked: Boolean?,
    var photoURL: String?,
    var percentage: Int?,
    var city: JobsCityUIModel?,
    var cityEducationText: String?,
    var drivingLicenses: JobsDrivingLicensesUIModel?,
    var education: JobsEducationStatusUIModel?,
    var languages: JobsLanguagesUIModel?,
    var militaryStatus: JobsMilitaryStatusUIModel?,
    var certificates: JobsCertificatesUIModel?,
    var abilities: JobsAbilitiesUIModel?,
    var documents: JobsDocumentsUIModel?,
    var experiences: JobsExperiencesUIModel?,
    var genderOption:JobsGenderUIModel?,
    var schools: JobsSchoolsUIModel?
) : UiModel, Parcelable {

    /**
     * with(parcel) makes the Parcel the receiver, so bare writeString and writeInt go to it. Each
     * property is copied into a local val first because a mutable property cannot be smart-cast to
     * non-null, and the labeled this@ reaches the model rather than the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(fullName)
        writeString(email)
        writeString(gsm)
        // A nullable Boolean takes up to two ints: true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0. The reader mirrors this with readInt() != 0.
        val isUserBlocked = this@JobsProfileDetailUIModel.isUserBlocked
        if (isUserBlocked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isUserBlocked) 1 else 0)
        }
        writeString(photoURL)
        // For example, percentage 75 writes 1 then 75, while null writes a lone 0, which the
        // reader maps back to null without a second read.
        val percentage = this@JobsProfileDetailUIModel.percentage
        if (percentage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(percentage)
        }
        val city = this@JobsProfileDetailUIModel.city
        if (city == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested model appends its own fields inline right after the flag, passing the
            // same flags through. On reading, JobsCityUIModel.CREATOR must consume exactly those
            // values before the next field is read.
            city.writeToParcel(parcel, flags)
        }
        // Strings get no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        writeString(cityEducationText)
        val drivingLicenses = this@JobsProfileDetailUIModel.drivingLicenses
        if (drivingLicenses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            drivingLicenses.writeToParcel(parcel, flags)
        }
        val education = this@JobsProfileDetailUIModel.education
        if (education == null) {
            writeInt(0)
        } else {
            writeInt(1)
            education.writeToParcel(parcel, flags)
        }
        val languages = this@JobsProfileDetailUIModel.languages
        if (languages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            languages.writeToParcel(parcel, flags)
        }
        val militaryStatus = this@JobsProfileDetailUIModel.militaryStatus
        if (militaryStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            militaryStatus.writeToParcel(parcel, flags)
        }
        val certificates = this@JobsProfileDetailUIModel.certificates
        if (certificates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            certificates.writeToParcel(parcel, flags)
        }
        val abilities = this@JobsProfileDetailUIModel.abilities
        if (abilities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            abilities.writeToParcel(parcel, flags)
        }

        val documents = this@JobsProfileDetailUIModel.documents
        if (documents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            documents.writeToParcel(parcel, flags)
        }

        val experiences = this@JobsProfileDetailUIModel.experiences
        if (experiences == null) {
            writeInt(0)
        } else {
            writeInt(1)
            experiences.writeToParcel(parcel, flags)
        }

        val genderOption = this@JobsProfileDetailUIModel.genderOption
        if (genderOption == null) {
            writeInt(0)
        } else {
            writeInt(1)
            genderOption.writeToParcel(parcel, flags)
        }
        // schools is the last field written and matches the final argument read in
        // createFromParcel, so a new field must be added at the same position in both.
        val schools = this@JobsProfileDetailUIModel.schools
        if (schools == null) {
            writeInt(0)
        } else {
            writeInt(1)
            schools.writeToParcel(parcel, flags)
        }

    }

    /**
     * Zero declares that the written data holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsProfileDetailUIModel> = object : Parcelable.Creator<JobsProfileDetailUIModel> {
            // Each nullable value is preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel) = JobsProfileDetailUIModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else JobsCityUIModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else JobsDrivingLicensesUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsEducationStatusUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsLanguagesUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsMilitaryStatusUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsCertificatesUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsAbilitiesUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsDocumentsUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsExperiencesUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsGenderUIModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobsSchoolsUIModel.CREATOR.createFromParcel(parcel)
            )

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract allows.
            override fun newArray(size: Int) = arrayOfNulls<JobsProfileDetailUIModel>(size)
        }
    }
}
